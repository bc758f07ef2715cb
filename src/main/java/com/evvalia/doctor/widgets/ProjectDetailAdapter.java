/*
 * Shows a photo grid where position 0 is always an "add" tile and each later position is a photo
 * loaded by its path, with its own delete button. The backing list photoPaths keeps an empty
 * string at index 0 for that tile, so getItemCount counts it and getSelectedPhotos strips it.
 * Tapping the add tile opens a multi-image picker limited to the free slots and hands the picked
 * items to OnSelectImageListener instead of adding them itself. Deletes and every list change
 * redraw the whole grid through notifyDataSetChanged.
 */
package com.evvalia.doctor.widgets;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout of photoPaths: index 0 is the add tile and indexes 1 to n are photo entries, so the
 * number of photo entries is getItemCount() minus one.
 */
public class ProjectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int SMALL_LIMIT = 10;
    public static final int LARGE_LIMIT = 20;
    private static final int DEFAULT_LIMIT = 3;
    private int initialColumns = DEFAULT_LIMIT;
    private Activity activity;
    private LayoutInflater inflater;
    private int spanCount;
    private ArrayList<String> photoPaths = new ArrayList<>();
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_ADD_PHOTO = 2;
    /**
     * Cap on photo entries, not counting the add tile at index 0.
     */
    private int maxCount;

    /**
     * The empty string goes in before the given paths so that position 0 maps to the add tile; the
     * paths are copied into the adapter's own list, so later edits here leave the caller's list
     * unchanged.
     */
    public ProjectDetailAdapter(Activity context, ArrayList<String> paths, int maxCount, int spanCount) {
        photoPaths.add("");
        photoPaths.addAll(paths);
        this.spanCount = spanCount;
        this.activity = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    /**
     * Appends an empty entry at the end; since only position 0 is the add tile, it shows as a
     * photo tile with an empty path and counts toward maxCount.
     */
    public void addEmptyPhoto() {
        photoPaths.add("");
        notifyDataSetChanged();
    }

    /**
     * Works on a copy so the placeholder stays in the adapter; the first entry is dropped only
     * when it is empty, e.g. ["", "a.jpg", "b.jpg"] gives ["a.jpg", "b.jpg"], and an empty list
     * stays empty.
     */
    public ArrayList<String> getSelectedPhotos() {
        ArrayList<String> newList = new ArrayList<>(photoPaths);
        if (newList.size() > 0 && TextUtils.isEmpty(newList.get(0))) {
            newList.remove(0);
        }
        return newList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PhotoViewHolder) {
            final PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
            Log.e("file", photoPaths.get(position));
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk,
            // which rebinds after notifyDataSetChanged can reuse.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).load(photoPaths.get(position)).placeholder(R.drawable.default_img_doctor).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                // Resizes the image view's height to the drawable's aspect ratio at the view's
                // current width; returning false still lets Glide put the drawable into the
                // target.
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (holder.photoImage == null) {
                        return false;
                    }
                    // FIT_XY stretches the drawable to the view bounds, which match its aspect
                    // ratio once the height below is set.
                    if (holder.photoImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        holder.photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams params = holder.photoImage.getLayoutParams();
                    // Example: a 300 px wide view with 10 px left and right padding gives vw 280;
                    // a 560x400 drawable then gives scale 0.5, so vh is 200 plus the top and
                    // bottom padding, 220 with 10 px each.
                    int vw = holder.photoImage.getWidth() - holder.photoImage.getPaddingLeft() - holder.photoImage.getPaddingRight();
                    float scale = (float) vw / (float) resource.getIntrinsicWidth();
                    int vh = Math.round(resource.getIntrinsicHeight() * scale) + holder.photoImage.getPaddingTop() + holder.photoImage.getPaddingBottom();
                    params.height = vh;
                    holder.photoImage.setLayoutParams(params);
                    return false;
                }
            }).into(holder.photoImage);

            // bindViews starts the delete button hidden; photo tiles show it here.
            holder.deleteButton.setVisibility(View.VISIBLE);
            // position is the value captured at bind time; notifyDataSetChanged rebinds every tile
            // afterwards, so each listener is replaced by one holding its new position.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除图片
                    photoPaths.remove(position);
                    // 刷新界面
                    notifyDataSetChanged();

                }
            });

            holder.photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } else if (viewHolder instanceof AddPhotoViewHolder) {
            AddPhotoViewHolder holder = (AddPhotoViewHolder) viewHolder;
            holder.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getItemCount includes the add tile, so this is true once photo entries reach
                    // maxCount, e.g. maxCount 9 with 9 photos gives a count of 10.
                    if (getItemCount() >= maxCount + 1) {
                        ToastUtils.showToast("最多选择" + maxCount + "张");
                    } else {
                        // The picker limit is the number of free slots, maxCount + 1 -
                        // getItemCount(); with maxCount 9 and 4 photos the count is 5, so 5 more
                        // may be picked.
                        ImagePicker.withMulti(new AvatarSelectPresenter())
                                .setMaxCount(maxCount + 1 - getItemCount())
                                .setColumnCount(4)
                                .setOriginal(false)
                                .mimeTypes(MimeType.ofImage())
                                .setSelectMode(0)
                                .setDefaultOriginal(false)
                                .setPreviewVideo(false)
                                .showCamera(false)
                                .setPreview(true)
                                .setVideoSinglePick(false)
                                .setSinglePickWithAutoComplete(true)
                                .setSinglePickImageOrVideoType(true)
                                .setMaxVideoDuration(1000 * 60 * 2)
                                .setMinVideoDuration(1000 * 5)
                                .pick(activity, new OnImagePickCompleteListener2() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                                        // Picked items are only forwarded; the adapter adds
                                        // nothing to photoPaths here, and with no listener set the
                                        // items are dropped.
                                        if (selectImageListener != null) {
                                            selectImageListener.onImagePickComplete(list);
                                        }
                                    }

                                    @Override
                                    public void onPickFailed(PickerError pickerError) {
                                        // Picker failures are only logged.
                                        LogUtils.log(pickerError.getMessage());
                                    }
                                });
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case TYPE_PHOTO:
                // Inflated without a parent, so layout attributes on the item's root are ignored
                // at inflation.
                ViewGroup photoItemView = (ViewGroup) View.inflate(activity, R.layout.item_photo_picker, null);
                // Each holder is an anonymous subclass that fills its view fields in bindViews,
                // which runs right after construction so onBindViewHolder finds them set.
                PhotoViewHolder photoViewHolder = new PhotoViewHolder(photoItemView) {
                    @Override
                    public void bindViews() {
                        photoImage = itemView.findViewById(R.id.iv_photo);
                        deleteButton = itemView.findViewById(R.id.v_delete);
                        deleteButton.setVisibility(View.GONE);
                    }
                };
                photoViewHolder.bindViews();
                return photoViewHolder;
            case TYPE_ADD_PHOTO:
                ViewGroup buttonItemView = (ViewGroup) View.inflate(activity, R.layout.item_photo_picker_add, null);
                AddPhotoViewHolder addPhotoViewHolder = new AddPhotoViewHolder(buttonItemView) {
                    @Override
                    public void bindViews() {
                        addLayout = itemView.findViewById(R.id.ll_add_photo);
                    }
                };
                addPhotoViewHolder.bindViews();
                return addPhotoViewHolder;
            // getItemViewType returns only the two types above, so this branch is not reached.
            default:
                return null;
        }
    }

    public OnSelectImageListener selectImageListener;

    public void setOnSelectImageListener(OnSelectImageListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    /**
     * Appends after the existing entries, keeping the add tile at index 0; a null or empty list
     * changes nothing and skips the redraw.
     */
    public void addPhotos(List<String> datas) {
        if (datas != null && datas.size() > 0) {
            photoPaths.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces every entry but restores the empty add-tile entry first, so position 0 stays the
     * add tile even for a null list.
     */
    public void setPhotos(List<String> datas) {
        photoPaths.clear();
        photoPaths.add("");
        if (datas != null && datas.size() > 0) {
            photoPaths.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add tile; each other position, including empty entries from
        // addEmptyPhoto, is a photo tile.
        return position == 0 ? TYPE_ADD_PHOTO : TYPE_PHOTO;
    }

    /**
     * Receives the picker's items chosen from the add tile.
     */
    public interface OnSelectImageListener {
        public void onImagePickComplete(ArrayList<ImageItem> items);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImage;
        public View deleteButton;

        public PhotoViewHolder(ViewGroup itemView) {
            super(itemView);
        }

        /**
         * Empty here; the anonymous subclasses in onCreateViewHolder override it to look up their
         * views.
         */
        public void bindViews() {
        }
    }

    public static class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addLayout;

        public AddPhotoViewHolder(ViewGroup view) {
            super(view);
        }

        public void bindViews() {
        }
    }

}
