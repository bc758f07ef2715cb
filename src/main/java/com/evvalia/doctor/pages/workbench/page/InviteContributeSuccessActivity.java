/*
 * Shows the confirmation after fan invitations are sent; its only action leads back to the home
 * screen.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityInviteContributeSuccessBinding;
import com.evvalia.doctor.utils.Navigation;

public class InviteContributeSuccessActivity extends BaseBindingActivity<ActivityInviteContributeSuccessBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void readIntentExtras() {

    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void onMsgClick(View view) {
        Navigation.getInstance().getRouter().openHome(this,0);
    }
}
