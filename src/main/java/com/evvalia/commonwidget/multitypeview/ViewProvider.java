/*
 * Shows items that are themselves View objects: each holder is an empty ChildViewHeightLayout
 * sized by ViewUtils, and binding moves the item view into it.
 */
package com.evvalia.commonwidget.multitypeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewProvider extends ItemViewProvider<View> {
    private final int height;
    private final int width;

    /**
     * UNSET_SIZE leaves both sizes to be derived from the layout manager's orientation.
     */
    public ViewProvider() {
        this(ViewUtils.UNSET_SIZE, ViewUtils.UNSET_SIZE);
    }

    public ViewProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // The view's own layout params are also kept as its tag.
            view.setTag(layoutParams);
        } else {
            layoutParams = view.getLayoutParams();
        }
        ChildViewHeightLayout heightLayout = (ChildViewHeightLayout) holder.itemView;
        // Removes the view bound earlier to this reused container.
        heightLayout.removeAllViews();
        // A View can have only one parent, so it is detached from any previous container before
        // being added here.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (layoutParams != null) {
            heightLayout.addView(view, layoutParams);
        } else {
            heightLayout.addView(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        ViewGroup view = new ChildViewHeightLayout(parent.getContext());
        // The container's size follows the parent's layout manager unless a width or height was
        // given.
        view.setLayoutParams(ViewUtils.createLayoutParams(parent, width, height));
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
