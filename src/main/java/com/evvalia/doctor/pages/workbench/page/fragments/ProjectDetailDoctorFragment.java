/*
 * Fills the doctor card of a project detail (name, grade, hospital, avatar and a skill tag list)
 * from the ProjectDetailViewModel shared through the hosting activity. An emission with no bean or
 * no data is ignored. Otherwise the text views are set directly and the avatar is loaded through
 * the male-doctor image helper. Skills are shown only when the list has entries, with a new flow
 * layout manager and adapter for each emission.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.adapter.FlowAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.ProjectDetailViewModel;

import java.util.List;

public class ProjectDetailDoctorFragment extends BaseFragment {


    ProjectDetailViewModel viewModel;
    @BindView(R.id.tv_fans_project_detail_doctor_name)
    TextView tvFansProjectDetailDoctorName;
    @BindView(R.id.tv_fans_project_detail_doctor_grade)
    TextView tvFansProjectDetailDoctorGrade;
    @BindView(R.id.tv_fans_project_detail_doctor_hospital)
    TextView tvFansProjectDetailDoctorHospital;
    @BindView(R.id.tv_fans_project_detail_sale_counts)
    TextView tvFansProjectDetailSaleCounts;
    @BindView(R.id.iv_fans_project_detail_doctor_avatar)
    ImageView ivFansProjectDetailDoctorAvatar;
    @BindView(R.id.rv_fans_project_detail_skills)
    RecyclerView rvFansProjectDetailSkills;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_detail_doctor;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void observeViewModel() {
        // Taken from the activity, so this fragment reacts to the same detail emissions as the
        // summary and description fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectDetailViewModel.class);
        viewModel.getProjectDetailData().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean bean) {

                if (bean == null || bean.data == null) {
                    return;
                }

                // Appending "" converts doctorName to a String, so a null name would display as
                // the text null.
                tvFansProjectDetailDoctorName.setText(bean.data.doctorName + "");
                tvFansProjectDetailDoctorGrade.setText(bean.data.doctorGrade);
                tvFansProjectDetailDoctorHospital.setText(bean.data.hospital);
                BaseImageUtil.loadMaleDoctorImage(getContext(),ivFansProjectDetailDoctorAvatar,bean.data.doctorHeadImage);

                //专家技能
                List<String> doctorSkillList = bean.data.doctorSkillList;
                // A null or empty skill list leaves the RecyclerView as it was, keeping any
                // adapter from an earlier emission.
                if (doctorSkillList != null && doctorSkillList.size() > 0) {
                    FlowLayoutManager manager = new FlowLayoutManager();
                    rvFansProjectDetailSkills.setLayoutManager(manager);
                    FlowAdapter adapter = new FlowAdapter(getContext(), bean.data.doctorSkillList);
                    rvFansProjectDetailSkills.setAdapter(adapter);
                }
            }
        });
    }
}
