/*
 * Shows a contribution's bill screen: a tip text whose last 31 characters are recoloured, above a
 * vertical list of the images passed in the intent. Each image fills the list width, and its
 * height follows the image's aspect ratio.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityContributionBillsDetailBinding;

import java.util.ArrayList;

/**
 * 案例投稿账单页
 */
public class ContributionBillsDetailActivity extends BaseBindingActivity<ActivityContributionBillsDetailBinding> {

    /**
     * Key for a Serializable ArrayList of ImageBean.
     */
    public static final String EXTRA_IMAGE_LIST = "list";
    private ArrayList<ImageBean> images;


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The tip text must be at least 31 characters long. For a 40-character tip, characters 9
        // to 39 get the colour.
        SpannableString ss = new SpannableString(getBinding().tipText.getText().toString());
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff595f)), ss.length() - 31, ss.length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getBinding().tipText.setText(ss);
        BaseBindingListAdapter<ViewDataBinding, ImageBean> adapter
                = new BaseBindingListAdapter<ViewDataBinding, ImageBean>(images) {
            // Loads each bean's cover into the item's root view without cropping.
            @Override
            protected void convert(BaseBindingViewHolder<ViewDataBinding> holder, int position, ImageBean bean) {
                // The cast holds because createItemHolder always uses an ImageView as the item
                // root.
                BaseImageUtil.bindCommonNoCrop(((ImageView) holder.itemView), bean.cover);
            }

            @Override
            protected @NonNull
            BaseBindingViewHolder<ViewDataBinding> createItemHolder(@NonNull ViewGroup parent, int viewType) {
                // Adjusted view bounds with wrap-content height make the image keep its aspect
                // ratio at full list width.
                ImageView imageView = new AppCompatImageView(parent.getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT
                        , RecyclerView.LayoutParams.WRAP_CONTENT));//设置宽度屏幕宽度 高度自适应
                return new BaseBindingViewHolder<>(imageView);

            }
        };
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void readIntentExtras() {
        // initView hands this list to the adapter, so it must be read before the view is built.
        images = (ArrayList<ImageBean>) getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
    }
}
