/*
 * Builds the app's stock dialogs as anonymous CommonDialog subclasses; each one fills its layout
 * in bindView, then sets dim, size, cancel behaviour and a dismiss listener in one chain before
 * show(). The static field current holds the most recently created dialog: every show method
 * overwrites it, each dismiss listener clears it, and the photo, sex and name dialogs close
 * themselves through dismissCurrent. Every method first checks the Activity with
 * ActivityUtils.isActivityAlive and returns without creating anything when that check fails.
 * Choices reach callers through the small listener interfaces or through a caller's
 * View.OnClickListener.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.commonwidget.CommonWebActivity;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.share.ShareReshowImageDialog;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.SpannableStringUtils;
import com.evvalia.commonwidget.util.ViewUtils;

/**
 * 用于创建弹框
 */
public class DialogUtils {
    /**
     * One static slot shared by every show method, so showing another dialog replaces the
     * reference to the previous one without dismissing it.
     */
    public static CommonDialog current;

    /**
     * Style codes read by showSelectNameDialog; any other value leaves the buttons as the layout
     * defines them.
     */
    public static final int STYLE_FIRST = 1;
    public static final int STYLE_SECOND = 2;

    /**
     * Dismisses the stored dialog and clears the slot; with nothing stored, it does nothing.
     */
    public static void dismissCurrent() {
        if (null != current) {
            current.dismiss();
            current = null;
        }
    }

