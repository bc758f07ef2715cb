/*
 * Binds a received order-consultation card and routes its taps. A card tap opens the order detail
 * through a shared helper. Taps on the title and the action button first fetch the order detail
 * from the server and choose a destination from its button flags. The action path can confirm and
 * submit a temporary order through a two-button dialog, and the title path can open the booking
 * edit screen. Both paths fall back to the order detail page, and server results are handled in
 * BaseObserver.onSuccess callbacks.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.AdapterChatOrderConsultReceiveBinding;
import com.evvalia.doctor.pages.advisory.page.FaceDiagnoseModifyActivity;
import com.evvalia.doctor.pages.msg.model.msgType.OrderConsultMsgBean;
import com.evvalia.doctor.pages.workbench.page.OrderDetailActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.OrderJumpUtils;

import org.jetbrains.annotations.NotNull;

public class ChatOrderConsultReceiveAdapter
        extends ChatCommonReceiveAdapter<ChatOrderConsultReceiveAdapter.ViewHolder, OrderConsultMsgBean> {
    public ChatOrderConsultReceiveAdapter() {
        super(R.layout.adapter_chat_order_consult_receive);
    }

    @Override
    protected void bindReceiveContent(ViewHolder holder) {
        OrderConsultMsgBean bean = getData();

        // A card tap sends the order number and the message's toImId without calling the server
        // first.
        holder.getBinding().cardView.setOnClickListener(v -> {
            OrderJumpUtils.navigateToOrderDetail(v.getContext(),
                    bean.detailData.orderNumber, bean.toImId);
        });

        // The title and the action button share one path and differ only in whether a temporary
        // order may be sent.
        holder.getBinding().titleText.setOnClickListener(v -> {
            checkOrderAndNavigate((Activity) v.getContext(),
                    bean.detailData.orderNumber, false);
        });
        holder.getBinding().actionBtn.setOnClickListener(v -> {
            checkOrderAndNavigate((Activity) v.getContext(),
                    bean.detailData.orderNumber, true);
        });
    }

    /**
     * Requests the detail of orderNo and chooses where to go. With sendTempOrder set and
     * btnCanSendTempOrder true, it asks to confirm the temporary order. Without sendTempOrder and
     * with either edit flag set, it opens FaceDiagnoseModifyActivity. In every other case,
     * including null data, it opens the order detail page.
     */
    private void checkOrderAndNavigate(Activity activity, String orderNo, boolean sendTempOrder) {
        JsonObject param = new JsonObject();
        param.addProperty("orderNo", orderNo);
        DoctorRequestUtil.getDoctorApi().getOrderDetail(
                DoctorRequestUtil.jsonToRequestBody(param))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull OrderDetailBean bean) {
                        if (bean.data != null) {
                            OrderDetailBean.DataBean data = bean.data;
                            // For example, sendTempOrder true with btnCanSendTempOrder false skips
                            // both branches and ends at the order detail page.
                            if (sendTempOrder && data.btnCanSendTempOrder) {
                                confirmTempOrder(activity, orderNo, bean);
                                return;
                            } else if (!sendTempOrder && (data.btnShowEditTemp || data.btnCanModifyBooking)) {
                                // 跳转修改预约信息
                                Intent intent = new Intent(activity, FaceDiagnoseModifyActivity.class);
                                // btnShowEditTemp takes priority when both flags are set. That
                                // branch also sends the order number under order_num and sets
                                // fans_book and modify to true, while the booking-only branch
                                // sends modify false.
                                if (data.btnShowEditTemp) {
                                    intent.putExtra("fans_id", data.fansId);
                                    intent.putExtra("order_no", orderNo);
                                    intent.putExtra("order_num", orderNo);
                                    intent.putExtra("fans_book", true);
                                    intent.putExtra("modify", true);
                                } else {
                                    intent.putExtra("fans_id", data.fansId);
                                    intent.putExtra("order_no", orderNo);
                                    intent.putExtra("modify", false);
                                }
                                activity.startActivity(intent);
                                // Returning here stops the fallback below from also opening the
                                // order detail.
                                return;
                            }
                        }
                        Navigation.getInstance()
                                .getRouter()
                                .openOrderDetail(activity, orderNo);
                    }
                });
    }

    /**
     * Asks for confirmation first. Only the dialog's click callback builds the request from the
     * fetched order detail, adds orderNo as tempOrderNo, submits it, and shows a toast on success.
     */
    private void confirmTempOrder(Activity activity, String orderNo, OrderDetailBean orderDetailBean) {
        DialogUtils.showFansTwoButtonDialog(
                activity,
                "\u8ba2\u5355\u786e\u8ba4",
                "\u786e\u5b9a\u9884\u7ea6\u4fe1\u606f\uff1f",
                v -> {
                    JsonObject request = OrderDetailActivity.buildRequestParams(orderDetailBean);
                    request.addProperty("tempOrderNo", orderNo);

                    DoctorRequestUtil.getDoctorApi().submitTempOrder(
                            DoctorRequestUtil.jsonToRequestBody(request))
                            .compose(RxUtil.ioMainTransformer())
                            .subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                protected void onSuccess(@NotNull BaseBean baseBean) {
                                    ToastUtils.showToast("\u786e\u8ba4\u9884\u7ea6\u6210\u529f");
                                }
                            });
                    // The dialog closes as soon as the submit call is issued, without waiting for
                    // the response.
                    DialogUtils.dismissCurrent();
                });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonReceiveViewHolder<AdapterChatOrderConsultReceiveBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
