/*
 * Renders the doctor header through data binding. initView hands this fragment to the binding as a
 * variable and styles the tag flow view once. It then observes the doctor detail of the
 * activity-scoped DoctorDetailViewModel; each update with data goes into the binding and refills
 * the tag flow with the doctor's projects. The latest data is kept so that showProfileDialog(View)
 * can open a DocProfileDialog with it.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.databinding.FragmentDoctorHomePageHeaderBinding;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;
import com.evvalia.doctor.widgets.dialog.DocProfileDialog;

public class DoctorHomePageHeaderFragment extends BaseBindingFragment<FragmentDoctorHomePageHeaderBinding> {

  private DoctorDetailViewModel viewModel;
  private DoctorDetailBean.DataBean doctorData;


  @Override
  protected void initView() {
    getBinding().setDoctorHomePageHeaderFragment(this);
    getBinding().tagFlowView.setTextColorAndSize(R.color.color_666666, 13)
      .setBackgroundColorAndRadius(R.color.color_f5f5f5, 500)
      .setItemPadding(11.0F, 4.0F).setItemMargin(6.0F);

    viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

    LiveData<DoctorDetailBean> data = viewModel.getDoctorDetail();
    data.observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
      @Override
      public void onChanged(DoctorDetailBean bean) {
        // doctorData is assigned before the null check, so an update without data clears it, and
        // showProfileDialog then does nothing.
        doctorData = bean.data;
        if (doctorData == null) {
          return;
        }
        getBinding().setDoctorDetail(doctorData);
        getBinding().tagFlowView.setList(doctorData.projects);
      }
    });
  }

  public void showProfileDialog(View view) {
    // Before the first detail arrives, or after an update without data, the call is ignored.
    if (doctorData != null) {
      new DocProfileDialog(getActivity(), doctorData).show();
    }
  }

}
