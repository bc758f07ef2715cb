/*
 * Shows a grid of at most nine image thumbnails, inside a rounded frame, taken from a possibly
 * longer image list. setData keeps the full list in allImages and gives the adapter a trimmed
 * prefix that fills whole rows. updateSpanCount then sets the column count before the adapter is
 * refreshed. When images are hidden, the last visible cell shows the total count. Tapping a cell
 * opens a photo preview of the visible images.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;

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
import com.evvalia.doctor.databinding.AdapterCaseAutoFitImageListBinding;
import com.evvalia.doctor.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseAutoFitImageListView extends RoundedFrameLayout {
    /**
     * Holds every image from the last setData call, while the adapter holds only the shown subset.
     * getAllList returns this live list, not a copy.
     */
    @NotNull
    private List<ImageBean> allImages = new ArrayList<>();
    /**
     * The grid starts at one column; updateSpanCount changes it after each setData.
     */
    private GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
    private final MyAdapter adapter = new MyAdapter();

    public CaseAutoFitImageListView(@NonNull Context context) {
        this(context, null);
    }

    public CaseAutoFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CaseAutoFitImageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default click opens a preview of a copy of the shown images only, so the tapped
        // position indexes the same list. setOnItemClickListener replaces this listener.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Navigation.getInstance()
                    .getRouter()
                    .openPhotosPreview(view.getContext(), new ArrayList<ImageBean>(adapter.getData()), position);
        });

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setPadding(-ViewUtils.dpToPx(2),
                -ViewUtils.dpToPx(2),
                -ViewUtils.dpToPx(2),
                -ViewUtils.dpToPx(2)
        );
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setRoundSize(ViewUtils.dpToPx(5));
    }

    /**
     * Column count follows the number of shown items, capped at 3. For example, 1 image gives 1
     * column, 2 give 2, and 3, 6 or 9 give 3, so 6 and 9 fill two or three full rows. An empty
     * list keeps the current count.
     */
    private void updateSpanCount() {
        final int currentSpaCount = layoutManager.getSpanCount();
        final int newSpanCount = adapter.getData().size();
        if (currentSpaCount == newSpanCount) {
            return;
        }
        if (newSpanCount == 0) {
            return;
        }
        if (currentSpaCount == 3 && newSpanCount > 3) {
            return;
        }
        layoutManager.setSpanCount(Math.min(newSpanCount, 3));
    }

    @NotNull
    public List<ImageBean> getAllList() {
        return allImages;
    }

    public void setData(@Nullable List<ImageBean> data) {
        allImages.clear();
        adapter.getData().clear();
        // Trimming rule: 1–3 images are all shown, 4–5 show the first 3, 6–8 show the first 6, and
        // 9 or more show the first 9. For example, 7 images show 6, and the sixth cell reads "7图".
        if (!ArrayUtils.isEmpty(data)) {
            allImages.addAll(data);
            if (data.size() <= 3) {
                adapter.getData().addAll(data);
            } else if (data.size() <= 5) {
                adapter.getData().addAll(data.subList(0, 3));
            } else if (data.size() <= 8) {
                adapter.getData().addAll(data.subList(0, 6));
            } else {
                adapter.getData().addAll(data.subList(0, 9));
            }
        }
        updateSpanCount();
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Only the adapter is cleared. allImages and the column count keep their values, so getAllList
     * still returns the previous images.
     */
    public void clearData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }


    private class MyAdapter extends BaseBindingListAdapter<AdapterCaseAutoFitImageListBinding, ImageBean> {

        @Override
        protected void convert(BaseBindingViewHolder<AdapterCaseAutoFitImageListBinding> holder, int position, ImageBean item) {
            // The thumbnail is taken from each item's cover field.
            BaseImageUtil.bindCommonImage(holder.getBinding().imageView, item.cover);
            // 最后一个显示的条目在图片未全部显示时标出总数
            if (position == getData().size() - 1 && allImages.size() != getData().size()) {
                holder.getBinding().countView.setVisibility(VISIBLE);
                // The label is the full list size followed by 图, not the number of hidden images.
                holder.getBinding().countView.setText(allImages.size() + "图");
            } else {
                holder.getBinding().countView.setVisibility(GONE);
            }
        }
    }
}
