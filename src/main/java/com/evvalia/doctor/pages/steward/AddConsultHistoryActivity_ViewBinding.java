/*
 * Binds AddConsultHistoryActivity's view fields and click handlers to the views in a layout, and
 * releases them in unbind. The constructor looks up each id in source, casts the view to the
 * field's type and assigns it straight into the activity's package-private fields. The three
 * clickable views get a DebouncingOnClickListener that forwards to onViewClicked. Those views are
 * also kept in this object's own fields, so unbind can remove their listeners after the activity's
 * references are cleared.
 */
package com.evvalia.doctor.pages.steward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvalia.doctor.R;

public class AddConsultHistoryActivity_ViewBinding implements Unbinder {
    private AddConsultHistoryActivity target;

    private View tvCancelView;
    private View tvSelectAllView;
    private View tvTransferTreatmentView;

    @UiThread
    public AddConsultHistoryActivity_ViewBinding(AddConsultHistoryActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddConsultHistoryActivity_ViewBinding(final AddConsultHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source and uses the quoted description
        // in its message. A layout that lacks any of these ids therefore fails at bind time rather
        // than on a later click.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Debouncing drops a click that follows another too quickly, so a rapid double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_transfer_treatment, "field 'tvTransferTreatment' and method 'onViewClicked'");
        target.tvTransferTreatment = Utils.castView(view, R.id.tv_transfer_treatment, "field 'tvTransferTreatment'", SuperTextView.class);
        tvTransferTreatmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddConsultHistoryActivity target = this.target;
        // unbind may run only once. The target is cleared before anything else, so a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSelectAll = null;
        target.recyclerView = null;
        target.footer = null;
        target.refreshLayout = null;
        target.tvTransferTreatment = null;

        // Removing the listeners means the views no longer reach back to the activity through
        // onViewClicked after unbinding.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        tvTransferTreatmentView.setOnClickListener(null);
        tvTransferTreatmentView = null;
    }
}
