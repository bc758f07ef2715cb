/*
 * Lists the project's charge images in a vertical RecyclerView. The data comes from the
 * activity-scoped ProjectDetailViewModel shared with the sibling fragments. Every emission with a
 * non-empty image list builds a fresh layout manager and adapter.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.ProjectDetailImageAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.ProjectDetailViewModel;

import java.util.List;

public class ProjectDetailDescFragment extends BaseFragment {

    ProjectDetailViewModel viewModel;
    @BindView(R.id.rv_fans_project_detail_images)
    RecyclerView rvFansProjectDetailImages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_detail_desc;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void observeViewModel() {
        // Scoping the ViewModel to the activity makes this fragment read the same detail that the
        // summary and doctor fragments receive.
        viewModel = ViewModelProviders.of(getActivity()).get(ProjectDetailViewModel.class);
        viewModel.getProjectDetailData().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean bean) {

                List<String> chargeImgList = bean.data.chargeImgList;
                // A null or empty list leaves the RecyclerView untouched, so any adapter set by an
                // earlier emission stays in place.
                if (chargeImgList != null && chargeImgList.size() > 0) {
                    // LinearLayoutManager defaults to vertical orientation, which shows one image
                    // per row.
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    rvFansProjectDetailImages.setLayoutManager(manager);
                    ProjectDetailImageAdapter adapter = new ProjectDetailImageAdapter(getContext(), bean.data.chargeImgList);
                    rvFansProjectDetailImages.setAdapter(adapter);
                }
            }
        });
    }
}
