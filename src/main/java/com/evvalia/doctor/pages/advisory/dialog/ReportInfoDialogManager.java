/*
 * Builds two dialogs that collect a rejection reason and pass its text to an
 * OnChooseReasonListener. showReportInfoDialog lists the fixed reasons from getRejectReasons.
 * Confirming a selection dismisses that dialog and then either reports the chosen reason or, for
 * the last entry, opens showOtherReasonDialog. That second dialog collects free text and reports
 * it through the same listener. Neither dialog is built when the activity is not alive, and
 * nothing is kept between calls, because each dialog owns its views and adapter.
 */
package com.evvalia.doctor.pages.advisory.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.RejectReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoDialogManager {

    /**
     * Receives the reason text once per confirmed choice: either a preset entry from
     * getRejectReasons or the trimmed free text from the other-reason dialog.
     */
    public interface OnChooseReasonListener {
        void onReasonChosen(String reason);
    }

    /**
     * Returns a new list on each call, in a fixed order. The adapter is filled from one call and
     * the confirmed text is read by position from another, so the two agree only while the order
     * stays the same, and position 4 must stay the free-text entry.
     */
    public static List<String> getRejectReasons() {
        List<String> list = new ArrayList<>();
        list.add("病历资料与实名验证姓名不符");
        list.add("病历资料与所报道医生不符");
        list.add("病历资料缺少必传项");
        list.add("病历资料图片模糊无法识别");
        list.add("其他原因");
        return list;
    }

    /**
     * Shows the preset reason list. listener may be null, and then a preset choice is dropped
     * without a callback. Nothing is shown when ActivityUtils.isActivityAlive returns false.
     */
    public static void showReportInfoDialog(Activity activity,final OnChooseReasonListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return ;
        }
        CommonDialog commonDialog = new CommonDialog(activity, R.layout.dialog_reject_report_info) {

            @Override
            public void bindView(DialogViewHolder viewHolder) {

                RecyclerView rvReason = (RecyclerView) viewHolder.findView(R.id.rv_reason);
                SuperTextView tvSend = (SuperTextView) viewHolder.findView(R.id.tv_send);


                // Each showing gets its own adapter, so no selection carries over from an earlier
                // dialog.
                RejectReasonAdapter adapter = new RejectReasonAdapter();
                rvReason.setAdapter(adapter);
                rvReason.setLayoutManager(new LinearLayoutManager(activity));
                adapter.setList(getRejectReasons());

                tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A negative selected position means nothing is picked, so the tap is
                        // ignored and the dialog stays open.
                        if (adapter.getSelectedPosition() >= 0) {
                            // Dismissed before branching, so the preset list is closed before the
                            // free-text dialog appears or the listener runs.
                            dismiss();
                            // index 4 is "其他原因", which asks for a free-text reason
                            if (adapter.getSelectedPosition() == 4) {
                                // The free-text dialog receives the same listener, so the caller
                                // gets one callback whichever path is taken.
                                showOtherReasonDialog(activity, listener);
                            } else {

                                if (listener != null) {
                                    // Example: selected position 2 looks up the third preset
                                    // string in a newly built list and passes that string on.
                                    listener.onReasonChosen( getRejectReasons().get(adapter.getSelectedPosition()));
                                }
                            }
                        }
                    }
                });

            }
        };

        // Full-width, wrap-height dialog filled along the bottom, with the background dimmed at
        // 0.4. Back or an outside touch closes it, and such a cancel never calls the listener.
        commonDialog.setDimAmount(0.4)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setBottomFill()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }

    /**
     * Collects a free-text reason. It can be opened directly or from the preset list, and listener
     * may be null.
     */
    public static void showOtherReasonDialog(Activity activity,final OnChooseReasonListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return ;
        }
        CommonDialog commonDialog = new CommonDialog(activity, R.layout.dialog_other_reason) {

            @Override
            public void bindView(DialogViewHolder viewHolder) {
                EditText etReason = (EditText) viewHolder.findView(R.id.et_reason);
                TextView tvNum = (TextView) viewHolder.findView(R.id.tv_num);
                SuperTextView tvConfirm = (SuperTextView) viewHolder.findView(R.id.tv_confirm);

                // This is the counter before any typing. Its "0" is coloured, as after typing.
                SpannableString spannableString = new SpannableString("0/30");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvNum.setText(spannableString);

                // Starts with false while the field is empty; afterTextChanged switches between
                // false and true from then on.
                ViewUtils.setButtonStyleGray(tvConfirm, false);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Passes the text with surrounding whitespace removed. The listener
                            // runs before the dialog is dismissed.
                            listener.onReasonChosen(etReason.getText().toString().trim());
                        }
                        dismiss();
                    }
                });
                etReason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit, so the button style tracks whether the field
                        // holds any text. Whitespace-only text counts as non-empty here.
                        if (TextUtils.isEmpty(s)) {
                            ViewUtils.setButtonStyleGray(tvConfirm, false);
                        } else {
                            ViewUtils.setButtonStyleGray(tvConfirm, true);
                        }

                        int currentCount = s.length();
                        //数字颜色变化
                        int index = 1;
                        // index is how many leading characters get coloured: one digit for counts
                        // 0 to 9, two for 10 and above. Example: 12 characters gives "12/30" and
                        // colours "12".
                        if (currentCount >= 10) {
                            index = 2;
                        }

                        // A new span string is built on each edit instead of changing the previous
                        // one.
                        SpannableString spannableString = new SpannableString(currentCount + "/" + 30);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvNum.setText(spannableString);
                    }
                });

            }
        };

        // Same window settings as the preset dialog, except that setBottomFill is not applied.
        commonDialog
                .setDimAmount(0.4)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                })
                .show();
    }
}
