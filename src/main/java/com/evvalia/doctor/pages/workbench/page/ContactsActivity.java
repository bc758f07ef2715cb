/*
 * Hosts the contacts screen by placing one ContactsFragment into the ll_parent container.
 */
package com.evvalia.doctor.pages.workbench.page;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;

/**
 * @describe：通讯录
 */

public class ContactsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_contacts;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // After recreation the fragment manager restores the earlier fragment, so adding only to
        // an empty container avoids stacking two copies; commitAllowingStateLoss lets the add
        // proceed even after state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_parent) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_parent,new ContactsFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {
    }
}
