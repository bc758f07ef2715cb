/*
 * Binds the single re-edit text view of the withdrawn-message view holder, on top of the common
 * chat bindings that the superclass handles. unbind nulls that field, then calls the superclass. A
 * second unbind throws.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatWithdrawAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatWithdrawAdapter.ViewHolder holder;

    @UiThread
    public ChatWithdrawAdapter$ViewHolder_ViewBinding(ChatWithdrawAdapter.ViewHolder holder, View source) {
        super(holder, source);

        this.holder = holder;

        // The lookup fails with an error naming tv_reedit if the layout lacks this id or it is not
        // a TextView.
        holder.tv_reedit = Utils.findRequiredViewAsType(source, R.id.tv_reedit, "field 'tv_reedit'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatWithdrawAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared first, so any later unbind call fails the null check.
        this.holder = null;

        holder.tv_reedit = null;

        // The superclass clears the common fields after this class clears its own field.
        super.unbind();
    }
}
