/*
 * Screen for editing a doctor's experience text. initData loads the doctor profile through
 * DoctorInfoViewModel and puts its introduce value into the edit box. A text watcher sets the save
 * button style by whether the trimmed text is empty, and the clear button empties the box. Save
 * sends the trimmed text under the key profile to updateDoctorInfo and closes the screen once the
 * response succeeds.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

/**
 * 医生经历
 */
public class ModifyDoctorExperienceActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.et_experience)
    EditText etExperience;
    @BindView(R.id.tv_save)
    SuperTextView tvSave;

    DoctorInfoViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_modify_doctor_experience;
    }

    @Override
    protected void initView() {
        // Starts in the false style because the box is empty until the profile arrives. The
        // watcher switches the style after that.
        ViewUtils.setButtonStyleGray(tvSave, false);
        // Every later change to the box passes through this watcher, including text placed by the
        // profile observer and by the clear button.
        etExperience.addTextChangedListener(new TextChangeListener());
    }

    @Override
    protected void initData() {
        // ViewModelProviders scopes the model to this activity, so the model outlives
        // configuration changes for as long as the activity lives.
        viewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean returnBean) {
                // 医生信息
                if (returnBean != null && returnBean.data != null) {
                    // Runs only when both the bean and its data are non-null. Otherwise the box
                    // keeps what it already holds.
                    ViewUtils.setTextAndMoveCursorToEnd(etExperience, returnBean.data.introduce);
                }
            }
        });

        // Called after observe is registered, so the loaded result reaches the observer above.
        viewModel.loadDoctorInfo();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_clear, R.id.tv_save})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            // 清空
            case R.id.tv_clear:
                // Clearing fires the watcher, which puts the save button back into the false
                // style.
                etExperience.setText("");
                break;
            case R.id.tv_save:
                JsonObject jsonObject = new JsonObject();
                // Trimmed so whitespace at either end is not sent.
                jsonObject.addProperty("profile", etExperience.getText().toString().trim());
                updateProfile(jsonObject);
                break;
        }
    }

    /**
     * finish is called only from onSuccess. After a failed request the screen stays open with the
     * edited text still in place.
     */
    private void updateProfile(JsonObject jsonObject){
        DoctorRequestUtil.getDoctorApi().updateDoctorInfo(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean returnBean) {
                        ToastUtils.showToast("修改信息成功");
                        finish();
                    }
                });
    }

    /**
     * Only afterTextChanged does any work. It reads the field rather than s, and the trimmed text
     * decides the style: "   " gives false, while " a " gives true.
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
            String content = etExperience.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ViewUtils.setButtonStyleGray(tvSave, false);
            } else {
                ViewUtils.setButtonStyleGray(tvSave, true);
            }

        }
    }
}
