/*
 * Shows an order-portrait chat message as a card. bindContent reads the message from getData(),
 * turns the portrait status code into a label, and fills the project, hospital, appointment-time,
 * amount and period views. Tapping the card opens the order detail through the app router, keyed
 * by the message's order number. The ViewHolder fields are filled by
 * ChatOrderPortraitAdapter$ViewHolder_ViewBinding from the layout passed to the base constructor.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.OrderPortraitMsgBean;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderPortraitAdapter extends ChatCommonAdapter<ChatOrderPortraitAdapter.ViewHolder, OrderPortraitMsgBean> {

    public ChatOrderPortraitAdapter() {
        // The base adapter inflates this layout, so every id the ViewHolder binds must exist in
        // it.
        super(R.layout.adapter_chat_order_portrait);
        // The listener calls getItem() at click time, not when the adapter is built, so it
        // opens the order of the tapped message. position is not used.
        setOnItemClickListener(new OnItemClickListener<OrderPortraitMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                OrderPortraitMsgBean bean = getItem();
                OrderPortraitMsgBean.DataEntity data = bean.detailData;
                // Only the order number from the message's detail data identifies which order the
                // router opens.
                Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), data.orderNumber);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        // getData() gives the message for the row being bound, and all card content comes from its
        // detailData.
        OrderPortraitMsgBean msgBean = getData();
        OrderPortraitMsgBean.DataEntity data = msgBean.detailData;

        OrderPortraitMsgBean.DataEntity.PortraitEntity portraitEntity = data.portrait;

        // If portrait or its status is null, the method returns without changing any view.
        if (portraitEntity != null) {
            if (portraitEntity.status == null) {
                return;
            }

            // The status is a string code matched exactly. For example, "21" sets 待粉丝签署, and an
            // unlisted code such as "30" sets the status label to an empty string.
            switch (portraitEntity.status) {
                case "10":
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("待支付");
                    break;
                case "21":
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("待粉丝签署");
                    break;
                case "22":
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("待医生签署");
                    break;
                case "40":
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("待返现");
                    break;
                case "50":
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("已完成");
                    break;
                case "60":
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("已作废");
                    break;
                default:
                    viewHolder.tvMsgTypePortraitOrderStatus.setText("");
                    break;
            }

            viewHolder.tvMsgTypePortraitOrderProjectName.setText(data.projectName);
            viewHolder.tvMsgTypePortraitOrderPortraitHospital.setText(data.hospital);
            viewHolder.tvMsgTypePortraitOrderAppointTime.setText(data.appointTime);
            // The amount goes through FormatUtils.formatDecimal with a precision argument of 2 and
            // gets a yen-sign prefix.
            viewHolder.tvMsgTypePortraitOrderPortraitAmount.setText("¥" + FormatUtils.formatDecimal(portraitEntity.amount, 2));
            viewHolder.tvMsgTypePortraitOrderPeriods.setText(portraitEntity.periodName);

            // data.portrait is the same object as portraitEntity. Its isDeposit flag picks which
            // of the two label texts is shown before the amount.
            if (data.portrait.isDeposit) {
                viewHolder.tvMsgTypePortraitOrderPortrait.setText("肖像权保证金:  ");
            } else {
                viewHolder.tvMsgTypePortraitOrderPortrait.setText("肖像权金额:  ");
            }
        }
    }

    @Override
    public boolean isSelectable() {
        // Always reports this row type as selectable to the base adapter.
        return true;
    }

    static class ViewHolder extends ChatCommonViewHolder {

        @BindView(R.id.tv_msg_type_portrait_order_portrait)
        TextView tvMsgTypePortraitOrderPortrait;
        @BindView(R.id.tv_msg_type_portrait_order_status)
        TextView tvMsgTypePortraitOrderStatus;
        @BindView(R.id.tv_msg_type_portrait_order_project_name)
        TextView tvMsgTypePortraitOrderProjectName;
        @BindView(R.id.tv_msg_type_portrait_order_appoint_time)
        TextView tvMsgTypePortraitOrderAppointTime;
        @BindView(R.id.tv_msg_type_portrait_order_portrait_hospital)
        TextView tvMsgTypePortraitOrderPortraitHospital;
        @BindView(R.id.tv_msg_type_portrait_order_portrait_amount)
        TextView tvMsgTypePortraitOrderPortraitAmount;
        @BindView(R.id.tv_msg_type_portrait_order_periods)
        TextView tvMsgTypePortraitOrderPeriods;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
