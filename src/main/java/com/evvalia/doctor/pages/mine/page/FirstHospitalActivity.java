/*
 * Lets the user edit the hospital name and address stored in the doctor profile. initData observes
 * DoctorInfoViewModel, filling both fields when profile data arrives, and then asks the view model
 * to load. The shared TextChangeListener greys or restores the confirm button whenever either
 * field changes. On a confirm click both fields are checked again and sent as a JSON body to the
 * profile update call, and the screen closes on success.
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

public class FirstHospitalActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_sure)
    SuperTextView tvSure;
    DoctorInfoViewModel viewModel;

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // A null bean or missing data leaves the fields as they are.
                if (doctorInfoBean != null && doctorInfoBean.data != null) {
                    ViewUtils.setText(etName, doctorInfoBean.data.hospital);
                    ViewUtils.setText(etAddress, doctorInfoBean.data.hospitalAddress);
                }
            }
        });
        viewModel.loadDoctorInfo();
    }

    @Override
    protected void initView() {
        // Starts grey; from here on TextChangeListener decides the style.
        ViewUtils.setButtonStyleGray(tvSure, false);
        TextChangeListener textChangeListener = new TextChangeListener();
        etAddress.addTextChangedListener(textChangeListener);
        etName.addTextChangedListener(textChangeListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_first_hospital;
    }

    @Override
    protected void readIntentExtras() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Both fields are checked again here, whatever the button style, name first and then
        // address, stopping at the first empty one.
        String hospital = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(hospital)) {
            ToastUtils.showToast("请输入医院名称");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请输入地址信息");
            return;
        }

        // Only these two properties go into the body; unlike the e-sign requests, no user id is
        // added here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hospital", hospital);
        jsonObject.addProperty("hospitalAddress", address);
        DoctorRequestUtil.getDoctorApi()
                .updateDoctorInfo(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean resultBean) {
                        ToastUtils.showToast("修改信息成功");
                        // Closes without setting a result.
                        FirstHospitalActivity.this.finish();
                    }
                });
    }

    /**
     * Shared by both fields. A change in either one re-reads both, so the button reflects the
     * pair: a name of "A" with an empty address keeps it grey.
     */
    class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String hospital = etName.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            boolean addressEmpty = TextUtils.isEmpty(address);
            boolean hospitalEmpty = TextUtils.isEmpty(hospital);
            // Whitespace-only input counts as empty because both values are trimmed first.
            if (addressEmpty || hospitalEmpty) {
                ViewUtils.setButtonStyleGray(tvSure, false);
            } else {
                ViewUtils.setButtonStyleGray(tvSure, true);
            }
        }
    }

}
