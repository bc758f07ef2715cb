/*
 * Shows the client's stated consultation wishes (project, time and remark) from the
 * activity-scoped TransferTreatmentViewModel shared with TransferTreatmentInfoFragment. Each
 * emission resizes the fragment's content view: it wraps its content when at least one of the
 * three fields has text.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.steward.viewmodel.TransferTreatmentViewModel;

/**
 * <p> Description:用户转向诊意愿
 */
public class TransferTreatmentReadmeFragment extends BaseFragment {

    @BindView(R.id.tv_transfer_treatment_readme_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_transfer_treatment_readme_project_time)
    TextView tvProjectTime;
    @BindView(R.id.tv_transfer_treatment_readme_remark)
    TextView tvRemark;

    private TransferTreatmentViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_treatment_readme;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The activity as owner gives the same instance that TransferTreatmentInfoFragment
        // observes, so one load feeds both.
        viewModel = new ViewModelProvider(getActivity()).get(TransferTreatmentViewModel.class);
        viewModel.getTransferTreatmentData().observe(this, new Observer<TransferTreatmentBean.DataBean>() {
            @Override
            public void onChanged(TransferTreatmentBean.DataBean data) {
                // Without any reservation info the panel collapses to 1px
                if(data != null && (!TextUtils.isEmpty(data.fansReserveProject) || !TextUtils.isEmpty(data.fansReserveTime) || !TextUtils.isEmpty(data.fansReserveRemark))){
                    // The layout params are changed in place, which does not by itself trigger a
                    // new measure, so requestLayout follows each change.
                    getContentView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    getContentView().requestLayout();
                    // One non-empty field is enough to reach this branch; the others may be null
                    // and then display as empty.
                    tvProjectName.setText(data.fansReserveProject);
                    tvProjectTime.setText(data.fansReserveTime);
                    tvRemark.setText(data.fansReserveRemark);
                }else{
                    getContentView().getLayoutParams().height = 1;
                    getContentView().requestLayout();
                }
            }
        });
    }

    @Override
    protected void readArguments() {

    }
}
