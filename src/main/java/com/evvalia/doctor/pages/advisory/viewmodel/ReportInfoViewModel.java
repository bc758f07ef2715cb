/*
 * Loads one report's details by id from the doctor API and publishes them through a LiveData that
 * the page observes. requestReportInfo composes the request with RxUtil.ioMainTransformer before
 * subscribing. That matters because setValue may only be called on the main thread. On success the
 * bean is published. On error the base error handling runs and then null is published.
 */
package com.evvalia.doctor.pages.advisory.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.ReportInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class ReportInfoViewModel extends BaseViewModel {
    private MutableLiveData<ReportInfoBean> reportInfo = new MutableLiveData<>();

    public MutableLiveData<ReportInfoBean> getReportInfo() {
        return reportInfo;
    }

    public void requestReportInfo(String reportId) {
        DoctorRequestUtil.getDoctorApi().getReportInfo(reportId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ReportInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull ReportInfoBean reportInfoBean) {
                        reportInfo.setValue(reportInfoBean);
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // Publishing null rather than keeping the old value tells observers the
                        // load failed, so they must handle a null bean.
                        reportInfo.setValue(null);
                    }
                });
    }
}
