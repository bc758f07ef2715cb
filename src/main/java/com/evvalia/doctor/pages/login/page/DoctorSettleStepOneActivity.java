/*
 * Collects a doctor's name, a hospital and a city as the first settle step. canNext is recomputed
 * and the next button recolored whenever either text field changes or a city is picked.
 * submitStepOne refuses to post unless canNext is true, and on success it opens step two with the
 * name. Both the back key and the action bar lead to the login page.
 */
package com.evvalia.doctor.pages.login.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Title: 医生入驻基本信息页面</p>
 */
public class DoctorSettleStepOneActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.rll_city)
    LinearLayout rllCity;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.et_hospital)
    EditText etHospital;
    @BindView(R.id.tv_next)
    SuperTextView tvNext;

    /**
     * Cached result of updateNextButton, read by submitStepOne so a tap on a grey button does
     * nothing.
     */
    boolean canNext;
    /**
     * Set only by the city dialog callback and never reset, so once a city is chosen the city rule
     * stays satisfied.
     */
    boolean cityChosen;

    /**
     * Passed back into the dialog, so reopening it starts from the previous choice.
     */
    String provinceCode;
    String cityCode;
    private String areaCode;

    /**
     * Static handle to the live page, set in initView and cleared in onDestroy.
     */
    public static DoctorSettleStepOneActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_step_one;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        instance = this;
        // Runs once up front, so the button starts grey because no city is chosen yet.
        updateNextButton();
        etName.addTextChangedListener(textWatcher);
        etHospital.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        // Only cleared if it still points here, so a newer instance that replaced it keeps its
        // handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super handles back (by default finishing the page), and then the login page is started.
        super.onBackPressed();
        startActivity(LoginActivity.class);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();


        }
    };

    /**
     * Needs a non-blank name, a non-blank hospital and a chosen city. For example, name "A" with
     * the hospital filled but no city keeps canNext false and the button grey.
     */
    private void updateNextButton() {
        String userName = etName.getText().toString().trim();
        String hospitalNameAddress = etHospital.getText().toString().trim();
        // The name and hospital are tested trimmed here, as submitStepOne sends trimmed
        // values.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(hospitalNameAddress) && cityChosen) {
            canNext = true;
        } else {
            canNext = false;
        }

        if (canNext) {
            tvNext.setSolid(getResColor(R.color.color_them));
        } else {
            tvNext.setSolid(getResColor(R.color.color_ccc));
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rll_city, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rll_city: {
                // The district code is passed as "" and the district wheel is hidden, so only
                // province and city are picked. The callback stores both codes, shows the city
                // name and rechecks the form.
                SelectedProvinceCityDistrictDialog dialog = new SelectedProvinceCityDistrictDialog(this, provinceCode, cityCode, "", (province, city, district) -> {
                    provinceCode = province.regionCode;
                    cityCode = city.regionCode;
                    tvCity.setText(city.regionName);
                    cityChosen = true;
                    updateNextButton();
                });
                dialog.hideDistrictWheel();
                dialog.show();
            }
            break;
            case R.id.tv_next: {
                submitStepOne();
            }
            break;
        }
    }

    private void submitStepOne() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        // Guards taps while the button is grey, since the button itself stays clickable.
        if (!canNext) {
            return;
        }

        String nameStr = etName.getText().toString().trim();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", nameStr);
        jsonObject.addProperty("hospital", etHospital.getText().toString().trim());
        // The city is sent as the displayed city name, not as the stored region codes.
        jsonObject.addProperty("city", tvCity.getText().toString());
        DoctorRequestUtil.getDoctorApi()
                .commitSettleStepOne(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        // Step two receives the name in the bundle; this page does not call finish
                        // here.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", etName.getText().toString());
                        DoctorSettleStepOneActivity.this.startActivity(DoctorSettleStepTwoActivity.class, bundle);

                    }
                });

    }


    @Override
    public void onActionBarClick(EvvaliaActionBar actionBar, View backView) {
        // Starts the login page without calling finish, unlike onBackPressed, which runs super
        // first.
        startActivity(LoginActivity.class);
    }
}
