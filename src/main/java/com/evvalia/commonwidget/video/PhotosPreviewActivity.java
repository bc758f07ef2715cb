/*
 * Shows a swipeable full-screen pager of media items passed in through the intent, binding each
 * page to an item and giving it a video player when the item has a source URL. onCreate reads the
 * list and start index, attaches the adapter, then positions the pager and sets up the "n/total"
 * counter. readIntent must run before the other two, because the inner adapter reads the
 * activity's images field directly and shows whatever list readIntent stored.
 */
package com.evvalia.commonwidget.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.base.BasicActivity;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.databinding.ActivityPhotoPreviewBinding;
import com.evvalia.commonwidget.databinding.AdapterCaseCollectionPhotoPreviewBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PhotosPreviewActivity extends BasicActivity {

    private ActivityPhotoPreviewBinding binding;
    private final MyAdapter adapter = new MyAdapter();
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_POSITION = "position";
    private ArrayList<ImageBean> images;
    private int position;

    protected @LayoutRes
    int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    public ActivityPhotoPreviewBinding getBinding() {
        return binding;
    }

    /**
     * Must follow initAdapter, since ViewPager ignores setCurrentItem while its adapter has no
     * pages.
     */
    protected void initPager() {
        getBinding().vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Turns the zero-based index into one-based text, e.g. index 2 of 5 images shows
                // "3/5".
                getBinding().tvCount.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getBinding().vpPager.setCurrentItem(position);
        // With a single image the counter keeps the layout's own text, since no page change
        // follows.
        if (images != null && images.size() > 1)
            getBinding().tvCount.setText(getBinding().vpPager.getCurrentItem() + 1 + "/" + images.size());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    protected void initAdapter() {
        getBinding().vpPager.setAdapter(adapter);
        // Keeps two pages on each side alive, so nearby players are not rebuilt on every swipe.
        getBinding().vpPager.setOffscreenPageLimit(2);
    }

    protected void readIntent() {
        // Expects a serializable ArrayList of ImageBean; position defaults to 0 when absent.
        images = (ArrayList<ImageBean>) getIntent().getSerializableExtra(EXTRA_LIST);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(BR.activity, this);
        readIntent();
        initAdapter();
        initPager();
    }

    class MyAdapter extends BaseViewPagerAdapter<BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding>> {

        @Override
        public int getCount() {
            // A null or empty list yields no pages.
            return ArrayUtils.isEmpty(images) ? 0 : images.size();
        }

        @Override
        protected void bindItem(BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> holder, int position) {
            ImageBean imageBean = images.get(position);
            holder.bindData(imageBean);
            // Only items with a non-empty src get a player. Passing true also extracts a cover
            // frame, and the view ignores a URL it already holds, so rebinding a page does not
            // restart loading.
            if (!TextUtils.isEmpty(imageBean.src)) {
                holder.getBinding().videoPlayer.setVideoUrl(imageBean.src, true);
            }
        }

        @Override
        protected BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> createViewHolder(@NotNull ViewGroup container, int position, @NonNull LayoutInflater inflater) {
            return new BaseBindingViewHolder<>(container, R.layout.adapter_case_collection_photo_preview);
        }

    }
}
