/*
 * Fills a doctor profile card from the activity-scoped DoctorDetailViewModel: the avatar, name,
 * hospital and grade, and the project names as items in a RecyclerView laid out by
 * FlowLayoutManager. initView installs the layout manager before any adapter is set. Each detail
 * update with data sets every text view again.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.adapter.FlowAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;

import java.util.List;

public class DoctorProfileFragment extends BaseFragment {

  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_hospital)
  TextView tvHospital;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.fl_major)
  RecyclerView flMajor;
  @BindView(R.id.ll_hospital_and_counts)
  LinearLayout llHospitalAndCounts;
  @BindView(R.id.rl_avatar)
  RelativeLayout rlAvatar;

  private DoctorDetailViewModel viewModel;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_doctor_profile;
  }

  /**
   * No arguments are read; the profile comes only from the shared view model.
   */
  @Override
  protected void readArguments() {

  }

  @Override
  protected void initView(View view) {
    FlowLayoutManager layoutManager = new com.evvalia.commonwidget.flowlayout.FlowLayoutManager();
    flMajor.setLayoutManager(layoutManager);
  }

  @Override
  protected void observeViewModel() {
    viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

    LiveData<DoctorDetailBean> data = viewModel.getDoctorDetail();
    data.observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
      @Override
      public void onChanged(DoctorDetailBean bean) {
        // An update without data leaves the previous profile on screen.
        if (bean.data == null) {
          return;
        }

        BaseImageUtil.loadMaleDoctorImage(getActivity(), ivAvatar, bean.data.image);
        tvName.setText(bean.data.name);

        tvHospital.setText(bean.data.hospital);
        // The grade field fills the view named tvTitle.
        tvTitle.setText(bean.data.grade);

        List<String> projects = bean.data.projects;
        // A new FlowAdapter is created for each non-empty project list. A null or empty list keeps
        // the previous adapter, so projects from an earlier update stay visible.
        if (projects != null && projects.size() > 0) {
          FlowAdapter flowAdapter = new FlowAdapter(getActivity(), bean.data.projects);
          flMajor.setAdapter(flowAdapter);
        }

      }
    });
  }
}
