/*
 * Hosts SettingFragment in ll_content. The lookup skips adding the fragment when one is already
 * there, as after the activity is recreated, so two copies are never stacked.
 */
package com.evvalia.doctor.pages.mine.page;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.ll_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_content, new SettingFragment())
                    .commit();
        }
    }

    @Override
    protected void readIntentExtras() {

    }
}
