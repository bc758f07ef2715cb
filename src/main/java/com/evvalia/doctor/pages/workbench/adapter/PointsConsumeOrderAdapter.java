/*
 * Shows each points-redeemed gift order as one row of adapter_points_consume_order. convert reads
 * one OrderBean and fills in the order number, the total, the product name with a type prefix, the
 * shipping state, a rounded image, the order date and the per-unit points with quantity. The
 * Context given to the constructor is used only for the image loader call.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ConsumeListBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;

//消耗积分兑换礼品（订单列表）
public class PointsConsumeOrderAdapter extends BaseQuickAdapter<ConsumeListBean.DataBean.OrderBean, BaseViewHolder> {
    Context context;

    /**
     * BaseQuickAdapter inflates this layout id for every row and then calls convert for each bound
     * item.
     */
    public PointsConsumeOrderAdapter(Context context) {
        super(R.layout.adapter_points_consume_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumeListBean.DataBean.OrderBean item) {
        TextView tv_points_order_number = helper.getView(R.id.tv_points_order_number);
        TextView tv_points_order_amount = helper.getView(R.id.tv_points_order_amount);
        ImageView iv_points_order_image = helper.getView(R.id.iv_points_order_image);
        TextView tv_points_order_name = helper.getView(R.id.tv_points_order_name);
        TextView tv_points_order_state = helper.getView(R.id.tv_points_order_state);
        TextView tv_points_order_time = helper.getView(R.id.tv_points_order_time);
        TextView tv_points_order_patient = helper.getView(R.id.tv_points_order_patient);

        tv_points_order_number.setText("订单编号" + item.orderNo);
        tv_points_order_amount.setText(item.totalPrice);

        //1:实物订单；2：服务订单；3：虚拟道具；4：实物道具
        if (item.orderType ==1){
            tv_points_order_name.setText("实物订单:"+item.productName);

        }else if (item.orderType ==2 ){
            tv_points_order_name.setText("服务订单:"+item.productName);

        }else if (item.orderType ==3 ){
            tv_points_order_name.setText("虚拟道具:"+item.productName);

        }else if (item.orderType ==4 ){
            tv_points_order_name.setText("实物道具:"+item.productName);

        }
        //1：待发货；2：已发货；3：已完成
        if (item.statue ==1 ){
            tv_points_order_state.setText("待发货");

    }else if (item.statue ==2 ){
            tv_points_order_state.setText("已发货");

        }else if (item.statue ==3 ){
            tv_points_order_state.setText("已完成");

        }



        // 6.0F is passed as the corner radius argument of loadRoundImage.
        BaseImageUtil.loadRoundImage(context,iv_points_order_image,item.imgUrl,6.0F);
        tv_points_order_time.setText("下单日期："+item.createTime);
        // For example, unitPrice 100 and quantity 2 give "100积分/份      数量：2份".
        tv_points_order_patient.setText(item.unitPrice+"积分/份      数量："+item.quantity+"份");
    }
}
