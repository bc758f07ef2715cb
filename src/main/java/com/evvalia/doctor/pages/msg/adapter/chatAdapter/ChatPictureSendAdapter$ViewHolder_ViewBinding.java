/*
 * Binds the image view of a sent-picture chat row into its holder after the parent binding has
 * bound the shared send-row views, and clears it again on unbind, so iv_content_send is only
 * usable between construction and unbind.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatPictureSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
    private ChatPictureSendAdapter.ViewHolder target;

    @UiThread
    public ChatPictureSendAdapter$ViewHolder_ViewBinding(ChatPictureSendAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id, naming this field
        // in the message, so the layout id and the field must change together.
        target.iv_content_send = Utils.findRequiredViewAsType(source, R.id.iv_content_send, "field 'iv_content_send'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatPictureSendAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_content_send = null;

        // Own fields are nulled first, then the parent releases the shared views it bound.
        super.unbind();
    }
}
