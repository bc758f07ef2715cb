/*
 * Applies the advisory-setting screen's two variables to its views. setArticle sets bit 0x1,
 * setActivity bit 0x2 and invalidateAll bit 0x4 in mDirtyFlags, and each then requests a rebind.
 * executeBindings snapshots and clears those bits, updates the article-driven views when the mask
 * 0x5 matches, and updates the three click listeners when 0x6 matches. The article decides whether
 * the add entry (mboundView1) shows and supplies the cover image, while the activity receives
 * save, add-article and delete-article clicks through three cached listener objects.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class ActivityAdvisorySettingBindingImpl extends ActivityAdvisorySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 6 to 9, so mapBindings
        // can find them by id; slots 0 to 5 are the views tagged for expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.et_welcome, 7);
        sViewsWithIds.put(R.id.tv_article_title, 8);
        sViewsWithIds.put(R.id.tv_article_labels, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    private com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl mActivityOnSaveClickAndroidViewViewOnClickListener;
    private com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl1 mActivityOnAddArticleClickAndroidViewViewOnClickListener;
    private com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl2 mActivityOnDeleteArticleClickAndroidViewViewOnClickListener;

    public ActivityAdvisorySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of slots, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAdvisorySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The id views are handed to the superclass in its
        // parameter order, so slot 7 becomes etWelcome, 9 tvArticleLabels, 8 tvArticleTitle and 6
        // tvCount.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the expression views in slots 0 to 5 have their lookup tags cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 0x4, so every view gets a value even before either variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x5 and 0x6, so a full invalidate refreshes the article
                // views and the listeners together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the article and id 1 the activity, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setArticle((com.evvalia.api.bean.common.ArticleBean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.evvalia.api.bean.common.ArticleBean Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Example: setArticle alone leaves dirtyFlags at 0x1. 0x1 & 0x5 is non-zero but 0x1 &
            // 0x6 is zero, so only the article views are rebound and the listeners stay as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Likewise, 0x2 matches only 0x6, so changing the activity rebinds the three listeners
            // but leaves the visibility and the image untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock the setters use means a variable set during
            // this pass re-marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String articleArticleCoverImg = null;
        com.evvalia.api.bean.common.ArticleBean article = mArticle;
        int articleVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity activity = mActivity;
        com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl activityOnSaveClickAndroidViewViewOnClickListener = null;
        com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl1 activityOnAddArticleClickAndroidViewViewOnClickListener = null;
        boolean articleNull = false;
        com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl2 activityOnDeleteArticleClickAndroidViewViewOnClickListener = null;

        // Article block: runs when the article changed or everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            // read article.articleCoverImg
            if (article != null) {
                // articleCoverImg stays null when there is no article, and null is what
                // bindRoundImage then receives.
                articleArticleCoverImg = article.articleCoverImg;
            }
            // read article == null
            articleNull = (article) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(articleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read article == null ? android.view.View.VISIBLE : android.view.View.GONE
            articleVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((article) == (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each listener is created once and re-pointed at the current activity. If activity is
        // null, all three locals stay null and the click handlers are removed below.
        if ((dirtyFlags & 0x6L) != 0) {
            if(activity != null) {
                if (mActivityOnSaveClickAndroidViewViewOnClickListener == null) {
                    mActivityOnSaveClickAndroidViewViewOnClickListener = new com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl();
                }
                activityOnSaveClickAndroidViewViewOnClickListener = mActivityOnSaveClickAndroidViewViewOnClickListener.setValue(activity);
            }
            if(activity != null) {
                if (mActivityOnAddArticleClickAndroidViewViewOnClickListener == null) {
                    mActivityOnAddArticleClickAndroidViewViewOnClickListener = new com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl1();
                }
                activityOnAddArticleClickAndroidViewViewOnClickListener = mActivityOnAddArticleClickAndroidViewViewOnClickListener.setValue(activity);
            }
            if(activity != null) {
                if (mActivityOnDeleteArticleClickAndroidViewViewOnClickListener == null) {
                    mActivityOnDeleteArticleClickAndroidViewViewOnClickListener = new com.evvalia.doctor.databinding.ActivityAdvisorySettingBindingImpl.OnClickListenerImpl2();
                }
                activityOnDeleteArticleClickAndroidViewViewOnClickListener = mActivityOnDeleteArticleClickAndroidViewViewOnClickListener.setValue(activity);
            }

            this.mboundView1.setOnClickListener(activityOnAddArticleClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnDeleteArticleClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnSaveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Trace: with no article the value is View.VISIBLE, so the add entry shows. Once an
            // article is set it becomes View.GONE, and the next line passes the same article to
            // ViewUtils.setViewEmptyGone for the frame mboundView2.
            this.mboundView1.setVisibility(articleVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.mboundView2, article);
            // Passes the cover string, which is null when there is no article, to
            // BaseImageUtil.bindRoundImage for mboundView3, together with the constant 5.0f.
            com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.mboundView3, articleArticleCoverImg, 5.0f);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's save handler; value is set whenever this
            // listener is installed.
            this.value.onSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Add-article handler, installed on mboundView1, which is only visible while no
            // article is set.
            this.value.onAddArticleClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity value;
        public OnClickListenerImpl2 setValue(com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delete handler, installed on the image mboundView4.
            this.value.onDeleteArticleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): article == null ? View.VISIBLE : View.GONE (article != null)
        flag 4 (0x10L): article == null ? View.VISIBLE : View.GONE (article == null)
    flag mapping end*/
}
