/*
 * Shows a project's details as a panel of three fragment sections, along with the paid amount and
 * the order amount. Data reaches the screen through the observable project detail held by
 * ProjectDetailViewModel. If the intent carries a project id, the view model loads the detail;
 * otherwise a ProjectDetailBean passed whole in the intent is pushed into the same observable, so
 * both sources go through one observer. Each new value resets the amount labels and rebuilds the
 * panel.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.page.fragments.ProjectDetailBriefFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.ProjectDetailDescFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.ProjectDetailDoctorFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.ProjectDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailActivity extends BaseActivity {
    /**
     * Intent extra keys: the id triggers a load, and the serialized detail is the fallback when no
     * id is given.
     */
    public static final String PROJECT_ID_KEY = "projectId";
    public static final String PROJECT_DETAIL_KEY = "projectDetail";
    @BindView(R.id.rv_project_detail_panel)
    MultiTypeView rvProjectDetailPanel;
    @BindView(R.id.tv_fans_project_detail_payment)
    TextView tvFansProjectDetailPayment;
    @BindView(R.id.tv_fans_project_detail_order_amount)
    TextView tvFansProjectDetailOrderAmount;
    String projectId;
    int projectIndex;
    private MultiTypeAdapter<Object> adapter;
    ProjectDetailViewModel viewModel;
    ProjectDetailBean projectDetail;

    /**
     * Always returns the same three sections in a fixed order: brief, doctor, then description.
     * The bean argument is not read here.
     */
    private List<Object> buildFragments(ProjectDetailBean projectDetailBean) {
        List<Object> fragments = new ArrayList<>();
        fragments.add(new FragmentData(ProjectDetailBriefFragment.class));
        fragments.add(new FragmentData(ProjectDetailDoctorFragment.class));
        fragments.add(new FragmentData(ProjectDetailDescFragment.class));
        return fragments;
    }

    @Override
    protected void initData() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ProjectDetailViewModel.class);
        viewModel.getProjectDetailData().observe(this, new BaseViewModelObserver<ProjectDetailBean>() {
            @Override
            public void onChanged(ProjectDetailBean projectDetailBean) {
                // Amounts are shown exactly as received, after a currency sign, with no number
                // formatting.
                tvFansProjectDetailPayment.setText("¥" + projectDetailBean.data.payAmount);
                tvFansProjectDetailOrderAmount.setText("¥" + projectDetailBean.data.orderAmount);
                setupPanel(projectDetailBean);

            }
        });
        // A project id takes priority, and the serialized detail is used only when the id is null
        // or empty. With neither, nothing is loaded and the observer never fires.
        if (!TextUtils.isEmpty(projectId)) {
            viewModel.loadProjectDetail(projectId);
        } else if (projectDetail != null) {
            // Setting the value directly sends the intent's bean to the observer above once the
            // activity is started, without a network request.
            viewModel.getProjectDetailData().setValue(projectDetail);
        }
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // The serialized detail is read here, while projectId is read in readIntentExtras.
            // initData relies on both having run before it.
            projectDetail = (ProjectDetailBean) getIntent().getSerializableExtra(PROJECT_DETAIL_KEY);
        }
    }

    @Override
    protected void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString(PROJECT_ID_KEY);
        }

    }

    private void setupPanel(ProjectDetailBean projectDetailBean) {
        // A new factory and a new adapter are made on every update, so each value replaces the
        // previous panel entirely.
        ItemBinderFactory binderFactory = new ItemBinderFactory(getSupportFragmentManager());
        adapter = new MultiTypeAdapter<>(buildFragments(projectDetailBean), binderFactory);
        rvProjectDetailPanel.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_project_detail;
    }

}
