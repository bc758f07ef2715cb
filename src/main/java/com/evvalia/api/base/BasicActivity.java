/*
 * Base activity that locks the screen to portrait and hides the soft keyboard when no keyboard
 * mode was set. It remembers registered dialog pops so any still showing are dismissed when the
 * activity is destroyed. Activities started through openActivityForResult go through an
 * ActivityResultHelper created on first use, and onActivityResult forwards every result to that
 * helper once it exists.
 */
package com.evvalia.api.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.RxAppCompatActivity;
import com.evvalia.api.interfaces.IDialogPop;
import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.ActivityStackManager;

import java.util.HashSet;

public class BasicActivity extends RxAppCompatActivity {

    /**
     * Created on the first addDialogPop call; being a set, adding the same pop twice keeps one
     * entry.
     */
    private HashSet<IDialogPop> dialogPops;
    @Nullable private ActivityResultHelper activityResultHelper;

    /**
     * A null pop is ignored, so the set never holds null entries from this path.
     */
    public final void addDialogPop(IDialogPop dialogPop) {
        if (dialogPop == null) {
            return;
        }
        if (dialogPops == null) {
            dialogPops = new HashSet<>();
        }
        dialogPops.add(dialogPop);
    }

    protected final void exitApp() {
        ActivityStackManager.exitApp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper stays null until openActivityForResult first runs, so results arriving before
        // then only reach super.
        if (activityResultHelper != null) {
            activityResultHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //未设置软键盘模式时，强制隐藏软键盘
        if (getWindow().getAttributes().softInputMode <= 0) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    protected void onDestroy() {
        // Only pops still showing are dismissed, and this happens before super.onDestroy tears the
        // activity down.
        if (dialogPops != null) {
            for (IDialogPop dialogPop : dialogPops) {
                if (dialogPop != null && dialogPop.isShowing()) {
                    dialogPop.dismiss();
                }
            }
        }
        super.onDestroy();
    }

    public void openActivityForResult(@NonNull Class<? extends Activity> tClass, @Nullable ActivityResultHelper.OnActivityResultListener listener) {
        openActivityForResult(tClass, null, listener);
    }

    /**
     * One helper is kept per activity, so the instance that started a request is the same one
     * onActivityResult later forwards the result to.
     */
    public void openActivityForResult(@NonNull Class<? extends Activity> tClass, @Nullable Intent intent, @Nullable ActivityResultHelper.OnActivityResultListener listener) {
        if (null == activityResultHelper) {
            activityResultHelper = new ActivityResultHelper(this);
        }
        activityResultHelper.startActivityForResult(tClass, intent, listener);
    }

    protected BasicActivity getSelf() {
        return this;
    }
}
