/*
 * Builds the "mine" tab: it shows the doctor's avatar, name, title and hospital, and it opens
 * other screens from taps on its views. Doctor data is fetched again on each onResume and each
 * time the fragment becomes visible to the user. The unread badge is driven by LiveEventBus
 * messages on the key "3", which are parsed as JSON. onViewClicked maps each bound view id to one
 * destination, either an activity, a web page or customer service.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 我
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.rl_mine_home)
    LinearLayout rlMineHome;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.iv_service_online)
    ImageView ivServiceOnline;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rfl_info)
    RoundedFrameLayout rflInfo;
    @BindView(R.id.rfl_address)
    RoundedFrameLayout rflAddress;
    @BindView(R.id.rfl_help)
    RoundedFrameLayout rflHelp;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.mine_msg_tip)
    MsgView mineMsgTip;
    @BindView(R.id.tv_home_page)
    TextView tvHomePage;

    /**
     * Set from the latest doctor info reply.
     */
    private int doctorId;

    /**
     * Fills the header views when a reply carries data. A null body or null data leaves the old
     * values shown. The request is tied to the fragment's lifecycle.
     */
    private void loadDoctorInfo() {
        DoctorRequestUtil.getDoctorApi().getDoctorInfo()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<DoctorInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(@NotNull DoctorInfoBean bean) {
                        if (bean != null && bean.data != null) {
                            // The loading helper receives the image value as the server returns
                            // it.
                            BaseImageUtil.loadMaleDoctorImage(getActivity(), ivAvatar, bean.data.image);
                            tvName.setText(bean.data.name);
                            tvTitle.setText(bean.data.grade);
                            tvHospital.setText(bean.data.hospital);
                            doctorId = bean.data.id;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Together with setUserVisibleHint, this can request the doctor info twice when the
        // fragment resumes while visible.
        loadDoctorInfo();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_avatar, R.id.tv_name, R.id.tv_title, R.id.tv_hospital, R.id.iv_service_online, R.id.rl_avatar, R.id.iv_setting, R.id.rfl_info, R.id.rfl_address, R.id.rfl_help, R.id.rl_mine_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Four header views lead to PersonalInfoActivity. The name and the info card both open
            // DoctorInfoActivity.
            case R.id.iv_avatar:
            case R.id.tv_title:
            case R.id.tv_hospital:
            case R.id.rl_avatar:
                openActivity(PersonalInfoActivity.class);
                break;

            case R.id.tv_name:
                openActivity(DoctorInfoActivity.class);
                break;

            case R.id.iv_setting:
                openActivity(SettingActivity.class);
                break;

            case R.id.rfl_info:
                openActivity(DoctorInfoActivity.class);
                break;

            case R.id.rfl_address:
                openActivity(ManageAddressActivity.class);
                break;

            case R.id.rfl_help:
                // Opens a relative page name through WebUtils.openPage, which builds the full
                // address.
                WebUtils.openPage(getActivity(), "doctor-feedback.html");
                break;

            case R.id.rl_mine_home:
                openActivity(DoctorHomePageActivity.class);
                break;

            case R.id.iv_service_online: {
                CallCenterUtils.openCustomerService(getActivity());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            loadDoctorInfo();
        }
    }

    @Override
    protected void initView(View rootView) {
        ((EvvaliaActionBar) rootView.findViewById(R.id.view_action_bar)).setActionBarTitleText("我的");

        ViewUtils.setUnderlinedHtmlText(tvHomePage, "个人主页");

        // The observer is tied to the fragment's lifecycle, so messages stop arriving once the
        // fragment is destroyed.
        LiveEventBus.get("3", String.class)
                .observe(this, this::updateMessageTip);
    }

    /**
     * The only message type that updateMessageTip handles. Other types leave the badge as it is.
     */
    public static final String MSG_TYPE = "2";

    /**
     * Handles a message such as {"msgType":"2","msgBody":{"unReadCount":3}}, which shows the
     * badge. A count of 0 hides it, and so does a missing count, because optLong returns 0 when
     * the field is absent. Any exception thrown while parsing is caught and printed, and the badge
     * stays as it was.
     */
    private void updateMessageTip(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String type = jsonObject.optString("msgType");
            if (TextUtils.equals(MSG_TYPE, type)) {
                JSONObject msgBody = jsonObject.optJSONObject("msgBody");
                if (msgBody.optLong("unReadCount") == 0) {
                    mineMsgTip.setVisibility(View.GONE);
                } else {
                    mineMsgTip.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
