/*
 * Shows one settle material form chosen by the int extra under STATE_KEY: RealNameInfoFragment,
 * PracticeInfoFragment or HospitalInfoFragment for states 5, 6 and 7, placed in fl_content. Any
 * other state, including a missing extra, finishes the activity; the action bar and the back key
 * lead to LoginActivity.
 */
package com.evvalia.doctor.pages.login.page;

import android.view.View;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.login.page.fragments.HospitalInfoFragment;
import com.evvalia.doctor.pages.login.page.fragments.PracticeInfoFragment;
import com.evvalia.doctor.pages.login.page.fragments.RealNameInfoFragment;
import com.evvalia.doctor.utils.FragmentUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class SupplementaryMaterialActivity extends BaseActivity {
    public final static String STATE_KEY = "state";

    @Override
    public void onActionBarClick(EvvaliaActionBar actionBar, View v) {
        navigateTo(LoginActivity.class);
    }

    /**
     * Stays 0 unless readIntentExtras finds the extra, and 0 matches no case in initView.
     */
    int materialState = 0;

    @Override
    protected void readIntentExtras() {
        materialState = getIntent().getIntExtra(STATE_KEY, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_supplementary_material;
    }

    @Override
    protected void initView() {
        // Example: state 6 shows PracticeInfoFragment; state 4 reaches default and finishes with
        // nothing shown.
        switch (materialState) {
            case 5:
                FragmentUtils.showBaseFragment(getSupportFragmentManager(), RealNameInfoFragment.class, R.id.fl_content, null);
                break;
            case 6:
                FragmentUtils.showBaseFragment(getSupportFragmentManager(), PracticeInfoFragment.class, R.id.fl_content, null);
                break;
            case 7:
                FragmentUtils.showBaseFragment(getSupportFragmentManager(), HospitalInfoFragment.class, R.id.fl_content, null);
                break;
            default:
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then LoginActivity is opened.
        super.onBackPressed();
        navigateTo(LoginActivity.class);
    }

    @Override
    protected void initData() {

    }
}
