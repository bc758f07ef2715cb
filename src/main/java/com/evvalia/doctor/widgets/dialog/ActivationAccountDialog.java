/*
 * Shows a one-button prompt built from the dialog_activation_account layout. Tapping its OK view
 * opens the bank-card binding screen through the app's Navigation router and then closes the
 * dialog. The click reaches onClick only after initView has bound the dialog.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;

/**
 * 激活对话框
 */
public class ActivationAccountDialog extends BaseCommonDialog {

    public ActivationAccountDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activation_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding creates the matching view-binding object, which sets the OK view's click
        // listener.
        ButterKnife.bind(this);
    }

    // 进入激活流程
    @OnClick(R.id.tv_activation_account_ok)
    public void onClick() {

        Navigation.getInstance().getRouter().openBindBankCard(activity, false);
        dismiss();
    }

}
