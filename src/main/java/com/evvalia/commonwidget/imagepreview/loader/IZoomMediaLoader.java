/*
 * Declares abstract methods only, so how an image is shown and what release frees rest with each
 * implementation; each load names its fragment, target view and MySimpleTarget callback.
 */
package com.evvalia.commonwidget.imagepreview.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Loads the images of the image preview into their views.
 */
public interface IZoomMediaLoader {

    void displayImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull MySimpleTarget simpleTarget);

    void displayImageWithOptions(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull MySimpleTarget simpleTarget);

    void release(@NonNull Context context);

    void release(@NonNull Fragment fragment);
}
