/*
 * Concrete binding for the settings layout that turns one SettingFragment into eight click
 * handlers. The constructor pulls nine views out of the inflated tree, passes three to the parent,
 * keeps the rest privately and requests a first bind. setFragment and invalidateAll set bits in
 * the dirty mask. executeBindings clears the mask under the lock and, when either of its two bits
 * was set, points each listener at the fragment and attaches it to its view. Each listener class
 * forwards onClick to exactly one fragment method, and each is created once and then reused.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.SettingView;
import com.evvalia.doctor.pages.mine.page.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because all nine bindings slots are filled from the views' binding
        // tags, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These private views and the three parent fields make up the eight clickable rows; the root
     * takes the ninth slot.
     */
    @NonNull
    private final SettingView feedbackView;
    @NonNull
    private final SettingView protocolView;
    @NonNull
    private final SettingView aboutView;
    @NonNull
    private final SettingView destroyAccountView;
    @NonNull
    private final SuperTextView logoutView;
    // click listeners, created once and reused
    private OnClickListenerImpl protocolListener;
    /**
     * Each cache field pairs with one listener class and is filled lazily on the first bind that
     * has a fragment. Because the object is reused, a later fragment replaces the target inside
     * the same instance.
     */
    private OnClickListenerImpl1 advisoryListener;
    private OnClickListenerImpl2 clearCacheListener;
    private OnClickListenerImpl3 doctorInfoListener;
    private OnClickListenerImpl4 feedbackListener;
    private OnClickListenerImpl5 aboutListener;
    private OnClickListenerImpl6 logoutListener;
    private OnClickListenerImpl7 destroyAccountListener;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight clickable views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. settingView1 comes from slot 2, settingView2 from
        // slot 6 and settingView3 from slot 1, and these indexes must stay in step with the
        // layout's tags.
        super(bindingComponent, root, 0
            , (SettingView) bindings[2]
            , (SettingView) bindings[6]
            , (SettingView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackView = (SettingView) bindings[3];
        this.feedbackView.setTag(null);
        this.protocolView = (SettingView) bindings[4];
        this.protocolView.setTag(null);
        this.aboutView = (SettingView) bindings[5];
        this.aboutView.setTag(null);
        this.destroyAccountView = (SettingView) bindings[7];
        this.destroyAccountView.setTag(null);
        this.logoutView = (SuperTextView) bindings[8];
        this.logoutView.setTag(null);
        // Binding tags are cleared on every captured view, and setRootTag then ties the root to
        // this binding.
        this.settingView1.setTag(null);
        this.settingView2.setTag(null);
        this.settingView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no fragment is set yet, that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 on its own marks the whole binding stale. executeBindings treats it like
                // a fragment change because both fall under mask 0x3.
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
        // Accepts only the variable id that setFragment passes to notifyPropertyChanged. Any other
        // id returns false and leaves state untouched.
        if (8 == variableId) {
            setFragment((SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Flag 0 is set before notifying observers and requesting a rebind, so the scheduled
            // pass sees the change. Example: mask 0 becomes 0x1, and 0x1 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and then cleared under the lock. A setFragment that races
            // with this pass sets a new bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingFragment fragment = this.fragment;
        OnClickListenerImpl protocolClick = null;
        OnClickListenerImpl1 advisoryWelcomeSettingClick = null;
        OnClickListenerImpl2 clearCacheClick = null;
        OnClickListenerImpl3 doctorInfoClick = null;
        OnClickListenerImpl4 feedbackClick = null;
        OnClickListenerImpl5 aboutClick = null;
        OnClickListenerImpl6 logoutClick = null;
        OnClickListenerImpl7 destroyAccountClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment skips all eight lookups. Every listener variable then stays
                // null, and the setOnClickListener calls below remove the handlers.
                if (fragment != null) {
                    // Each line creates its listener only when the cache field is null and
                    // otherwise reuses it. setValue returns the listener itself because the
                    // fragment here is non-null.
                    protocolClick = (((protocolListener == null) ? (protocolListener = new OnClickListenerImpl()) : protocolListener).setValue(fragment));
                    advisoryWelcomeSettingClick = (((advisoryListener == null) ? (advisoryListener = new OnClickListenerImpl1()) : advisoryListener).setValue(fragment));
                    clearCacheClick = (((clearCacheListener == null) ? (clearCacheListener = new OnClickListenerImpl2()) : clearCacheListener).setValue(fragment));
                    doctorInfoClick = (((doctorInfoListener == null) ? (doctorInfoListener = new OnClickListenerImpl3()) : doctorInfoListener).setValue(fragment));
                    feedbackClick = (((feedbackListener == null) ? (feedbackListener = new OnClickListenerImpl4()) : feedbackListener).setValue(fragment));
                    aboutClick = (((aboutListener == null) ? (aboutListener = new OnClickListenerImpl5()) : aboutListener).setValue(fragment));
                    logoutClick = (((logoutListener == null) ? (logoutListener = new OnClickListenerImpl6()) : logoutListener).setValue(fragment));
                    destroyAccountClick = (((destroyAccountListener == null) ? (destroyAccountListener = new OnClickListenerImpl7()) : destroyAccountListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.feedbackView.setOnClickListener(feedbackClick);
            this.protocolView.setOnClickListener(protocolClick);
            this.aboutView.setOnClickListener(aboutClick);
            this.destroyAccountView.setOnClickListener(destroyAccountClick);
            this.logoutView.setOnClickListener(logoutClick);
            // The rows exposed by the parent map as follows: settingView1 to the advisory welcome
            // handler, settingView2 to clear cache and settingView3 to doctor info.
            this.settingView1.setOnClickListener(advisoryWelcomeSettingClick);
            this.settingView2.setOnClickListener(clearCacheClick);
            this.settingView3.setOnClickListener(doctorInfoClick);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingFragment value;
        /**
         * Returns null for a null fragment so a listener is never attached with nothing to call.
         * executeBindings only calls this with a non-null fragment.
         */
        public OnClickListenerImpl setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Relies on value being non-null, which holds because the listener is only attached
            // after setValue received a fragment.
            this.value.onProtocolClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl1 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAdvisoryWelcomeSettingClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl2 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClearCacheClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl3 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onDoctorInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl4 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onFeedbackClick(view); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl5 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAboutClick(view); 
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl6 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onLogoutClick(view); 
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private SettingFragment value;
        public OnClickListenerImpl7 setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Like the other seven listeners, forwards the clicked view unchanged to a single
            // fragment method.
            this.value.onDestroyAccountClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
