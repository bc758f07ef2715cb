/*
 * Supplies the load-more footer for the adapter library's paging: getRootView inflates the app's
 * own footer layout, and the four state getters return the child views, found by id in the holder,
 * that the library switches between for the loading, complete, end and fail states.
 */
package com.evvalia.doctor.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

/**
 * 分页控件
 */

public final class CustomLoadMoreView extends BaseLoadMoreView {
    
    
    /**
     * Returns this app's load-more layout. The end, fail, loading and complete ids below must
     * exist inside it.
     */
    @Override
    public View getRootView(ViewGroup parent) {
        // Passing parent supplies its layout params, while false leaves attaching the footer to
        // the list.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }
    
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }
    
    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
    
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }
    
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }
}
