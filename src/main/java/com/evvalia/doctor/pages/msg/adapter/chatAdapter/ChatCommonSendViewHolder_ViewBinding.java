/*
 * Puts the send-side avatar and name views into a ChatCommonSendViewHolder after the base binding
 * has filled the shared checkbox and send-time views. unbind clears this class's fields first and
 * then the base fields, and it may run only once.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.doctor.R;

public class ChatCommonSendViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatCommonSendViewHolder target;

    @UiThread
    public ChatCommonSendViewHolder_ViewBinding(ChatCommonSendViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Both ids are required, so every sent-message layout must include iv_icon_send and
        // tv_name_send or binding throws.
        target.iv_icon_send = Utils.findRequiredViewAsType(source, R.id.iv_icon_send, "field 'iv_icon_send'", AvatarView.class);
        target.tv_name_send = Utils.findRequiredViewAsType(source, R.id.tv_name_send, "field 'tv_name_send'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatCommonSendViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_icon_send = null;
        target.tv_name_send = null;

        super.unbind();
    }
}
