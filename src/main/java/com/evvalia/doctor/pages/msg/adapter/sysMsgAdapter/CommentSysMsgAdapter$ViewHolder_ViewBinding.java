/*
 * Binds the five views of the comment system-message view holder and clears them again on unbind.
 * The class implements Unbinder directly rather than extending a parent binding, so this class
 * alone owns every field it sets. The constructor finds each view by id and casts it to the
 * field's type, failing with the field's name if the view is missing or of the wrong type. After
 * the first unbind, the holder reference is null and any further call throws.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class CommentSysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live, and null means unbind has already run.
     */
    private CommentSysMsgAdapter.ViewHolder holder;

    @UiThread
    public CommentSysMsgAdapter$ViewHolder_ViewBinding(CommentSysMsgAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Two of the fields are SuperTextView and the other three are plain TextView. Each type is
        // checked when cast.
        holder.stvCommentSysMsgPoint = Utils.findRequiredViewAsType(source, R.id.stv_comment_sys_msg_point, "field 'stvCommentSysMsgPoint'", SuperTextView.class);
        holder.tvCommentSysMsgCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_sys_msg_comment_name, "field 'tvCommentSysMsgCommentName'", TextView.class);
        holder.tvCommentSysMsgCommentStatus = Utils.findRequiredViewAsType(source, R.id.tv_comment_sys_msg_comment_status, "field 'tvCommentSysMsgCommentStatus'", TextView.class);
        holder.tvCommentSysMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_sys_msg_time, "field 'tvCommentSysMsgTime'", TextView.class);
        holder.stvCommentSysMsgContent = Utils.findRequiredViewAsType(source, R.id.stv_comment_sys_msg_content, "field 'stvCommentSysMsgContent'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentSysMsgAdapter.ViewHolder holder = this.holder;
        // This guard turns a double unbind into an explicit error.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled.
        this.holder = null;
        holder.stvCommentSysMsgPoint = null;
        holder.tvCommentSysMsgCommentName = null;
        holder.tvCommentSysMsgCommentStatus = null;
        holder.tvCommentSysMsgTime = null;
        // There is no superclass binding here, so unbind ends once these five fields are cleared.
        holder.stvCommentSysMsgContent = null;
    }
}
