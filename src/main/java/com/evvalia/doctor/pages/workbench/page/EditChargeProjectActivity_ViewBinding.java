/*
 * Connects an EditChargeProjectActivity to its layout: the constructor looks up each required view
 * by id, stores it in the activity's matching field, and sends clicks on four of them (watch demo,
 * fee percent, add, charge detail) to the activity's single onViewClicked handler. Those four
 * clickable views are also kept in private fields so that unbind can detach their listeners later.
 * unbind is single-use: it clears every activity field and listener, and a second call throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.flowlayout.TagFlowLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class EditChargeProjectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; a null value here marks the binding
     * as already released.
     */
    private EditChargeProjectActivity target;
    /**
     * Kept only so unbind can remove these views' click listeners; nulling the activity fields
     * alone would leave the listeners attached.
     */
    private View watchDemoView;
    private View feePercentView;
    private View addView;
    private View chargeDetailView;

    /**
     * Searches for every id in the activity window's decor view, so all bound ids must be in that
     * window's content.
     */
    @UiThread
    public EditChargeProjectActivity_ViewBinding(EditChargeProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditChargeProjectActivity_ViewBinding(final EditChargeProjectActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view is not of
        // the requested class, so a layout that drops or retypes one of these ids fails when
        // binding rather than leaving a null field.
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        View view;
        // Click-bound views are fetched as plain View and then cast, because the same reference is
        // needed for the typed field, the listener and the private field used in unbind.
        view = Utils.findRequiredView(source, R.id.tv_watch_demo, "field 'tvWatchDemo' and method 'onViewClicked'");
        target.tvWatchDemo = Utils.castView(view, R.id.tv_watch_demo, "field 'tvWatchDemo'", TextView.class);
        watchDemoView = view;
        // All four listeners call the same onViewClicked(v), so the activity must tell them apart
        // by v's id; the debouncing listener filters out a rapid repeated click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSurgeryProjectContent = Utils.findRequiredViewAsType(source, R.id.et_surgery_project_content, "field 'etSurgeryProjectContent'", EditText.class);
        target.tvSurgeryProject = Utils.findRequiredViewAsType(source, R.id.tv_surgery_project, "field 'tvSurgeryProject'", RecordTextView.class);
        target.etSurgeryOriginal = Utils.findRequiredViewAsType(source, R.id.et_surgery_original, "field 'etSurgeryOriginal'", EditText.class);
        target.etSurgeryDiscount = Utils.findRequiredViewAsType(source, R.id.et_surgery_discount, "field 'etSurgeryDiscount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fee_percent, "field 'tvFeePercent' and method 'onViewClicked'");
        target.tvFeePercent = Utils.castView(view, R.id.tv_fee_percent, "field 'tvFeePercent'", TextView.class);
        feePercentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayoutMan = Utils.findRequiredViewAsType(source, R.id.tabLayout_man, "field 'tabLayoutMan'", TagFlowLayout.class);
        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        // tvAdd is cast to SuperTextView, so the layout element for tv_add must be that widget or
        // a subclass.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", SuperTextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.llChargeSampleTitlePanel = Utils.findRequiredViewAsType(source, R.id.ll_charge_sample_title_panel, "field 'llChargeSampleTitlePanel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_charge_detail, "field 'tvChargeDetail' and method 'onViewClicked'");
        target.tvChargeDetail = Utils.castView(view, R.id.tv_charge_detail, "field 'tvChargeDetail'", TextView.class);
        chargeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBannerNum = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'tvBannerNum'", TextView.class);
        target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'tvDetailNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a repeated
        // unbind finds null and throws instead of clearing twice.
        EditChargeProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewActionBar = null;
        target.tvWatchDemo = null;
        target.etSurgeryProjectContent = null;
        target.tvSurgeryProject = null;
        target.etSurgeryOriginal = null;
        target.etSurgeryDiscount = null;
        target.tvFeePercent = null;
        target.tabLayoutMan = null;
        target.rvBanner = null;
        target.rvDetail = null;
        target.tvAdd = null;
        target.tvPayAmount = null;
        target.llChargeSampleTitlePanel = null;
        target.tvChargeDetail = null;
        target.tvBannerNum = null;
        target.tvDetailNum = null;

        // Removing the listeners stops these views from holding the anonymous listeners, and
        // through them the activity, after unbinding.
        watchDemoView.setOnClickListener(null);
        watchDemoView = null;
        feePercentView.setOnClickListener(null);
        feePercentView = null;
        addView.setOnClickListener(null);
        addView = null;
        chargeDetailView.setOnClickListener(null);
        chargeDetailView = null;
    }
}
