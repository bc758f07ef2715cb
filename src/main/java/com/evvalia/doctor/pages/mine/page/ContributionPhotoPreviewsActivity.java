/*
 * Shows a contribution's photos full screen in a pager, with pre-op images first and post-op
 * images after them. Each post-op image is labelled with its days since the booking date, and a
 * counter shows "current/total". initView attaches the adapter. initData closes the screen if the
 * intent carried no bean, fills in missing lists, jumps to the start page and sets the counter.
 * The adapter reads previewBean directly, so both lists must be non-null whenever it counts or
 * binds pages.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.databinding.AdapterCaseCollectionPhotoPreviewBinding;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityContributionPhotoPreviewBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ContributionPhotoPreviewsActivity extends BaseBindingActivity<ActivityContributionPhotoPreviewBinding> {
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_POSITION = "position";
    /**
     * Read from the intent. When it is null the activity finishes in initData.
     */
    private CaseContributionDetailBean.DataBean previewBean;
    private int startPosition;
    private final MyAdapter adapter = new MyAdapter();

    @Override
    protected void initData() {
        if (previewBean == null) {
            finish();
            return;
        }
        // Null lists are replaced on the bean itself with empty ones, so the size sums and index
        // mapping below never see null.
        CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = previewBean.itemInfo;
        if (itemInfo.beforePics == null) {
            itemInfo.beforePics = new ArrayList<>();
        }
        if (itemInfo.pics == null) {
            itemInfo.pics = new ArrayList<>();
        }
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 3 pre-op and 5 post-op images, page index 4 shows "5/8".
                getBinding().counterText.setText((position + 1) + "/" + (itemInfo.beforePics.size() + itemInfo.pics.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().viewPager.setCurrentItem(startPosition);
        // Set here as well so the counter is right even if no page change is reported for the
        // first page. It reads the pager's actual item, not startPosition.
        getBinding().counterText.setText((getBinding().viewPager.getCurrentItem() + 1) + "/" + (itemInfo.beforePics.size() + itemInfo.pics.size()));
        // Immersive sticky mode hides the status bar and navigation bar. A swipe reveals them only
        // briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void initView() {
        getBinding().viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive.
        getBinding().viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void readIntentExtras() {
        previewBean = ((CaseContributionDetailBean.DataBean) getIntent().getSerializableExtra(EXTRA_BEAN));
        startPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    class MyAdapter extends BaseViewPagerAdapter<BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding>> {

        @Override
        public int getCount() {
            // Total pages equal pre-op plus post-op image counts.
            return previewBean.itemInfo.pics.size() + previewBean.itemInfo.beforePics.size();
        }

        @Override
        protected void bindItem(BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> holder, int position) {
            ImageBean imageBean;
            CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = previewBean.itemInfo;
            // Pages before beforePics.size() map to pre-op images, and the rest are offset. With 2
            // pre-op images, position 3 maps to pics[1]. The label shows "术后第N天" when days is
            // positive, and "术后当天" when days is zero or less.
            if (position < itemInfo.beforePics.size()) {
                imageBean = itemInfo.beforePics.get(position);
                holder.getBinding().dateText.setText("术前");
            } else {
                imageBean = itemInfo.pics.get(position - itemInfo.beforePics.size());
                int days = TimeUtils.getDaysBetween(imageBean.getImageTime(), previewBean.orderInfo.getBookDateMills());
                if (days > 0) {
                    holder.getBinding().dateText.setText("术后第" + days + "天");
                } else {
                    holder.getBinding().dateText.setText("术后当天");
                }
            }
            holder.bindData(imageBean);
            //判断是否是视频，如果是视频，则显示播放视频view
            if (!TextUtils.isEmpty(imageBean.src)) {
                holder.getBinding().videoPlayer.setVideoUrl(imageBean.src, true);
            }
        }

        @Override
        protected BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> createViewHolder(@NotNull ViewGroup container, int position, @NonNull LayoutInflater inflater) {
            BaseBindingViewHolder<AdapterCaseCollectionPhotoPreviewBinding> holder = new BaseBindingViewHolder<>(container, R.layout.adapter_case_collection_photo_preview);
            // The date label is always shown on this screen.
            holder.getBinding().dateText.setVisibility(View.VISIBLE);
            return holder;
        }
    }
}
