/*
 * A FrameLayout that builds one vertical RecyclerView as its only child and hands a
 * ProjectBannerAdapter to it through setAdapter.
 */
package com.evvalia.doctor.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MultiPickResultView extends FrameLayout {

    ArrayList<String> photos;
    RecyclerView recyclerView;

    private int maxCount;

    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPickResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inner list is created before anything else, because setAdapter() reaches
        // recyclerView without a null check.
        setupRecyclerView(context, attrs);
        readAttributes(context, attrs);
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultiPickResultView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

    }

    private void applyAttributes(Context context, AttributeSet attrs) {

    }

    private void setupRecyclerView(Context context, AttributeSet attrs) {
        // Receives the same AttributeSet, so XML attributes given to this view are also applied to
        // the inner list.
        recyclerView = new RecyclerView(context, attrs);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        addView(recyclerView);
    }

    public void setAdapter(ProjectBannerAdapter projectBannerAdapter) {
        recyclerView.setAdapter(projectBannerAdapter);
        // Fixed size tells the list that adapter changes do not change its own size; with nested
        // scrolling off, an enclosing scroll container scrolls instead.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
