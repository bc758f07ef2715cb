/*
 * Fills VideoFaceListActivity's view fields from a source view and attaches debounced click
 * listeners to tv_open and iv_service_online, both of which forward to onViewClicked. The two
 * clickable views are also kept in this class's own fields. That lets unbind detach their
 * listeners after it has nulled the activity's fields. Construction binds and unbind releases. A
 * second unbind throws.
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
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class VideoFaceListActivity_ViewBinding implements Unbinder {
    private VideoFaceListActivity target;

    private View tvOpenView;
    private View ivServiceOnlineView;

    @UiThread
    public VideoFaceListActivity_ViewBinding(VideoFaceListActivity target) {
        // With no source view given, the window's decor view is used, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoFaceListActivity_ViewBinding(final VideoFaceListActivity target, View source) {
        this.target = target;

        target.rvVideoFaceList = Utils.findRequiredViewAsType(source, R.id.rv_video_face_list, "field 'rvVideoFaceList'", RecyclerView.class);
        View view;
        // Looks the view up first and casts it afterwards, because the plain View reference is
        // needed again for the listener and for removing it in unbind.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", SuperTextView.class);

        tvOpenView = view;
        // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread
        // re-enables clicks, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter, not this.target. The listener
                // therefore keeps a reference to the activity until unbind removes it.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service_online, "field 'ivServiceOnline' and method 'onViewClicked'");
        target.ivServiceOnline = Utils.castView(view, R.id.iv_service_online, "field 'ivServiceOnline'", ImageView.class);

        ivServiceOnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each remaining lookup throws if its id is absent or the view has a different type, so
        // the layout must contain all of them.
        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
        target.flMajor = Utils.findRequiredViewAsType(source, R.id.fl_major, "field 'flMajor'", RecyclerView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFaceListActivity target = this.target;
        // Clearing target first makes unbind usable once. A second call fails here before anything
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoFaceList = null;
        target.tvOpen = null;
        target.ivServiceOnline = null;
        target.viewActionBar = null;
        target.ivAvatar = null;
        target.rlAvatar = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvCounts = null;
        target.flMajor = null;
        target.ivDelete = null;

        // Removing the listeners drops the anonymous classes' hold on the activity. The stored
        // views are then released as well.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        ivServiceOnlineView.setOnClickListener(null);
        ivServiceOnlineView = null;
    }
}
