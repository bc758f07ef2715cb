/*
 * Shows the reward prompt for a basic task, built from dialog_basic_task_reward, with one next
 * view. A tap dismisses the dialog and then notifies the OnNextListener registered through
 * setNextListener. If none is set, nothing else happens.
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
 * 基础任务奖励弹框
 */
public class BasicTaskRewardDialog extends BaseCommonDialog {
    public BasicTaskRewardDialog(@NonNull Activity contexts) {
        super(contexts);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_basic_task_reward;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        dismiss();
        if (nextListener != null) {
            nextListener.onNext();
        }
    }

    /**
     * Null until setNextListener runs. It is read only when clicked, so it can be set after the
     * dialog is shown.
     */
    OnNextListener nextListener;

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onNext();
    }
}
