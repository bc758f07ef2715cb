/*
 * Settings screen whose layout calls the public on...Click methods through the binding's fragment
 * variable. On every resume it reloads the doctor profile through DoctorInfoViewModel and the
 * welcome message through the API. checkFieldsFilled grades each one into a hint: settingView3 for
 * the profile and settingView1 for the welcome message. settingView2 shows the image cache size,
 * which the clear-cache dialog resets. Logout, the agreement and about pages, the web pages and
 * the profile page are all reached from here.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.workbench.WelcomeMsgBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.DataCleanManager;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.databinding.FragmentSettingBinding;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.utils.GlideCacheUtil;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SettingFragment extends BaseBindingFragment<FragmentSettingBinding> {

    /**
     * The view model is created in initView, and refreshData in onResume relies on it, so the view
     * must be initialised before the first resume.
     */
    DoctorInfoViewModel viewModel;

    /**
     * 加载欢迎语数据
     */
    private void loadWelcomeMessage() {
        DoctorRequestUtil.getDoctorApi().getWelcomeMessage()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<WelcomeMsgBean>() {
                    @Override
                    protected void onSuccess(@NotNull WelcomeMsgBean data) {
                        if (data.data == null) {
                            return;
                        }

                        // The hint depends on two fields. If both are filled, the hint is empty.
                        // If one is blank, the hint is "待完善". If both are blank, the hint is
                        // "未填写". For example, articleInfo set with welcomeMessage null gives 0,
                        // which shows "待完善".
                        switch (checkFieldsFilled(data.data.articleInfo, data.data.welcomeMessage)) {
                            case 1:
                                getBinding().settingView1.setHint("");
                                break;
                            case 0:
                                getBinding().settingView1.setHint("待完善");
                                break;
                            default:
                                getBinding().settingView1.setHint("未填写");
                        }
                    }
                });
    }


    @Override
    protected void initView() {
        getBinding().setFragment(this);
        // The cache size is read once when the view is built, not on resume. After clearing, the
        // hint is set directly to "0.0B" instead of being read again.
        getBinding().settingView2.setHint(GlideCacheUtil.getInstance().getCacheSize(getContext()));
        viewModel = new ViewModelProvider(this).get(DoctorInfoViewModel.class);
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean data) {
                if (data != null) {
                    if (data.data != null) {
                        // Ten profile fields are graded together. For example, any count of blanks
                        // from 1 to 9 gives 0, which shows "待完善", and all ten blank gives "未填写".
                        switch (checkFieldsFilled(data.data.introduce, data.data.position, data.data.hospital, data.data.personalStyle, data.data.practisingImgSeal, data.data.practisingImgName, data.data.professionalTitleImgName, data.data.professionalTitleImgSeal, data.data.qualificationImgName, data.data.qualificationImgSeal)) {
                            case 1:
                                getBinding().settingView3.setHint("");
                                break;
                            case 0:
                                getBinding().settingView3.setHint("待完善");
                                break;
                            default: //未填写
                                getBinding().settingView3.setHint("未填写");
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 检查各字段的填写情况
     *
     * @param fields 要检查的字段
     * @return 1, 全部已填写
     * 0, 部分填写了, 显示待完善
     * -1, 不填写, 这里显示未填写
     */
    private int checkFieldsFilled(Object... fields) {
        // This counts blank fields. A field is blank when it is null, an empty List, or has empty
        // toString text. && binds tighter than ||, and the null test comes first, so toString
        // never runs on null. For example, ("a", "", empty list) gives a count of 2, which is less
        // than 3, so the result is 0. With no arguments the count is 0, so the result is 1.
        int blankCount = 0;
        for (Object object : fields) {
            if (object == null || object instanceof List && ((List) object).isEmpty() || TextUtils.isEmpty(object.toString())) {
                blankCount++;
            }
        }
        if (blankCount == 0) {
            return 1;
        }
        if (blankCount < fields.length) {
            return 0;
        }
        return -1;
    }

    @Override
    public void onResume() {
        // Reloading on every resume lets edits made in the screens opened from here show in the
        // hints on return.
        super.onResume();
        // 刷新数据
        refreshData();
    }

    private void refreshData() {
        viewModel.loadDoctorInfo();
        loadWelcomeMessage();
    }

    /**
     * 点击退出登录
     */
    public void onLogoutClick(View v) {
        // The dialog is dismissed right after the request starts. The local logout through
        // UserInfoUtils happens only once the server reply succeeds.
        DialogUtils.showTwoButtonDialog(getActivity(), "退出登录", "确定退出登录吗", view -> {
            logout();
            DialogUtils.dismissCurrent();
        });
    }

    /**
     * 退出登录
     */
    private void logout() {
        DoctorRequestUtil.getDoctorApi().logout()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.showToast("退出登录成功");
                        UserInfoUtils.logout(getActivity());
                    }
                });
    }

    public void onProtocolClick(View v) {
        openActivity(ProtocolActivity.class);
    }

    public void onAboutClick(View v) {
        openActivity(AboutActivity.class);
    }

    public void onAdvisoryWelcomeSettingClick(View v) {
        openActivity(AdvisoryWelcomeSettingActivity.class);
    }

    public void onClearCacheClick(View v) {
        DialogUtils.showTwoButtonDialog(getActivity(), "清理缓存", "确定要清理缓存吗？", view -> {
            // Both the image disk cache and the app's other caches are cleared before the size
            // hint is reset.
            GlideCacheUtil.getInstance().clearDiskCache(getActivity());
            DataCleanManager.clearAllCache(getActivity());
            getBinding().settingView2.setHint("0.0B");
            DialogUtils.dismissCurrent();
        });
    }

    public void onDestroyAccountClick(View v) {
        WebUtils.openPage(getActivity(), "doctor-destroy.html");
    }

    public void onFeedbackClick(View v) {
        WebUtils.openPage(getActivity(), "doctor-feedback.html");
    }

    public void onDoctorInfoClick(View v) {
        openActivity(DoctorInfoActivity.class);
    }
}
