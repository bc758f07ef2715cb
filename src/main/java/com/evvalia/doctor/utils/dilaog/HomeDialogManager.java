/*
 * Shows a dialog asking the user to bind WeChat. Confirming starts a WeChat login, and when an
 * auth response arrives, its code is posted together with the current user id to the fans API bind
 * endpoint; a toast reports success. The static dialog field holds the dialog currently shown, and
 * both dismiss() and the dialog's dismiss listener reset it to null. showClose decides whether the
 * close icon is visible and whether back or outside taps can close the dialog.
 */
package com.evvalia.doctor.utils.dilaog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.TextViewHelper;
import com.evvalia.doctor.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class HomeDialogManager {

    /**
     * Refers to the bind dialog currently on screen, or is null. Each showBindDialog call that
     * passes the activity check assigns a new dialog here.
     */
    public static CommonDialog dialog;

    /**
     * Only responses whose type is COMMAND_SENDAUTH are acted on; other successful response types
     * are silently ignored. Any failure shows the same toast, whatever msg carries.
     */
    private static void startWxLogin(Activity activity) {
        WXLogin.login(activity, new WXLogin.OnWXListener() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                // type 1: auth response
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // The type check above is what makes this cast to SendAuth.Resp match the
                    // response.
                    final String code = ((SendAuth.Resp) baseResp).code;
                    handleWxCode(code);
                }
            }

            @Override
            public void onFailure(String msg, @Nullable BaseResp baseResp) {
                ToastUtils.showToast("微信登录失败");
            }
        });
    }

    /**
     * 授权成功后处理微信的code
     *
     * @param code code
     */
    static void handleWxCode(String code) {
        // Package-visible entry point that forwards the auth code straight to the bind request.
        bindWechat(code);
    }

    /**
     * 微信授权成功，绑定微信
     *
     * @param code 授权成功返回得code
     */
    private static void bindWechat(String code) {
        // The request body pairs the WeChat code with the id of the logged-in user, so a user must
        // already be known when binding.
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("code", code)
                .put("userId", UserInfoUtils.getUserIdValue());
        FansRequestUtil.getFansApi()
                .bindWx(objectUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("绑定成功");
                    }
                });
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void showBindDialog(Activity activity, String content, boolean showClose) {
        // If the activity is no longer alive, no dialog is created and the static field keeps its
        // previous value.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        dialog = new CommonDialog(activity, R.layout.dialog_bind_wechat) {

            @Override
            public void bindView(DialogViewHolder holder) {
                SuperTextView tvConfirm = (SuperTextView) holder.findView(R.id.tv_confirm);
                ImageView ivClose = (ImageView) holder.findView(R.id.iv_close);

                TextView tvContent = (TextView) holder.findView(R.id.tv_content);

                TextViewHelper.setTextOrHide(tvContent, content);
                if (showClose) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is started first and the dialog is dismissed afterwards. The login
                        // callback does not use the dialog, so clearing the field here does not
                        // affect binding.
                        startWxLogin(activity);
                        dismiss();
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };
        // setCanceledOnTouchOutside is called twice, and the later call with showClose wins. With
        // showClose false, the dialog can be left only by tapping confirm. The width is 300 dp
        // converted to pixels for the activity's screen.
        dialog
                .setDimAmount(0.4)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(activity, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(showClose)
                .setCanceledOnTouchOutside(showClose)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The listener's parameter shadows the static field, hence the qualified
                        // name. Clearing the field on every kind of dismissal (back, outside tap,
                        // or dismiss()) keeps dismiss() from acting on a dialog that is already
                        // gone.
                        if (HomeDialogManager.dialog != null) {
                            HomeDialogManager.dialog = null;
                        }
                    }
                })
                .show();
    }
}
