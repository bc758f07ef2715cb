/*
 * Shows the stage 2 task screen: basic tasks, a two-column growth grid and rewards, all refilled
 * from taskInfoData of the activity-scoped IncreaseTrafficViewModel. Each non-empty update is
 * cached in taskInfo; stage 2 updates also set taskFinished and, when the stage is finished, open
 * PrimaryTaskDoneDialog at once. That dialog's next action sends completeTask. On success, if the
 * host is IncreaseTrafficActivity, it posts the response on the "task_refresh" LiveEventBus
 * channel. The next button makes the same choice on demand: the done dialog when taskFinished is
 * set, otherwise a TaskUnfinishedDialog listing each task's progress.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.BasicTaskOneAdapter;
import com.evvalia.doctor.pages.workbench.adapter.GrowthTaskTwoAdapter;
import com.evvalia.doctor.pages.workbench.adapter.TaskRewardAdapter;
import com.evvalia.doctor.pages.workbench.model.TaskOverviewBean;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.viewmodel.IncreaseTrafficViewModel;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.widgets.dialog.PrimaryTaskDoneDialog;
import com.evvalia.doctor.widgets.dialog.TaskUnfinishedDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IncreaseTrafficFragmentTwo extends BaseFragment {

    @BindView(R.id.rv_basic_task)
    RecyclerView rvBasicTask;
    @BindView(R.id.rv_growth_task)
    RecyclerView rvGrowthTask;
    @BindView(R.id.stv_next)
    SuperTextView stvNext;
    @BindView(R.id.contact_service)
    TextView contactService;
    @BindView(R.id.rv_reward)
    RecyclerView rvReward;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;

    /**
     * Created in initView ahead of the observer, so every update finds them ready.
     */
    BasicTaskOneAdapter basicTaskAdapter;
    GrowthTaskTwoAdapter growthTaskAdapter;
    TaskRewardAdapter taskRewardAdapter;
    /**
     * Only stage 2 updates write this field, and the next button reads it to choose between the
     * done and unfinished dialogs.
     */
    boolean taskFinished;
    boolean taskStarted;
    /**
     * Latest update with non-null data. It stays null until one arrives, and while it is null the
     * unfinished branch of the next button does nothing.
     */
    TaskInfoBean taskInfo;
    /**
     * Kept as a field, and it is the same instance that other fragments of the host activity get
     * from their provider.
     */
    IncreaseTrafficViewModel viewModel;

    /**
     * Each call builds and shows a fresh dialog. The request is sent only from the dialog's next
     * action, never when the dialog merely opens.
     */
    private void showTaskDoneDialog() {
        PrimaryTaskDoneDialog dialog = new PrimaryTaskDoneDialog(getActivity());
        dialog.setNextListener(() -> {
            DoctorRequestUtil.getDoctorApi().completeTask().compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BaseBean>() {
                @Override
                protected void onSuccess(@NotNull BaseBean baseBean) {
                    // The refresh event is posted only when this fragment sits in
                    // IncreaseTrafficActivity; in any other host the success response is dropped.
                    if (IncreaseTrafficFragmentTwo.this.getActivity() instanceof IncreaseTrafficActivity) {
                        // The posted value is the completeTask response itself, under the key
                        // "task_refresh".
                        LiveEventBus.get("task_refresh").post(baseBean);
                    }
                }
            });

        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_increase_traffic_two;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The growth grid uses two columns, while basic tasks and rewards use single-column lists.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);
        LinearLayoutManager rewardManager = new LinearLayoutManager(getActivity());
        rvBasicTask.setLayoutManager(manager);
        rvGrowthTask.setLayoutManager(gridManager);
        rvReward.setLayoutManager(rewardManager);

        basicTaskAdapter = new BasicTaskOneAdapter(getActivity());
        rvBasicTask.setAdapter(basicTaskAdapter);

        growthTaskAdapter = new GrowthTaskTwoAdapter(getActivity());
        rvGrowthTask.setAdapter(growthTaskAdapter);

        taskRewardAdapter = new TaskRewardAdapter(getActivity());
        rvReward.setAdapter(taskRewardAdapter);

        // Scoping to the activity lets this fragment share one IncreaseTrafficViewModel with the
        // other fragments of the same activity.
        ViewModelProvider provider = new ViewModelProvider(getActivity());
        viewModel = provider.get(IncreaseTrafficViewModel.class);
        viewModel.taskInfoData.observe(this, new BaseViewModelObserver<TaskInfoBean>() {
            @Override
            public void onChanged(TaskInfoBean taskInfoBean) {
                TaskInfoBean.DataBean data = taskInfoBean.data;
                // A null data object leaves every earlier value and view unchanged.
                if (data == null) {
                    return;
                }
                IncreaseTrafficFragmentTwo.this.taskInfo = taskInfoBean;
                basicTaskAdapter.setNewData(taskInfoBean.data.basisTaskList);
                growthTaskAdapter.setNewData(taskInfoBean.data.growthTaskList);
                taskRewardAdapter.setNewData(taskInfoBean.data.taskRewardList);
                // The automatic dialog fires from inside onChanged, so each stage 2 update whose
                // taskStatus is true opens another dialog, on top of any manual taps.
                if (taskInfoBean.data.stage == 2) {
                    // Remember the stage 2 status and show the done dialog once it is complete
                    if ((taskFinished = taskInfoBean.data.taskStatus)) {
                        showTaskDoneDialog();
                    }
                }
                // The colour tracks taskStatus for every stage, but only stage 2 updates change
                // what a tap does.
                if (taskInfoBean.data.taskStatus) {
                    stvNext.setSolid(Color.parseColor("#2CD6B1"));
                } else {
                    stvNext.setSolid(Color.parseColor("#CCCCCC"));
                }
                ViewUtils.setTextOrHide(tvTaskName, taskInfoBean.data.taskName);

            }
        });

        // Tints only the trailing phrase of the help text with color_them. Taps anywhere on
        // contactService still open customer service.
        TextDecorator
                .decorate(contactService, "完成任务需要帮助，联系运营助理")
                .setTextColor(R.color.color_them, "联系运营助理")
                .build();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_action_left, R.id.stv_next, R.id.contact_service})
    public void onViewClicked(View view) {
        // All three ids arrive here through the listeners set up in the ViewBinding class.
        switch (view.getId()) {
            case R.id.iv_action_left:
                // Finishes the host activity rather than popping just this fragment.
                getActivity().finish();
                break;
            case R.id.contact_service:
                CallCenterUtils.openCustomerService(getActivity());
                break;
            case R.id.stv_next:
                if (taskFinished) {
                    showTaskDoneDialog();
                } else {
                    if (taskInfo != null) {
                        TaskUnfinishedDialog dialog = new TaskUnfinishedDialog(getActivity());
                        // The unfinished dialog is shown before its rows exist; setTasks supplies
                        // them afterwards.
                        dialog.show();
                        List<TaskOverviewBean> list = new ArrayList<>();
                        list.clear();
                        // Each basic task is one step: a true status gives "1/1" and a false one
                        // gives "0/1".
                        for (TaskInfoBean.BasisTaskInfoListBean bean : taskInfo.data.basisTaskList) {
                            TaskOverviewBean taskOverviewBean = new TaskOverviewBean();
                            taskOverviewBean.title = "· 基础任务：" + bean.name;
                            if (bean.status) {
                                taskOverviewBean.value = "1/1";
                            } else {
                                taskOverviewBean.value = "0/1";
                            }
                            list.add(taskOverviewBean);
                        }
                        for (TaskInfoBean.GrowthTaskInfoListBean bean : taskInfo.data.growthTaskList) {
                            TaskOverviewBean taskOverviewBean = new TaskOverviewBean();
                            taskOverviewBean.title = "· 成长任务：" + bean.name;
                            // For example, completeNum 2 and goalNum 4 give "2/4". Growth rows
                            // follow all the basic rows, each group in list order.
                            taskOverviewBean.value = bean.completeNum + "/" + bean.goalNum;
                            list.add(taskOverviewBean);
                        }
                        dialog.setTasks(list);
                    }
                }

                break;

        }
    }
}
