/*
 * Drives the workbench screen: on resume, or when shown to the user, one FastLoadManager runs
 * three loads (calendar entries, workbench counters and the doctor profile), and their results are
 * pushed into the data-binding layout. initView must run first. It fills the weekday views, builds
 * the shortcut grid and obtains the activity-scoped DoctorInfoViewModel that the loader calls. It
 * also subscribes to profile, unread-message and managed-doctor changes. The public View-taking
 * handlers open related screens.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.coorchice.library.SuperTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.workbench.WorkbenchCalendarBean;
import com.evvalia.api.bean.doctor.workbench.WorkbenchNumInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FastLoadManager;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ArrangeCardUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.databinding.FragmentNewWorkBenchBinding;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.pages.steward.helper.ManageDoctorListHelper;
import com.evvalia.doctor.pages.workbench.model.WorkBenchBean;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.page.ManagePortraitActivity;
import com.evvalia.doctor.pages.workbench.page.MyCalendarActivity;
import com.evvalia.doctor.pages.workbench.page.NewInviteFansActivity;
import com.evvalia.doctor.pages.workbench.page.OperationAnalysisActivity;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;
import com.evvalia.doctor.utils.AccountInfoUtils;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 新工作台
 */
public class NewWorkBenchFragment extends BaseBindingFragment<FragmentNewWorkBenchBinding> {

    /**
     * Value of msgType that marks an unread-count event; parseUnreadMessage ignores events of any
     * other type.
     */
    public static final String MSG_TYPE_UNREAD_COUNT = "2";

    private DoctorInfoViewModel doctorInfoViewModel;
    /**
     * Set in initView to the calendar's previous, title and next views, in that order, then
     * recolored from the week labels of each calendar load.
     */
    private SuperTextView[] weekViews = new SuperTextView[3];
    /**
     * Every load path goes through this manager. The lambda reads doctorInfoViewModel only when it
     * runs, so it depends on initView having assigned that field first.
     */
    private FastLoadManager loadManager = new FastLoadManager(1000, () -> {
        loadWorkbenchCalendar();
        loadWorkbenchNum();
        doctorInfoViewModel.loadDoctorInfo();
    });

