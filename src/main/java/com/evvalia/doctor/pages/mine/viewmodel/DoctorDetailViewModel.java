/*
 * Fetches a doctor's detail by id and publishes it through a lazily created LiveData.
 */
package com.evvalia.doctor.pages.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class DoctorDetailViewModel extends BaseViewModel {
  /**
   * Created on first access by getDoctorDetail; use that method rather than the field so the
   * LiveData is never null when used.
   */
  private MutableLiveData<DoctorDetailBean> doctorDetail;

  public MutableLiveData<DoctorDetailBean> getDoctorDetail() {
    if (doctorDetail == null) {
      doctorDetail = new MutableLiveData<>();
    }
    return doctorDetail;
  }

  /**
   * Sends the id as docId in a JSON body. Only a response with non-null data is posted. A failed
   * or empty response leaves the previous value, so observers get no signal for it.
   */
  public void loadDoctorDetail(String docId) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("docId", docId);
    DoctorRequestUtil.getDoctorApi()
      .queryDoctorDetail(DoctorRequestUtil.jsonToRequestBody(jsonObject))
      .compose(RxUtil.ioMainTransformer())
      .subscribe(new BaseObserver<DoctorDetailBean>() {
        @Override
        protected void onSuccess(@NotNull DoctorDetailBean doctorDetailBean) {
          if (doctorDetailBean != null && doctorDetailBean.data != null) {
            getDoctorDetail().setValue(doctorDetailBean);
          }
        }
      });
  }
}
