/*
 * Wires ManageSingleAddressActivity to its layout: it binds the action bar, labels, inputs and the
 * save and delete buttons into the activity's fields. Taps on the save and delete views both go to
 * onViewClicked through debouncing listeners. unbind clears every field and both listeners, and it
 * may run only once for each binding.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/**
 * 管理单个地址
 */
public class ManageSingleAddressActivity_ViewBinding implements Unbinder {
    private ManageSingleAddressActivity target;

    /**
     * The raw views are kept so unbind can detach their click listeners.
     */
    private View deleteView;
    private View saveView;

    @UiThread
    public ManageSingleAddressActivity_ViewBinding(ManageSingleAddressActivity target) {
        // Binds against the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageSingleAddressActivity_ViewBinding(final ManageSingleAddressActivity target, View source) {
        this.target = target;

        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.tvSetAddress = Utils.findRequiredViewAsType(source, R.id.tv_set_address, "field 'tvSetAddress'", TextView.class);

        // The view is looked up once and then cast into the field, so the same object serves both
        // as the field and as the click source.
        deleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(deleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, and onViewClicked tells save from delete by its id.
                target.onViewClicked(p0);
            }
        });

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);

        saveView = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(saveView, R.id.tv_save, "field 'tvSave'", SuperTextView.class);
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageSingleAddressActivity target = this.target;
        // Calling unbind a second time throws here, because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewActionBar = null;
        target.tvSetAddress = null;
        target.tvDelete = null;
        target.etName = null;
        target.etAddress = null;
        target.tvSave = null;

        // Detaching the listeners means a tap after unbind cannot reach the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
