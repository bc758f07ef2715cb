/*
 * Shows the completion prompt for a brand task, built from dialog_brand_task_done. Its single next
 * view closes the dialog and then calls the optional OnNextListener set through setNextListener.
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
 * 品牌任务完成的弹框
 */
public class BrandTaskDoneDialog extends BaseCommonDialog {
    public BrandTaskDoneDialog(@NonNull Activity contexts) {
        super(contexts);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_brand_task_done;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Dismissal is requested first, so a listener that opens the next screen or dialog does so
        // after this one has started closing.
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
