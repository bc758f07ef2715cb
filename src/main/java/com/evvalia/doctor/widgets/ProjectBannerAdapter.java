/*
 * A RecyclerView adapter for a photo list whose position 0 is an add tile and whose later
 * positions hold photo paths or URLs. Photos load through Glide, which then resizes each ImageView
 * to the image's aspect ratio. A photo's delete button removes its entry. The add tile opens the
 * ImagePicker for multi-select, square cropping, and passes the picked items to
 * OnSelectImageListener. Picked items are not added here; entries enter the list only through the
 * constructor, setPhotos, addPhotos and appendAddItem.
 */
package com.evvalia.doctor.widgets;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MAX_PHOTO_COUNT = 10;
    public static final int MAX_PHOTO_LIMIT = 20;
    private static final int DEFAULT_COLUMN_COUNT = 3;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_ADD_PHOTO = 2;
    private int spanCount = DEFAULT_COLUMN_COUNT;
    private int columnSpacing;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Once the list holds this many photos, the add tile gets no click listener.
     */
    private int maxCount;
    public OnSelectImageListener onSelectImageListener;
    private ArrayList<String> photos = new ArrayList<>();

    public ProjectBannerAdapter(Activity activity, ArrayList<String> photoList, int maxCount,
            int columnSpacing) {
        // The empty entry at index 0 is the add tile, matched by getItemViewType; photoList itself
        // must be non-null for addAll.
        this.photos.add("");
        photos.addAll(photoList);

        this.columnSpacing = columnSpacing;
        this.activity = activity;
        this.maxCount = maxCount;
        layoutInflater = LayoutInflater.from(activity);
    }

    public void setPhotos(List<String> photos) {
        // Rebuilds the list around a fresh add-tile entry, so the tile stays at position 0 even
        // for a null or empty list.
        this.photos.clear();
        this.photos.add("");
        if (photos != null && photos.size() > 0) {
            this.photos.addAll(photos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is the add tile; any other entry, including an empty one added by
        // appendAddItem, is bound as a photo with that entry as its path.
        return position == 0 ? TYPE_ADD_PHOTO : TYPE_PHOTO;
    }

    /**
     * Fields stay null until bindViews() runs; the base method is empty and the subclass in
     * onCreateViewHolder fills them.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImage;
        public View deleteButton;

        public PhotoViewHolder(ViewGroup parent) {
            super(parent);
        }

        public void bindViews() {
        }
    }

    public void appendAddItem() {
        // The empty entry goes at the end, where getItemViewType treats it as a photo.
        photos.add("");
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            Log.e("file", photos.get(position));
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).load(photos.get(position))
                    .placeholder(R.drawable.default_img_doctor)
                    .apply(requestOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                        Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    // Skips resizing when the view was not bound, and returns false so Glide still
                    // shows the image.
                    if (photoHolder.photoImage == null) {
                        return false;
                    }
                    // FIT_XY stretches the drawable to exactly the box whose height is computed
                    // below.
                    if (photoHolder.photoImage.getScaleType() != ImageView.ScaleType.FIT_XY) {
                        photoHolder.photoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    ViewGroup.LayoutParams vp = photoHolder.photoImage.getLayoutParams();

                    // Scale is content width over image width: a 330px view with 15px padding on
                    // each side has 300px of content, and a 600px-wide image gives 0.5. Before
                    // layout the width is 0, which leaves only the padding as the height.
                    float scale = (float) (photoHolder.photoImage.getWidth() - photoHolder.photoImage
                            .getPaddingLeft() - photoHolder.photoImage.getPaddingRight())
                            / (float) resource.getIntrinsicWidth();//初始缩放比例

                    // Continuing the example, a 400px-tall image gives 200px, plus 30px of
                    // vertical padding, for a height of 230px.
                    int vh = Math.round(resource.getIntrinsicHeight() * scale)
                            + photoHolder.photoImage.getPaddingTop() + photoHolder.photoImage
                            .getPaddingBottom();

                    vp.height = vh;
                    photoHolder.photoImage.setLayoutParams(vp);
                    // Returning false lets Glide place the drawable into the target as usual.
                    return false;
                }
            }).into(((PhotoViewHolder) holder).photoImage);
            ((PhotoViewHolder) holder).deleteButton.setVisibility(View.VISIBLE);
            ((PhotoViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position captured when this row was bound, then
                    // rebinds every row.
                    photos.remove(position);
                    notifyDataSetChanged();
                }
            });

            ((PhotoViewHolder) holder).photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (holder instanceof AddPhotoViewHolder) {
            final AddPhotoViewHolder nineGridItemAddHolder = (AddPhotoViewHolder) holder;

            // maxCount photos plus the placeholder: with maxCount 9, a list of 10 returns before a
            // click listener is attached.
            if (photos != null && photos.size() == maxCount + 1) {
                return;
            }
            nineGridItemAddHolder.addPhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multi-select picker limited to images without GIF, cropping at a 1:1 ratio
                    // and not saving crops to DCIM.
                    ImagePicker
                            .withMulti(new AvatarSelectPresenter())
                            .mimeTypes(MimeType.ofImage())
                            .filterMimeTypes(MimeType.GIF)
                            .cropSaveInDCIM(false)
                            .setCropRatio(1, 1)
                            .cropRectMinMargin(0)
                            .cropStyle(1)
                            .cropGapBackgroundColor(0)
                            .crop(activity, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // Picks are dropped when no listener is set.
                                    if (onSelectImageListener != null) {
                                        onSelectImageListener.onImagePickComplete(items);
                                    }
                                }
                            });

                }
            });
        }
    }

    public static class AddPhotoViewHolder extends RecyclerView.ViewHolder {

        LinearLayout addPhotoLayout;

        public AddPhotoViewHolder(ViewGroup parent) {
            super(parent);
        }

        public void bindViews() {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Items are inflated with no parent, so the root's layout_* attributes in the item XML are
        // not applied. bindViews() is called right after construction because the holder
        // constructors look up no child views.
        switch (viewType) {
        case TYPE_ADD_PHOTO:
            ViewGroup addPhotoLayout = (ViewGroup) View
                    .inflate(activity, R.layout.item_photo_picker_add, null);
            AddPhotoViewHolder addPhotoViewHolder = new AddPhotoViewHolder(addPhotoLayout) {
                @Override
                public void bindViews() {
                    addPhotoLayout = (LinearLayout) itemView.findViewById(R.id.ll_add_photo);
                }
            };
            addPhotoViewHolder.bindViews();
            return addPhotoViewHolder;
        case TYPE_PHOTO:
            ViewGroup photoLayout = (ViewGroup) View
                    .inflate(activity, R.layout.item_photo_picker, null);
            PhotoViewHolder photoViewHolder = new PhotoViewHolder(photoLayout) {
                @Override
                public void bindViews() {
                    photoImage = (ImageView) itemView.findViewById(R.id.iv_photo);
                    deleteButton = itemView.findViewById(R.id.v_delete);
                    // Hidden when the holder is created; onBindViewHolder shows it for every
                    // photo.
                    deleteButton.setVisibility(View.GONE);
                }
            };
            photoViewHolder.bindViews();
            return photoViewHolder;
        default:
            // getItemViewType returns only the two handled types, so this branch does not run for
            // this adapter's own items.
            return null;
        }
    }

    public void setOnSelectImageListener(OnSelectImageListener listener) {
        this.onSelectImageListener = listener;
    }

    public void addPhotos(List<String> list) {
        // Appends after existing entries without checking maxCount; a null or empty list leaves
        // the data unchanged and does not refresh.
        if (list != null && list.size() > 0) {
            this.photos.addAll(list);
            notifyDataSetChanged();
        }
    }

    public interface OnSelectImageListener {

        void onImagePickComplete(ArrayList<ImageItem> items);
    }
}
