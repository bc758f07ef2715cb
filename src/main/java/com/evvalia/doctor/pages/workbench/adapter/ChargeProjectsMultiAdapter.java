/*
 * Binds charge-project records to one of two row layouts, chosen by each record's item type. Type
 * 1 rows show a fixed demo project. Type 0 rows show a real project that can be opened for editing
 * or, in select mode, ticked. The adapter keeps its own list of ticked records: checkbox listeners
 * add to it and remove from it, and callers read it through getSelectedRecords. Select mode only
 * decides whether the checkbox is visible, and rows that are already bound keep their old
 * visibility until they are bound again.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.SuperCheckBox;

import java.util.ArrayList;
import java.util.List;

public class ChargeProjectsMultiAdapter extends BaseMultiItemQuickAdapter<ChargeProjectBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * These values must equal what each record reports as its item type, because
     * BaseMultiItemQuickAdapter picks the layout registered under that value.
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_DEMO = 1;

    private boolean selectMode;

    /**
     * Ticked records in the order they were ticked. contains and remove test membership, so they
     * rely on the record class's equals. getSelectedRecords hands out this same list, not a copy.
     */
    private List<ChargeProjectBean.DataBean.RecordsBean> selectedRecords = new ArrayList<>();

    Context context;

    public ChargeProjectsMultiAdapter(Context context, List<ChargeProjectBean.DataBean.RecordsBean> data) {
        super(data);

        this.context = context;

        // Both types are registered in the constructor, so each case in convert can rely on the
        // view ids of its own layout.
        this.addItemType(ITEM_TYPE_DEMO, R.layout.item_charge_project_demo);
        this.addItemType(ITEM_TYPE_NORMAL, R.layout.item_charge_project);
    }

    public List<ChargeProjectBean.DataBean.RecordsBean> getSelectedRecords() {
        return selectedRecords;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * This only stores the flag. Rows pick it up the next time convert runs for them, so callers
     * should notify the adapter after changing it.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeProjectBean.DataBean.RecordsBean item) {
        // The view type comes from the record's item type, so each case reads only ids present in
        // its matching layout.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_DEMO:
                TextView tvProject = helper.getView(R.id.tv_project);
                TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);
                LinearLayout llRoot = helper.getView(R.id.ll_root);

                tvProject.setText(item.serialNo + " " + item.projectName);
                tvPayAmount.setText("预约服务费 ￥" + item.payAmount);
                llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the demo project opens with a fixed placeholder id
                        Navigation.getInstance().getRouter().openEditChargeProject(context, "-999999");
                    }
                });
                break;
            case ITEM_TYPE_NORMAL:
                tvProject = helper.getView(R.id.tv_project);
                tvPayAmount = helper.getView(R.id.tv_pay_amount);
                SuperCheckBox cbSelect = helper.getView(R.id.cb_select);
                RelativeLayout rlRoot = helper.getView(R.id.rl_root);

                if (selectMode) {
                    cbSelect.setVisibility(View.VISIBLE);
                } else {
                    cbSelect.setVisibility(View.GONE);
                }
                // Clicking the row, in either mode, opens the editor with the record's chargeId
                // turned into a string; a chargeId of 42 is passed as "42".
                rlRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigation.getInstance().getRouter().openEditChargeProject(context, "" + item.chargeId);
                    }
                });
                // The listener and the checked state are replaced on each bind, so a recycled
                // checkbox shows and updates the record now shown, not the one it showed before.
                cbSelect.setCheckedAnimated(selectedRecords.contains(item), false);
                cbSelect.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        // Ticking appends the record, and unticking removes its first equal entry;
                        // within this class nothing else writes to selectedRecords.
                        if (isChecked) {
                            selectedRecords.add(item);
                        } else {
                            selectedRecords.remove(item);
                        }
                    }
                });
                tvProject.setText(item.serialNo + " " + item.projectName);
                // For a payAmount of 100 the text is "预约服务费 ￥100.0", 12 characters. Offsets 0–5 hold
                // the five-character label. The second colour runs from offset 5 to 12 and covers
                // the space, ￥ and the amount.
                String priceStr = "预约服务费 ￥" + item.payAmount;
                // The five-character label gets color_666666 and a 12 dp size. The rest takes
                // color_FEB46B at the view's own size.
                TextDecorator.decorate(tvPayAmount, priceStr)
                        .setTextColor(R.color.color_666666, 0, 5)
                        .setAbsoluteSize(ViewUtils.dpToPx(12.0F), 0, 5)
                        .setTextColor(R.color.color_FEB46B, 5, priceStr.length())
                        .build();
                break;
        }
    }
}
