package com.evvalia.doctor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.evvalia.api.base.BasicActivity;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.imagePicker.provider.ImagePickerProvider;

import java.io.File;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Base of the app's screens. onCreate sets the layout of getLayoutId, binds the ButterKnife views,
 * hooks up the action bar (id view_action_bar) and then calls the setup steps in this order:
 * readIntentExtras, init, initView, initListener, initData.
 */
public abstract class BaseActivity extends BasicActivity {

    @Nullable
    protected EvvaliaActionBar actionBar;

    /**
     * The file that the last getTakePhotoIntent asks the camera to write.
     */
    protected String takePhotoPath;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();
        actionBar = findViewById(R.id.view_action_bar);
        if (actionBar != null) {
            actionBar.setOnActionBarClickListener(new EvvaliaActionBar.OnActionBarClickListener() {
                @Override
                public void onLeftBackClick(EvvaliaActionBar bar, View view) {
                    onActionBarClick(bar, view);
                }

                @Override
                public void onRightClick(View view) {
                    BaseActivity.this.onRightClick(view);
                }

                @Override
                public void onRightTitleClick(View view) {
                }
            });
        }
        readIntentExtras();
        init();
        initView();
        initListener();
        initData();
    }

    /**
     * Sets the content view; binding screens replace this with their binding's root.
     */
    protected void setContentLayout() {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    protected void readIntentExtras() {
    }

    protected void init() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * The action bar's back button: finishes the screen unless a subclass does otherwise.
     */
    public void onActionBarClick(EvvaliaActionBar actionBar, View v) {
        finish();
    }

    /**
     * The action bar's right-hand button.
     */
    public void onRightClick(View v) {
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<? extends Activity> clazz, @Nullable Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void launchActivity(Class<? extends Activity> clazz) {
        startActivity(clazz, null);
    }

    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(clazz, null);
    }

    public void openActivity(Class<? extends Activity> clazz, @Nullable Bundle extras) {
        startActivity(clazz, extras);
    }

    public void navigateTo(Class<? extends Activity> clazz) {
        startActivity(clazz, null);
    }

    public void navigateTo(Class<? extends Activity> clazz, @Nullable Bundle extras) {
        startActivity(clazz, extras);
    }

    /**
     * Opens a page of the web host (a path under ConstantUtils.WEB_BASE_URL) in the app's browser.
     */
    public void openWebPage(String path) {
        WebUtils.openPage(this, path);
    }

    /**
     * A camera intent that writes a new picture file, whose path is then takePhotoPath.
     */
    protected Intent getTakePhotoIntent() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        takePhotoPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, ImagePickerProvider.getAuthority(this), file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Pads the dialog's window content by the given pixels.
     */
    public void setDialogPadding(Dialog dialog, int left, int top, int right, int bottom) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setPadding(left, top, right, bottom);
        }
    }

    public int getResColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            hideKeyboardFrom(view);
        }
    }

    public static void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
