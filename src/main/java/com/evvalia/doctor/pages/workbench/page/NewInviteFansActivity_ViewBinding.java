/*
 * Connects NewInviteFansActivity's view fields to the views in its window and releases them again.
 * The constructor looks up each id under the root view and assigns it to the matching field. Each
 * lookup uses findRequiredViewAsType, which throws if the view is missing or has the wrong type.
 * unbind sets every one of those fields back to null.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CircleImageView;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class NewInviteFansActivity_ViewBinding implements Unbinder {
    private NewInviteFansActivity target;

    @UiThread
    public NewInviteFansActivity_ViewBinding(NewInviteFansActivity target) {
        // The decor view is used as the search root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInviteFansActivity_ViewBinding(NewInviteFansActivity target, View source) {
        // target is kept so that unbind can clear the same activity's fields later.
        this.target = target;

        target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", SubsamplingScaleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewInviteFansActivity target = this.target;
        // Calling unbind a second time throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above instead
        // of reaching the activity.
        this.target = null;

        target.viewActionBar = null;
        target.ivAvatar = null;
        target.rlAvatar = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvHospital = null;
        target.ivQrCode = null;
        target.rlShare = null;
        target.ivBg = null;
    }
}
