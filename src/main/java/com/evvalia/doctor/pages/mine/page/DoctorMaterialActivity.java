/*
 * Shows a doctor's profile as a list of five fragment items hosted in a MultiTypeView.
 * readIntentExtras takes the doctor id from the extra under EXTRA_KEY. initData requests the
 * detail for that id, and each detail result rebuilds the adapter with a new fragment list. Two of
 * the items use DoctorMaterialMiddleFragment, told apart by their tag and their "page_tag" int.
 */
package com.evvalia.doctor.pages.mine.page;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.page.fragments.DoctorCertificateFragment;
import com.evvalia.doctor.pages.mine.page.fragments.DoctorInstituteFragment;
import com.evvalia.doctor.pages.mine.page.fragments.DoctorMaterialMiddleFragment;
import com.evvalia.doctor.pages.mine.page.fragments.DoctorProfileFragment;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生界面-我的医生信息界面
 */
public class DoctorMaterialActivity extends BaseActivity {


    /**
     * Set by DoctorMaterialActivity_ViewBinding when the activity's views are bound.
     */
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_doc_home_page)
    MultiTypeView rvDocHomePage;
    /**
     * Callers must put the doctor id under this key.
     */
    public static final String EXTRA_KEY = "DSD";

    private DoctorDetailViewModel viewModel;
    private MultiTypeAdapter<Object> adapter;
    /**
     * Stays null when the intent has no extras, and is then passed unchanged to loadDoctorDetail.
     */
    String doctorId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_material;
    }

    @Override
    protected void initView() {

    }

    /**
     * The order of the list is the display order: profile, specialty, experience, institute,
     * certificate. The data argument is not read, and each item carries only a fragment class and
     * its arguments.
     */
    private List<Object> createFragmentList(DoctorDetailBean data) {
        List<Object> itemModelList = new ArrayList<>();
        itemModelList.add(new FragmentData(DoctorProfileFragment.class));
        // The tags "1" and "2" keep the two instances of the same class apart, and page_tag picks
        // specialty or experience.
        itemModelList.add(new FragmentData(DoctorMaterialMiddleFragment.class, "1").putInt("page_tag", DoctorMaterialMiddleFragment.TYPE_SPECIALTY));
        itemModelList.add(new FragmentData(DoctorMaterialMiddleFragment.class, "2").putInt("page_tag", DoctorMaterialMiddleFragment.TYPE_EXPERIENCE));
        itemModelList.add(new FragmentData(DoctorInstituteFragment.class));
        itemModelList.add(new FragmentData(DoctorCertificateFragment.class));
        return itemModelList;
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(DoctorDetailViewModel.class);
        // Requested before observing, and the observer receives the result once it is attached.
        viewModel.loadDoctorDetail(doctorId);
        viewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                // Each delivered result rebuilds the whole list.
                setupAdapter(doctorDetailBean);
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            doctorId = bundle.getString(EXTRA_KEY);
        }
    }

    private void setupAdapter(DoctorDetailBean data) {
        // The factory gets the support fragment manager so the adapter's items can host fragments.
        ItemBinderFactory itemBinderFactory = new ItemBinderFactory(getSupportFragmentManager());
        // A new adapter replaces the previous one on every result and is not updated in place.
        adapter = new MultiTypeAdapter<>(createFragmentList(data), itemBinderFactory);
        rvDocHomePage.setAdapter(adapter);
    }
}
