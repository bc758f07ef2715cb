/*
 * Binds the received-voice holder: the parent binding fills the shared receive-row views, then the
 * click area, the duration text, the GifMovieView and the static play icon are found by id, and
 * unbind nulls all four before the parent unbind.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.GifMovieView;

public class ChatVoiceReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
  private ChatVoiceReceiveAdapter.ViewHolder holder;

  @UiThread
  public ChatVoiceReceiveAdapter$ViewHolder_ViewBinding(ChatVoiceReceiveAdapter.ViewHolder holder,
      View source) {
    super(holder, source);

    this.holder = holder;

    holder.llClick = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice_click, "field 'llClick'", LinearLayout.class);
    holder.tv_time_receive = Utils.findRequiredViewAsType(source, R.id.tv_time_receive, "field 'tv_time_receive'", TextView.class);
    // gif_play_receive must be a GifMovieView in the layout; any other view type at this id makes
    // the required lookup throw.
    holder.gif_play_receive = Utils.findRequiredViewAsType(source, R.id.gif_play_receive, "field 'gif_play_receive'", GifMovieView.class);
    holder.iv_play_receive = Utils.findRequiredViewAsType(source, R.id.iv_play_receive, "field 'iv_play_receive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVoiceReceiveAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A repeated unbind throws here, as holder was set to null by the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.llClick = null;
    holder.tv_time_receive = null;
    holder.gif_play_receive = null;
    holder.iv_play_receive = null;

    super.unbind();
  }
}
