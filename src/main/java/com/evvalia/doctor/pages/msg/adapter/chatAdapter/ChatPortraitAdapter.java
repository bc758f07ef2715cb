/*
 * Shows a chat card for a portrait order. bindContent maps the order's status code to a label and
 * fills project name, date, amount and periods from detailData, while the click listener set in
 * the constructor opens the order's agreement. Status "22" leads to signing and any other status
 * to viewing, both keyed by agreementId and orderNumber. The listener reads the clicked item
 * through getItem(), and the binding reads through getData().
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.msg.model.msgType.PortraitMsgBean;
import com.evvalia.doctor.utils.PortraitAgreementUtils;

import org.jetbrains.annotations.NotNull;

public class ChatPortraitAdapter extends ChatCommonAdapter<ChatPortraitAdapter.ViewHolder, PortraitMsgBean> {
    public ChatPortraitAdapter() {
        super(R.layout.adapter_chat_portrait);

        // Registered once in the constructor, so this one listener serves every row this adapter
        // binds.
        setOnItemClickListener(new OnItemClickListener<PortraitMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                PortraitMsgBean.DataEntity detailData = getItem().detailData;
                //进入协议
                if ("22".equals(detailData.status)) {
                    // The view's context is cast to BaseActivity, so the card must be shown inside
                    // a BaseActivity or the click throws ClassCastException; the else branch has
                    // the same rule.
                    PortraitAgreementUtils.signAgreement((BaseActivity) view.getContext(), detailData.agreementId, detailData.orderNumber);
                } else {
                    PortraitAgreementUtils.viewAgreement((BaseActivity) view.getContext(), detailData.agreementId, detailData.orderNumber);
                }
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        // When status is null, the status label is blanked; the other four text fields are always
        // set.
        PortraitMsgBean.DataEntity detailData = getData().detailData;

        /**
         * 订单状态
         *  10 待支付
         *  21 待粉丝签署
         *  22 待签署
         *  40 待返现
         *  50 已完成
         *  60 已作废
         */
        if (detailData.status != null) {
            // The null check above is needed because a switch on a null String throws
            // NullPointerException. Any code outside the six cases, for example "30", falls to
            // default and blanks the label, so a reused holder never keeps an earlier message's
            // status.
            switch (detailData.status) {
                case "10":
                    holder.tvMsgTypePortraitStatus.setText("待支付");
                    break;
                case "21":
                    holder.tvMsgTypePortraitStatus.setText("待粉丝签署");
                    break;
                case "22":
                    holder.tvMsgTypePortraitStatus.setText("待签署");
                    break;
                case "40":
                    holder.tvMsgTypePortraitStatus.setText("待返现");
                    break;
                case "50":
                    holder.tvMsgTypePortraitStatus.setText("已完成");
                    break;
                case "60":
                    holder.tvMsgTypePortraitStatus.setText("已作废");
                    break;
                default:
                    holder.tvMsgTypePortraitStatus.setText("");
                    break;
            }
        } else {
            holder.tvMsgTypePortraitStatus.setText("");
        }

        //项目名称
        holder.tvMsgTypePortraitProjectName.setText(detailData.projectName);
        //手术时间
        holder.tvMsgTypePortraitProjectTime.setText(detailData.bookDate);
        //金额
        holder.tvMsgTypePortraitPortraitAmount.setText("¥" + FormatUtils.formatDecimal(detailData.amount, 2));
        //期数 分期数
        holder.tvMsgTypePortraitPeriods.setText(detailData.periodName);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }


    /**
     * Holder for the five card text views, assigned by ChatPortraitAdapter$ViewHolder_ViewBinding
     * and null again after its unbind.
     */
    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_msg_type_portrait_status)
        TextView tvMsgTypePortraitStatus;
        @BindView(R.id.tv_msg_type_portrait_project_name)
        TextView tvMsgTypePortraitProjectName;
        @BindView(R.id.tv_msg_type_portrait_project_time)
        TextView tvMsgTypePortraitProjectTime;
        @BindView(R.id.tv_msg_type_portrait_portrait_amount)
        TextView tvMsgTypePortraitPortraitAmount;
        @BindView(R.id.tv_msg_type_portrait_periods)
        TextView tvMsgTypePortraitPeriods;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
