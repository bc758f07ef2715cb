/*
 * Renders clinic schedule cards, each with a check box, and supports paged loading through
 * LoadMoreModule. Check state lives in checkedMap, keyed by adapter position, so a recycled holder
 * is re-checked correctly. Checked beans are collected in selectedItems, which getSelectedItems
 * hands out as the live list. convert also sets the status icon, a shadow behind the content area,
 * a coloured consult-type label, the remaining count, the days-ahead text and the date with its
 * weekday.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hitomi.cslibrary.CrazyShadow;
import com.evvalia.api.bean.doctor.advisoy.ClinicBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.SuperCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClincAdapter extends BaseQuickAdapter<ClinicBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    // 各条目的选中状态
    private Map<Integer, Boolean> checkedMap = new HashMap<>();
    /**
     * Holds beans in the order they were checked; removal matches by equals.
     */
    private List<ClinicBean.DataBean> selectedItems = new ArrayList<>();


    public ClincAdapter() {
         super(R.layout.item_clinc_list);
    }

    public List<ClinicBean.DataBean> getSelectedItems() {
        return selectedItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicBean.DataBean item) {
        SuperTextView tv_type = helper.getView(R.id.stv_consult_type);
        RelativeLayout rlContent = helper.getView(R.id.rl_right_content);
        SuperTextView tvNumberLeft = helper.getView(R.id.stv_number_left);
        SuperTextView tvApplayDay = helper.getView(R.id.stv_time);
        TextView tvClincDate = helper.getView(R.id.tv_clinc_time);
        SuperCheckBox cbSelect = helper.getView(R.id.cb_select);
        ImageView ivState = helper.getView(R.id.iv_clinc_state);


        // Status 1 and 2 each pick an icon; any other value leaves whatever image the recycled
        // holder last showed.
        int state = item.consultStatus;
        if (state == 1) {
            ivState.setImageResource(R.drawable.ic_clinc_available);
        } else if (state == 2) {
            ivState.setImageResource(R.drawable.ic_clinc_unavailable);
        }

        ViewUtils.expandTouchArea(cbSelect);

        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbSelect.toggle();
            }
        });

        // The listener is removed before setChecked so that restoring a recycled holder's state
        // does not fire the old listener. That listener would otherwise write another row's
        // position and bean.
        cbSelect.setOnCheckedChangeListener(null);
        Boolean isChecked=checkedMap.get(helper.getAdapterPosition());
        // Positions never toggled are absent and shown unchecked.
        cbSelect.setChecked(isChecked==null?false:isChecked.booleanValue());
        cbSelect.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Uses the position at change time and updates the list in the same step, so the
                // map and the list stay in step.
                checkedMap.put(helper.getAdapterPosition(), checked);
                if(checked){
                    selectedItems.add(item);
                }else{
                    selectedItems.remove(item);
                }
            }
        });


        // A shadow is built on every bind, with a 3 dp radius, 5 dp corners and a white
        // background, and drawn for rlContent.
        new CrazyShadow.Builder()
                .setContext(getContext())
                .setDirection(4096)
                .setShadowRadius((float) ViewUtils.dpToPx(getContext(), 3.0F))
                .setCorner((float) ViewUtils.dpToPx(getContext(), 5.0F))
                .setBackground(Color.parseColor("#ffffff"))
                .setImpl("drawer")
                .action(rlContent);
        if (item == null) {
            return;
        }
        // Types 1 to 4 set both text and colour; other values keep the label from the previous
        // binding.
        if (item.consultType == 1) {
            tv_type.setText("特需");
            tv_type.setSolid(Color.parseColor("#6FBDFF"));
        } else if (item.consultType == 2) {
            tv_type.setText("专家");
            tv_type.setSolid(Color.parseColor("#3ADBD2"));
        } else if (item.consultType == 3) {
            tv_type.setText("专科");
            tv_type.setSolid(Color.parseColor("#FDBCA1"));
        } else if (item.consultType == 4) {
            tv_type.setText("普通");
            tv_type.setSolid(Color.parseColor("#ACBEF0"));
        }

        tvNumberLeft.setText("仅剩" + item.limitNumber + "个号");

        tvApplayDay.setText(item.relativeDay + "天后");
        // dayType runs from 1 to 7 and indexes the weekday list at dayType - 1, e.g. 3 gives index
        // 2. Values outside that range leave the date text unchanged.
        if (item.dayType <= 7 && item.dayType >= 1) {
            tvClincDate.setText(item.consultDate + " " + TimeUtils.getWeekdayNames().get(item.dayType-1));
        }
    }
}
