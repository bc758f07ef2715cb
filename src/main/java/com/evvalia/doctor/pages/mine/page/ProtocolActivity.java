/*
 * Lists the doctor agreements and opens the matching page for each tapped row.
 * ProtocolActivity_ViewBinding binds five rows to onViewClicked, which maps each view ID to a hash
 * route of agreement.html and passes it to openWebPage. initData, initView and initListener have
 * nothing to set up.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import butterknife.OnClick;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_protocol;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_doctor_audit_criteria, R.id.rl_doctor_certification, R.id.rl_doctor_destroy, R.id.rl_doctor_privacy, R.id.rl_doctor_service})
    public void onViewClicked(View view) {
        // Every row opens the same page with a different route. For example, the privacy row opens
        // agreement.html#/doctor-privacy. An ID not listed here opens nothing.
        switch (view.getId()) {
            case R.id.rl_doctor_audit_criteria:
                openWebPage("agreement.html#/audit-criteria");
                break;
            case R.id.rl_doctor_certification:
                openWebPage("agreement.html#/certification");
                break;
            case R.id.rl_doctor_destroy:
                openWebPage("agreement.html#/destroy");
                break;
            case R.id.rl_doctor_privacy:
                openWebPage("agreement.html#/doctor-privacy");
                break;
            case R.id.rl_doctor_service:
                openWebPage("agreement.html#/doctor-service");
                break;
        }
    }
}
