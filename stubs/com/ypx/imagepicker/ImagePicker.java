// Stand-in for YImagePicker's ImagePicker (com.ypx.imagepicker), which no registry serves: the
// entry points callers use. Picking and capturing go through the system's picker and camera
// apps (see SystemPickerActivity) and hand the items back to the caller's listener.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.activity.SystemPickerActivity;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * Takes a photo with the camera app.
     *
     * @param imageName    file name for the photo (without extension)
     * @param isCopyInDCIM true to keep the photo in the gallery too, false for the app's own copy only
     */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        SystemPickerActivity.Request request = new SystemPickerActivity.Request();
        request.kind = SystemPickerActivity.KIND_PHOTO;
        request.name = imageName == null || imageName.isEmpty() ? "Img_" + System.currentTimeMillis() : imageName;
        request.copyInDCIM = isCopyInDCIM;
        request.listener = listener;
        SystemPickerActivity.start(activity, request);
    }

    /**
     * Records a video with the camera app.
     *
     * @param maxDuration longest recording, in ms
     */
    public static void takeVideo(Activity activity, String videoName, long maxDuration, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        SystemPickerActivity.Request request = new SystemPickerActivity.Request();
        request.kind = SystemPickerActivity.KIND_VIDEO;
        request.name = videoName == null || videoName.isEmpty() ? "Video_" + System.currentTimeMillis() : videoName;
        request.maxDuration = maxDuration;
        request.copyInDCIM = isCopyInDCIM;
        request.listener = listener;
        SystemPickerActivity.start(activity, request);
    }

    /**
     * The form with a second flag (the app passes true for both): the second one does not change
     * what the system camera records.
     */
    public static void takeVideo(Activity activity, String videoName, long maxDuration, boolean isCopyInDCIM,
                                 boolean isSingle, OnImagePickCompleteListener listener) {
        takeVideo(activity, videoName, maxDuration, isCopyInDCIM, listener);
    }
}
