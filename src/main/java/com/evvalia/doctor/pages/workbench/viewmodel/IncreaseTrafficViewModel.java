/*
 * Fetches the task information once per loadTaskInfo call and publishes it through the public
 * taskInfoData holder. Only the success path writes, so a failed request leaves the earlier value
 * visible to observers.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class IncreaseTrafficViewModel extends BaseViewModel {

    // 任务信息数据
    public MutableLiveData<TaskInfoBean> taskInfoData = new MutableLiveData<>();

    /**
     * 获取任务信息
     */
    public void loadTaskInfo() {
        DoctorRequestUtil.getDoctorApi()
                .getTaskInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<TaskInfoBean>() {

                    @Override
                    protected void onSuccess(@NotNull TaskInfoBean taskInfoBean) {
                        // setValue only works on the main thread, so this relies on the composed
                        // transformer delivering results there.
                        taskInfoData.setValue(taskInfoBean);
                    }

                });
    }
}
