/*
 * Shows the settle result layout with no data of its own; an action bar tap and the back key both
 * lead to LoginActivity.
 */
package com.evvalia.doctor.pages.login.page;

import android.view.View;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class SettleResultActivity extends BaseActivity {
    @Override
    public void onActionBarClick(EvvaliaActionBar actionBar, View v) {
        navigateTo(LoginActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then LoginActivity is opened, so back does not
        // simply return to the previous screen.
        navigateTo(LoginActivity.class);
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_settle_result;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }
}
