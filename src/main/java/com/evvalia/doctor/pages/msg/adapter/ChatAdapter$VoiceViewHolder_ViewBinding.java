/*
 * Ties a voice message row to ChatAdapter.VoiceViewHolder. For each side this covers an avatar,
 * duration text, sender name, container, an animated GifMovieView and a still play icon.
 * ChatAdapter swaps the GIF and the icon according to the message's playing flag, so the layout
 * must contain both for each side. The constructor requires all twelve ids and throws on the first
 * missing or mistyped one; unbind nulls all twelve and may run only once.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.widgets.GifMovieView;

public class ChatAdapter$VoiceViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.VoiceViewHolder target;

  @UiThread
  public ChatAdapter$VoiceViewHolder_ViewBinding(ChatAdapter.VoiceViewHolder target, View view) {
    this.target = target;
    target.iv_icon_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon_receive, "field 'iv_icon_receive'", ImageView.class);
    target.iv_icon_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_icon_send, "field 'iv_icon_send'", ImageView.class);
    target.tv_time_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_time_receive, "field 'tv_time_receive'", TextView.class);
    target.tv_time_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_time_send, "field 'tv_time_send'", TextView.class);
    target.tv_name_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name_receive, "field 'tv_name_receive'", TextView.class);
    target.tv_name_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.tv_name_send, "field 'tv_name_send'", TextView.class);
    target.rl_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.rl_receive, "field 'rl_receive'", RelativeLayout.class);
    target.rl_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
    // The GIF views are typed as the app's GifMovieView because ChatAdapter calls setPaused on
    // them; a plain ImageView under these ids would fail the type check here.
    target.gif_play_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.gif_play_receive, "field 'gif_play_receive'", GifMovieView.class);
    target.gif_play_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.gif_play_send, "field 'gif_play_send'", GifMovieView.class);
    // The play icons are the views that stay visible while a message is not playing.
    target.iv_play_receive = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_play_receive, "field 'iv_play_receive'", ImageView.class);
    target.iv_play_send = Utils.findRequiredViewAsType(view, com.evvalia.doctor.R.id.iv_play_send, "field 'iv_play_send'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.VoiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later call into the exception above rather than a repeat of
    // the nulling below.
    this.target = null;

    target.iv_icon_receive = null;
    target.iv_icon_send = null;
    target.tv_time_receive = null;
    target.tv_time_send = null;
    target.tv_name_receive = null;
    target.tv_name_send = null;
    target.rl_receive = null;
    target.rl_send = null;
    target.gif_play_receive = null;
    target.gif_play_send = null;
    target.iv_play_receive = null;
    target.iv_play_send = null;
  }
}
