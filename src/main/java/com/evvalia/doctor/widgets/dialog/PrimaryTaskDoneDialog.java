/*
 * A dialog shown when a task is done, with a single next button. Tapping the button closes the
 * dialog and then notifies the optional next listener.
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
 * @description: 任务完成
 */
public class PrimaryTaskDoneDialog extends BaseCommonDialog {

    OnNextListener nextListener;

    public PrimaryTaskDoneDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaches the generated binding so that a click on tv_next reaches onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_primary_task_done;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Dismisses before notifying, so the listener runs after the dialog has begun closing.
        // With no listener, the tap only closes the dialog.
        dismiss();

        if(nextListener != null){
            nextListener.onNext();
        }
    }

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onNext();
    }
}
