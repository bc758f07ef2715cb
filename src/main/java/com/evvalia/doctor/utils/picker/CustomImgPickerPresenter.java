/*
 * Supplies the image picker library with its image loading, screen styling and progress dialogs
 * through the IPickerPresenter callbacks. displayImage loads each picker item into its ImageView
 * with Glide, and getUiConfig builds the colours and folder-list placement used by the picker
 * screens. All four intercept hooks return false, and both tip callbacks have empty bodies.
 */
package com.evvalia.doctor.utils.picker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public class CustomImgPickerPresenter implements IPickerPresenter {
    @Override
    public void displayImage(View view, ImageItem imageItem, int width, boolean isGif) {
        // A content Uri takes priority; the plain path is loaded only when the item has no Uri.
        if(imageItem.getUri() != null){
            // GIF items decode as RGB_565, which has no alpha channel and uses 2 bytes per pixel;
            // all other items use ARGB_8888 at 4 bytes per pixel.
            Glide
                    .with(view.getContext())
                    .load(imageItem.getUri())
                    .apply(new RequestOptions()
                            .format(isGif ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                    )
                    .into((ImageView) view);
        }else {
            Glide
                    .with(view.getContext())
                    .load(imageItem.path)
                    .apply(new RequestOptions()
                            .format(isGif ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                    )
                    .into((ImageView) view);
        }
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
    }

    @Override
    public void tip(Context context, String tip) {
    }

    @NonNull
    @Override
    public PickerUiConfig getUiConfig(@Nullable Context context) {
        // A new config object is built on every call, so no settings are shared between picker
        // screens.
        PickerUiConfig prefectUiConfig = new PickerUiConfig();
        //显示标题栏
        prefectUiConfig.setShowStatusBar(true);

        //标题栏背景色
        prefectUiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        //选择器背景色
        prefectUiConfig.setPickerBackgroundColor(Color.WHITE);

        //文件夹列表从上往下弹入
        prefectUiConfig.setFolderListOpenDirection(1);
        //文件夹列表距离顶部边距
        prefectUiConfig.setFolderListOpenMaxMargin(0);
        return prefectUiConfig;
    }

    /**
     * Returning false leaves the camera click to the picker, as does every other intercept method
     * in this class.
     */
    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor executor) {
        return false;
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem item, ArrayList<ImageItem> selectedList, ArrayList<ImageItem> totalList, BaseSelectConfig config, PickerItemAdapter adapter, @Nullable IReloadExecutor integrated) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(@Nullable Activity activity, ArrayList<ImageItem> selectedItemList, BaseSelectConfig mSelectConfig) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(@Nullable Activity activity, ArrayList<ImageItem> selectedItemList) {
        return false;
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum senceEnum) {
        // The message depends on the scene: crop shows a cropping message and every other scene
        // shows a loading message. The dialog is returned so the caller can dismiss it when the
        // work ends.
        return ProgressDialog.show(activity, null, senceEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }
}
