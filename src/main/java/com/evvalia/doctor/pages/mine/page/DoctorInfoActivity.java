/*
 * Entry screen for completing a doctor's profile, with rows for introduction, position, hospital
 * and consulting style that each open their own editor. onResume calls loadDoctorInfo every time
 * the screen is shown. The observer stores the result in doctorData and writes non-empty values
 * into the rows as hints. onPositionClick reads doctorData to send a comma-joined list of
 * positions to a web page, so before the first result arrives it sends an empty string.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.SettingView;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.databinding.LayoutDoctorInfoBinding;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.pages.web.WebUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 医生完善资料入口
 */
public class DoctorInfoActivity extends BaseBindingActivity<LayoutDoctorInfoBinding> {
    /**
     * Assigned in initData and used by onResume to reload.
     */
    DoctorInfoViewModel viewModel;

    /**
     * Null until the first non-null result, which is why onPositionClick checks it before reading
     * positions.
     */
    private DoctorInfoBean.DataBean doctorData;


    @Override
    protected void initView() {
        // Gives the layout a reference to this activity for its click handlers.
        getBinding().setActivity(this);
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // A null response or null data returns early, and the earlier hints stay as they
                // are.
                if (doctorInfoBean == null) {
                    return;
                }

                DoctorInfoBean.DataBean data = doctorInfoBean.data;

                if (data == null) {
                    return;
                }

                doctorData = data;

                // 设置擅长简介
                setSettingHint(getBinding().experienceView, doctorData.introduce);
                // 设置职位
                if (!ArrayUtils.isEmpty(doctorData.position) && doctorData.position.get(0) != null) {
                    // Only the first position is shown. An empty list or a null first item leaves
                    // the hint unchanged.
                    setSettingHint(getBinding().positionView, doctorData.position.get(0).content);
                }
                // 设置单位
                setSettingHint(getBinding().hospitalView, doctorData.hospital);

                // 就诊风格
                if (!TextUtils.isEmpty(doctorData.personalStyle)) {
                    // When a style exists, the hint is cleared to an empty string and does not
                    // show the style text. When there is no style, the layout's own hint stays.
                    getBinding().styleView.setHint("");
                }

            }
        });
    }

    @Override
    protected void readIntentExtras() {

    }

    public void onBaseInfoClick(View view) {
        startActivity(PersonalInfoActivity.class);
    }

    /**
     * 职业信息
     */
    public void onPositionClick(View view) {
        StringBuilder str = new StringBuilder();
        // Positions come from the last loaded info, so this is null when nothing has loaded yet.
        List<DoctorInfoBean.DataBean.PositionBean> position = doctorData == null ? null : doctorData.position;
        if (null != position) {
            for (DoctorInfoBean.DataBean.PositionBean positionItem : position) {
                // A comma goes only between items, so the contents "A" and "B" give "A,B", and an
                // empty list gives "".
                if (str.length() > 0) {
                    str.append(",");
                }
                str.append(positionItem.content);
            }
        }
        HashMap<String, String> params = new HashMap<>();


        // The joined positions go to experience.html under the key "list".
        params.put("list", str.toString());
        WebUtils.openPageWithParams(this, "experience.html", params);
    }


    /**
     * 擅长、简介
     */

    public void onExperienceClick(View view) {
        startActivity(ModifyDoctorExperienceActivity.class);
    }

    /**
     * 资质、证书
     */

    public void onCertificateClick(View view) {
        startActivity(MyCertificateActivity.class);
    }


    /**
     * 就诊风格
     */

    public void onStyleClick(View view) {
        startActivity(ModifyDoctorStyleActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so changes made in the editor screens appear as
        // hints.
        viewModel.loadDoctorInfo();
    }

    private void setSettingHint(SettingView view, String content) {
        // Null or empty content leaves the current hint in place.
        if (!TextUtils.isEmpty(content)) {
            view.setHint(content);
        }
    }
}
