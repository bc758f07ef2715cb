// Stand-in for YImagePicker's MultiPickerBuilder (com.ypx.imagepicker.builder), which no registry
// serves: collects the options of one pick and starts it. Picking goes through the system's
// picker (see SystemPickerActivity); the options it has no counterpart for (grid columns, camera
// tile, preview, original-image switch, auto-complete) are only kept.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.activity.SystemPickerActivity;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public class MultiPickerBuilder {
    /** Select modes, as the real picker numbers them. */
    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;

    private final SystemPickerActivity.Request request = new SystemPickerActivity.Request();
    private final BaseSelectConfig config = new BaseSelectConfig();
    private int selectMode = MODE_MULTI;
    private int columnCount;
    private boolean showCamera;
    private boolean singlePickAutoComplete;
    private boolean previewVideo;
    private boolean preview;
    private boolean original;
    private boolean defaultOriginal;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        request.presenter = presenter;
        request.config = config;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.setMaxCount(maxCount);
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            config.setMimeTypes(mimeTypes);
        }
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
        config.getMimeTypes().removeAll(Arrays.asList(mimeTypes));
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        config.setMaxVideoDuration(duration);
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long duration) {
        config.setMinVideoDuration(duration);
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** At most one video among the picked items. */
    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        request.videoSinglePick = videoSinglePick;
        return this;
    }

    /** Picked items are either all images or all videos (the first item's kind). */
    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singleType) {
        request.singleImageOrVideoType = singleType;
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        this.singlePickAutoComplete = autoComplete;
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
        return this;
    }

    /**
     * The items picked last time (paths): they stay selected, so the result holds them followed by
     * the newly picked ones, within the max count.
     */
    public <T> MultiPickerBuilder setLastImageList(ArrayList<T> imageList) {
        request.lastPaths.clear();
        if (imageList != null) {
            for (T t : imageList) {
                request.lastPaths.add(String.valueOf(t));
            }
        }
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        request.cropX = x;
        request.cropY = y;
        return this;
    }

    /** Margin of the on-screen crop frame; there is no crop screen here, so it is only kept. */
    public MultiPickerBuilder cropRectMinMargin(int margin) {
        request.cropMargin = margin;
        return this;
    }

    /** 1: fill the ratio by cutting the image; 2: fit the whole image and pad it with the gap colour. */
    public MultiPickerBuilder cropStyle(int style) {
        request.cropStyle = style;
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        request.cropGapColor = color;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        request.cropSaveInDCIM = saveInDCIM;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        request.kind = SystemPickerActivity.KIND_PICK;
        request.multiple = config.getMaxCount() > 1 && selectMode != MODE_SINGLE;
        request.listener = listener;
        SystemPickerActivity.start(activity, request);
    }

    /** Picks one image and cuts it to the crop ratio; the result item's getCropUrl() is the cut image. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        config.setMaxCount(1);
        config.getMimeTypes().removeAll(MimeType.ofVideo());
        request.kind = SystemPickerActivity.KIND_CROP;
        request.multiple = false;
        request.lastPaths.clear();
        request.listener = listener;
        SystemPickerActivity.start(activity, request);
    }
}
