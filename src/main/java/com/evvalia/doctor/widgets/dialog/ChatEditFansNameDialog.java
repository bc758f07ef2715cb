/*
 * A dialog lets the user edit a fan's remark name. It preloads the current name and keeps a length
 * counter and the submit colour in step with the trimmed text. On save it sends fansId and the
 * name to updateFansName. A blank name is stopped locally with a toast. Only a successful response
 * notifies the optional OnEditSuccessListener and closes the dialog.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.DialogChatEditFansNameBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatEditFansNameDialog extends BaseBindingDialog<DialogChatEditFansNameBinding> {

    private final String fansId;
    private final String remarkName;
    @Nullable
    private final OnEditSuccessListener editListener;


    public ChatEditFansNameDialog(@NonNull Activity context, String fansId, String remarkName, @Nullable OnEditSuccessListener editListener) {
        super(context);
        this.fansId = fansId;
        this.remarkName = remarkName;
        this.editListener = editListener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Puts the existing name in the field with the cursor at the end. The initial
        // updateNameState call makes the counter and button match that preloaded text.
        ViewUtils.setTextAndSelectEnd(getBinding().editText, remarkName);
        getBinding().editText.addTextChangedListener(new FansNameTextWatcher(this));
        updateNameState();
    }

    /**
     * Returns an empty string when the name is valid. Whitespace-only input counts as empty
     * because it is trimmed first.
     */
    private String getNameError() {
        if (TextUtils.isEmpty(getBinding().editText.getText().toString().trim())) {
            return "请输入备注名";
        }
        return "";
    }

    public void onSaveClick(View view) {
        String error = getNameError();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);
            return;
        }
        // The request body is {"fansId", "name"}, and the name is sent trimmed.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fansId", fansId);
        String name = getBinding().editText.getText().toString().trim();
        jsonObject.addProperty("name", name);
        DoctorRequestUtil.getDoctorApi()
                .updateFansName(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    // Only this success path toasts, passes the trimmed name to the listener and
                    // dismisses. Otherwise the dialog stays open.
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("修改成功");
                        if (ChatEditFansNameDialog.this.editListener != null) {
                            ChatEditFansNameDialog.this.editListener.onSuccess(name);
                        }
                        ChatEditFansNameDialog.this.dismiss();
                    }
                });
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    public void onNameTextChanged(Editable s) {
        updateNameState();
    }

    private void updateNameState() {
        // The counter shows the trimmed length, so "  Li " shows 2.
        getBinding().textView.setText(String.valueOf(getBinding().editText.getText().toString().trim().length()));
        // The theme colour marks a valid name and grey marks an empty one.
        getBinding().submitView.setSolid(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(getNameError()) ? R.color.color_them : R.color.color_CCCCCC));
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        super.initWindowParams(params);
        // Example: a 1080-pixel-wide screen at density 3 gives 1080 - 90 = 990 pixels.
        params.width = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels - ViewUtils.dpToPx(30f);
    }

    public interface OnEditSuccessListener {
        void onSuccess(String name);
    }

}
