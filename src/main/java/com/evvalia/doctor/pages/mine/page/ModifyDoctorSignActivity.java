/*
 * Screen for editing a doctor's signature, with a live character counter. initView caps input at
 * MAX_LENGTH characters and shows the counter as 0/100. On every change the watcher rewrites the
 * counter with the current length's digits highlighted, and sets the save button style by whether
 * the trimmed text is empty. The profile's signature is loaded into the box, and save sends the
 * trimmed text under signature, closing the screen on success.
 */
package com.evvalia.doctor.pages.mine.page;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 修改医生签名
 */
public class ModifyDoctorSignActivity extends BaseActivity {

    /**
     * Used by both the input filter and the counter's denominator. The initial "0/100" text in
     * initView is written out separately and does not follow this constant.
     */
    public static final int MAX_LENGTH = 100;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    SuperTextView tvSave;
    @BindView(R.id.tv_words)
    TextView tvWords;

    DoctorInfoViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_modify_doctor_sign;
    }

    @Override
    protected void initView() {
        ViewUtils.setButtonStyleGray(tvSave, false);
        etName.addTextChangedListener(new TextChangeListener());
        // The filter caps typed input at MAX_LENGTH characters, so the counter's numerator stays
        // within the denominator.
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The span from 0 to 1 colors the single digit 0, which matches the offset the watcher
        // computes for length 0.
        SpannableString textCount = new SpannableString("0/100");
        textCount.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")),
                0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWords.setText(textCount);
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean returnBean) {
                // 医生信息
                if (returnBean != null && returnBean.data != null) {
                    // Applied only when the bean and its data are non-null. Setting the text fires
                    // the watcher, so the counter and the button follow the loaded signature.
                    ViewUtils.setTextAndMoveCursorToEnd(etName, returnBean.data.signature);
                }
            }
        });

        // Called after observe is registered, so the loaded profile reaches the observer.
        viewModel.loadDoctorInfo();
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        JsonObject jsonObject = new JsonObject();
        // Only the trimmed text is sent. No length check is made here; the field's filter is what
        // caps it.
        jsonObject.addProperty("signature", etName.getText().toString().trim());
        DoctorRequestUtil.getDoctorApi().updateDoctorInfo(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean returnBean) {
                        ToastUtils.showToast("修改信息成功");
                        // finish is called only from onSuccess, so after a failed request the
                        // screen stays open.
                        finish();
                    }
                });
    }

    class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = etName.getText().toString().trim();
            // The counter uses the untrimmed length, while the button uses the trimmed content. So
            // three spaces show 3/100 yet leave the button in the false style.
            int length = s.length();
            // 高亮字数部分
            int offset = String.valueOf(length).length();
            SpannableString textCount = new SpannableString(length + "/" + MAX_LENGTH);
            textCount.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")),
                    0, offset, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // A new SpannableString is built on every change, so the old highlight never lingers
            // over a count with fewer digits.
            tvWords.setText(textCount);
            if (TextUtils.isEmpty(content)) {
                ViewUtils.setButtonStyleGray(tvSave, false);
            } else {
                ViewUtils.setButtonStyleGray(tvSave, true);
            }

        }
    }
}
