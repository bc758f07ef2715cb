/*
 * Adapter for a grid of picked images or videos, with a footer view that opens ImagePicker. Picker
 * results go through applyPickedItems, which matches the shown local items to the picker's
 * selection, keeps uploaded (http) items and appends new picks. Delete buttons go through
 * removeItemAt. In MODE_IMAGE_LIMITED only nine rows are shown; the rest are held in
 * overflowItems, and row 8 shows a "+N" count. getAllItems joins both lists, and getSubmitUrls
 * uploads all of them through UploadFileUtil, getting beans back through ImageUrlsCallback or
 * VideoUrlsCallback.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.BitmapUtils;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterPortraitUploadImageBinding;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.evvalia.doctor.utils.Navigation;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UploadImageVideoAdapter extends BaseBindingListAdapter<AdapterPortraitUploadImageBinding, SimpleImageBean> {

    public final static int MODE_IMAGE = 0;
    public final static int MODE_IMAGE_LIMITED = MODE_IMAGE + 1;
    public final static int MODE_VIDEO = MODE_IMAGE + 2;
    /**
     * Source-only marker placed on the constructor's mode argument; it declares no values of its
     * own.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface type {
    }

    /**
     * Picks the picker's MIME types, how picked paths become beans, what each row shows and when
     * the footer is kept.
     */
    private final int mode;
    /**
     * Caps the picker's selection and, in MODE_IMAGE and MODE_VIDEO, hides the footer once the
     * shown rows reach it.
     */
    private final int maxCount;
    private final Activity activity;
    /**
     * One inflated footer is kept for the adapter's life, so it can be removed and added again as
     * the item count crosses the limits.
     */
    private final View footerView;
    // Items beyond the nine shown in MODE_IMAGE_LIMITED
    private final ArrayList<SimpleImageBean> overflowItems = new ArrayList<>();
    @Nullable
    private OnImageChangedListener imageChangedListener;

    public UploadImageVideoAdapter(Activity activity, @type int mode, int maxCount) {
        this.mode = mode;
        this.maxCount = maxCount;
        this.activity = activity;

        footerView = LayoutInflater.from(activity).inflate(R.layout.adapter_portrait_upload_image_footer, null, false);
        footerView.setOnClickListener(v -> launchPicker());
        addFooter(footerView);
        // Keeps the footer shown while the list is empty, so the first pick can still be started.
        setFooterWithEmptyEnable(true);

        // The position counts shown rows only, so a tap never reaches an overflow item. A bean
        // with format 2 opens a single preview of its cover; any other format plays its src.
        setOnItemClickListener((adapter, view, position) -> {
            SimpleImageBean bean = getItems().get(position);
            if (bean.format != 2) {
                VideoPlayerActivity.start(activity, bean.src);
            } else {
                Navigation.getInstance()
                        .getRouter()
                        .openSinglePreview(activity, bean.cover);
            }
        });
    }

    /**
     * Shown rows first, then overflow, so the order matches what the user sees. A new list is
     * built on each call, so callers may change it.
     */
    private List<SimpleImageBean> getAllItems() {
        ArrayList<SimpleImageBean> result = new ArrayList<>(getItems());
        result.addAll(overflowItems);
        return result;
    }

    /**
     * Items whose cover has no "http" in it. These are passed back to the picker as its last
     * selection.
     */
    private List<SimpleImageBean> getLocalItems() {
        ArrayList<SimpleImageBean> result = new ArrayList<>();
        for (SimpleImageBean simpleImageBean : getAllItems()) {
            if (!simpleImageBean.cover.contains("http")) {
                result.add(simpleImageBean);
            }
        }
        return result;
    }

    private void launchPicker() {
        // Returns without opening the picker once the shown rows reach maxCount.
        if (maxCount - getItems().size() < 1) {
            return;
        }
        // A mode that matches none of the three constants keeps both images and videos.
        Set<MimeType> mimeTypes = MimeType.ofImageAndVideo();
        switch (mode) {
            case MODE_IMAGE:
            case MODE_IMAGE_LIMITED:
                mimeTypes = MimeType.ofImage();
                break;
            case MODE_VIDEO:
                mimeTypes = MimeType.ofVideo();
                break;
        }
        // Example of the limit: maxCount 9 with 3 uploaded and 2 local items gives 9 - (5 - 2) =
        // 7. The 2 local items come back preselected, so they count inside those 7.
        ImagePicker.withMulti(new AvatarSelectPresenter())
                // slots left beside the items that are already uploaded
                .setMaxCount(maxCount - (getAllItems().size() - getLocalItems().size()))
                .mimeTypes(mimeTypes)
                .setPreviewVideo(false)
                .showCamera(true)
                .setSinglePickWithAutoComplete(true)
                .setSinglePickImageOrVideoType(true)
                .setMaxVideoDuration(10 * 60 * 1000L)
                .setMinVideoDuration(1000 * 1L)
                .setLastImageList(SimpleImageBean.toVideoStringList(getLocalItems()))
                .pick(activity, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // An empty result leaves the list as it is and does not call the listener.
                        if (ArrayUtils.isEmpty(items)) {
                            return;
                        }
                        ArrayList<SimpleImageBean> simpleImageBeans = new ArrayList<>();
                        for (ImageItem item : items) {
                            switch (mode) {
                                case MODE_IMAGE:
                                case MODE_IMAGE_LIMITED:
                                    simpleImageBeans.add(SimpleImageBean.createImageBean(item.path));
                                    break;
                                case MODE_VIDEO:
                                    // The cover bitmap comes from the local video file; the video
                                    // path itself becomes src.
                                    simpleImageBeans.add(SimpleImageBean.createVideoBean(BitmapUtils.createVideoCover(item.path), item.path));
                                    break;
                            }
                        }
                        // The listener runs only after the list has been updated, so it sees the
                        // new items.
                        applyPickedItems(simpleImageBeans);
                        if (imageChangedListener != null) {
                            imageChangedListener.onImageChanged();
                        }

                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    /**
     * Treats items as the complete new set of local picks. Shown local items missing from it are
     * dropped, items already shown are skipped, and the rest are appended. Entries are removed
     * from the passed list itself.
     */
    private void applyPickedItems(List<SimpleImageBean> items) {
        if (ArrayUtils.isEmpty(items)) {
            return;
        }
        // Walks backwards so each removal does not shift indexes still to be visited. Overflow
        // goes first, because a row removal moves the first overflow item into row 8, behind the
        // rows loop's index.
        for (int i = overflowItems.size() - 1; i >= 0; i--) {
            SimpleImageBean simpleImageBean = overflowItems.get(i);
            // An item whose cover starts with "http" is never dropped here; only local items left
            // out of the new pick are dropped.
            if (!simpleImageBean.cover.startsWith("http") && !items.contains(simpleImageBean)) {
                removeOverflowAt(i);
            }
        }
        for (int i = getItems().size() - 1; i >= 0; i--) {
            SimpleImageBean simpleImageBean = getItems().get(i);
            if (!simpleImageBean.cover.startsWith("http") && !items.contains(simpleImageBean)) {
                removeItemAt(i);
            }
        }
        List<SimpleImageBean> allItems = getAllItems();
        // Walks backwards because entries are removed from items while looping, so re-picked items
        // are not added twice.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (allItems.contains(items.get(i))) {
                items.remove(i);
            }
        }
        if (ArrayUtils.isEmpty(items)) {
            return;
        }
        // Taken before the add, so the insert notice starts at the first new row.
        int oldSize = getItems().size();
        switch (mode) {
            case MODE_IMAGE:
            case MODE_VIDEO:
                getItems().addAll(items);
                notifyItemRangeInserted(oldSize, items.size());
                int currentCount = getItems().size();
                // The footer goes away once the shown rows reach maxCount.
                if (maxCount <= currentCount && getFooterCount() > 0) {
                    removeFooter();
                }
                break;
            case MODE_IMAGE_LIMITED:
                List<SimpleImageBean> overflows = getAllItems();
                // Example: 5 items plus 4 picks is 9, so all fit as rows and the footer stays.
                if (overflows.size() + items.size() <= 9) {
                    getItems().addAll(items);
                    notifyItemRangeInserted(oldSize, items.size());
                    if (getFooterCount() == 0) {
                        addFooter(footerView);
                    }
                    return;
                }
                // Example: 7 rows plus 4 picks gives 11, which is rebuilt as rows 0 to 8 and 2 in
                // overflow.
                overflows.addAll(items);
                getItems().clear();
                overflowItems.clear();
                for (int i = 0; i < overflows.size(); i++) {
                    if (i < 9) {
                        getItems().add(overflows.get(i));
                    } else {
                        overflowItems.add(overflows.get(i));
                    }
                }
                // From 7 rows this inserts rows 7 and 8; if nine rows were already shown, only row
                // 8 needs a refresh for its new "+N" count.
                if (oldSize < 9) {
                    notifyItemRangeInserted(oldSize, 9 - oldSize);
                } else {
                    notifyItemChanged(8);
                }
                // While overflow holds items, no footer is shown.
                if (getFooterCount() > 0) {
                    removeFooter();
                }
                break;
        }
    }

    @NonNull
    public List<SimpleImageBean> getItems() {
        return getData();
    }

    public void setOnImageChangedListener(@Nullable OnImageChangedListener imageChangedListener) {
        this.imageChangedListener = imageChangedListener;
    }

    /**
     * Everything is cleared first, so applyPickedItems finds nothing shown and adds every entry,
     * uploaded or local.
     */
    public void setItems(@Nullable List<SimpleImageBean> items) {
        getItems().clear();
        overflowItems.clear();
        notifyDataSetChanged();
        applyPickedItems(items);
    }

    @Override
    protected void convert(BaseBindingViewHolder<AdapterPortraitUploadImageBinding> viewHolder, int position, SimpleImageBean item) {
        BaseImageUtil.loadRoundImage(activity, viewHolder.getBinding().imageView, item.cover, 5.0F);
        switch (mode) {
            case MODE_IMAGE:
                viewHolder.getBinding().deleteImageView.setVisibility(View.VISIBLE);
                viewHolder.getBinding().moreTextView.setVisibility(View.GONE);
                viewHolder.getBinding().playView.setVisibility(View.GONE);
                break;
            case MODE_IMAGE_LIMITED:
                // Row 8 carries the overflow count in place of a delete button while overflow is
                // not empty.
                if (position == 8 && !overflowItems.isEmpty()) {
                    viewHolder.getBinding().deleteImageView.setVisibility(View.GONE);
                    viewHolder.getBinding().moreTextView.setVisibility(View.VISIBLE);
                    viewHolder.getBinding().moreTextView.setText("+" + overflowItems.size());
                } else {
                    viewHolder.getBinding().deleteImageView.setVisibility(View.VISIBLE);
                    viewHolder.getBinding().moreTextView.setVisibility(View.GONE);
                }
                viewHolder.getBinding().playView.setVisibility(View.GONE);
                break;
            case MODE_VIDEO:
                viewHolder.getBinding().deleteImageView.setVisibility(View.VISIBLE);
                viewHolder.getBinding().moreTextView.setVisibility(View.GONE);
                viewHolder.getBinding().playView.setVisibility(View.VISIBLE);
                break;
        }
        viewHolder.getBinding().moreTextView.setOnClickListener(v -> onAddClicked());
        viewHolder.getBinding().deleteImageView.setOnClickListener(v -> {
            // The position is read at click time, because earlier deletes may have moved this row
            // since it was bound.
            removeItemAt(viewHolder.getAdapterPosition());
            OnImageChangedListener listener = this.imageChangedListener;
            if (listener != null) {
                listener.onImageChanged();
            }
        });
    }

    private void onAddClicked() {
    }

    private void removeItemAt(int position) {
        // Also covers -1, which a holder no longer bound to a row returns.
        if (position < 0 || position >= getItems().size()) {
            return;
        }
        getItems().remove(position);
        notifyItemRemoved(position);
        switch (mode) {
            case UploadImageVideoAdapter.MODE_IMAGE:
            case UploadImageVideoAdapter.MODE_VIDEO:
                // A delete always leaves a free slot, so the footer comes back if it was hidden.
                if (getFooterCount() == 0) {
                    addFooter(footerView);
                }
                break;
            case UploadImageVideoAdapter.MODE_IMAGE_LIMITED:
                // Rebuilds rows and overflow from the combined list, so the first overflow item
                // moves up to fill the gap.
                List<SimpleImageBean> allItems = getAllItems();
                getItems().clear();
                overflowItems.clear();
                for (int i = 0; i < allItems.size(); i++) {
                    if (i < 9) {
                        getItems().add(allItems.get(i));
                    } else {
                        overflowItems.add(allItems.get(i));
                    }
                }

                // With nine or more left, the first overflow item comes in as row 8 and the old row
                // 8 is now row 7. The footer returns only when exactly nine remain and overflow is
                // empty.
                if (allItems.size() >= 9) {
                    notifyItemChanged(7);
                    notifyItemInserted(8);
                    if (allItems.size() == 9 && getFooterCount() == 0) {
                        addFooter(footerView);
                    }
                    return;
                }
                if (getFooterCount() == 0) {
                    addFooter(footerView);
                }
                break;
        }
    }

    private void removeOverflowAt(int position) {
        // Callers pass indexes from a loop over overflowItems, so only the upper bound is checked.
        if (position >= overflowItems.size()) {
            return;
        }
        overflowItems.remove(position);
        // Refreshes row 8 so its "+N" count drops. Once overflow is empty, that row shows a delete
        // button again.
        notifyItemChanged(8);
        if (overflowItems.isEmpty() && getFooterCount() == 0) {
            addFooter(footerView);
        }
    }

    public interface OnUploadUrlSuccessListener {
        void onSuccess(List<SimpleImageBean> urls);
    }

    public interface OnImageChangedListener {
        void onImageChanged();
    }

    public void getSubmitUrls(OnUploadUrlSuccessListener listener) {
        // With no items, the listener gets an empty list at once and no upload is started.
        if (getAllItems().isEmpty()) {
            listener.onSuccess(new ArrayList<>());
            return;
        }
        switch (mode) {
            case MODE_IMAGE:
            case MODE_IMAGE_LIMITED:
                getImgUrls(listener);
                break;
            case MODE_VIDEO:
                getVideoUrls(listener);
                break;
        }
    }

    private void getImgUrls(OnUploadUrlSuccessListener listener) {
        UploadFileUtil.uploadPaths(SimpleImageBean.toImageStringList(getAllItems()), new ImageUrlsCallback(listener));
    }

    private void getVideoUrls(OnUploadUrlSuccessListener listener) {
        // Each item adds two paths, cover then video. VideoUrlsCallback reads the result two at a
        // time in that order, so both sides must keep the same pairing.
        ArrayList<String> paths = new ArrayList<>();
        for (SimpleImageBean simpleImageBean : getAllItems()) {
            paths.add(simpleImageBean.cover);
            paths.add(simpleImageBean.src);
        }
        UploadFileUtil.uploadPaths(paths, new VideoUrlsCallback(listener));
    }
}
