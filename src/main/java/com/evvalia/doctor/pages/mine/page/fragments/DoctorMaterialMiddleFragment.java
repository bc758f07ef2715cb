/*
 * Shows one text section of the doctor detail, chosen by the page type in the arguments.
 * TYPE_SPECIALTY shows the belong field and TYPE_EXPERIENCE shows the introduce field, each under
 * its own title text. A section whose text is empty hides the root container, and any other page
 * type leaves the views untouched. Data comes from the activity-scoped DoctorDetailViewModel and
 * is applied again on each update.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;

public class DoctorMaterialMiddleFragment extends BaseFragment {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.ll_title)
  LinearLayout llTitle;
  @BindView(R.id.divider)
  View divider;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.rl_root_container)
  RelativeLayout rlRootContainer;

  public static final int TYPE_SPECIALTY = 1;
  public static final int TYPE_EXPERIENCE = 2;

  /**
   * Key for the page type. Without it pageType is 0, which matches neither type, so nothing is
   * shown.
   */
  public final static String ARG_PAGE_TAG = "page_tag";

  private DoctorDetailViewModel viewModel;
  int pageType;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_doctor_material_middle;
  }

  @Override
  protected void initView(View view) {

  }

  @Override
  protected void observeViewModel() {
    viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

    LiveData<DoctorDetailBean> data = viewModel.getDoctorDetail();
    data.observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
      @Override
      public void onChanged(DoctorDetailBean bean) {
        // An update without data returns early and leaves whatever was shown before.
        if (bean.data == null) {
          return;
        }

        DoctorDetailBean.DataBean data = bean.data;

        if (pageType == TYPE_SPECIALTY) {
          tvTitle.setText("医生擅长");
          // TextUtils.isEmpty is true for null and for zero-length text, so a missing field hides
          // rlRootContainer just like an empty one.
          if (TextUtils.isEmpty(data.belong)) {
            rlRootContainer.setVisibility(View.GONE);
          } else {
            rlRootContainer.setVisibility(View.VISIBLE);
            tvContent.setText(data.belong);
          }

        } else if (pageType == TYPE_EXPERIENCE) {
          // For example, pageType 2 with introduce set shows that text in a visible container;
          // with introduce null the container ends up GONE.
          tvTitle.setText("个人执业经历介绍");
            rlRootContainer.setVisibility(View.GONE);
          if (TextUtils.isEmpty(data.introduce)) {
            rlRootContainer.setVisibility(View.GONE);
          } else {
            rlRootContainer.setVisibility(View.VISIBLE);
            tvContent.setText(data.introduce);
          }
        }

      }
    });

  }

  @Override
  protected void readArguments() {
    Bundle arguments = this.arguments;
    if (arguments != null) {
      pageType = arguments.getInt(ARG_PAGE_TAG);
    }
  }
}
