/*
 * Hosts a ShareImgView in a dialog, hands it the view to capture, and closes the dialog as soon as
 * that view reports any outcome. Outcomes close the dialog through dismissDialog and go to the
 * optional result listener, or to a success toast when there is none. Closing any other way while
 * showing, including onCloseClicked, reports a cancel for the save-photo type instead.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.databinding.DialogShareImgBinding;

public class ShareImgDialog extends BaseBindingDialog<DialogShareImgBinding> {
    private final View shareView;

    @Nullable
    private final ShareImgView.OnShareImgResultListener resultListener;

    public ShareImgDialog(@NonNull Activity activity,
                          @NonNull View shareView,
                          @Nullable ShareImgView.OnShareImgResultListener listener) {
        super(activity);
        this.shareView = shareView;
        this.resultListener = listener;
    }

    @Deprecated
    @Override
    public void dismiss() {
        // A cancel is always reported as SHARE_IMG_PHOTO, whatever targets were offered, and only
        // while showing, so repeated dismiss calls report it once.
        if (isShowing() && resultListener != null) {
            resultListener.onShareResult(ShareImgView.ShareImgType.SHARE_IMG_PHOTO, "分享取消");
        }
        super.dismiss();
    }

    /**
     * Closes without the cancel report; it is used after a real outcome so the listener does not
     * get both a result and a cancel.
     */
    public void dismissDialog() {
        super.dismiss();
    }

    public ShareImgView getShareImgView() {
        return getBinding().shareImgView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().shareImgView.setShareView(shareView);
        getBinding().shareImgView.setOnShareListener(new ShareImgView.OnShareImgResultListener() {
            @Override
            public void onShareSuccess(ShareImgView.ShareImgType shareType) {
                dismissDialog();
                if (resultListener != null) {
                    resultListener.onShareSuccess(shareType);
                } else {
                    ToastUtils.showToast(shareType == ShareImgView.ShareImgType.SHARE_IMG_PHOTO ? "保存成功" : "分享成功");
                }

            }

            @Override
            public void onShareResult(ShareImgView.ShareImgType shareType, String message) {
                dismissDialog();
                if (resultListener != null) {
                    resultListener.onShareResult(shareType, message);
                }
            }
        });
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    public void onCloseClicked(View view) {
        dismiss();
    }
}
