/*
 * Shows one refund points entry with the same fields as an order entry, but with the refund layout
 * and a refund-date label. The base class sets the checkbox and objection icon, then calls
 * bindDetail here. bindDetail fills the order number, signed amount, order kind with project,
 * round avatar, refund date and patient name.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.bean.doctor.workbench.PointsDetailListBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

/**
 * description 工作室积分detail item 退单类
 */
public class PointsDetailRefundAdapter extends PointsDetailCommonAdapter<PointsDetailRefundAdapter.ViewHolder> {

    @Override
    protected void bindDetail(ViewHolder holder) {
        PointsDetailListBean.RecordsBean bean = getData();
        // 订单编号 is joined to orderNo with no separator; a null orderNo prints as null.
        holder.tvRefundOrderNumber.setText("订单编号" + bean.orderNo);
        holder.tvRefundOrderAmount.setText(FormatUtils.formatWithSign(bean.orderAmount));
        // Same rule as for orders: "1" reads 面诊订单, and every other value, null included, reads
        // 手术订单.
        if ("1".equals(bean.billType)) {
            holder.tvRefundOrderName.setText("面诊订单：" + bean.projectName);
        } else {
            holder.tvRefundOrderName.setText("手术订单：" + bean.projectName);
        }
        // Drawn as a circle from headImgUrl, using the image view's context.
        BaseImageUtil.loadCircleImage(holder.ivRefundOrderImage.getContext(), holder.ivRefundOrderImage, bean.headImgUrl);
        // The 退单日期： label comes before the date, which DateUtil.formatRelativeDay derives from
        // bean.time.
        holder.tvRefundOrderTime.setText("退单日期：" + DateUtil.formatRelativeDay(bean.time));
        holder.tvRefundOrderPatient.setText("就诊人：" + bean.patientName);
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the XML layout params apply and the list
        // adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_detail_refund, parent, false));
    }

    static class ViewHolder extends PointsDetailCommonAdapter.ViewHolder {

        @BindView(R.id.tv_points_detail_refund_order_number)
        TextView tvRefundOrderNumber;
        @BindView(R.id.tv_points_detail_refund_order_amount)
        TextView tvRefundOrderAmount;
        @BindView(R.id.iv_points_detail_refund_order_image)
        ImageView ivRefundOrderImage;
        @BindView(R.id.tv_points_detail_refund_order_name)
        TextView tvRefundOrderName;
        @BindView(R.id.tv_points_detail_refund_order_time)
        TextView tvRefundOrderTime;
        @BindView(R.id.tv_points_detail_refund_order_patient)
        TextView tvRefundOrderPatient;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
