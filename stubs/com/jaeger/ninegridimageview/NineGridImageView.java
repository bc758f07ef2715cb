// Stand-in for laobie's NineGridImageView (com.jaeger.ninegridimageview.NineGridImageView), which no
// registry serves: a ViewGroup showing up to nine images as square cells, three to a row (two for
// four images), separated by a gap; the adapter makes, fills and handles clicks on the cells.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private NineGridImageViewAdapter<T> adapter;
    private List<T> imagesData = new ArrayList<>();
    private int gap;
    private int columns = 3;
    private int gridSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Gap between cells in pixels. */
    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setImagesData(List<T> lists) {
        removeAllViews();
        imagesData = new ArrayList<>();
        if (lists == null || lists.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        imagesData.addAll(lists.size() > MAX_SIZE ? lists.subList(0, MAX_SIZE) : lists);
        columns = imagesData.size() == 4 ? 2 : 3;
        for (int i = 0; i < imagesData.size(); i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemImageClick(getContext(), index, imagesData);
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = imagesData.size();
        int height = 0;
        if (count > 0) {
            int totalWidth = width - getPaddingLeft() - getPaddingRight();
            // Every image gets the same third-width cell here, even a single one. This stub has
            // none of the library's single-image size or show-style settings.
            gridSize = Math.max(0, (totalWidth - gap * 2) / 3);
            int rows = (count + columns - 1) / columns;
            height = gridSize * rows + gap * (rows - 1) + getPaddingTop() + getPaddingBottom();
            int cellSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + (gridSize + gap) * column;
            int top = getPaddingTop() + (gridSize + gap) * row;
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
