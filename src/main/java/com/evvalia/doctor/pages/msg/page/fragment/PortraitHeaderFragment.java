package com.evvalia.doctor.pages.msg.page.fragment;

import android.view.View;

import butterknife.OnClick;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.utils.PortraitAgreementUtils;

/**
 * Header whose only action opens the portrait agreement.
 */
public class PortraitHeaderFragment extends BaseFragment {

    @OnClick(R.id.tv_look)
    public void onViewClicked() {
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        PortraitAgreementUtils.showAgreement((BaseActivity) getActivity());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portrait_header;
    }

    @Override
    protected void initViews(View v) {

    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void readArguments() {

    }
}
