/*
 * Binds charge-project records into item_charge_list rows: banner image, project name, doctor,
 * grade, hospital, struck-through order amount, discount, booking count and pay amount. A zero
 * discount or zero booking count hides the matching views. Each bind sets visibility in both
 * directions, so recycled rows stay correct. Tapping the panel starts ProjectDetailActivity with
 * the record's id.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ProjectDetailActivity;

public class ProjectListAdapter extends BaseQuickAdapter<ChargeProjectBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Used both to load the banner image and to start the detail activity.
     */
    private Context context;

    public ProjectListAdapter(Context context) {
        super(R.layout.item_charge_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeProjectBean.DataBean.RecordsBean info) {
        LinearLayout ll_item_fans_project_panel = helper.getView(R.id.ll_item_fans_project_panel);
        TextView tv_item_fans_project_name = helper.getView(R.id.tv_item_fans_project_name);
        TextView tv_item_fans_project_doctor_name = helper.getView(R.id.tv_item_fans_project_doctor_name);
        TextView tv_item_fans_project_doctor_grade = helper.getView(R.id.tv_item_fans_project_doctor_grade);
        TextView tv_item_fans_project_hospital = helper.getView(R.id.tv_item_fans_project_hospital);
        TextView tv_item_fans_project_order_amount = helper.getView(R.id.tv_item_fans_project_order_amount);
        TextView tv_item_fans_project_discount_amount = helper.getView(R.id.tv_item_fans_project_discount_amount);
        TextView tv_item_fans_project_sale_count = helper.getView(R.id.tv_item_fans_project_sale_count);
        TextView tv_item_fans_project_pay_amount = helper.getView(R.id.tv_item_fans_project_pay_amount);
        ImageView iv_item_fans_project_image = helper.getView(R.id.iv_item_fans_project_image);
        BaseImageUtil.loadCommonImage(context, iv_item_fans_project_image, info.bannerUrl);
        tv_item_fans_project_name.setText(info.projectName);
        tv_item_fans_project_doctor_name.setText(info.doctorName);
        tv_item_fans_project_doctor_grade.setText(info.doctorGrade);
        tv_item_fans_project_hospital.setText(info.hospital);
        // The order amount is drawn with a strike-through next to the pay amount set below.
        tv_item_fans_project_order_amount.setText("¥" + info.orderAmount);
        tv_item_fans_project_order_amount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The discount reads "¥N off" (立减¥N) and the booking count reads "N people booked"
        // (N人已预约).
        tv_item_fans_project_discount_amount.setText("立减¥" + info.reduce);
        tv_item_fans_project_sale_count.setText(info.saleCount + "人已预约");
        tv_item_fans_project_pay_amount.setText("¥" + info.payAmount);

        // With no reduction, the discount and the struck order amount are both hidden, leaving
        // only the pay amount; both branches set visibility because rows are recycled.
        if (info.reduce == 0) {
            tv_item_fans_project_discount_amount.setVisibility(View.GONE);
            tv_item_fans_project_order_amount.setVisibility(View.GONE);
        } else {
            tv_item_fans_project_discount_amount.setVisibility(View.VISIBLE);
            tv_item_fans_project_order_amount.setVisibility(View.VISIBLE);
        }
        // A zero booking count hides the count text instead of showing "0 people booked".
        if (info.saleCount == 0) {
            tv_item_fans_project_sale_count.setVisibility(View.GONE);
        } else {
            tv_item_fans_project_sale_count.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind and captures that bind's info, so a tap always opens
        // the project the row currently shows.
        ll_item_fans_project_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The id is converted to a string by concatenation and stored under the
                // "projectId" key of the extras.
                b.putString("projectId", info.id + "");
                Intent intent = new Intent(context, ProjectDetailActivity.class);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });
    }
}
