/*
 * Shows the doctor's position list from the shared doctor detail, and hides the whole fragment
 * view when that list is empty. initView attaches an empty InstituteAdapter with a vertical linear
 * layout manager. Each detail update from the activity-scoped DoctorDetailViewModel either hands
 * the list to the adapter and makes the content view visible, or sets the content view to GONE.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.adapter.InstituteAdapter;
import com.evvalia.doctor.pages.mine.model.CertificateBean;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;

import java.util.ArrayList;

public class DoctorInstituteFragment extends BaseFragment {

  @BindView(R.id.rv_institute_list)
  RecyclerView rvInstituteList;

  private DoctorDetailViewModel viewModel;

  InstituteAdapter adapter;
  ArrayList<CertificateBean> certificates;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_doctor_institute;
  }

  /**
   * No arguments are read; all data comes from the view model.
   */
  @Override
  protected void readArguments() {

  }

  @Override
  protected void initView(View view) {

    certificates = new ArrayList<>();

    adapter = new InstituteAdapter();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvInstituteList.setLayoutManager(layoutManager);
    // The adapter is attached here, empty. The observer fills it later through setList.
    rvInstituteList.setAdapter(adapter);

  }

  @Override
  protected void observeViewModel() {
    viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

    LiveData<DoctorDetailBean> data = viewModel.getDoctorDetail();
    data.observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
      @Override
      public void onChanged(DoctorDetailBean bean) {
        // When ArrayUtils.isEmpty reports the position list empty, the view is hidden but setList
        // is not called, so the adapter keeps the previous items.
        if (bean != null && !ArrayUtils.isEmpty(bean.data.position)) {
          // Visibility is set on every update, so a later non-empty list shows the fragment again
          // after it was hidden.
          getContentView().setVisibility(View.VISIBLE);
          adapter.setList(bean.data.position);
        } else {
          getContentView().setVisibility(View.GONE);
        }
      }
    });
  }


}
