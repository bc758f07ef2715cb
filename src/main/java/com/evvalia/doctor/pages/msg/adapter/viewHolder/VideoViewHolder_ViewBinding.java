/*
 * Assigns each VideoViewHolder field by looking up its id in the row view and checking it against
 * the declared widget type, and clears those fields again on unbind. ButterKnife.bind in the
 * holder's constructor creates this object, so construction runs once per holder and unbind may
 * run at most once after it.
 */
package com.evvalia.doctor.pages.msg.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class VideoViewHolder_ViewBinding implements Unbinder {
    private VideoViewHolder target;

    /**
     * Every lookup is required: a missing id or a view of another type makes
     * findRequiredViewAsType throw, with the quoted field description in the message, so the
     * layout must contain all eight ids.
     */
    @UiThread
    public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
        this.target = target;

        target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
        target.ivIconReceive = Utils.findRequiredViewAsType(source, R.id.iv_icon_receive, "field 'ivIconReceive'", ImageView.class);
        target.tvNameReceive = Utils.findRequiredViewAsType(source, R.id.tv_name_receive, "field 'tvNameReceive'", TextView.class);
        target.ivContentReceive = Utils.findRequiredViewAsType(source, R.id.iv_content_receive, "field 'ivContentReceive'", ImageView.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        target.ivIconSend = Utils.findRequiredViewAsType(source, R.id.iv_icon_send, "field 'ivIconSend'", ImageView.class);
        target.tvNameSend = Utils.findRequiredViewAsType(source, R.id.tv_name_send, "field 'tvNameSend'", TextView.class);
        target.ivContentSend = Utils.findRequiredViewAsType(source, R.id.iv_content_send, "field 'ivContentSend'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind hit the null check above,
        // and nulling the fields stops the holder from keeping the row's views reachable.
        this.target = null;

        target.rlReceive = null;
        target.ivIconReceive = null;
        target.tvNameReceive = null;
        target.ivContentReceive = null;
        target.rlSend = null;
        target.ivIconSend = null;
        target.tvNameSend = null;
        target.ivContentSend = null;
    }
}
