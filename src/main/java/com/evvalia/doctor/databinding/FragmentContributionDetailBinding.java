/*
 * Exposes the contribution-detail layout's views as final fields: a voice player, a head image,
 * before- and after-surgery lists, and two text views. It also holds three layout variables: the
 * fragment, the case data and the comment data. Instances come from inflate, which builds the tree
 * from R.layout.fragment_contribution_detail, or from bind, which wraps a tree already inflated
 * from that layout. The setters are abstract, so the concrete binding decides which variable
 * changes schedule a rebind. The getters return the stored references, which are null until set.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment;

public abstract class FragmentContributionDetailBinding extends ViewDataBinding {

    @NonNull
    public final DocVoicePlayView voicePlayView;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final RecyclerView afterSurgeryList;

    @NonNull
    public final RecyclerView beforeSurgeryList;

    @NonNull
    public final TextView afterSurgeryText;

    @NonNull
    public final TextView commentText;

    /**
     * The fragment is the source of click handlers in the concrete binding.
     */
    @Bindable
    protected ContributionDetailFragment fragment;

    /**
     * Case data drives the text and images shown; a null value is allowed.
     */
    @Bindable
    protected CaseContributionDetailBean.DataBean caseData;

    @Bindable
    protected CommentBean.CommentPagerBean.DataEntity commentData;

    /**
     * The subclass passes views in this exact order; since two RecyclerView and two TextView
     * parameters share a type, swapping them would still compile and bind the wrong views.
     */
    protected FragmentContributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DocVoicePlayView voicePlayView, ImageView headImage, RecyclerView afterSurgeryList, RecyclerView beforeSurgeryList, TextView afterSurgeryText, TextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voicePlayView = voicePlayView;
        this.headImage = headImage;
        this.afterSurgeryList = afterSurgeryList;
        this.beforeSurgeryList = beforeSurgeryList;
        this.afterSurgeryText = afterSurgeryText;
        this.commentText = commentText;
    }

    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations decide whether setting this value marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setCaseData(@Nullable CaseContributionDetailBean.DataBean caseData);

    public abstract void setCommentData(@Nullable CommentBean.CommentPagerBean.DataEntity commentData);

    public abstract void setFragment(@Nullable ContributionDetailFragment fragment);

    /**
     * Returns the last value given to setCaseData, or null before any call.
     */
    @Nullable
    public CaseContributionDetailBean.DataBean getCaseData() {
        return caseData;
    }

    /**
     * Returns the last value given to setCommentData, or null before any call.
     */
    @Nullable
    public CommentBean.CommentPagerBean.DataEntity getCommentData() {
        return commentData;
    }

    /**
     * Returns the last fragment given to setFragment, or null before any call.
     */
    @Nullable
    public ContributionDetailFragment getFragment() {
        return fragment;
    }

    @Deprecated
    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params and, when attachToRoot is true, becomes the parent; the layout
        // id is fixed to the contribution-detail screen.
        return ViewDataBinding.<FragmentContributionDetailBinding>inflateInternal(inflater, R.layout.fragment_contribution_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, giving a tree that is not attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the result has no container layout params until it is
        // added to a parent.
        return ViewDataBinding.<FragmentContributionDetailBinding>inflateInternal(inflater, R.layout.fragment_contribution_detail, null, false, component);
    }

    public static FragmentContributionDetailBinding bind(@NonNull View view) {
        // Wraps an existing tree using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContributionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from R.layout.fragment_contribution_detail,
        // or the cast to this type fails.
        return (FragmentContributionDetailBinding)bind(component, view, R.layout.fragment_contribution_detail);
    }
}
