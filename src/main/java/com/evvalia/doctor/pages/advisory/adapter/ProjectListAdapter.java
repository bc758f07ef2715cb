/*
 * Multi-select list of charge projects, each row with an image, "serial【name】", a discounted
 * price, a struck-through original price and a checkbox. Checkbox state is kept by adapter
 * position in checkedMap, so recycled rows redraw with the right state. selectedRecords collects
 * the chosen beans in the order they were checked, for the caller to read.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.SuperCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectListAdapter extends BaseQuickAdapter<ChargeProjectBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;
    private Map<Integer, Boolean> checkedMap = new HashMap<>();
    /**
     * Returned as is by getSelectedRecords, so the caller sees, and can change, this same list.
     */
    private List<ChargeProjectBean.DataBean.RecordsBean> selectedRecords = new ArrayList<>();

    public ProjectListAdapter(Context context) {
        super(R.layout.item_project_list);
        this.context = context;
    }

    public List<ChargeProjectBean.DataBean.RecordsBean> getSelectedRecords() {
        return selectedRecords;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeProjectBean.DataBean.RecordsBean item) {
        ImageView ivProject = (ImageView) holder.getView(R.id.iv_project);
        TextView projectNameView = (TextView) holder.getView(R.id.tv_project_name);
        TextView projectPriceView = (TextView) holder.getView(R.id.project_price);
        TextView projectRawPriceView = (TextView) holder.getView(R.id.project_raw_price);
        SuperCheckBox checkBox = (SuperCheckBox) holder.getView(R.id.cb_select);
        // Tapping the box toggles it, which fires the checked-change listener set below.
        checkBox.setOnClickListener(null);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.toggle();
            }
        });

        // Detached before the saved state is restored, so setChecked on a recycled row does not
        // add or remove records for the row it showed before.
        checkBox.setOnCheckedChangeListener(null);
        // No entry means the row was never toggled, so it is shown unchecked.
        Boolean isChecked = checkedMap.get(holder.getAdapterPosition());
        checkBox.setChecked(isChecked == null ? false : isChecked);
        checkBox.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                checkedMap.put(holder.getAdapterPosition(), isChecked);
                if (isChecked) {
                    selectedRecords.add(item);
                } else {
                    // Removes the first record equal to this item.
                    selectedRecords.remove(item);
                }
            }
        });
        // For a null item, the image and texts keep whatever the recycled view showed before.
        if (item != null) {
            BaseImageUtil.loadCommonImage(context, ivProject, item.bannerUrl);
            // serialNo "P01" and name "Scan" are shown as "P01【Scan】".
            projectNameView.setText(item.serialNo + "【" + item.projectName + "】");
            projectPriceView.setText("￥" + item.discountAmount);
            projectRawPriceView.setText("原价￥" + item.orderAmount);
            // setFlags replaces every paint flag, so anti-aliasing is turned back on right after.
            projectRawPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            projectRawPriceView.getPaint().setAntiAlias(true);
        }
    }
}