    /**
     * 展示信息两个按钮 弹框
     */
    public static void showTwoButtonDialog(final Activity context, final String title, final String content, final View.OnClickListener listener) {
        // When the Activity check fails, no dialog is built and current keeps its old value.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // current receives the result of show(), which is this same dialog, so the field is
        // assigned only after the whole chain (300 dp wide, wrap-content height, dim 0.3,
        // cancelable by back key and outside touch) has run.
        current = new CommonDialog(context, R.layout.common_dialog_two_button) {


            @Override
            public void bindView(DialogViewHolder holder) {

                final TextView cancel =  holder.findView(R.id.tv_cancel);
                final TextView sure =  holder.findView(R.id.tv_sure);
                final TextView titleView =  holder.findView(R.id.title);
                final TextView contentView =  holder.findView(R.id.content);

                // Title and content become visible only for non-empty text; for null or empty text
                // they keep the visibility set in the layout.
                if (!TextUtils.isEmpty(title)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                }
                if (!TextUtils.isEmpty(content)) {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(content);
                }
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This dismisses this dialog directly, whatever current holds.
                        dismiss();
                    }
                });
                // The confirm button runs only the caller's listener and does not close the
                // dialog, so closing it is up to the caller, for example through dismissCurrent.
                sure.setOnClickListener(listener);
            }


        }.setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(context, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears the shared slot on every kind of dismissal, whether by button,
                        // back key or outside touch.
                        if (null != current) {
                            current = null;
                        }
                    }
                })
                .show();
    }

    /**
     * 展示信息两个按钮 弹框 (粉丝服务样式)
     */
    public static void showFansTwoButtonDialog(final Activity context, final String title, final String content, final View.OnClickListener listener) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // Same setup and behaviour as showTwoButtonDialog, but with a different layout; all four
        // ids must exist in that layout, or findView yields null and bindView fails on first use.
        current = new CommonDialog(context, R.layout.common_fans_dialog_two_button) {


            @Override
            public void bindView(DialogViewHolder holder) {

                final TextView cancel =  holder.findView(R.id.tv_cancel);
                final TextView sure =  holder.findView(R.id.tv_sure);
                final TextView titleView =  holder.findView(R.id.title);
                final TextView contentView =  holder.findView(R.id.content);

                if (!TextUtils.isEmpty(title)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                }
                if (!TextUtils.isEmpty(content)) {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(content);
                }
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes this dialog directly, as in showTwoButtonDialog.
                        dismiss();
                    }
                });
                sure.setOnClickListener(listener);
            }


        }.setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(context, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (null != current) {
                            current = null;
                        }
                    }
                })
                .show();
    }

    /**
     * 选择照片方式
     */
    public static void showSelectPhotoDialog(final Activity context, final OnSelectPhotoListener listener) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // Full-width sheet anchored to the bottom with the bottom slide animation, dimmed to 0.3.
        current = new CommonDialog(context, R.layout.common_dialog_select_photo) {
            @Override
            public void bindView(DialogViewHolder holder) {

                final TextView textView1 =  holder.findView(R.id.tv_select_pic);
                final TextView textView2 =  holder.findView(R.id.tv_take_photo);
                final TextView textCancel =  holder.findView(R.id.tv_cancel);

                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener runs before dismissCurrent, so the dialog is still showing
                        // and current still refers to it while the callback executes.
                        listener.onSelectPic();
                        dismissCurrent();
                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onTakePhoto();
                        dismissCurrent();
                    }
                });
                textCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel closes the dialog without calling either listener method.
                        dismissCurrent();
                    }
                });
            }
        }.setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidthMatchParent()
                .setBottomFill()
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (null != current) {
                            current = null;
                        }
                    }
                }).show();
    }


    /**
     * Callbacks for the two choices of showSelectPhotoDialog; cancelling reports nothing.
     */
    public interface OnSelectPhotoListener {
        void onSelectPic();

        void onTakePhoto();
    }

    /**
     * 展示隐私协议弹窗
     */
    public static void showPrivacyDialog(final Activity context, final String urlPathA, final String urlPathB, final Class<? extends CommonWebActivity> clazz, final View.OnClickListener listener) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // 312 dp wide with a 0.4 dim; the agree button runs only the caller's listener and does
        // not close the dialog itself.
        current = new CommonDialog(context, R.layout.common_dialog_privacy) {

            @Override
            public void bindView(DialogViewHolder holder) {
                TextView tvContinue =  holder.findView(R.id.tv_continue);
                TextView privacyContentLink =  holder.findView(R.id.privacy_content_link);

                String content = "【请您注意】如果您不同意以下协议或其中任何条款约定，您可点击不同意，暂停使用青禾的产品和服务。如您点击同意即表示您已阅读并同意《青禾服务条款》和《法律声明及隐私权政策》，并同意将您的相关资料及诊疗记录上传至青禾监管平台。";
                // getClickableString receives the text, two numeric offsets and a callback with
                // two targets; onFirstClick opens urlPathA and onSecondClick opens urlPathB.
                SpannableString privacyContent = SpannableStringUtils.getClickableString(content,
                        63, 72, new SpannableStringUtils.OnClickCallBack() {
                            @Override
                            public void onFirstClick() {
                                Bundle mBundle = new Bundle();
                                // Both callbacks start clazz with the same two extras, a url built
                                // as WEB_BASE_URL followed by the path and a color string; only
                                // the path differs.
                                mBundle.putString("url", ConstantUtils.WEB_BASE_URL + urlPathA);
                                mBundle.putString("color", "#2CD6B1");
                                Intent intent = new Intent(context, clazz);
                                intent.putExtras(mBundle);
                                context.startActivity(intent);

                            }

                            @Override
                            public void onSecondClick() {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("url", ConstantUtils.WEB_BASE_URL + urlPathB);
                                mBundle.putString("color", "#2CD6B1");
                                Intent intent = new Intent(context, clazz);
                                intent.putExtras(mBundle);
                                context.startActivity(intent);
                            }
                        });
                // LinkMovementMethod is what routes taps on the text to its clickable spans.
                privacyContentLink.setMovementMethod(LinkMovementMethod.getInstance());//必须设置这个才生效
                //下面这一行要看情况是否加
                privacyContentLink.setHintTextColor(ContextCompat.getColor(context, android.R.color.transparent));
                privacyContentLink.setText(privacyContent);
                tvContinue.setOnClickListener(listener);
            }
        }.setDimAmount(0.4)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(context, 312.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (null != current) {
                            current = null;
                        }
                    }
                }).show();
    }

    /**
     * 显示修改个人信息 性别选择
     */
    public static void showSelectSexDialog(final Activity context, final int sex, final OnSelectSexListener listener) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // 312 dp wide with a 0.3 dim; cancel and confirm both close the dialog through
        // dismissCurrent.
        current = new CommonDialog(context, R.layout.common_dialog_select_sex) {
            @Override
            public void bindView(DialogViewHolder holder) {

                final CheckedTextView female =  holder.findView(R.id.tv_female);
                final CheckedTextView male =  holder.findView(R.id.tv_male);
                final SuperTextView cancel =  holder.findView(R.id.tv_cancel);
                final SuperTextView confirm =  holder.findView(R.id.tv_confirm);
                // Values 2 and 1 both give cancel a white fill with a stroke and text in the same
                // accent color and give confirm that accent fill; other values keep the layout's
                // styling.
                if (sex == 2) {
                    cancel.setSolid(Color.parseColor("#ffffff")).setStrokeColor(Color.parseColor("#2CD6B1"));
                    cancel.setTextColor(Color.parseColor("#2CD6B1"));
                    confirm.setSolid(Color.parseColor("#2CD6B1"));
                } else if (sex == 1) {

                    cancel.setSolid(Color.parseColor("#ffffff")).setStrokeColor(Color.parseColor("#2CD6B1"));
                    cancel.setTextColor(Color.parseColor("#2CD6B1"));
                    confirm.setSolid(Color.parseColor("#2CD6B1"));
                }
                // The initial check follows sex: 1 checks male, any other value female. The two
                // click handlers keep exactly one option checked.
                female.setChecked(sex != 1);
                male.setChecked(sex == 1);
                male.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        male.setChecked(true);
                        female.setChecked(false);
                    }
                });
                female.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        male.setChecked(false);
                        female.setChecked(true);
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissCurrent();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The female check alone decides the result: 女 when it is checked,
                        // otherwise 男. The listener runs before dismissCurrent.
                        if (female.isChecked()) {
                            listener.onSexSelected("女");
                        } else {
                            listener.onSexSelected("男");
                        }
                        dismissCurrent();

                    }
                });
            }
        }.setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(context, 312.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (null != current) {
                            current = null;
                        }

                    }
                }).show();
    }

    /**
     * 显示修改个人信息 姓名选择
     */
    public static void showSelectNameDialog(final Activity context, @Nullable final String name, final int style, final OnSelectNameListener listener) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        // 312 dp wide with a 0.3 dim; confirm reports the typed text and cancel only closes.
        current = new CommonDialog(context, R.layout.common_dialog_select_name) {
            @Override
            public void bindView(DialogViewHolder holder) {

                final SuperTextView cancel =  holder.findView(R.id.tv_cancel);
                final SuperTextView confirm =  holder.findView(R.id.tv_confirm);
                final EditText nameInput =  holder.findView(R.id.et_name);
                // The field accepts at most 12 characters of typed or pasted input.
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                if (name != null) {
                    nameInput.setText(name);
                    // Places the cursor after the prefilled name so the user can keep typing at
                    // the end.
                    nameInput.setSelection(name.length());

                }
                // Both known styles give cancel a white fill with an accent stroke and text and
                // give confirm the accent fill; unknown values leave the layout's look.
                if (style == STYLE_SECOND) {

                    cancel.setSolid(Color.parseColor("#ffffff")).setStrokeColor(Color.parseColor("#2CD6B1"));
                    cancel.setTextColor(Color.parseColor("#2CD6B1"));
                    confirm.setSolid(Color.parseColor("#2CD6B1"));
                } else if (style == STYLE_FIRST) {
                    cancel.setSolid(Color.parseColor("#ffffff")).setStrokeColor(Color.parseColor("#2CD6B1"));
                    cancel.setTextColor(Color.parseColor("#2CD6B1"));
                    confirm.setSolid(Color.parseColor("#2CD6B1"));
                }

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissCurrent();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The text is trimmed before being sent, so whitespace-only input arrives
                        // as an empty name and is passed on as it is.
                        listener.onNameSelected(nameInput.getText().toString().trim());
                        dismissCurrent();
                    }
                });
            }
        }.setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(context, 312.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (null != current) {
                            current = null;
                        }

                    }
                }).show();
    }

    /**
     * Receives the trimmed text from showSelectNameDialog's confirm button.
     */
    public interface OnSelectNameListener {
        /**
         * onNameSelected
         *
         * @param name name
         */
        void onNameSelected(String name);
    }

    /**
     * Receives the chosen value from showSelectSexDialog, one of the two characters it passes.
     */
    public interface OnSelectSexListener {
        /**
         * onSexSelected
         *
         * @param sex sex
         */
        void onSexSelected(String sex);
    }

    /**
     * 功能描述: 转发图文弹窗
     */
    @Deprecated
    public static ShareReshowImageDialog showReshowImageDialog(final Activity context, final ShareReshowImageDialog.OnShareListener listener) {
        // This dialog is not stored in current, so dismissCurrent does not close it; callers keep
        // the returned instance to dismiss it.
        ShareReshowImageDialog shareReshowImageDialog = new ShareReshowImageDialog(context, listener);
        shareReshowImageDialog.show();
        return shareReshowImageDialog;
    }

}
