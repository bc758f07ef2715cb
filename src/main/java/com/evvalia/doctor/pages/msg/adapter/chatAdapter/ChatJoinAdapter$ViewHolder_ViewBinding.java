/*
 * Fills the name, phone and state text views of a join-message holder after the base binding has
 * filled the shared checkbox and send-time views. unbind clears these three fields before the base
 * ones and may run only once.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatJoinAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatJoinAdapter.ViewHolder target;

    @UiThread
    public ChatJoinAdapter$ViewHolder_ViewBinding(ChatJoinAdapter.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // All three ids are required in the join layout; if any is missing, binding throws.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatJoinAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_name = null;
        target.tv_phone = null;
        target.tv_state = null;

        super.unbind();
    }
}
