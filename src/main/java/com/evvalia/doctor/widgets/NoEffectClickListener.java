/*
 * Click listener that keeps the DebugView it was given; every click only shows a fixed toast
 * message.
 */
package com.evvalia.doctor.widgets;

import android.view.View;

import com.evvalia.api.utils.ToastUtils;

class NoEffectClickListener implements View.OnClickListener {

    final DebugView debugView;

    NoEffectClickListener(DebugView debugView) {
        this.debugView = debugView;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast("没啥效果");
    }
}
