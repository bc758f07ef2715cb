/*
 * Lists the doctor's certificates from the DoctorDetailBean held by an activity-scoped
 * DoctorDetailViewModel. ButterKnife binds the views, initView sets up the RecyclerView and
 * adapter, and initData subscribes to the detail. The observer uses the list and adapter created
 * in initView, so that method must run before the first change arrives. Each change rebuilds the
 * list from the qualification, practising and professional-title certificates, in that order, and
 * hides the title row when none exist.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.adapter.CertificateAdapter;
import com.evvalia.doctor.pages.mine.model.CertificateBean;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;

import java.util.ArrayList;

public class DoctorCertificateFragment extends BaseFragment {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_certificate_list)
    RecyclerView rvCertificateList;

    /**
     * One list reused for every update: it is cleared, refilled and handed to the adapter again.
     */
    ArrayList<CertificateBean> certificates;

    CertificateAdapter certificateAdapter;
    private DoctorDetailViewModel viewModel;

    @Override
    protected void initData() {
        // Activity scope shares the detail with anything else in the same activity that uses this
        // view model.
        viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);
        viewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                bindCertificates(doctorDetailBean);
            }
        });
    }

    @Override
    protected void initView(View view) {
        certificates = new ArrayList<>();
        certificateAdapter = new CertificateAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvCertificateList.setLayoutManager(linearLayoutManager);
        rvCertificateList.setAdapter(certificateAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_doctor_certificate;
    }

    @Override
    protected void initListener() {

    }

    private void bindCertificates(DoctorDetailBean doctorDetailBean) {
        // Updates without data or without a certificate block leave the previous list and title
        // visibility as they were.
        if (doctorDetailBean.data != null && doctorDetailBean.data.certificate != null) {
            certificates.clear();
            // A certificate kind is added when either its name or its image is non-empty, so an
            // entry may have only one of the two.
            if (!TextUtils.isEmpty(doctorDetailBean.data.certificate.qualificationImgName) || !TextUtils.isEmpty(doctorDetailBean.data.certificate.qualificationImgSeal)) {
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.certificateName = doctorDetailBean.data.certificate.qualificationImgName;
                certificateBean.certificateUrl = doctorDetailBean.data.certificate.qualificationImgSeal;
                certificates.add(certificateBean);
            }
            if (!TextUtils.isEmpty(doctorDetailBean.data.certificate.practisingImgName) || !TextUtils.isEmpty(doctorDetailBean.data.certificate.practisingImgSeal)) {
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.certificateName = doctorDetailBean.data.certificate.practisingImgName;
                certificateBean.certificateUrl = doctorDetailBean.data.certificate.practisingImgSeal;
                certificates.add(certificateBean);
            }
            if (!TextUtils.isEmpty(doctorDetailBean.data.certificate.professionalTitleImgName) || !TextUtils.isEmpty(doctorDetailBean.data.certificate.professionalTitleImgSeal)) {
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.certificateName = doctorDetailBean.data.certificate.professionalTitleImgName;
                certificateBean.certificateUrl = doctorDetailBean.data.certificate.professionalTitleImgSeal;
                certificates.add(certificateBean);
            }
            // With no certificates the title is hidden, otherwise it is shown.
            if (certificates.size() == 0) {
                llTitle.setVisibility(View.GONE);
            } else {
                llTitle.setVisibility(View.VISIBLE);
            }
            // Passes the same list instance on every update.
            certificateAdapter.setList(certificates);
        }
    }
}
