/*
 * Asks whether to attach a message when forwarding, and reports the choice to a required
 * OnAddMessageListener. The Add and DontAdd views share one click handler, which picks the
 * callback by view id and then closes the dialog. The listener is fixed at construction and cannot
 * be replaced.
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

/**
 * 转发时选择是否添加消息的对话框
 */
public class AddTransferMessageDialog extends BaseCommonDialog {

    private final OnAddMessageListener listener;

    public AddTransferMessageDialog(@NonNull Activity context, @NonNull OnAddMessageListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_transfer_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        // params is not touched here. Sizing comes from applyDefaultWindowStyle().
        applyDefaultWindowStyle();
    }


    @OnClick({R.id.tv_add_transfer_message_Add, R.id.tv_add_transfer_message_DontAdd})
    public void onClick(View view) {
        // Only these two ids are wired to this method. Any other id would get no callback but
        // would still reach dismiss.
        switch (view.getId()) {
            case R.id.tv_add_transfer_message_Add:
                listener.onAdd();
                break;
            case R.id.tv_add_transfer_message_DontAdd:
                listener.onDontAdd();
                break;
        }

        dismiss();
    }


    public interface OnAddMessageListener {
        void onAdd();

        void onDontAdd();
    }

}
