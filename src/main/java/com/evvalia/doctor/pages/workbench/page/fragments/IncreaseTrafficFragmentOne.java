/*
 * Shows a task stage's basic and growth tasks in two lists, filled from the activity-scoped
 * IncreaseTrafficViewModel's taskInfoData. Each update stores the data, refreshes both adapters,
 * recolors the next button by taskStatus, and may open the done dialog. Tapping next opens either
 * the done dialog or an unfinished dialog listing each task's progress. Confirming the done dialog
 * requests the next stage and, on success, posts a "task_refresh" event when hosted by
 * IncreaseTrafficActivity.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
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
import com.evvalia.doctor.pages.workbench.adapter.GrowthTaskOneAdapter;
import com.evvalia.doctor.pages.workbench.model.TaskOverviewBean;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.viewmodel.IncreaseTrafficViewModel;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.widgets.dialog.BasicTaskDoneDialog;
import com.evvalia.doctor.widgets.dialog.TaskUnfinishedDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IncreaseTrafficFragmentOne extends BaseFragment {

    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.rv_basic_task)
    RecyclerView rvBasicTask;
    @BindView(R.id.rv_growth_task)
    RecyclerView rvGrowthTask;
    @BindView(R.id.stv_next)
    SuperTextView stvNext;
    @BindView(R.id.contact_service)
    TextView contactService;
    /**
     * Written only inside the observer's condition, and only when stage is 1 because of the
     * short-circuit. Otherwise it keeps its last value, starting at false.
     */
    public boolean taskDone;
    BasicTaskOneAdapter basicTaskAdapter;
    GrowthTaskOneAdapter growthTaskAdapter;
    IncreaseTrafficViewModel viewModel;
    /**
     * Stays null until the first update that carries non-null data. Until then, tapping next while
     * taskDone is false does nothing.
     */
    TaskInfoBean taskInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_increase_traffic;
    }

    /**
     * Builds a fresh dialog each call. Its next action starts the next stage on the server.
     */
    private void showTaskDoneDialog() {
        BasicTaskDoneDialog dialog = new BasicTaskDoneDialog(getActivity());
        dialog.setNextListener(new BasicTaskDoneDialog.OnNextListener() {
            @Override
            public void onNext() {
                DoctorRequestUtil.getDoctorApi().startNextStage()
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean baseApiResponse) {
                                // The refresh event is posted only when the host is
                                // IncreaseTrafficActivity, with the server response as payload.
                                if (getActivity() instanceof IncreaseTrafficActivity)
                                    LiveEventBus.get("task_refresh").post(baseApiResponse);
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Back finishes the host activity, the help text opens customer service, and next branches on
     * taskDone.
     */
    @OnClick({R.id.contact_service, R.id.iv_action_left, R.id.stv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_left:
                getActivity().finish();
                break;
            case R.id.contact_service:
                CallCenterUtils.openCustomerService(getActivity());
                break;
            case R.id.stv_next:
                if (taskDone) {
                    showTaskDoneDialog();
                } else {
                    // Without loaded task data there are no rows to list, so no dialog is shown.
                    if (taskInfo == null) return;
                    TaskUnfinishedDialog dialog = new TaskUnfinishedDialog(getActivity());
                    dialog.show();
                    // Basic tasks are pass or fail, shown as "1/1" or "0/1". Growth tasks show
                    // completeNum/goalNum, for example 3 of 5 gives "3/5". Basic rows come first.
                    List<TaskOverviewBean> beans = new ArrayList<>();
                    beans.clear();
                    for (TaskInfoBean.BasisTaskInfoListBean bean : taskInfo.data.basisTaskList) {
                        TaskOverviewBean taskOverviewBean = new TaskOverviewBean();
                        taskOverviewBean.title = "· 基础任务：" + bean.name;
                        if (bean.status) {
                            taskOverviewBean.value = "1/1";
                        } else {
                            taskOverviewBean.value = "0/1";
                        }
                        beans.add(taskOverviewBean);
                    }
                    for (TaskInfoBean.GrowthTaskInfoListBean bean : taskInfo.data.growthTaskList) {
                        TaskOverviewBean taskOverviewBean = new TaskOverviewBean();
                        taskOverviewBean.title = "· 成长任务：" + bean.name;
                        taskOverviewBean.value = bean.completeNum + "/" + bean.goalNum;
                        beans.add(taskOverviewBean);
                    }
                    // The rows are handed over after show has been called.
                    dialog.setTasks(beans);
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        rvBasicTask.setLayoutManager(manager);
        rvGrowthTask.setLayoutManager(manager1);
        basicTaskAdapter = new BasicTaskOneAdapter(getActivity());
        rvBasicTask.setAdapter(basicTaskAdapter);
        growthTaskAdapter = new GrowthTaskOneAdapter(getActivity());
        rvGrowthTask.setAdapter(growthTaskAdapter);
        // Activity-scoped, so this fragment sees whatever task info the activity or its other
        // fragments set.
        viewModel = new ViewModelProvider(getActivity()).get(IncreaseTrafficViewModel.class);
        viewModel.taskInfoData.observe(this, new BaseViewModelObserver<TaskInfoBean>() {
            @Override
            public void onChanged(TaskInfoBean taskInfoBean) {
                // An update without data is ignored, so the lists and taskInfo keep their previous
                // contents.
                if (taskInfoBean.data == null) return;
                taskInfo = taskInfoBean;
                basicTaskAdapter.setNewData(taskInfoBean.data.basisTaskList);
                growthTaskAdapter.setNewData(taskInfoBean.data.growthTaskList);
                // Example: stage 1 with taskStatus true sets taskDone and opens the done dialog on
                // every such update. Stage 2 with taskStatus true opens nothing and leaves
                // taskDone unchanged.
                if (taskInfoBean.data.stage == 1 && (taskDone = taskInfoBean.data.taskStatus)) {
                    showTaskDoneDialog();
                }
                // The button color follows taskStatus at any stage, unlike taskDone.
                if (taskInfoBean.data.taskStatus) {
                    stvNext.setSolid(Color.parseColor("#2CD6B1"));
                } else {
                    stvNext.setSolid(Color.parseColor("#CCCCCC"));
                }
                ViewUtils.setTextOrHide(tvTaskName, taskInfoBean.data.taskName);
            }
        });
        // Colors only the trailing phrase with color_them and leaves the rest of the sentence
        // unchanged.
        TextDecorator.decorate(contactService, "完成任务需要帮助，联系运营助理")
                .setTextColor(R.color.color_them, "联系运营助理")
                .build();
    }

    protected void releaseData() {

    }
}
