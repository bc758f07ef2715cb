/*
 * Shows the success page after a case is shared. readIntentExtras stores the ShareBean from the
 * intent, and initData passes it to the bound ShareView together with four share targets. initData
 * relies on the bean already being stored; otherwise the view gets null content. onMsgClick leaves
 * for the home page.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityShareCaseSuccessBinding;
import com.evvalia.doctor.utils.Navigation;

public class ShareCaseSuccessActivity extends BaseBindingActivity<ActivityShareCaseSuccessBinding> {

    /**
     * Intent extra key. Callers put the Serializable ShareBean under this key.
     */
    public static final String EXTRA_BEAN = "bean";
    private ShareBean shareBean;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getBinding().shareView.setShareContent(shareBean, null);
        // Limits the panel to WeChat friends, WeChat Moments, Weibo and QQ.
        getBinding().shareView.setShareList(ShareView.ShareType.SHARE_WECHAT_FRIEND, ShareView.ShareType.SHARE_WECHAT_MOMENTS,
                ShareView.ShareType.SHARE_WEIBO, ShareView.ShareType.SHARE_QQ);
    }

    @Override
    protected void readIntentExtras() {
        shareBean = (ShareBean) getIntent().getSerializableExtra(EXTRA_BEAN);
    }

    /**
     * Opens the home page through the router with index 0. The clicked View is ignored.
     */
    public void onMsgClick(View view) {
        Navigation.getInstance().getRouter().openHome(this, 0);
    }
}
