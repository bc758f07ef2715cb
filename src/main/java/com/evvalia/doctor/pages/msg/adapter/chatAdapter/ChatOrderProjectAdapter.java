/*
 * Shows a project-order chat message. bindContent fills the project name, project number and three
 * money fields from the message's detailData, and sets underlined link-style text on tv_check.
 * Tapping the row passes the order number and the message's toImId to OrderJumpUtils to open the
 * order detail.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.OrderProjectMsgBean;
import com.evvalia.doctor.utils.OrderJumpUtils;

import org.jetbrains.annotations.NotNull;

public class ChatOrderProjectAdapter extends ChatCommonAdapter<ChatOrderProjectAdapter.ViewHolder, OrderProjectMsgBean> {

    public ChatOrderProjectAdapter() {
        super(R.layout.adapter_chat_order_project);
        setOnItemClickListener(new OnItemClickListener<OrderProjectMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                OrderProjectMsgBean bean = getItem();
                OrderProjectMsgBean.DataEntity data = bean.detailData;
                // Unlike the portrait and success/cancel adapters, which call the router with only
                // the order number, this path also passes the message's toImId.
                OrderJumpUtils.navigateToOrderDetail(view.getContext(), data.orderNumber, bean.toImId);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        OrderProjectMsgBean msgBean = getData();
        OrderProjectMsgBean.DataEntity data = msgBean.detailData;

        viewHolder.tv_project_name.setText(data.projectName);
        // Each amount is appended to its currency sign as-is, so any number formatting must
        // already be in the field values.
        viewHolder.tv_appoint_money.setText("￥" + data.amountPay);
        viewHolder.tv_discount_money.setText("￥" + data.payAmount);
        // orderAmount goes into tv_money with its own text prefix before the currency sign.
        viewHolder.tv_money.setText("原价￥" + data.orderAmount);
        viewHolder.tv_project_number.setText(data.projectNumber);

        // Html.fromHtml turns the <u> tag into an underline span. No listener is set on tv_check
        // here, so taps on it are handled by the row's item click listener.
        viewHolder.tv_check.setText(Html.fromHtml("<u>点击查看</u>"));
    }

    @Override
    public boolean isSelectable() {
        // Always reports this row type as selectable.
        return true;
    }

    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_check)
        TextView tv_check;

        @BindView(R.id.tv_project_number)
        TextView tv_project_number;

        @BindView(R.id.tv_project_name)
        TextView tv_project_name;

        @BindView(R.id.tv_appoint_money)
        TextView tv_appoint_money;

        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;

        @BindView(R.id.tv_money)
        TextView tv_money;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
