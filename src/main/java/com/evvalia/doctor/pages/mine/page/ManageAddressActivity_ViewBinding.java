/*
 * Wires ManageAddressActivity to its layout: it looks up the required views into the activity's
 * fields and routes taps on tv_add to onViewClicked through a debouncing listener. unbind reverses
 * this, clearing the fields and the listener. unbind may be called only once for each binding.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * 管理地址 数据绑定
 */
public class ManageAddressActivity_ViewBinding implements Unbinder {
    private ManageAddressActivity target;

    private View view;

    @UiThread
    public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
        // Binds against the window's decor view, so the activity's content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
        this.target = target;

        target.tvSetAddress = Utils.findRequiredViewAsType(source, R.id.tv_set_address, "field 'tvSetAddress'", TextView.class);
        target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);

        // Kept in a field so unbind can remove the click listener later.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageAddressActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSetAddress = null;
        target.rvAddressList = null;

        view.setOnClickListener(null);
        view = null;
    }
}
