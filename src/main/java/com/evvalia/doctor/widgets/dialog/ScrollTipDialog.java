/*
 * Shows a tip dialog with the given text only the first time it is requested, and records that it
 * was shown in Hawk storage.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.doctor.databinding.DialogScrollTipBinding;

/**
 * <p>语音录入模式第一次提示
 */
public class ScrollTipDialog extends BaseBindingDialog<DialogScrollTipBinding> {

    private final String tip;

    /**
     * Private, so showOnce is the only way to open this dialog.
     */
    private ScrollTipDialog(@NonNull Activity activity, String tip) {
        super(activity);
        this.tip = tip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().tvTitle.setText(tip);
    }

    public static void showOnce(Activity activity, String tip) {
        // Only the key's presence matters; its stored value is never read back.
        boolean isFirst = Hawk.get("VOICE_SCROLL_SHOW") == null;
        if (isFirst) {
            // The key is written before showing, so later calls skip the dialog even if this one
            // is closed right away.
            Hawk.put("VOICE_SCROLL_SHOW", "333");
            new ScrollTipDialog(activity, tip).show();
        }
    }
}
