/*
 * Renders order cards and keeps a live status line on orders that have a payment, confirmation or
 * modification deadline. convert fills the card and, when either countdown flag is set, records
 * the holder with its item in countdownHolders. refreshCountdowns reruns updateStatus for each
 * recorded holder, so only the status text changes between full binds. A holder leaves the map
 * when it is rebound to an order without a countdown or when it is recycled. The timer is built
 * with the activity and a 1000 ms interval, and its listener is handed this adapter.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.OrderListBean;
import com.evvalia.api.utils.CountdownTimerUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;

import java.util.HashMap;
import java.util.Map;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Keyed by holder, so a reused holder replaces its entry instead of adding a second one.
     */
    private HashMap<BaseViewHolder, OrderListBean.DataBean.RecordsBean> countdownHolders = new HashMap<>();
    private final CountdownTimerUtils countdownTimer;
    private AppCompatActivity activity;

    public OrderAdapter(AppCompatActivity activity) {
        super(R.layout.item_order);
        this.activity = activity;
        countdownTimer = new CountdownTimerUtils(activity, 1000);
        countdownTimer.addTimeListener(new OrderCountdownListener(this));
    }

    /**
     * canCountdown takes precedence over canModifyCountdown. For both, the deadline is the parsed
     * time plus 7200000 ms (two hours). An order created at 10:00:00 and checked at 11:30:00 has
     * 1800000 ms left, which FormatUtils.formatDuration formats. At or after 12:00:00, leftTime is
     * not positive and the text becomes 已超时. isPay chooses between the payment and confirmation
     * wording.
     */
    private void updateStatus(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {
        TextView tvStatus = helper.getView(R.id.tv_order_status);
        if (item.canCountdown) {
            tvStatus.setTextColor(Color.parseColor("#FD6C6A"));
            long timeout = 7200000;
            long createTime = FormatUtils.parseTimestamp(item.createTime);
            long leftTime = (createTime + timeout) - System.currentTimeMillis();
            if (leftTime > 0) {
                if (item.isPay) {
                    tvStatus.setText("剩余支付时间" + FormatUtils.formatDuration(leftTime));
                } else {
                    tvStatus.setText("剩余确认时间" + FormatUtils.formatDuration(leftTime));
                }
            } else {
                tvStatus.setText("已超时");
            }
        } else if (item.canModifyCountdown) {
            tvStatus.setTextColor(Color.parseColor("#FD6C6A"));
            long timeout = 7200000L;
            long modifyTime = FormatUtils.parseTimestamp(item.editTime);
            long leftTime = (modifyTime + timeout) - System.currentTimeMillis();
            if (leftTime > 0) {
                tvStatus.setText("修改中剩余" + FormatUtils.formatDuration(leftTime));
            } else {
                tvStatus.setText("已超时");
            }
        } else {
            tvStatus.setText(item.statusDesc);
            tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.color_dark_grey));
        }
    }

    /**
     * Rewrites only the status text of the recorded rows, without a full rebind. The map is a
     * plain HashMap that convert and onViewRecycled also change, so calls belong on the main
     * thread with them.
     */
    public void refreshCountdowns() {
        for (Map.Entry<BaseViewHolder, OrderListBean.DataBean.RecordsBean> entry : countdownHolders.entrySet()) {
            updateStatus(entry.getKey(), entry.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.DataBean.RecordsBean item) {
        // Registration is refreshed on every bind. A holder reused for an order without a
        // countdown is removed, so refreshCountdowns stops overwriting its status.
        if (item.canCountdown || item.canModifyCountdown) {
            countdownHolders.put(holder, item);
        } else {
            countdownHolders.remove(holder);
        }
        CardView root = holder.getView(R.id.card_parent);
        TextView type_ascription = holder.getView(R.id.tv_order_type);
        RelativeLayout rl_title = holder.getView(R.id.rl_title);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView name = holder.getView(R.id.tv_name);
        TextView remark_name = holder.getView(R.id.tv_remark_name);
        TextView tv_project = holder.getView(R.id.tv_project);
        TextView phone = holder.getView(R.id.tv_phone);
        TextView time = holder.getView(R.id.tv_time);
        TextView address = holder.getView(R.id.tv_address);
        TextView amount = holder.getView(R.id.tv_amount);

        BaseImageUtil.loadCircleImage(activity, iv_avatar, item.fansPic);
        String patientName = item.patientName;
        // A null or empty patientName falls back to nickName and marks the fan as not real-name
        // verified.
        if (TextUtils.isEmpty(patientName)) {
            name.setText(item.nickName);
            remark_name.setText("（未实名）");
        } else {
            name.setText(patientName);
            remark_name.setText("（实名就诊人）");
        }
        type_ascription.setText(item.orderTypeDesc + "订单");
        // The amount is shown only for paid orders, and orderAmount is printed as is, without
        // FormatUtils.
        if (item.isPay) {
            amount.setText("￥" + item.orderAmount);
            amount.setVisibility(View.VISIBLE);
        } else {
            amount.setVisibility(View.GONE);
        }
        // Phone, address and booking time each hide their view when empty, so a reused card never
        // shows a previous order's value.
        if (!TextUtils.isEmpty(item.patientTelphoneFormat)) {
            phone.setText("手机号：   " + item.patientTelphoneFormat);
            phone.setVisibility(View.VISIBLE);
        } else {
            phone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.address)) {
            address.setText("预约地址：" + item.address);
            address.setVisibility(View.VISIBLE);
        } else {
            address.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.bookTimeDesc)) {
            time.setText("预约时间：" + item.bookTimeDesc);
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
        }
        tv_project.setText("预约项目：" + item.projectName);
        // Runs last so the status text matches the countdown registration made at the top of
        // convert.
        updateStatus(holder, item);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Removes the holder so refreshCountdowns no longer writes into a view that may be rebound
        // to another order.
        countdownHolders.remove(holder);
    }

}
