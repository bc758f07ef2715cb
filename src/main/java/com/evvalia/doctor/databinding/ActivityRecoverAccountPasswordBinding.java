/*
 * Holds typed references to the views of the activity_recover_account_password layout and to the
 * activity bound to it, and offers static ways to inflate that layout or attach to a view tree
 * already inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bindView overloads end in ViewDataBinding.bind, both fixed to this layout id. Where no component
 * is given, the default DataBindingComponent is used. ActivityRecoverAccountPasswordBindingImpl
 * supplies setActivity and the rebind logic. The view fields are set once in the constructor and
 * are final.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.RecoverAccountPasswordActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/**
 * Abstract so that setActivity, with its dirty-flag tracking and listener wiring, lives in
 * ActivityRecoverAccountPasswordBindingImpl; callers hold this type.
 */
public abstract class ActivityRecoverAccountPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final SuperTextView superTextFirst;
    @NonNull
    public final SuperTextView superTextSecond;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final EvvaliaActionBar viewActionBar;
    @Bindable
    protected RecoverAccountPasswordActivity activity;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0
     * and its onFieldChange always returns false.
     */
    protected ActivityRecoverAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, SuperTextView superTextFirst, SuperTextView superTextSecond, TextView tvPhone, EvvaliaActionBar viewActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.superTextFirst = superTextFirst;
        this.superTextSecond = superTextSecond;
        this.tvPhone = tvPhone;
        this.viewActionBar = viewActionBar;
    }

    /**
     * attachToRoot follows LayoutInflater rules: the inflated root is added to root only when
     * true, while root still supplies layout params when non-null.
     */
    @NonNull
    public static ActivityRecoverAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RecoverAccountPasswordActivity getActivity() {
        return activity;
    }

    /**
     * This method receives RecoverAccountPasswordActivity as a parameter.
     *
     * @param activity The RecoverAccountPasswordActivity
     */
    public abstract void setActivity(@Nullable RecoverAccountPasswordActivity activity);

    /**
     * The layout id is fixed here, so whatever component is passed, the result always wraps
     * activity_recover_account_password.
     */
    @Deprecated
    @NonNull
    public static ActivityRecoverAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecoverAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_account_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ActivityRecoverAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecoverAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecoverAccountPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_account_password, null, false, component);
    }

    /**
     * The view is expected to be the root of a tree inflated from this layout, since bind is
     * called with this layout's id.
     */
    public static ActivityRecoverAccountPasswordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecoverAccountPasswordBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityRecoverAccountPasswordBinding) bind(component, view, R.layout.activity_recover_account_password);
    }
}
