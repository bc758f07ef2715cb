/*
 * Shows picked image paths as thumbnails, each with a visible delete control; tapping delete
 * removes that item from the adapter's list.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;

public class ProjectBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProjectBannerAdapter() {
        super(R.layout.item_photo_picker);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        ImageView imageView = holder.getView(R.id.iv_photo);
        View delete = holder.getView(R.id.v_delete);
        // getContext here is the context BaseQuickAdapter holds for its RecyclerView.
        BaseImageUtil.loadCommonImage(getContext(), imageView, path);

        delete.setVisibility(View.VISIBLE);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The position is read at click time, not captured at bind time, because earlier
                // removals shift rows. NO_POSITION means the holder no longer maps to an item, so
                // nothing is removed.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                removeAt(position);

            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
