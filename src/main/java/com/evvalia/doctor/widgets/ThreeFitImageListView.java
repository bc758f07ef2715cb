/*
 * A rounded container that shows at most the first three images of a list in a three-column grid.
 * setData keeps the whole list in allList and gives the adapter only the first three, so
 * getAllList still returns every image. The two shorter constructors delegate to the
 * three-argument one, which builds the RecyclerView and sets the corner radius. Touches reach the
 * grid only after an item click listener has been set.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.databinding.AdapterThreeFitImageListBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThreeFitImageListView extends RoundedFrameLayout {

    private static final int SPAN_COUNT = 3;
    private final MyAdapter adapter = new MyAdapter();

    /**
     * Field initializers run after the super constructor, so getContext() is already valid here.
     */
    private GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);

    /**
     * 保存所有的图片
     */
    @NotNull
    private List<ImageBean> allList = new ArrayList<>();

    /**
     * 图片最多显示出三张
     */
    private class MyAdapter extends BaseBindingListAdapter<AdapterThreeFitImageListBinding, ImageBean> {
        @Override
        protected void convert(BaseBindingViewHolder<AdapterThreeFitImageListBinding> helper, int position, ImageBean item) {
            // Reads the adapter's current size: a lone image gets a rounded binding with radius
            // 5.0F, while two or three images use the plain binding.
            if (getData().size() < 2) {
                BaseImageUtil.bindRoundImage(helper.getBinding().imageView, item.cover, 5.0F);
            } else {
                BaseImageUtil.bindCommonImage(helper.getBinding().imageView, item.cover);
            }
        }
    }

    public ThreeFitImageListView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Clears only the displayed items; allList keeps the last list passed to setData.
     */
    public void clearData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @NotNull
    public List<ImageBean> getAllList() {
        return allList;
    }

    /**
     * For null or empty input, both lists end up empty and the grid is cleared. With five images,
     * allList holds five and the adapter holds indices 0, 1 and 2.
     */
    public void setData(@Nullable List<ImageBean> mList) {
        allList.clear();
        adapter.getData().clear();
        if (!ArrayUtils.isEmpty(mList)) {
            allList.addAll(mList);
            if (mList.size() <= 3) {
                adapter.getData().addAll(mList);
            } else {
                adapter.getData().addAll(mList.subList(0, 3));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Nullable
    private OnItemClickListener itemClickListener;

    /**
     * The listener is stored here as well, because dispatchTouchEvent checks it before letting
     * touches through.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
        adapter.setOnItemClickListener(listener);
    }

    public ThreeFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RecyclerView listView = new RecyclerView(getContext());
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);
        // A negative padding pulls the grid outward by 2dp on every side.
        int spacing = -ViewUtils.dpToPx(2.0F);
        listView.setPadding(spacing, spacing, spacing, spacing);
        addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 5dp corners, matching the radius used for a lone image.
        setRoundSize(ViewUtils.dpToPx(5.0F));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without an item click listener, children never receive touches, and the event is
        // reported to the parent as unhandled.
        if (itemClickListener != null) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }
}
