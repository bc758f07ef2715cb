/*
 * Shows a bottom sheet where the user types a redemption password for an exchange order, then
 * sends it with the order's product id, order number and count to the exchange API. The open sheet
 * is kept in the static dialog field so it can be closed from outside through dismissDialog. Each
 * close path (the confirm button, the close icon, dismissDialog, and the dismiss listener) clears
 * that field. The sheet closes before the request is made, so the result is handled with no dialog
 * on screen. A zero error code opens the success page and finishes the activity, a locked code
 * shows the server's message, and any other failure is reported through OnExchangeErrorListener.
 */
package com.evvalia.doctor.pages.workbench.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.ExchangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.KeyboardUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.model.ExchangeOrderBean;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class RedeemDialogManager {
    /**
     * Holds the sheet that is open, or null. It is shared across all callers because it is static.
     */
    public static CommonDialog dialog;

    /**
     * Called only when the server rejects the code without locking it. The caller decides how to
     * react, for example by asking again.
     */
    public interface OnExchangeErrorListener {
        void onExchangeError();
    }

    /**
     * Dismisses the stored sheet and clears the field. It does nothing when no sheet is stored.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Builds the sheet, assigns it to dialog before show(), and shows it. It returns at once if
     * the activity is no longer alive. The order supplies the fields sent to the server; the
     * password comes from the text box.
     */
    public static void showRedeemDialog(Activity activity, ExchangeOrderBean order, OnExchangeErrorListener errorListener) {
        //检测activity是否还在
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        (dialog = new CommonDialog(activity, R.layout.dialog_input_redeem_password_confirm) {
                    @Override
                    public void bindView(DialogViewHolder holder) {
                        SuperTextView mTvConfirm = holder.findView(R.id.tv_confirm);
                        EditText mEtContent = holder.findView(R.id.et_book_code);
                        ImageView mIvClose = holder.findView(R.id.iv_close);
                        //默认灰色按钮
                        ViewUtils.setButtonStyleGray(mTvConfirm, false);
                        //弹软键盘
                        new Handler(Looper.getMainLooper()).postDelayed(() -> KeyboardUtils.showKeyboard(activity, mEtContent), 500);
                        mEtContent.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Only the button's style follows the text. The click handler
                                // below runs regardless of whether the box is empty.
                                if (TextUtils.isEmpty(s.toString())) {
                                    ViewUtils.setButtonStyleGray(mTvConfirm, false);
                                } else {
                                    ViewUtils.setButtonStyleGray(mTvConfirm, true);
                                }
                            }
                        });

                        //确认兑换
                        mTvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the sheet and clears the shared reference before the
                                // request starts.
                                if (RedeemDialogManager.dialog != null) {
                                    RedeemDialogManager.dialog.dismiss();
                                    RedeemDialogManager.dialog = null;
                                }
                                // The password is sent exactly as typed, without trimming,
                                // together with the three order fields under the keys the exchange
                                // API expects.
                                JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("productId", order.productId)
                                        .put("orderNo", order.orderNumber)
                                        .put("count", order.count)
                                        .put("pwd", mEtContent.getText().toString());
                                DoctorRequestUtil.getDoctorApi()
                                        .exchangeProduct(jsonObjectUtils)
                                        .compose(RxUtil.ioMainTransformer())
                                        .subscribe(new BaseObserver<ExchangeBean>() {
                                            @Override
                                            protected void onSuccess(@NotNull ExchangeBean exchangeBean) {
                                                ExchangeBean.DataBean data = exchangeBean.data;
                                                // A response with no data body is ignored with no
                                                // feedback.
                                                if (data != null) {
                                                    //兑换成功
                                                    if (data.errorCode == 0) {
                                                        // The activity may have been closed while the
                                                        // request was in flight. It is only navigated from
                                                        // and finished if still alive.
                                                        if (ActivityUtils.isActivityAlive(activity)) {
                                                            Navigation.getInstance().getRouter().openRedeemSuccess(activity);
                                                            activity.finish();
                                                        }
                                                    } else {
                                                        //兑换码被锁定
                                                        if (data.isLock) {
                                                            // A locked code shows the server's own message, and
                                                            // errorListener is not called.
                                                            ToastUtils.showToast(data.errorMsg);
                                                        } else {
                                                            //兑换码不正确
                                                            if (errorListener != null) {
                                                                errorListener.onExchangeError();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        });

                            }
                        });

                        mIvClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (RedeemDialogManager.dialog != null) {
                                    RedeemDialogManager.dialog.dismiss();
                                    RedeemDialogManager.dialog = null;
                                }
                            }
                        });
                    }
                }).setDimAmount(0.3)
                        .setCanceledOnTouchOutside(true)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setBottomFill()
                        .setCancelable(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Clears the shared reference when the sheet closes by back press
                                // or by touching outside, so a later dismissDialog does not act on
                                // a closed dialog.
                                if (RedeemDialogManager.dialog != null) {
                                    RedeemDialogManager.dialog = null;
                                }

                            }
                        })
                        .show();
    }

}
