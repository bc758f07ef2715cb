/*
 * Wraps a ShareView in a dialog and relays the user's choices to one outer OnShareListener. The
 * long constructor stores the listener, putting a default OnShareResultListener in place of null.
 * It then passes the content and the optional view to the ShareView; the one-argument constructor
 * does the same with all nulls. When the ShareView reports a share action, the dialog closes
 * through the base dismiss and then forwards the action. Any other dismissal of a showing dialog
 * sends a cancel message to a listener that can take results.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.databinding.DialogShareBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareDialog extends BaseBindingDialog<DialogShareBinding> {

    /**
     * Set only through setOnShareListener, which never stores null, so after either constructor it
     * holds a listener; it is read on dismiss and on every share action.
     */
    @Nullable
    private ShareView.OnShareListener onShareListener;
    public ShareDialog(@NotNull Activity activity) {
        this(activity, null, null, null);
    }

    @Deprecated
    @Override
    public void dismiss() {
        // The cancel message goes out only while the dialog is showing, so a dismiss on a closed
        // dialog reports nothing. It goes only to result-capable listeners, which include the
        // default substitute.
        if (isShowing()) {
            ShareView.OnShareListener listener = onShareListener;
            if (listener instanceof ShareView.OnShareResultListener) {
                ((ShareView.OnShareResultListener) listener).onShareResultMessage(ShareView.ShareType.SHARE_WECHAT_FRIEND,
                        null, "分享取消");
            }
        }
        super.dismiss();
    }

    public void setOnShareListener(@Nullable ShareView.OnShareListener listener) {
        // A null listener is replaced by an anonymous OnShareResultListener whose methods all just
        // call the interface defaults, so dismiss still has a result listener to notify.
        this.onShareListener = listener != null ? listener : new ShareView.OnShareResultListener() {
            @Override
            public void onReport() {
                ShareView.OnShareResultListener.super.onReport();
            }

            @Override
            public void onImageShare(View view) {
                ShareView.OnShareResultListener.super.onImageShare(view);
            }

            @Override
            public void onCopyUrl(ShareBean shareBean) {
                ShareView.OnShareResultListener.super.onCopyUrl(shareBean);
            }

            @Override
            public void onPlatformShare(ShareView.ShareType shareType, ShareBean shareBean) {
                ShareView.OnShareResultListener.super.onPlatformShare(shareType, shareBean);
            }

            @Override
            @CallSuper
            public void onShareAction(ShareView.ShareType shareType, ShareBean shareBean, View view) {
                ShareView.OnShareResultListener.super.onShareAction(shareType, shareBean, view);
            }

            @Override
            public void onShareResult(ShareView.ShareType shareType, ShareImgView.ShareImgType imgType) {
                ShareView.OnShareResultListener.super.onShareResult(shareType, imgType);
            }

            @Override
            public void onShareResultMessage(ShareView.ShareType shareType, ShareImgView.ShareImgType imgType, String message) {
                ShareView.OnShareResultListener.super.onShareResultMessage(shareType, imgType, message);
            }

            @Override
            public void onFansList(@Nullable ShareBean shareBean) {
                ShareView.OnShareResultListener.super.onFansList(shareBean);

            }
        };
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only onShareAction does any work here; the other callbacks from the inner ShareView stop
        // here and never reach onShareListener.
        getBinding().shareView.setOnShareListener(new ShareView.OnShareListener() {
            @Override
            public void onShareAction(ShareView.ShareType shareType, ShareBean shareBean, View view) {
                ShareView.OnShareListener.super.onShareAction(shareType, shareBean, view);
                // Calls the base dismiss and skips this class's override, so choosing a share
                // target closes the dialog without also reporting a cancel message; the outer
                // listener is told afterwards.
                ShareDialog.super.dismiss();
                if (onShareListener != null) {
                    onShareListener.onShareAction(shareType, shareBean, view);
                }
            }

            @Override
            public void onReport() {

            }

            @Override
            public void onImageShare(@Nullable View view) {

            }

            @Override
            public void onCopyUrl(@Nullable ShareBean shareBean) {

            }

            @Override
            public void onPlatformShare(ShareView.ShareType shareType, @Nullable ShareBean shareBean) {

            }

            @Override
            public void onFansList(@Nullable ShareBean shareBean) {

            }
        });
    }

    /**
     *
     * @param shareBean 分享内容
     * @param shareView 分享视图
     * @param listener 设置监听器
     */
    public ShareDialog(@NotNull Activity activity, ShareBean shareBean, @Nullable View shareView,
                       @Nullable ShareView.OnShareListener listener) {
        super(activity);
        // The listener is stored first, then showShare hands the content and the optional view to
        // the inner ShareView.
        setOnShareListener(listener);
        showShare(shareBean, shareView);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        // The passed params are not used; styling comes from applyDefaultWindowStyle().
        applyDefaultWindowStyle();
    }

    public void setShareList(ShareView.ShareType... shareTypeList) {
        getBinding().shareView.setShareList(shareTypeList);
    }

    public void setShareList(List<ShareView.ShareType> shareTypeList) {
        getBinding().shareView.setShareList(shareTypeList);
    }

    public void showShare(ShareBean shareBean, @Nullable View shareView) {
        getBinding().shareView.setShareContent(shareBean, shareView);
    }
}
