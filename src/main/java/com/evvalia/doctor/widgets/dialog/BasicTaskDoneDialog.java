/*
 * Shows the completion prompt for a basic task, with a single next view. Tapping it dismisses the
 * dialog and then calls the OnNextListener set through setNextListener, if any. With no listener,
 * the tap only closes the dialog.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;

/**
 * 基础任务完成的弹框
 */
public class BasicTaskDoneDialog extends BaseCommonDialog {
    public BasicTaskDoneDialog(@NonNull Activity contexts) {
        super(contexts);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_basic_task_done;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Dismissal is requested before onNext runs, so the callback happens with this dialog
        // already closing.
        dismiss();
        if (nextListener != null) {
            nextListener.onNext();
        }
    }

    OnNextListener nextListener;

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onNext();
    }
}
