/*
 * Fills the project summary card (paid amount, project name, order amount and banner image) from
 * project detail data. The ViewModel is taken from the activity rather than from the fragment, so
 * this fragment observes the same ProjectDetailViewModel instance and emissions as the other
 * project-detail fragments hosted there.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.ProjectDetailViewModel;

public class ProjectDetailBriefFragment extends BaseFragment {

    ProjectDetailViewModel viewModel;

    @BindView(R.id.tv_fans_project_detail_payment)
    TextView tvFansProjectDetailPayment;
    @BindView(R.id.tv_fans_project_detail_name)
    TextView tvFansProjectDetailName;
    @BindView(R.id.tv_fans_project_detail_order_amount)
    TextView tvFansProjectDetailOrderAmount;
    @BindView(R.id.iv_fans_project_detail_banner)
    ImageView ivFansProjectDetailBanner;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_detail_brief;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void observeViewModel() {
        // The activity is captured once, and the image load inside the observer uses this
        // reference.
        FragmentActivity activity = getActivity();
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectDetailViewModel.class);
        viewModel.getProjectDetailData().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean bean) {
                // Emissions with no bean or no data are skipped, so the card keeps what it last
                // showed.
                if (bean == null || bean.data == null) {
                    return;
                }

                // Appending "" turns payAmount into text. The order amount is prefixed with ¥, so
                // 128 is shown as ¥128.
                tvFansProjectDetailPayment.setText(bean.data.payAmount + "");
                tvFansProjectDetailName.setText(bean.data.projectName);
                tvFansProjectDetailOrderAmount.setText("¥" + bean.data.orderAmount);
                BaseImageUtil.loadCommonImage(activity,ivFansProjectDetailBanner,bean.data.bannerUrl);
            }
        });
    }
}
