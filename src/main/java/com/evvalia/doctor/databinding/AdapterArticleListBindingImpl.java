/*
 * Binds an ArticleBean to a list row. The author's avatar and the cover go into ImageViews, and
 * the author's name and like count go into TextViews. The constructor maps seven views and calls
 * invalidateAll. setArticle sets dirty bit 0x1. executeBindings reads and clears the flags under
 * the lock, copies four fields from the article, and pushes them to the views through
 * BaseImageUtil and TextViewBindingAdapter whenever bit 0x1 or 0x2 is set.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class AdapterArticleListBindingImpl extends AdapterArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title and tv_labels go to slots 5 and 6; the superclass receives them as titleView
        // and labelsView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_labels, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView likeCountView;
    @NonNull
    private final android.widget.ImageView coverImage;

    public AdapterArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the avatar, name, like count and cover at 1 to 4, and the
        // two id-mapped TextViews at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes first because the superclass constructor takes labelsView before titleView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[3];
        this.likeCountView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[4];
        this.coverImage.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds all four views even with no article.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setArticle((com.evvalia.api.bean.common.ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.evvalia.api.bean.common.ArticleBean Article) {
        // The field is stored before the rebind request, so executeBindings sees the new article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Locked snapshot-and-clear: a setArticle call that happens during the bind sets a new
            // bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleCoverImg = null;
        java.lang.String articleReleaseHead = null;
        java.lang.String articleLikeNumber = null;
        java.lang.String articleReleaseName = null;
        com.evvalia.api.bean.common.ArticleBean article = mArticle;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves all four strings null, so the row is rebound with null
                // text and null image values.
                if (article != null) {
                    // read article.articleCoverImg
                    articleCoverImg = article.articleCoverImg;
                    // read article.releaseHead
                    articleReleaseHead = article.releaseHead;
                    // read article.likeNumber
                    articleLikeNumber = article.likeNumber;
                    // read article.releaseName
                    articleReleaseName = article.releaseName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string is passed unchanged to BaseImageUtil's circle-image binder.
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImageMaleDoctor(this.avatarImage, articleReleaseHead);
            // Null text leaves the TextView empty; text equal to the current text is not set
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, articleReleaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, articleLikeNumber);
            // The cover string and the value 5, cast to float, are passed to BaseImageUtil's
            // rounded-image binder.
            com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.coverImage, articleCoverImg, (float) 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
