/*
 * Puts the receive-side avatar and name views into a ChatCommonReceiveViewHolder after the base
 * binding has filled the shared checkbox and send-time views, and clears all of them on unbind.
 * Each binding can be unbound only once.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatCommonReceiveViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatCommonReceiveViewHolder target;

    @UiThread
    public ChatCommonReceiveViewHolder_ViewBinding(ChatCommonReceiveViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the view is missing, so every receive layout must
        // contain both iv_icon_receive and tv_name_receive.
        target.iv_icon_receive = Utils.findRequiredViewAsType(source, R.id.iv_icon_receive, "field 'iv_icon_receive'", ImageView.class);
        target.tv_name_receive = Utils.findRequiredViewAsType(source, R.id.tv_name_receive, "field 'tv_name_receive'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatCommonReceiveViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind call hits the null check and
        // throws instead of clearing twice.
        this.target = null;

        target.iv_icon_receive = null;
        target.tv_name_receive = null;

        super.unbind();
    }
}