    /**
     * The transformer runs the request off the main thread and delivers the result on it. Only
     * success is handled, so a failed call leaves the previous counters bound.
     */
    private void loadWorkbenchNum() {
        DoctorRequestUtil.getDoctorApi().getWorkbenchNumInfo().compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<WorkbenchNumInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull WorkbenchNumInfoBean workbenchNumInfoBean) {
                        getBinding().setWorkbenchNumInfo(workbenchNumInfoBean.data);
                    }
                });
    }

    /**
     * Binds the whole list, then colors the weekday views from each entry's week field in list
     * order. An empty or missing list is still bound but leaves the colors untouched.
     */
    private void loadWorkbenchCalendar() {
        DoctorRequestUtil.getDoctorApi().getWorkbenchCalendar().compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<WorkbenchCalendarBean>() {
                    @Override
                    protected void onSuccess(@NotNull WorkbenchCalendarBean workbenchCalendarBean) {
                        getBinding().calendarBinding.setDataList(workbenchCalendarBean.data);
                        if (!ArrayUtils.isEmpty(workbenchCalendarBean.data)) {
                            ArrayList<String> weekList = new ArrayList<>();
                            for (WorkbenchCalendarBean.DataBean dataBean : workbenchCalendarBean.data) {
                                weekList.add(dataBean.week);
                            }
                            ArrangeCardUtils.applyWeekdayColors(weekViews, weekList);
                        }
                    }
                });
    }


    /**
     * Both roles yield six cells: a doctor user gets five entries plus one blank filler, while
     * anyone else loses the account entry and gets two blanks, 4 + 2 = 6. Clicks dispatch on
     * title, so each title here must match its case below exactly; blank fillers match no case and
     * do nothing.
     */
    private void initWorkBenchList() {
        BaseBindingListAdapter<ViewDataBinding, WorkBenchBean> adapter =
                BaseBindingListAdapter.create(R.layout.adapter_work_branch_item);
        ArrayList<WorkBenchBean> list = new ArrayList<>();
        list.add(new WorkBenchBean("邀请粉丝", R.drawable.ic_work_fans));
        list.add(new WorkBenchBean("订单", R.drawable.ic_work_order));
        if (UserInfoUtils.isDoctorUser())
            list.add(new WorkBenchBean("账户", R.drawable.ic_work_wallet));
        list.add(new WorkBenchBean("肖像权管理", R.drawable.ic_work_portrait, true));
        list.add(new WorkBenchBean("系统设置", R.drawable.ic_work_setting));
        list.add(new WorkBenchBean("", 0));

        if (!UserInfoUtils.isDoctorUser())
            list.add(new WorkBenchBean("", 0));
        adapter.setNewData(list);
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            String title = adapter.getData().get(position).title;
            switch (title) {
                case "邀请粉丝":
                    startActivity(new Intent(getActivity(), NewInviteFansActivity.class));
                    break;
                case "订单":
                    Navigation.getInstance().getRouter().openOrder(getActivity());
                    break;
                case "账户":
                    // Re-checks the role on click, even though the account cell is only added for
                    // doctor users.
                    if (UserInfoUtils.isDoctorUser()) {
                        AccountInfoUtils.checkAccountStatus(getActivity());
                    }
                    break;
                case "肖像权管理":
                    Intent intent = new Intent(getActivity(), ManagePortraitActivity.class);
                    EsignRealNameUtils.startIfRealNamed(getActivity(), intent);
                    break;
                case "系统设置":
                    Navigation.getInstance().getRouter().openSetting(getActivity());
                    break;
            }
        });
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // Must precede any calendar load, because the load callback passes this array on and its
        // slots are null until here.
        weekViews[0] = getBinding().calendarBinding.prevButton;
        weekViews[1] = getBinding().calendarBinding.titleButton;
        weekViews[2] = getBinding().calendarBinding.nextButton;
        getBinding().calendarBinding.setFragment(this);
        initWorkBenchList();

        // Activity scope lets other fragments of the same activity share this profile data.
        doctorInfoViewModel = new ViewModelProvider(getActivity()).get(DoctorInfoViewModel.class);
        doctorInfoViewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // Null responses or payloads are skipped, so the bound profile is never cleared.
                if (doctorInfoBean == null || doctorInfoBean.data == null) return;
                getBinding().setDoctorInfo(doctorInfoBean.data);
            }
        });
        LiveEventBus.get("3", String.class)
                .observe(this, this::parseUnreadMessage);

        // A managed-doctor change reloads all three sources after a delay rather than at once.
        ManageDoctorListHelper.doctorChangeData.observe(this, managedDoctorBean -> {
            loadManager.loadDelayed(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on resume only if the base class marks the page visible, so a resumed but hidden
        // page stays idle.
        if (userVisible) {
            loadManager.scheduleLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible to the user also requests a load, alongside onResume.
        if (isVisibleToUser) {
            loadManager.scheduleLoad();
        }
    }

    public void onCallCenterClick(View view) {
        CallCenterUtils.openCustomerService(getActivity());
    }

    public void onServiceClick(View view) {
        CallCenterUtils.openCustomerService(getActivity());
    }

    /**
     * 解析消息事件，按未读数显示或隐藏消息提示
     *
     * @param event 消息
     */
    private void parseUnreadMessage(String event) {
        // Example: {"msgType":"2","msgBody":{"unReadCount":3}} shows the badge, an unReadCount of
        // 0 or an absent one (optLong gives 0) hides it, and any other msgType leaves it alone.
        // Unparsable text is caught and printed, and so is a missing msgBody, whose null makes
        // optLong throw; either way the badge keeps its previous state.
        try {
            JSONObject jsonObject = new JSONObject(event);
            String type = jsonObject.optString("msgType");

            if (TextUtils.equals(MSG_TYPE_UNREAD_COUNT, type)) {
                JSONObject body = jsonObject.optJSONObject("msgBody");
                long unreadCount = body.optLong("unReadCount");
                getBinding().msgView.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onNavigationOneClick(View view) {
        Navigation.getInstance().getRouter().openMyFans(getActivity(), 1);
    }

    public void onCalendarClick(View view) {
        startActivity(new Intent(getActivity(), MyCalendarActivity.class));
    }

    public void onMyArticleClick(View view) {
        openActivity(MyArticleActivity.class);
    }

    public void onRelatedNotesClick(View view) {
        openActivity(RelatedNotesActivity.class);
    }

    public void onOperationAnalysisClick(View view) {
        openActivity(OperationAnalysisActivity.class);
    }

    public void onNavigationInviteClick(View view) {
        Navigation.getInstance().getRouter().openMyFans(getActivity(), 2);
    }

    public void onIncreaseTrafficClick(View view) {
        openActivity(IncreaseTrafficActivity.class);
    }
}
