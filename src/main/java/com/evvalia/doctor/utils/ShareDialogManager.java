/*
 * Shows a bottom-filled share dialog with a cancel button and a generate-picture button. The
 * static field shareDialog keeps the dialog that is showing, so dismissShareDialog can close it
 * without a reference from the caller. The field is cleared both when the dialog is closed through
 * the manager and in the dismiss listener. Dismissal by back press or outside touch goes through
 * that listener.
 */
package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.doctor.R;

public class ShareDialogManager {

    /**
     * Holds one dialog. A second showShareDialog call replaces the reference with the new dialog.
     */
    public static CommonDialog shareDialog;

    /**
     * The new dialog is assigned to shareDialog inside the expression, so the field already holds
     * it when the setter chain and show run.
     */
    public static void showShareDialog(Activity activity, final OnShareListener listener) {
        // When the activity is not alive, no dialog is made and the field keeps its value.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        (ShareDialogManager.shareDialog =
                new CommonDialog(activity, R.layout.dialog_share_manager) {
                    @Override
                    public void bindView(DialogViewHolder holder) {
                        // Both views must exist in R.layout.dialog_share_manager with these ids
                        // and types, or the casts fail.
                        TextView tv_cancel = (TextView) holder.findView(R.id.tv_cancel);
                        LinearLayout ll_generate_pic = (LinearLayout) holder.findView(R.id.ll_generate_pic);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes through the manager, so the static reference is cleared
                                // too.
                                ShareDialogManager.dismissShareDialog();
                            }
                        });
                        ll_generate_pic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener may be null. A tap on generate-picture does not
                                // close the dialog by itself.
                                if (null != listener) {
                                    listener.onGeneratePic();
                                }
                            }
                        });
                    }
                }).setDimAmount(0.4).setCanceledOnTouchOutside(true).setBottomFill()
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setCancelable(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Clears the reference, so a later dismissShareDialog call does
                                // nothing.
                                if (null != shareDialog) {
                                    shareDialog = null;
                                }
                            }
                        })
                        .show();
    }

    public static void dismissShareDialog() {
        // The null check makes repeated calls harmless once the dialog is gone.
        if (null != shareDialog) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    /**
     * Callback for the generate-picture tap. Closing the dialog is left to the caller.
     */
    public interface OnShareListener {
        void onGeneratePic();
    }
}
