/*
 * Activity for publishing dynamics. It overrides the three BaseActivity init hooks with empty
 * bodies and returns 0 as its layout id.
 */
package com.evvalia.doctor.pages.commuity.page;

import com.evvalia.doctor.base.BaseActivity;

/**
 * 发布动态界面
 */
public class PublishDynamicsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
