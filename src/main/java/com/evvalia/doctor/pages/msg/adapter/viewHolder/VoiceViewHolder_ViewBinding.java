/*
 * Assigns each of VoiceViewHolder's twelve view fields by looking up its id in the row view,
 * checked against the declared widget type, and nulls them all again on unbind. ButterKnife.bind
 * in the holder's constructor creates it, and unbind is meant to follow at most once.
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
import com.evvalia.doctor.widgets.GifMovieView;

public class VoiceViewHolder_ViewBinding implements Unbinder {
    private VoiceViewHolder target;

    /**
     * Every lookup is required: a missing id or a view of another type makes
     * findRequiredViewAsType throw, naming the quoted field description, so construction stops at
     * the first field that fails.
     */
    @UiThread
    public VoiceViewHolder_ViewBinding(VoiceViewHolder target, View source) {
        this.target = target;

        target.ivIconReceive = Utils.findRequiredViewAsType(source, R.id.iv_icon_receive, "field 'ivIconReceive'", ImageView.class);
        target.ivIconSend = Utils.findRequiredViewAsType(source, R.id.iv_icon_send, "field 'ivIconSend'", ImageView.class);
        target.tvTimeReceive = Utils.findRequiredViewAsType(source, R.id.tv_time_receive, "field 'tvTimeReceive'", TextView.class);
        target.tvTimeSend = Utils.findRequiredViewAsType(source, R.id.tv_time_send, "field 'tvTimeSend'", TextView.class);
        target.tvNameReceive = Utils.findRequiredViewAsType(source, R.id.tv_name_receive, "field 'tvNameReceive'", TextView.class);
        target.tvNameSend = Utils.findRequiredViewAsType(source, R.id.tv_name_send, "field 'tvNameSend'", TextView.class);
        target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        // These two lookups check against the app's GifMovieView, so a plain view at these ids
        // fails here even though the ids exist.
        target.gifPlayReceive = Utils.findRequiredViewAsType(source, R.id.gif_play_receive, "field 'gifPlayReceive'", GifMovieView.class);
        target.gifPlaySend = Utils.findRequiredViewAsType(source, R.id.gif_play_send, "field 'gifPlaySend'", GifMovieView.class);
        target.ivPlayReceive = Utils.findRequiredViewAsType(source, R.id.iv_play_receive, "field 'ivPlayReceive'", ImageView.class);
        target.ivPlaySend = Utils.findRequiredViewAsType(source, R.id.iv_play_send, "field 'ivPlaySend'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first means a repeated unbind hits the null check above; the assignments
        // below release the views so the holder no longer keeps them reachable.
        this.target = null;

        target.ivIconReceive = null;
        target.ivIconSend = null;
        target.tvTimeReceive = null;
        target.tvTimeSend = null;
        target.tvNameReceive = null;
        target.tvNameSend = null;
        target.rlReceive = null;
        target.rlSend = null;
        target.gifPlayReceive = null;
        target.gifPlaySend = null;
        target.ivPlayReceive = null;
        target.ivPlaySend = null;
    }
}
