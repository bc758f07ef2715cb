/*
 * Turns an optional video url and a list of picture urls into one list of ImageBean items and
 * shows them in a three-column grid of square tiles. setMedia replaces the list and the tile
 * limit, then refreshes the adapter. The inner adapter reads that same list and limit. A tap
 * passes the whole list and the tapped index to PhotosPreviewActivity, even when the limit hides
 * some tiles.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of square tiles showing a video (by its poster) followed by pictures; a tap opens the
 * preview of all of them at the tapped one, where the video plays.
 */
public class AutoImageListView extends RecyclerView {
    private static final int SPAN_COUNT = 3;
    private final ArrayList<ImageBean> items = new ArrayList<>();
    /**
     * Upper bound on tiles shown: getItemCount returns min(items.size(), maxCount), so 5 items
     * with maxCount 3 show 3 tiles.
     */
    private int maxCount = Integer.MAX_VALUE;

    public AutoImageListView(@NonNull Context context) {
        this(context, null);
    }

    public AutoImageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setAdapter(new TileAdapter());
    }

    /**
     * Shows the video first when videoUrl is set (its tile shows videoPoster), then each picture.
     */
    public void setMedia(String videoPoster, String videoUrl, List<String> picUrls) {
        setMedia(videoPoster, videoUrl, picUrls, Integer.MAX_VALUE);
    }

    /**
     * As setMedia, showing at most maxCount tiles; the preview still holds every item.
     */
    public void setMedia(String videoPoster, String videoUrl, List<String> picUrls, int maxCount) {
        this.maxCount = maxCount;
        // Each call replaces the earlier media instead of adding to it.
        items.clear();
        // A null or empty videoUrl means no video tile, and videoPoster is then unused; when a
        // video is present it is always item 0, ahead of the pictures.
        if (!TextUtils.isEmpty(videoUrl)) {
            items.add(ImageBeanItemUtils.createImageBean(videoUrl, 0, videoPoster, 0, 0, 0, 0));
        }
        if (picUrls != null) {
            for (String url : picUrls) {
                items.add(ImageBeanItemUtils.createCoverBean(url, 0, 0, 0, 0));
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    private class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RatioImageView's default ratio of 1 makes each tile as tall as its grid column is
            // wide.
            RatioImageView imageView = new RatioImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int margin = ViewUtils.dpToPx(2);
            GridLayoutManager.LayoutParams params = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            imageView.setLayoutParams(params);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseImageUtil.bindCommonImage((ImageView) holder.itemView, items.get(position).cover);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), PhotosPreviewActivity.class);
                // The items are copied into a new ArrayList at tap time, so the intent gets its
                // own list instead of the view's field.
                intent.putExtra(PhotosPreviewActivity.EXTRA_LIST, new ArrayList<>(items));
                // The position is read at tap time rather than captured at bind time, so it stays
                // right if rows have moved since binding; it indexes the full list because the
                // visible tiles are the list's leading items.
                intent.putExtra(PhotosPreviewActivity.EXTRA_POSITION, holder.getAdapterPosition());
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return Math.min(items.size(), maxCount);
        }
    }
}
