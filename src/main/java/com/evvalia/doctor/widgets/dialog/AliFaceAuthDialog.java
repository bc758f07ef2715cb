/*
 * Shows a full-screen identity verification prompt with a jump view and a cancel view. Jump calls
 * the OnNextListener, if one was set through setNextListener, and then dismisses; cancel only
 * dismisses. initWindowParams sizes the window to match its parent in both width and height.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;

/**
 * 实名认证弹框
 */
public class AliFaceAuthDialog extends BaseCommonDialog {
    public AliFaceAuthDialog(@NonNull Activity contexts) {
        super(contexts);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ali_face_auth;
    }

    @OnClick({R.id.tv_jump, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                // The listener is optional; without one, jump behaves exactly like cancel.
                if (nextListener != null) {
                    nextListener.onNext();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Package-private and null until setNextListener is called. It is read only at click time, so
     * it may be set or replaced after the dialog is shown.
     */
    OnNextListener nextListener;

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onNext();
    }
}
