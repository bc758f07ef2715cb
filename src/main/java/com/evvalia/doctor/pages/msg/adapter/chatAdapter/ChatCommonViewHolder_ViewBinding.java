/*
 * Fills the checkbox and send-time fields of a ChatCommonViewHolder from its item view, and clears
 * them again on unbind. The subclass bindings for send, receive and join rows extend this class.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatCommonViewHolder_ViewBinding implements Unbinder {
    private ChatCommonViewHolder target;

    @UiThread
    public ChatCommonViewHolder_ViewBinding(ChatCommonViewHolder target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_chat_common, "field 'cbCheck'", CheckBox.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    }

    /**
     * Subclasses clear their own fields and then call this method, which is why it is marked
     * CallSuper. A second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChatCommonViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbCheck = null;
        target.tvSendTime = null;
    }
}
