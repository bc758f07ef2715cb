/*
 * Shows a withdraw confirmation with OK and cancel buttons as soon as it is constructed. Both
 * buttons close the dialog, and only OK calls onConfirm on the listener given to the constructor.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;

public class WithdrawTipDialog extends BaseCommonDialog {

    private final OnWithdrawTipClickListener listener;

    public WithdrawTipDialog(@NonNull Activity activity, OnWithdrawTipClickListener listener) {
        super(activity);
        // The listener is stored before show() so clicks after showing can reach it.
        this.listener = listener;
        show();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdraw_tip;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }
    @Override
    protected void initWindowParams(WindowManager.LayoutParams layoutParams) {
        applyDefaultWindowStyle();
    }
    @OnClick({R.id.tv_withdraw_tip_ok, R.id.tv_withdraw_tip_cancel})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id; with a null listener OK
        // acts like cancel.
        if (view.getId() == R.id.tv_withdraw_tip_ok && listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    public interface OnWithdrawTipClickListener{
        void onConfirm();
    }
}
