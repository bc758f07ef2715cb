/*
 * Loads one project's detail by id and publishes it through a lazily created LiveData. Only a
 * success whose bean and data are both non-null writes a value. Any other outcome, including a
 * failed request, leaves the previous detail in place.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ProjectDetailViewModel extends BaseViewModel {
    
    // 项目详情数据
    private MutableLiveData<ProjectDetailBean> projectDetailData;
    
    public MutableLiveData<ProjectDetailBean> getProjectDetailData() {
        if (projectDetailData == null) {
            projectDetailData = new MutableLiveData<>();
        }
        return projectDetailData;
    }
    
    /**
     * 加载项目详情数据
     * @param projectId 项目ID
     */
    public void loadProjectDetail(String projectId) {
        // The projectId is passed straight to the API with no checks here.
        DoctorRequestUtil.getDoctorApi()
                .getProjectDetail(projectId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ProjectDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectDetailBean bean) {
                        // A response whose data is null is dropped, so observers never receive a
                        // detail bean without data.
                        if (bean != null && bean.data != null) {
                            getProjectDetailData().setValue(bean);
                        }
                    }
                });
    }
}
