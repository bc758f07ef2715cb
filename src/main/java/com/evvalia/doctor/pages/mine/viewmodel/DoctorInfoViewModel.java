/*
 * Loads, refetches and updates a doctor's profile. Each result is posted to one lazily created
 * LiveData, and the data part is cached with Hawk under "doctor_info". An update sends the changed
 * fields and, on success, reloads the profile through loadDoctorInfo. Observers therefore see the
 * new state only when that second request returns.
 */
package com.evvalia.doctor.pages.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;
import com.evvalia.doctor.utils.im.ImConnectUtil;

import org.jetbrains.annotations.NotNull;

public class DoctorInfoViewModel extends BaseViewModel {
  private MutableLiveData<DoctorInfoBean> doctorInfo;

  public MutableLiveData<DoctorInfoBean> getDoctorInfo() {
    if (doctorInfo == null) {
      doctorInfo = new MutableLiveData<>();
    }
    return doctorInfo;
  }

  /**
   * Loads the info without an id. A failure posts null, so observers of getDoctorInfo must treat
   * null as a failed load.
   */
  public void loadDoctorInfo() {
    DoctorRequestUtil.getDoctorApi()
      .getDoctorInfo()
      .compose(RxUtil.ioMainTransformer())
      .subscribe(new BaseObserver<DoctorInfoBean>() {
        @Override
        protected void onSuccess(@NotNull DoctorInfoBean doctorInfoBean) {
          getDoctorInfo().setValue(doctorInfoBean);
          // Only the inner data object is stored, so readers of "doctor_info" get that object
          // rather than the response wrapper.
          if (doctorInfoBean != null) {
            Hawk.put("doctor_info", doctorInfoBean.data);
          }
        }

        @Override
        protected void showError(int code, String message) {
          super.showError(code, message);
          getDoctorInfo().setValue(null);
        }
      });
  }

  /**
   * Unlike loadDoctorInfo, this loads by an explicit id. On success it restarts the IM connection
   * after caching, so the connection is restarted with the new info already stored.
   */
  public void fetchDoctorInfo(String docId) {
    DoctorRequestUtil.getDoctorApi().getDoctorInfoById(docId)
      .compose(RxUtil.ioMainTransformer())
      .subscribe(new BaseObserver<DoctorInfoBean>() {
        @Override
        protected void onSuccess(@NotNull DoctorInfoBean doctorInfoBean) {
          getDoctorInfo().setValue(doctorInfoBean);
          if (doctorInfoBean != null) {
            Hawk.put("doctor_info", doctorInfoBean.data);
            // Disconnect comes first so that connect starts a fresh connection rather than acting
            // on an open one.
            ImConnectUtil.disconnect();
            ImConnectUtil.connect();
          }
        }

        @Override
        protected void showError(int code, String message) {
          super.showError(code, message);
          getDoctorInfo().setValue(null);
        }
      });
  }

  /**
   * object carries the fields to change. Only success is handled here; a failure gets
   * BaseObserver's default showError and no reload.
   */
  public void updateDoctorInfo(JsonObject object) {
    DoctorRequestUtil
      .getDoctorApi()
      .updateDoctorInfo(DoctorRequestUtil.jsonToRequestBody(object))
      .compose(RxUtil.ioMainTransformer())
      .subscribe(new BaseObserver<BaseBean>() {
        @Override
        protected void onSuccess(@NotNull BaseBean baseBean) {
          ToastUtils.showToast("修改信息成功");
          loadDoctorInfo();
        }
      });
  }
}
