/*
 * Keeps its own copy of the list and builds a fresh holder for every page the pager instantiates,
 * binding it with the item at the page position taken modulo the item count. The cycle flag
 * changes only the count reported to the pager. A click on a page reports the item index, not the
 * pager position. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged, from
 * setData or setCycle, makes the pager destroy and rebuild its pages.
 */
package com.evvalia.commonwidget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a list, one holder per page; when cycling, the pages repeat without end (getCount is
 * Integer.MAX_VALUE and page p shows item p % getRealCount()).
 */
public abstract class BaseMaxViewPagerAdapter<VH extends BaseViewHolder, T> extends PagerAdapter {

    /**
     * A copy: later changes to the caller's list are not seen; the list returned by getData is
     * this one.
     */
    private final List<T> data = new ArrayList<>();
    private boolean cycle;
    @Nullable
    private OnItemClickListener onItemClickListener;

    /**
     * A null list gives an adapter with no pages.
     */
    public BaseMaxViewPagerAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType, @NonNull LayoutInflater layoutInflater);

    protected abstract void onBindViewHolder(VH holder, int position, T data);

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getRealCount() {
        return data.size();
    }

    public boolean isCycle() {
        return cycle;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // An empty list reports 0 pages even when cycling, so instantiateItem is never asked for a
        // page and the modulo below never divides by zero.
        return cycle && !data.isEmpty() ? Integer.MAX_VALUE : data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 items and cycling on, page 7 shows item 1; without cycling the position
        // is already below the count and is unchanged.
        final int realPosition = position % getRealCount();
        // The view type is always 0, and no holder is reused between pages.
        VH holder = onCreateViewHolder(container, 0, LayoutInflater.from(container.getContext()));
        onBindViewHolder(holder, realPosition, data.get(realPosition));
        // realPosition is captured per page, while onItemClickListener is read at click time, so a
        // listener set after the page was built is still called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, realPosition);
                }
            }
        });
        container.addView(holder.itemView);
        // The page's view serves as its key object, which isViewFromObject and destroyItem depend
        // on.
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
