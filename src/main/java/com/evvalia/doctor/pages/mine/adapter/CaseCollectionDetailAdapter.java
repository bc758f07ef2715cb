/*
 * Shows a case collection's notes as a numbered timeline, hiding the connector above the first row
 * and below the last. Each row gets an image strip and text that collapses to about two lines with
 * an expand/collapse toggle. Data is set through setReversedData, which copies the list,
 * optionally reverses it and records the order in reversed so the numbers match. Measuring the
 * text is deferred with post until the row has a width, and a tag check drops the result if the
 * row has since been recycled.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.databinding.AdapterCaseCollectionDetailBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaseCollectionDetailAdapter extends BaseBindingListAdapter<AdapterCaseCollectionDetailBinding, CaseCollectionDetailBean.DataBean.ItemListData> {

    /**
     * Set by setReversedData; convert reads it to number rows counting up from the top when true,
     * or counting down from the list size when false.
     */
    public boolean reversed = false;

    /**
     * Passing data here leaves reversed as it was, so the note numbers follow whichever order
     * setReversedData last recorded.
     */
    @Override
    @Deprecated
    public void setNewData(@Nullable List<CaseCollectionDetailBean.DataBean.ItemListData> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseBindingViewHolder<AdapterCaseCollectionDetailBinding> holder, int position, CaseCollectionDetailBean.DataBean.ItemListData info) {
        // Position 0 hides the upper connector and the last position hides the lower one; with a
        // single item both are hidden.
        if (position == 0) {
            holder.getBinding().firstView.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().firstView.setVisibility(View.VISIBLE);
        }
        if (position == getData().size() - 1) {
            holder.getBinding().secondView.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().secondView.setVisibility(View.VISIBLE);
        }
        // With 5 items, the reversed case numbers positions 0..4 as 1..5 and the other case as
        // 5..1. Either way each note keeps the same number, because reversing also flips its
        // position: the API's first item is always note 5.
        int index = reversed ? position + 1 : getData().size() - position;
        // The label reads "note N" (第N篇笔记).
        holder.getBinding().secondTextView.setText("第" + (index) + "篇笔记");

        holder.getBinding().imageList.setData(info.pics);
        holder.getBinding().imageList.setOnItemClickListener((adapter, view1, position1) -> getOnItemClickListener().onItemClick(adapter, view1, position));

        // The tag records which item this row was last bound to; the posted runnable compares
        // against it.
        holder.getBinding().firstTextView.setTag(info);
        // Empty text or text of 20 characters or fewer is shown in full with the toggle hidden,
        // and no measuring is done.
        if (TextUtils.isEmpty(info.content) || info.content.length() <= 20) {
            holder.getBinding().thirdTextView.setVisibility(View.GONE);
            holder.getBinding().firstTextView.setText(info.content);
            return;
        }
        // Text longer than about two lines gets an expand/collapse toggle
        holder.getBinding().firstTextView.post(() -> {
            // Skip if the row has since been rebound to another item.
            if (holder.getBinding().firstTextView.getTag() != info) {
                return;
            }
            // getWidth is only meaningful after layout, which is why this code runs inside post
            // rather than directly in convert.
            int textViewWidth = holder.getBinding().firstTextView.getWidth();
            TextPaint textPaint = holder.getBinding().firstTextView.getPaint();
            // len is how many line widths the text would fill if laid out as one run: 1900px of
            // text in a 1000px-wide view gives 1.9, the cutoff used next.
            float len = textPaint.measureText(info.content, 0, info.content.length()) / textViewWidth;
            if (len > 1.9f) {
                holder.getBinding().thirdTextView.setVisibility(View.VISIBLE);
                // The flag is stored on the item itself, so the expanded state survives scrolling,
                // and notifyItemChanged reruns convert to redraw with the new state.
                holder.getBinding().thirdTextView.setOnClickListener(v -> {
                    info.showAllContent = !info.showAllContent;
                    notifyItemChanged(position);
                });
                ViewUtils.expandTouchArea(holder.getBinding().thirdTextView);
                if (info.showAllContent) {
                    // Expanded rows show "collapse" (收起) and the full text.
                    holder.getBinding().thirdTextView.setText("收起");
                    holder.getBinding().firstTextView.setText(info.content);
                } else {
                    holder.getBinding().thirdTextView.setText("展开");
                    // Scales the character count to two lines' worth: 300 characters at len 3.0
                    // gives 200. Five fewer (195) are then passed to setTextEllipsized.
                    int targetLen = (int) (info.content.length() * 2 / len);
                    ViewUtils.setTextEllipsized(holder.getBinding().firstTextView, info.content, targetLen - 5);
                }
            } else {
                holder.getBinding().thirdTextView.setVisibility(View.GONE);
                holder.getBinding().firstTextView.setText(info.content);
            }
        });
    }

    /**
     * 降序或者按接口顺序排序
     */
    public void setReversedData(@Nullable List<CaseCollectionDetailBean.DataBean.ItemListData> data, boolean reversed) {
        // The flag is stored before the data is set, so the convert calls that follow number the
        // rows for the new order.
        this.reversed = reversed;
        List<CaseCollectionDetailBean.DataBean.ItemListData> list;
        // A null list becomes empty. A non-null list is copied, so reversing never reorders the
        // caller's list.
        if (data == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>(data);
        }

        if (reversed) {
            Collections.reverse(list);
        }
        super.setNewData(list);
    }
}
