/*
 * Binds fan report entries to item_fans_report rows. Each row shows the patient name, a relation
 * suffix picked from the relation code and a status label with its own colour, picked from the
 * status code.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ContactsFansBean;
import com.evvalia.doctor.R;

public class FansReportAdapter extends BaseQuickAdapter<ContactsFansBean.DataBean.ReportListBean, BaseViewHolder> {
    public FansReportAdapter() {
        super(R.layout.item_fans_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsFansBean.DataBean.ReportListBean item) {
        TextView tvFansReport = helper.getView(R.id.tv_report);
        TextView tvReportRelation = helper.getView(R.id.tv_report_relation);
        TextView tvReportStatus = helper.getView(R.id.tv_report_status);

        tvFansReport.setText("粉丝报道：" + item.patientName);
        // TextUtils.equals accepts null. A relation of "1" picks " (本人)", and any other value,
        // null included, picks " (亲属)".
        if (TextUtils.equals("1", item.relation)) {
            tvReportRelation.setText(" (本人)");
        } else {
            tvReportRelation.setText(" (亲属)");
        }
        // Status "1" and "3" each set their own label and colour. Any other value, such as "2",
        // clears the text and leaves the colour unchanged.
        if (TextUtils.equals("1", item.status)) {
            tvReportStatus.setText("待审核");
            tvReportStatus.setTextColor(Color.parseColor("#FF595F"));
        } else if (TextUtils.equals("3", item.status)) {
            tvReportStatus.setText("未通过");
            tvReportStatus.setTextColor(Color.parseColor("#999999"));
        } else {
            tvReportStatus.setText("");
        }
    }
}
