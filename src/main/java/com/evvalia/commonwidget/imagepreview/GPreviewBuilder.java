package com.evvalia.commonwidget.imagepreview;

import android.app.Activity;

import com.evvalia.commonwidget.imagepreview.enitity.ThumbViewInfoImpl;
import com.evvalia.commonwidget.preview.SinglePreviewActivity;

/**
 * Opens the full-screen preview of a picture.
 */
public class GPreviewBuilder {

    private final Activity activity;
    private ThumbViewInfoImpl info;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setSingleData(ThumbViewInfoImpl info) {
        this.info = info;
        return this;
    }

    /**
     * A single picture can always be swiped away; kept for the callers' chains.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    /**
     * The preview shows one picture, so only index 0 exists.
     */
    public GPreviewBuilder setCurrentIndex(int index) {
        return this;
    }

    public void start() {
        if (info != null) {
            SinglePreviewActivity.start(activity, info.getUrl(), false);
        }
    }
}
