/*
 * Creates and binds a holder for each page the pager instantiates and keeps the holders of live
 * pages in a map keyed by page position, dropping them on destroy, so getViewPosition can map a
 * page view back to its position. getCount is left to subclasses.
 */
package com.evvalia.commonwidget.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages made of view holders: createViewHolder makes the holder of a page and bindItem fills it.
 */
public abstract class BaseViewPagerAdapter<VH extends RecyclerView.ViewHolder> extends PagerAdapter {

    /**
     * Holds only instantiated pages; a destroyed page's entry is removed.
     */
    private final SparseArray<VH> holders = new SparseArray<>();

    protected abstract VH createViewHolder(@NonNull ViewGroup container, int position, @NonNull LayoutInflater inflater);

    protected abstract void bindItem(VH holder, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = createViewHolder(container, position, LayoutInflater.from(container.getContext()));
        bindItem(holder, position);
        container.addView(holder.itemView);
        // Instantiating the same position again replaces the earlier holder in the map.
        holders.put(position, holder);
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        holders.remove(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * The page that shows view; -1 when none does.
     */
    public int getViewPosition(View view) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.valueAt(i).itemView == view) {
                // Returns the key, the page position, not the map index i.
                return holders.keyAt(i);
            }
        }
        return -1;
    }
}
