/*
 * A header fragment whose only behavior is opening the portrait agreement when tv_look is tapped.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;

import butterknife.OnClick;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.utils.PortraitAgreementUtils;

public class PortraitHeaderFragment extends BaseFragment {

    @OnClick(R.id.tv_look)
    public void onViewClicked() {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        PortraitAgreementUtils.viewAgreement((BaseActivity) getActivity(), null, null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portrait_header;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readArguments() {

    }
}
