/*
 * Builds a fragment whose arguments carry a serializable share payload and an int. initView reads
 * them back, binds the int to the layout as its number, and hands the payload to the embedded
 * share view along with four share targets. Create it through newInstance, because initView stops
 * early and binds nothing when the fragment has no arguments. onNavigateClick leaves this screen
 * by opening the invite-fans page through the app router.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.view.View;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.doctor.databinding.FragmentShareCaseEmptyBinding;
import com.evvalia.doctor.utils.Navigation;

public class ShareCaseEmptyFragment extends BaseBindingFragment<FragmentShareCaseEmptyBinding> {

    /**
     * newInstance writes the arguments under these keys and initView reads them back, so both
     * sides must use the same constants.
     */
    private static final String BEAN_ARG = "bean";
    public static final String TYPE_ARG = "type";

    private ShareBean shareBean;

    public static ShareCaseEmptyFragment newInstance(ShareBean shareBean, int type) {
        Bundle args = new Bundle();
        args.putSerializable(BEAN_ARG, shareBean);
        args.putInt(TYPE_ARG, type);
        ShareCaseEmptyFragment fragment = new ShareCaseEmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // If the fragment was built without newInstance there are no arguments, and the binding
        // keeps its layout defaults.
        if (getArguments() == null) {
            return;
        }
        shareBean = (ShareBean) getArguments().getSerializable(BEAN_ARG);
        // A missing key gives 0, so the bound number falls back to 0.
        int number = getArguments().getInt(TYPE_ARG, 0);
        getBinding().setNumber(number);
        getBinding().shareView.setShareContent(shareBean, null);
        // The share view is given exactly these four targets, in this order.
        getBinding().shareView.setShareList(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_WECHAT_MOMENTS,
                ShareView.ShareType.SHARE_WEIBO, ShareView.ShareType.SHARE_QQ);
    }

    public void onNavigateClick(View view) {
        Navigation.getInstance().getRouter().openNewInviteFans(getActivity());
    }
}
