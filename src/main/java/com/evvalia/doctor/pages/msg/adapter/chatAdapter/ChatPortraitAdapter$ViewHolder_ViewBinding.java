/*
 * Looks up the five text views of a portrait-order chat card (status, project name, time, amount
 * and periods) and stores them in the holder, after the parent binding has handled the shared row
 * views. unbind clears those five fields, then lets the parent clear its own, and may run only
 * once per binding.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class ChatPortraitAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatPortraitAdapter.ViewHolder target;

    @UiThread
    public ChatPortraitAdapter$ViewHolder_ViewBinding(ChatPortraitAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if its id is missing from the inflated layout, with the quoted field
        // name in the message, so a renamed id fails at bind time rather than as a later null.
        target.tvMsgTypePortraitStatus = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_status, "field 'tvMsgTypePortraitStatus'", TextView.class);
        target.tvMsgTypePortraitProjectName = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_project_name, "field 'tvMsgTypePortraitProjectName'", TextView.class);
        target.tvMsgTypePortraitProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_project_time, "field 'tvMsgTypePortraitProjectTime'", TextView.class);
        target.tvMsgTypePortraitPortraitAmount = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_portrait_amount, "field 'tvMsgTypePortraitPortraitAmount'", TextView.class);
        target.tvMsgTypePortraitPeriods = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_periods, "field 'tvMsgTypePortraitPeriods'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatPortraitAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTypePortraitStatus = null;
        target.tvMsgTypePortraitProjectName = null;
        target.tvMsgTypePortraitProjectTime = null;
        target.tvMsgTypePortraitPortraitAmount = null;
        target.tvMsgTypePortraitPeriods = null;

        super.unbind();
    }
}
