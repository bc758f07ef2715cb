/*
 * Shows a bottom sheet where the reviewer picks one portrait rejection reason from a fixed list
 * and hands its text to an OnChooseReasonListener. Picking the last entry closes the sheet and
 * opens a second, 300 dp wide dialog with a free-text box instead, whose trimmed text goes to the
 * same listener. Both dialogs first check that the activity is still alive and do nothing
 * otherwise. The adapter's selected position is turned back into text by indexing the list that
 * getRejectReasons returns, so that list's order is what keeps the two in step.
 */
package com.evvalia.doctor.pages.workbench.dialog;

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

public class PortraitReviewDialogManager {
    /**
     * Builds and shows the reason sheet. The listener is called at most once, and only after a
     * reason is selected and the send button is tapped. Choosing "其他原因" hands the same listener
     * over to showOtherReasonDialog instead.
     */
    public static void showRejectReasonDialog(Activity activity, OnChooseReasonListener listener) {
        //检测activity是否还在
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        // CommonDialog calls bindView with a holder over the inflated layout. All view wiring
        // happens there, before show() displays the sheet.
        new CommonDialog(activity, R.layout.dialog_reject_report_info) {
            @Override
            public void bindView(DialogViewHolder holder) {
                RecyclerView mRvRejectReason = holder.findView(R.id.rv_reason);
                SuperTextView mTvSend = holder.findView(R.id.tv_send);

                RejectReasonAdapter adapter = new RejectReasonAdapter();
                mRvRejectReason.setAdapter(adapter);
                mRvRejectReason.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter gets its own fresh list. The send handler later calls
                // getRejectReasons again to map the selected position back to text.
                adapter.setNewData(getRejectReasons());

                mTvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens and the dialog stays open until a reason is selected.
                        if (adapter.getSelectedPosition() >= 0) {
                            // The sheet closes before either branch runs. For "其他原因" the first
                            // dialog is already gone when the second one opens.
                            dismiss();
                            //选中“其他原因”时弹出输入框
                            if (adapter.getSelectedPosition() == 4) {
                                showOtherReasonDialog(activity, listener);
                            } else {
                                if (listener != null) {
                                    // The position indexes a newly built list with the same order
                                    // as the adapter's. For example, position 0 returns the first
                                    // reason string.
                                    listener.onChooseReason(getRejectReasons().get(adapter.getSelectedPosition()));
                                }
                            }

                        }
                    }
                });
            }
        }.setDimAmount(0.4)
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
     * Returns a new list of the five fixed reason strings on every call. The free-text option is
     * last, at index 4.
     */
    public static List<String> getRejectReasons() {
        List<String> rejectReasonList = new ArrayList<>();
        rejectReasonList.add("照片质量差，模糊不清");
        rejectReasonList.add("照片含有马赛克、遮挡物、水印等");
        rejectReasonList.add("照片为网络图片，非本人");
        rejectReasonList.add("术前心得记录不合格");
        rejectReasonList.add("其他原因");
        return rejectReasonList;
    }

    //选择填写原因
    public interface OnChooseReasonListener {
        /**
         * Receives either one of the fixed strings or the trimmed free text from the second
         * dialog.
         */
        void onChooseReason(String reason);
    }

    /**
     * Shows a dialog where the user types a custom reason. A live counter in the form "n/30" sits
     * beside the box, and the confirm button is styled gray until the box has text.
     */
    public static void showOtherReasonDialog(Activity activity, OnChooseReasonListener listener) {
        //检测activity是否还在
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        new CommonDialog(activity, R.layout.dialog_other_reason) {
            @Override
            public void bindView(DialogViewHolder holder) {
                EditText et_reason = holder.findView(R.id.et_reason);
                TextView tv_num = holder.findView(R.id.tv_num);
                SuperTextView tv_confirm = holder.findView(R.id.tv_confirm);
                // Starts the counter at "0/30" with only the first character, the count, in the
                // highlight color.
                SpannableString spannableString = new SpannableString("0/30");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_num.setText(spannableString);
                // Starts with the confirm button in its gray style. afterTextChanged switches the
                // style whenever the text becomes empty or non-empty.
                ViewUtils.setButtonStyleGray(tv_confirm, false);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the text with surrounding spaces trimmed, e.g. "  blurry " becomes
                        // "blurry", and then closes the dialog. A null listener just closes it.
                        if (listener != null) {
                            listener.onChooseReason(et_reason.getText().toString().trim());
                        }
                        dismiss();
                    }
                });

                et_reason.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // TextUtils.isEmpty treats a zero-length Editable as empty, so deleting
                        // the last character turns the button gray again.
                        if (TextUtils.isEmpty(editable)) {
                            ViewUtils.setButtonStyleGray(tv_confirm, false);
                        } else {
                            ViewUtils.setButtonStyleGray(tv_confirm, true);
                        }

                        // The highlighted span covers the digits of the count. It is one digit
                        // below 10 and two from 10 upward. For example, 7 gives "7/30" with span
                        // 0..1, and 12 gives "12/30" with span 0..2.
                        int length = editable.length();
                        int last = 1;
                        if (length >= 10) {
                            last = 2;
                        }
                        // A new SpannableString is built on every edit, so the previous highlight
                        // never carries over.
                        SpannableString spannableString = new SpannableString(length + "/30");
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 0, last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_num.setText(spannableString);
                    }
                });
            }
        }.setDimAmount(0.4)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(300.0F))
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
