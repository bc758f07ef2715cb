package com.evvalia.doctor.widgets.imagePicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * Shares the files the camera writes into (photos taken for certificates and avatars). The
 * manifest declares it under getAuthority with its paths in @xml/image_picker_provider_paths.
 */
public class ImagePickerProvider extends FileProvider {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".picker.fileprovider";
    }
}
