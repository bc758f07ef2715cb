/*
 * Binds the tip text and the save button of a save-project prompt into the holder and releases
 * both on unbind before the parent releases its views. The button is typed as SuperTextView so the
 * adapter can change its fill colour.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class ChatSaveProjectAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatSaveProjectAdapter.ViewHolder target;

    @UiThread
    public ChatSaveProjectAdapter$ViewHolder_ViewBinding(ChatSaveProjectAdapter.ViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_save_project_tip, "field 'tvTip'", TextView.class);
        // The view with this id must be a SuperTextView in the layout, or the typed lookup throws.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save_project_save, "field 'tvSave'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        ChatSaveProjectAdapter.ViewHolder target = this.target;
        // Throws on a repeat unbind; target is cleared next so that later call sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.tvSave = null;

        super.unbind();
    }
}
