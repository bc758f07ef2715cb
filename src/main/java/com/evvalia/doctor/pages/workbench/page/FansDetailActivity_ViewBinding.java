/*
 * Connects FansDetailActivity's fields and click handling to the inflated layout. The constructor
 * looks up each required view under source, casts it and assigns it to the activity, and for five
 * clickable views installs a debounced listener that forwards to OnViewClicked. It keeps those
 * five views so unbind can detach the listeners. It must be built after the activity's content
 * view exists and unbound at most once.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class FansDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    private FansDetailActivity target;

    /**
     * Kept so unbind can remove the listeners without searching the layout again.
     */
    private View viewEditFansName;
    private View viewChat;
    private View viewPortraitManager;
    private View viewOrder;
    private View viewTagRemark;

    @UiThread
    public FansDetailActivity_ViewBinding(FansDetailActivity target) {
        // With no explicit root, the lookup starts from the window's decor view, covering the
        // whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansDetailActivity_ViewBinding(final FansDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given type;
        // the quoted string names the field in that error.
        target.tvDoctorFansDetailName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_fans_detail_name, "field 'tvDoctorFansDetailName'", TextView.class);
        target.tvDoctorFansDetailNickname = Utils.findRequiredViewAsType(source, R.id.tv_doctor_fans_detail_nickname, "field 'tvDoctorFansDetailNickname'", TextView.class);
        target.tvDoctorFansDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_doctor_fans_detail_phone, "field 'tvDoctorFansDetailPhone'", TextView.class);
        target.ivDoctorFansDetailHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_doctor_fans_detail_head_img, "field 'ivDoctorFansDetailHeadImg'", ImageView.class);
        // Views that are both a field and a click target are looked up once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rl_doctor_fans_detail_tag_remark, "field 'rlDoctorFansDetailTagRemark' and method 'OnViewClicked'");
        target.rlDoctorFansDetailTagRemark = Utils.castView(view, R.id.rl_doctor_fans_detail_tag_remark, "field 'rlDoctorFansDetailTagRemark'", RelativeLayout.class);
        viewTagRemark = view;
        // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a
        // quick double tap reaches OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_doctor_fans_detail_order, "field 'rlDoctorFansDetailOrder' and method 'OnViewClicked'");
        target.rlDoctorFansDetailOrder = Utils.castView(view, R.id.rl_doctor_fans_detail_order, "field 'rlDoctorFansDetailOrder'", RelativeLayout.class);
        viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_portrait_manager, "field 'rlPortraitManager' and method 'OnViewClicked'");
        target.rlPortraitManager = Utils.castView(view, R.id.rl_portrait_manager, "field 'rlPortraitManager'", RelativeLayout.class);
        viewPortraitManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans_order_detail_chat, "field 'tvFansOrderDetailChat' and method 'OnViewClicked'");
        target.tvFansOrderDetailChat = Utils.castView(view, R.id.tv_fans_order_detail_chat, "field 'tvFansOrderDetailChat'", SuperTextView.class);
        viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.tvPortraitStatus = Utils.findRequiredViewAsType(source, R.id.tv_portrait_status, "field 'tvPortraitStatus'", TextView.class);
        target.rvFansReport = Utils.findRequiredViewAsType(source, R.id.rv_fans_report, "field 'rvFansReport'", RecyclerView.class);
        // The edit icon has no field on the activity, only the click handler, so it is found but
        // never cast or assigned.
        view = Utils.findRequiredView(source, R.id.iv_edit_fans_name, "method 'OnViewClicked'");
        viewEditFansName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FansDetailActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity stops referencing views after unbinding.
        target.tvDoctorFansDetailName = null;
        target.tvDoctorFansDetailNickname = null;
        target.tvDoctorFansDetailPhone = null;
        target.ivDoctorFansDetailHeadImg = null;
        target.rlDoctorFansDetailTagRemark = null;
        target.rlDoctorFansDetailOrder = null;
        target.rlPortraitManager = null;
        target.tvFansOrderDetailChat = null;
        target.tvPortraitStatus = null;
        target.rvFansReport = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewTagRemark.setOnClickListener(null);
        viewTagRemark = null;
        viewOrder.setOnClickListener(null);
        viewOrder = null;
        viewPortraitManager.setOnClickListener(null);
        viewPortraitManager = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewEditFansName.setOnClickListener(null);
        viewEditFansName = null;
    }
}
