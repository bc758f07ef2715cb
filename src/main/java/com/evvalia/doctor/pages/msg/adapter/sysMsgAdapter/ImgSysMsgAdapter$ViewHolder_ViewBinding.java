/*
 * Binds the six views of the image system-message view holder and clears them on unbind. The class
 * implements Unbinder itself, so there is no superclass binding to chain to. Five views are looked
 * up and cast to SuperTextView, TextView or ImageView. The bottom divider is fetched as a plain
 * View with no cast. A missing id fails at once with the field's name. A second unbind throws,
 * because the holder reference is nulled on the first.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class ImgSysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This reference is null only after unbind, which is what the guard below tests.
     */
    private ImgSysMsgAdapter.ViewHolder holder;

    @UiThread
    public ImgSysMsgAdapter$ViewHolder_ViewBinding(ImgSysMsgAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup checks both that the id exists in the inflated row and that the view has the
        // requested class.
        holder.stvImgSysMsgPoint = Utils.findRequiredViewAsType(source, R.id.stv_img_sys_msg_point, "field 'stvImgSysMsgPoint'", SuperTextView.class);
        holder.tvImgSysMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_sys_msg_title, "field 'tvImgSysMsgTitle'", TextView.class);
        holder.tvImgSysMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_img_sys_msg_time, "field 'tvImgSysMsgTime'", TextView.class);
        holder.tvImgSysMsgSummary = Utils.findRequiredViewAsType(source, R.id.tv_img_sys_msg_summary, "field 'tvImgSysMsgSummary'", TextView.class);
        holder.ivImgSysMsgImg = Utils.findRequiredViewAsType(source, R.id.iv_img_sys_msg_img, "field 'ivImgSysMsgImg'", ImageView.class);
        // findRequiredView returns the view uncast, which fits a field declared as plain View.
        holder.viewImgSysMsgBottomLine = Utils.findRequiredView(source, R.id.view_img_sys_msg_bottom_line, "field 'viewImgSysMsgBottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ImgSysMsgAdapter.ViewHolder holder = this.holder;
        // Calling unbind twice is treated as an error.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, then all six fields are nulled.
        this.holder = null;
        holder.stvImgSysMsgPoint = null;
        holder.tvImgSysMsgTitle = null;
        holder.tvImgSysMsgTime = null;
        holder.tvImgSysMsgSummary = null;
        holder.ivImgSysMsgImg = null;
        holder.viewImgSysMsgBottomLine = null;
    }
}
