/*
 * Screen for editing a doctor's display name. The profile is loaded through DoctorInfoViewModel
 * and its name placed in the edit box. A watcher sets the save button style by whether the trimmed
 * text is empty. Save checks the length, then sends the trimmed name under docName to
 * updateDoctorInfo and closes the screen after success.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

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
 * 修改医生姓名
 */
public class ModifyDoctorNameActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    SuperTextView tvSave;

    DoctorInfoViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_modify_doctor_name;
    }

    @Override
    protected void initView() {
        // The false style matches the empty box before the profile loads. The watcher added next
        // updates it on every change.
        ViewUtils.setButtonStyleGray(tvSave, false);
        etName.addTextChangedListener(new TextChangeListener());
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean returnBean) {
                // 医生信息
                if (returnBean != null && returnBean.data != null) {
                    // Skipped when the bean or its data is null, which leaves the box as it was.
                    ViewUtils.setTextAndMoveCursorToEnd(etName, returnBean.data.name);
                }
            }
        });

        // Comes after observe, so the result reaches the observer registered above.
        viewModel.loadDoctorInfo();
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The limit is enforced here at save time, on the trimmed text. A 26-character name shows
        // a toast and sends nothing, and 25 passes. Spaces at either end do not count, so one
        // space followed by 25 letters is accepted.
        if (etName.getText().toString().trim().length() > 25) {
            ToastUtils.showToast("姓名不可以超过25字哦");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // The same trimmed text that passed the check is the text that gets sent.
        jsonObject.addProperty("docName", etName.getText().toString().trim());
        DoctorRequestUtil.getDoctorApi().updateDoctorInfo(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean returnBean) {
                        ToastUtils.showToast("修改信息成功");
                        // finish is called only from onSuccess, so after a failed request the
                        // screen stays open with the edited name.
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
            // Reads the field rather than s and trims it: an all-space name gives the false style,
            // and any visible character gives true.
            String content = etName.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ViewUtils.setButtonStyleGray(tvSave, false);
            } else {
                ViewUtils.setButtonStyleGray(tvSave, true);
            }

        }
    }
}
