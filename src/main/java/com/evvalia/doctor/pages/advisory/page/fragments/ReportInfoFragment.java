/*
 * Shows a patient report held by the activity-scoped ReportInfoViewModel. getLayoutId names the
 * layout, ButterKnife fills the annotated view fields, and initView attaches the nine-grid image
 * adapter. observeViewModel then fills the labels, image grid and audit badge each time the report
 * LiveData changes. The latest image list is kept in reportImages, so a tapped thumbnail can be
 * opened by its index in a single-image preview.
 */
package com.evvalia.doctor.pages.advisory.page.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.evvalia.api.bean.doctor.workbench.ReportInfoBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.advisory.viewmodel.ReportInfoViewModel;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoFragment extends BaseFragment {
  @BindView(R.id.tv_fans) TextView tvFans;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_real) TextView tvReal;
  @BindView(R.id.tv_id) TextView tvId;
  @BindView(R.id.tv_id_num) TextView tvIdNum;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_phone_num) TextView tvPhoneNum;
  @BindView(R.id.tv_peroid) TextView tvPeroid;
  @BindView(R.id.tv_peroid_time) TextView tvPeroidTime;
  @BindView(R.id.view_divider) View viewDivider;
  @BindView(R.id.rv_report_img) NineGridImageView rvReportImg;
  @BindView(R.id.iv_audit) ImageView ivAudit;
  @BindView(R.id.tv_material) TextView tvMaterial;

  /**
   * Obtained from the activity's ViewModelProvider, so it is the same instance the host activity
   * and any sibling fragment using that activity get.
   */
  ReportInfoViewModel viewModel;

  /**
   * Mirror of the list last handed to the grid; the click handler indexes into it, so it must be
   * replaced whenever the grid's data is. It starts empty, and an update without images leaves the
   * previous list in place.
   */
  List<String> reportImages = new ArrayList<>();

  @Override
  protected void initView(View rootView) {
    // imageAdapter is assigned in a field initialiser, so it already exists when initView runs.
    rvReportImg.setAdapter(imageAdapter);
    rvReportImg.setGap(ViewUtils.dpToPx(getActivity(), 10.0F));
  }

  @Override
  protected void initListener() {
  }

  @Override
  protected void observeViewModel() {
    viewModel = new ViewModelProvider(getActivity()).get(ReportInfoViewModel.class);
    // Observed with the fragment as lifecycle owner, so updates arrive only while the fragment is
    // active, and the latest value is delivered again when it becomes active.
    viewModel.getReportInfo().observe(this, new BaseViewModelObserver<ReportInfoBean>() {
      @Override
      public void onChanged(ReportInfoBean bean) {
        // A null bean or null data leaves every view as it was.
        if(bean != null && bean.data != null) {
          // With an empty name the layout's default text stays, and the suffix in tvReal is not
          // set.
          if(!TextUtils.isEmpty(bean.data.patientName)) {
            tvName.setText(bean.data.patientName);
            tvReal.setText("（已实名）");
          }
          ViewUtils.setTextOrHide(tvIdNum, bean.data.idCard);
          ViewUtils.setTextOrHide(tvPhoneNum, bean.data.phone);
          // stage is compared as a string: "1" and "2" pick the first two labels, and any other
          // value, including null, falls to the third.
          if(TextUtils.equals("1", bean.data.stage)) {
            tvPeroidTime.setText("面诊前");
          } else if(TextUtils.equals("2", bean.data.stage)) {
            tvPeroidTime.setText("面诊后");
          } else {
            tvPeroidTime.setText("术后");
          }

          // The grid and its caption are shown or hidden together.
          if(bean.data.images != null && bean.data.images.size() > 0) {
            rvReportImg.setVisibility(View.VISIBLE);
            tvMaterial.setVisibility(View.VISIBLE);
            rvReportImg.setImagesData(bean.data.images);
            reportImages = bean.data.images;
          } else {
            rvReportImg.setVisibility(View.GONE);
            tvMaterial.setVisibility(View.GONE);
          }
          // For other users ivAudit's visibility is never changed here, so it keeps whatever the
          // layout gives it.
          if(UserInfoUtils.isAssistantUser()) {
            ivAudit.setVisibility(View.VISIBLE);
            // status "4" shows the pass icon and "3" the reject icon; any other value hides the
            // badge.
            if(TextUtils.equals("4", bean.data.status)) {
              ivAudit.setImageResource(R.drawable.ic_audit_pass);
            } else if(TextUtils.equals("3", bean.data.status)) {
              ivAudit.setImageResource(R.drawable.ic_audit_reject);
            } else {
              ivAudit.setVisibility(View.GONE);
            }
          }
        }
      }
    });
  }

  private NineGridImageViewAdapter<String> imageAdapter = new NineGridImageViewAdapter<String>() {
    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String s) {
      BaseImageUtil.loadRoundImage(context, imageView, s, 6f);
    }

    @Override
    protected ImageView generateImageView(Context context) {
      return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, int index, List<String> list) {
      // index is a position in the list the grid was given, which is the list stored in
      // reportImages, so the lookup opens the tapped image.
      super.onItemImageClick(context, index, list);
      Navigation.getInstance().getRouter().openSinglePreview(getActivity(), reportImages.get(index));
    }
  };

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_report_info;
  }
}
