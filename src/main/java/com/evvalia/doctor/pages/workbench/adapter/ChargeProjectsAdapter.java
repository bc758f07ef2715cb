/*
 * Lists charge projects, each row showing a serial number, a name and a two-tone price line;
 * tapping a row opens its edit screen. In edit mode each row shows a checkbox that adds its record
 * to, or removes it from, selectedRecords. The caller switches the mode and reads the selection
 * through the public getters. setEditMode only stores the flag, so rows change only after the
 * caller refreshes the adapter.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.SuperCheckBox;

import java.util.ArrayList;
import java.util.List;

public class ChargeProjectsAdapter extends BaseQuickAdapter<ChargeProjectBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    /**
     * Returns the live selection list, not a copy, so the caller sees later checks and unchecks.
     */
    public List<ChargeProjectBean.DataBean.RecordsBean> getSelectedRecords() {
        return selectedRecords;
    }

    /**
     * The selection is held as record objects in a list, so contains and remove depend on the
     * bean's equals. setEditMode never clears the list, so the selection persists when the mode
     * changes.
     */
    private List<ChargeProjectBean.DataBean.RecordsBean> selectedRecords = new ArrayList<>();
    private boolean editMode;

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public ChargeProjectsAdapter(Context context) {
        super(R.layout.item_charge_project);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeProjectBean.DataBean.RecordsBean item) {
        TextView tvProject = helper.getView(R.id.tv_project);
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);
        SuperCheckBox superCheckBox = helper.getView(R.id.cb_select);
        RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        // The checkbox shows only in edit mode, but its checked state is still restored on every
        // bind.
        if (editMode) {
            superCheckBox.setVisibility(View.VISIBLE);
        } else {
            superCheckBox.setVisibility(View.GONE);
        }
        // A row tap opens the editor for the item's chargeId whether or not edit mode is on.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.getInstance().getRouter().openEditChargeProject(context, item.chargeId + "");
            }
        });
        // A recycled row shows whether its own record is selected.
        superCheckBox.setCheckedAnimated(selectedRecords.contains(item), false);
        // Checking appends the item, and unchecking removes its first matching entry from
        // selectedRecords.
        superCheckBox.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked) {
                    selectedRecords.add(item);
                } else {
                    selectedRecords.remove(item);
                }
            }
        });
        tvProject.setText(item.serialNo + " " + item.projectName);
        // For payAmount 50 the text is "预约服务费 ￥50". Characters 0 to 5 (the five-character label)
        // get color_666666 at 12dp. From index 5 onward (the space, ￥ and the amount) the text
        // gets color_FEB46B.
        String s = "预约服务费 ￥" + item.payAmount;
        TextDecorator.decorate(tvPayAmount, s)
                .setTextColor(R.color.color_666666, 0, 5)
                .setAbsoluteSize(ViewUtils.dpToPx(12.0F), 0, 5)
                .setTextColor(R.color.color_FEB46B, 5, s.length())
                .build();
    }
}
