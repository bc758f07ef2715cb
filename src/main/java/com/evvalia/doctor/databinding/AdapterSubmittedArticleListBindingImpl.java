/*
 * Renders one submitted article into a row that shows the title, the author avatar, the author
 * name and the upload time with a fixed prefix. setArticle stores the article, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock, reads the article's public fields once and pushes them to four child
 * views. The LinearLayout root itself receives no data.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterSubmittedArticleListBindingImpl extends AdapterSubmittedArticleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterSubmittedArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the LinearLayout root and the four children assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSubmittedArticleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind writes every child, with null values if no article has
        // been set yet.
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
        // 3 is the variable id of the bound article
        if (3 == variableId) {
            setArticle((com.evvalia.api.bean.doctor.mine.SubmittedArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setArticle(@Nullable com.evvalia.api.bean.doctor.mine.SubmittedArticleBean Article) {
            this.article = Article;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property id 3, the same id setVariable accepts, before scheduling the
            // rebind.
            notifyPropertyChanged(3);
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
            // Clearing inside the lock means a setArticle call racing with this pass sets bit 0x1
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.doctor.mine.SubmittedArticleBean article = this.article;
        java.lang.String releaseHead = null;
        java.lang.String uploadTimeUp = null;
        java.lang.String articleTitle = null;
        java.lang.String uploadTime = null;
        java.lang.String releaseName = null;

        // The 0x3 mask covers both the article bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null article, all four fields stay null.
                if (article != null) {
                    // read article.releaseHead
                    releaseHead = article.releaseHead;
                    // read article.articleTitle
                    articleTitle = article.articleTitle;
                    // read article.uploadTime
                    uploadTime = article.uploadTime;
                    // read article.releaseName
                    releaseName = article.releaseName;
                }

                // read ("上传于") + (uploadTime)
                uploadTimeUp = ("上传于") + (uploadTime);
        }
        // uploadTimeUp is built even when the article is null, and Java string concatenation then
        // gives the prefix followed by the text null; an uploadTime of abc gives the prefix
        // followed by abc.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, articleTitle);
            // releaseHead goes to BaseImageUtil.bindCircleImageMaleDoctor together with
            // mboundView2 rather than being set on the view directly.
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImageMaleDoctor(this.mboundView2, releaseHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, releaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uploadTimeUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
