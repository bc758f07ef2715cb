/*
 * Declares the typed binding for the fragment_case_collection_detail layout. It exposes six views
 * as final fields and two bindable variables: a CaseCollectionDetailBean.DataBean to display and
 * the owning CaseCollectionDetailFragment. A subclass implements both setters; the getters only
 * return the last value stored. All inflate and bind factories resolve to
 * R.layout.fragment_case_collection_detail, and DataBindingUtil's default component fills in when
 * the caller passes none. A caller therefore inflates first and then supplies the data and the
 * fragment.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.CaseCollectionDetailFragment;

public abstract class FragmentCaseCollectionDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean mData;
    @NonNull
    public final com.evvalia.commonwidget.DocVoicePlayView voicePlayView;
    @NonNull
    public final android.widget.ImageView commentStatusView;
    @NonNull
    public final com.evvalia.commonwidget.MyRadioGroup radioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView projectNameView;
    @NonNull
    public final android.widget.TextView extraTextView;

    @Bindable
    protected CaseCollectionDetailFragment mFragment;

    /**
     * The subclass passes these views in the order it pulls them from its slots; extraTextView
     * comes from a tagged slot and the other five from id lookups.
     */
    protected FragmentCaseCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evvalia.commonwidget.DocVoicePlayView voicePlayView, android.widget.ImageView commentStatusView, com.evvalia.commonwidget.MyRadioGroup radioGroup, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView projectNameView, android.widget.TextView extraTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voicePlayView = voicePlayView;
        this.commentStatusView = commentStatusView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.projectNameView = projectNameView;
        this.extraTextView = extraTextView;
    }
    public abstract void setData(@Nullable com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean data);
    @Nullable
    public com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean getData() {
        return mData;
    }
    public abstract void setFragment(@Nullable CaseCollectionDetailFragment fragment);
    @Nullable
    public CaseCollectionDetailFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with a parent and true, the inflated root is
        // added to that parent.
        return ViewDataBinding.<FragmentCaseCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_case_collection_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and its layout_ attributes are not
        // resolved against a parent.
        return ViewDataBinding.<FragmentCaseCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_case_collection_detail, null, false, component);
    }
    public static FragmentCaseCollectionDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCaseCollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_case_collection_detail layout; the
        // lookup result is cast to this type.
        return (FragmentCaseCollectionDetailBinding)bind(component, view, R.layout.fragment_case_collection_detail);
    }
}
