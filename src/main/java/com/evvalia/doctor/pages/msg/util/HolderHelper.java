/*
 * Switches between two views so exactly one shows; the hidden one is set to GONE, so it also gives
 * up its layout space.
 */
package com.evvalia.doctor.pages.msg.util;

import android.view.View;

public class HolderHelper {
    View firstView;
    View secondView;

    public HolderHelper(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public void showSecondView() {
        secondView.setVisibility(View.VISIBLE);
        firstView.setVisibility(View.GONE);
    }

    public void showFirstView() {
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.GONE);
    }
}
