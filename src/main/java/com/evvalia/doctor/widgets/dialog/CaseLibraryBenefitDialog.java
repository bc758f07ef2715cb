/*
 * Shows a full-width notice about case library benefits. The close icon and the know button share
 * one handler, and both simply dismiss the dialog.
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
 * 病例库的权益提示
 */
public class CaseLibraryBenefitDialog extends BaseCommonDialog {
    public CaseLibraryBenefitDialog(@NonNull Activity contexts) {
        super(contexts);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        // params is not touched here. Sizing comes from setMatchParentWidth().
        setMatchParentWidth();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain iv_close and stv_know, or binding throws IllegalStateException.
        return R.layout.dialog_case_library;
    }

    @OnClick({R.id.iv_close, R.id.stv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same dismiss; any other id does nothing.
            case R.id.iv_close:
            case R.id.stv_know:
                dismiss();
                break;
        }

    }

    /**
     * Set through setNextListener, and null until then.
     */
    OnNextListener nextListener;

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onNext();
    }
}
