/*
 * Binds the four voice-message views of the sending-side chat view holder, after the superclass
 * has bound the common send views. The constructor looks up each view by id and casts it to its
 * declared type. unbind clears these fields and then hands over to the superclass. A holder is
 * kept only between one bind and one unbind, so a second unbind throws.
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

public class ChatVoiceSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind, so a null value means the bindings were already
     * cleared.
     */
    private ChatVoiceSendAdapter.ViewHolder holder;

    @UiThread
    public ChatVoiceSendAdapter$ViewHolder_ViewBinding(ChatVoiceSendAdapter.ViewHolder holder, View source) {
        // The superclass binds the shared send-row views first, so the common fields are ready
        // before the voice-specific ones.
        super(holder, source);

        this.holder = holder;

        // A required lookup fails with an error naming the quoted field if the layout lacks this
        // id or the view has another type.
        holder.llClick = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice_click, "field 'llClick'", LinearLayout.class);
        holder.tv_time_send = Utils.findRequiredViewAsType(source, R.id.tv_time_send, "field 'tv_time_send'", TextView.class);
        holder.gif_play_send = Utils.findRequiredViewAsType(source, R.id.gif_play_send, "field 'gif_play_send'", GifMovieView.class);
        holder.iv_play_send = Utils.findRequiredViewAsType(source, R.id.iv_play_send, "field 'iv_play_send'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatVoiceSendAdapter.ViewHolder holder = this.holder;
        // A second unbind is rejected rather than silently ignored.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared before the fields, so a reentrant unbind would also hit
        // the check above.
        this.holder = null;

        holder.llClick = null;
        holder.tv_time_send = null;
        holder.gif_play_send = null;
        holder.iv_play_send = null;

        // The subclass fields are cleared first and the common send fields last, the reverse of
        // the order used in the constructor.
        super.unbind();
    }
}
