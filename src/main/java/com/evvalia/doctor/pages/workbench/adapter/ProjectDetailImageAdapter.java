/*
 * Shows a list of image URLs, each loaded with Glide into an ImageView whose height is resized
 * when the image arrives, so the picture fills the view width without distortion.
 * onCreateViewHolder always builds MyHolder, which is why onBindViewHolder can cast the holder.
 * The URL list given to the constructor is read directly for the count and for each row's URL.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import java.util.List;

public class ProjectDetailImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> imageUrls;
    private Context context;
    public ProjectDetailImageAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, so that list must not be null.
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ImageView imageView = ((MyHolder) holder).imageView;

        // ALL keeps both the original download and the decoded result in the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imageUrls.get(position))
                .placeholder(R.drawable.default_img_doctor)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource source, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds, which match the
                        // image's proportions once the height below is set.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        // Keep the image's aspect ratio: scale the height to the available width
                        ViewGroup.LayoutParams vp = imageView.getLayoutParams();
                        int imageWidth = drawable.getIntrinsicWidth();
                        int imageHeight = drawable.getIntrinsicHeight();

                        int width = imageView.getWidth();
                        width -= imageView.getPaddingLeft() + imageView.getPaddingRight();
                        // For a 1080-pixel-wide view with no padding and a 540×960 image, scale is
                        // 2.0 and the height becomes 1920.
                        float scale = (float) width / imageWidth;
                        int height = Math.round((float) imageHeight * scale);
                        height += imageView.getPaddingTop() + imageView.getPaddingBottom();
                        vp.height = height;
                        imageView.setLayoutParams(vp);
                        // Returning false lets Glide still place the drawable into the view.
                        return false;
                    }
                })
                .into(imageView);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's own layout_ parameters are not
        // applied to the item.
        return new MyHolder(View.inflate(context, R.layout.item_project_detail_image_list, null));
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so each bind reuses it.
         */
        private ImageView imageView;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_fans_project_detail_image);
        }
    }
}
