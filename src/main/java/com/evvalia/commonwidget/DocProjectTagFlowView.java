/*
 * Shows a list of strings as wrapping tag chips, using a RecyclerView laid out by a
 * FlexboxLayoutManager whose single TagFlowAdapter makes each chip a SuperTextView. The chained
 * setters push style values into the adapter, which stores them in fields and reapplies them to
 * every chip in convert. A style change therefore shows on the rebind that updateStyle triggers.
 * setList and setOnItemClickListener forward straight to the same adapter.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DocProjectTagFlowView extends RecyclerView {
    private final TagFlowAdapter adapter = new TagFlowAdapter();

    public DocProjectTagFlowView(@NonNull Context context) {
        this(context, null);
    }

    public DocProjectTagFlowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocProjectTagFlowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutManager layoutManager = new FlexboxLayoutManager(context);
        setLayoutManager(layoutManager);
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        setNestedScrollingEnabled(false);
        setAdapter(adapter);
    }

    public DocProjectTagFlowView setTextColorAndSize(@ColorRes int colorRes, int textSize) {
        // updateStyle reads 0 for a colour resource, and any negative number for the other values,
        // as "keep current". Each setter passes those sentinels for the fields it leaves alone.
        adapter.updateStyle(colorRes, textSize, 0, -1, -1, -1, -1);
        return this;
    }

    public DocProjectTagFlowView setBackgroundColorAndRadius(@ColorRes int colorRes, int radius) {
        // Unlike padding and margin, radius is stored in cornerRadius as given, with no dpToPx
        // conversion, whereas the default radius is converted from 500 dp.
        adapter.updateStyle(0, -1, colorRes, radius, -1, -1, -1);
        return this;
    }

    public DocProjectTagFlowView setItemPadding(float horizontal, float vertical) {
        adapter.updateStyle(0, -1, 0, -1, horizontal, vertical, -1);
        return this;
    }

    public DocProjectTagFlowView setItemMargin(float itemMargin) {
        adapter.updateStyle(0, -1, 0, -1, -1, -1, itemMargin);
        // 抵消子项外边距，使标签与控件边缘对齐
        int dis = -ViewUtils.dpToPx(itemMargin / 2f);
        // With itemMargin 10, convert gives each chip 5 dp on every side. A padding of minus 5 dp
        // then pulls the outer chips flush while neighbours stay 10 dp apart.
        setPadding(dis, dis, dis, dis);
        return this;
    }

    public void setList(List<String> items) {
        this.adapter.setNewData(items);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.adapter.setOnItemClickListener(listener);
    }

    @NotNull
    @Override
    public TagFlowAdapter getAdapter() {
        return adapter;
    }

    public static class TagFlowAdapter extends BaseBindingListAdapter<ViewDataBinding, String> {
        @ColorRes
        private int textColorRes = R.color.color_333333;
        @ColorRes
        private int backgroundColorRes = R.color.color_f8f8f8;
        /**
         * textSize is passed to setTextSize without conversion, while the size fields below are
         * kept in pixels after dpToPx.
         */
        private int textSize = 12;
        private int cornerRadius = ViewUtils.dpToPx(500f);
        private int horizontalPadding = ViewUtils.dpToPx(10f);
        private int verticalPadding = ViewUtils.dpToPx(5f);
        private int itemMargin = ViewUtils.dpToPx(10f);


        @NonNull
        @Override
        protected BaseBindingViewHolder<ViewDataBinding> createItemHolder(@NonNull ViewGroup parent, int viewType) {
            // Chips are built in code rather than inflated, so the holder wraps a bare
            // SuperTextView and convert has to supply its layout params.
            return new BaseBindingViewHolder<>(new SuperTextView(parent.getContext()));
        }

        @Override
        protected void convert(BaseBindingViewHolder<ViewDataBinding> holder, int position, String bean) {
            SuperTextView textView = (SuperTextView) holder.itemView;
            // Every style field is reapplied on each bind because a recycled chip may still carry
            // an older style.
            textView.setTextColor(ContextCompat.getColor(holder.getItemContext(), textColorRes));
            textView.setTextSize(textSize);
            textView.setSolid(ContextCompat.getColor(holder.getItemContext(), backgroundColorRes));
            textView.setCorner((float) cornerRadius);
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            // A chip that has no layout params yet gets Flexbox params with wrap_content in both
            // directions.
            if (layoutParams == null) {
                layoutParams = new FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Half the margin goes on each side, and integer division drops an odd pixel: 27 px
            // gives 13 px per side.
            layoutParams.setMargins(itemMargin / 2, itemMargin / 2, itemMargin / 2, itemMargin / 2);
            textView.setLayoutParams(layoutParams);
            textView.setText(bean);
        }

        private void updateStyle(@ColorRes int textColor, int textSize, @ColorRes int bgColor, int radius, float horizontalPadding, float verticalPadding, float margin) {
            if (textColor != 0) {
                this.textColorRes = textColor;
            }
            if (textSize >= 0) {
                this.textSize = textSize;
            }
            if (bgColor != 0) {
                this.backgroundColorRes = bgColor;
            }
            if (radius >= 0) {
                this.cornerRadius = radius;
            }
            if (horizontalPadding >= 0) {
                this.horizontalPadding = ViewUtils.dpToPx(horizontalPadding);
            }
            if (verticalPadding >= 0) {
                this.verticalPadding = ViewUtils.dpToPx(verticalPadding);
            }
            if (margin >= 0) {
                this.itemMargin = ViewUtils.dpToPx(margin);
            }
            // Rebinds every chip so the stored style also reaches views already on screen.
            notifyDataSetChanged();
        }
    }
}
