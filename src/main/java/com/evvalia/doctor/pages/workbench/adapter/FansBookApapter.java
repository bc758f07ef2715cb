/*
 * Binds order records to item_fans_book rows. Patient, project, booking time, hospital, address
 * and amount fields are copied into text views, and each row is numbered from its adapter
 * position.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.OrderListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.doctor.R;

public class FansBookApapter extends BaseQuickAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public FansBookApapter(Context context) {
        super(R.layout.item_fans_book);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {
        TextView tvFansBookTrueName = helper.getView(R.id.tv_fans_book_true_name);
        TextView tvFansBookNickName = helper.getView(R.id.tv_fans_book_nick_name);
        TextView tvBookItemPhone = helper.getView(R.id.tv_book_item_phone);
        TextView tvBookItemProjectName = helper.getView(R.id.tv_book_item_project_name);
        TextView tvBookItemTime = helper.getView(R.id.tv_book_item_time);
        TextView tvBookHospital = helper.getView(R.id.tv_book_hospital);
        TextView tvBookAddress = helper.getView(R.id.tv_book_address);
        TextView tvFansItemNo = helper.getView(R.id.tv_fans_item_no);
        TextView tvFansBookOrderAmount = helper.getView(R.id.tv_fans_book_order_amount);

        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed "未实名"
        // text instead of a blank.
        tvFansBookTrueName.setText(TextUtils.isEmpty(item.trueName) ? "未实名" : item.trueName);
        tvFansBookNickName.setText(item.nickName);
        tvBookItemPhone.setText(item.patientTelphoneFormat);
        tvBookItemProjectName.setText(item.projectName);
        tvBookItemTime.setText(item.bookTimeDesc);
        tvBookHospital.setText(item.addressDetail);
        tvBookAddress.setText(item.address);
        // orderAmount is appended after ￥ in whatever string form its type produces.
        tvFansBookOrderAmount.setText("￥" + item.orderAmount);
        // getAdapterPosition is zero-based, so the first row passes 1 to
        // FormatUtils.toChineseNumber and its label reads "订单" followed by that result. The number
        // follows the row's place in the list, not any field of the record.
        tvFansItemNo.setText("订单" + FormatUtils.toChineseNumber(helper.getAdapterPosition() + 1));
    }
}
