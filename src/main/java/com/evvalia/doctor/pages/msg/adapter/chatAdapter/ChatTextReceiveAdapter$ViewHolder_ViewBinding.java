/*
 * Binds the received-text view of an incoming text row into its holder after the parent binding
 * has bound the shared receive-row views, and clears it on unbind, which may run only once.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatTextReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
    private ChatTextReceiveAdapter.ViewHolder target;

    @UiThread
    public ChatTextReceiveAdapter$ViewHolder_ViewBinding(ChatTextReceiveAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view with this id, naming the field in the message.
        target.tv_content_receive = Utils.findRequiredViewAsType(source, R.id.tv_content_receive, "field 'tv_content_receive'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatTextReceiveAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content_receive = null;

        super.unbind();
    }
}
