/*
 * Runs a staged task flow, swapping one of three fragments into fl_content according to the stage
 * in the task info. The view model's taskInfoData drives the swap: stage 1, 2 or 3 picks the
 * matching fragment. Any other stage, or missing data, leaves the current content in place. The
 * task info is reloaded on every onResume and whenever a "task_refresh" event is posted on the
 * event bus.
 */
package com.evvalia.doctor.pages.workbench.page;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.page.fragments.IncreaseTrafficFragmentOne;
import com.evvalia.doctor.pages.workbench.page.fragments.IncreaseTrafficFragmentThree;
import com.evvalia.doctor.pages.workbench.page.fragments.IncreaseTrafficFragmentTwo;
import com.evvalia.doctor.pages.workbench.viewmodel.IncreaseTrafficViewModel;
import com.evvalia.doctor.utils.FragmentUtils;

public class IncreaseTrafficActivity extends BaseActivity {

    IncreaseTrafficViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_increase_traffic;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        ImmersionBar.with(this).init();

        // The view model is scoped to this activity, so the same instance survives configuration
        // changes. onResume relies on this field having been set here before it runs.
        viewModel = new ViewModelProvider(this).get(IncreaseTrafficViewModel.class);
        viewModel.taskInfoData.observe(this, new BaseViewModelObserver<TaskInfoBean>() {
            @Override
            public void onChanged(TaskInfoBean taskInfoBean) {
                TaskInfoBean.DataBean data = taskInfoBean.data;
                if (data == null) {
                    return;
                }
                int curLifeCycle = data.stage;
                if (curLifeCycle == 1) {
                    showFragmentOne();
                } else if (curLifeCycle == 2) {
                    showFragmentTwo();
                } else if (curLifeCycle == 3) {
                    showFragmentThree();
                }
            }
        });

        // Any object posted under this key triggers a fresh load, and the result comes back
        // through the taskInfoData observer above.
        LiveEventBus.get("task_refresh", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                viewModel.loadTaskInfo();
            }
        });
    }

    @Override
    protected void readIntentExtras() {


    }

    private void refreshTask() {
        viewModel.loadTaskInfo();
    }

    public void showFragmentOne() {
        FragmentUtils.showBaseFragment(getSupportFragmentManager(), IncreaseTrafficFragmentOne.class, R.id.fl_content, null);
    }

    public void showFragmentTwo() {
        FragmentUtils.showBaseFragment(getSupportFragmentManager(), IncreaseTrafficFragmentTwo.class, R.id.fl_content, null);
    }

    public void showFragmentThree() {
        FragmentUtils.showBaseFragment(getSupportFragmentManager(), IncreaseTrafficFragmentThree.class, R.id.fl_content, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the foreground, so a stage that changed elsewhere is shown
        // when the user comes back.
        refreshTask();
    }

}
