/*
 * Hosts the doctor home page header inside a multi-type list. It reads the doctor id from its
 * arguments and watches the doctor detail LiveData of the view model shared with the hosting
 * activity. On every update it builds a new item list and a new adapter, with an ItemBinderFactory
 * created on the child fragment manager, and sets them on the list view. The list always holds one
 * FragmentData entry that names DoctorHomePageHeaderFragment.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class DoctorHomePageContainerHeaderFragment extends BaseFragment {

  @BindView(R.id.rv_doc_home_page)
  MultiTypeView rvDocHomePage;

  private DoctorDetailViewModel viewModel;
  private MultiTypeAdapter<Object> adapter;

  /**
   * Argument key for the doctor id; DoctorHomePageFragment passes its own docId under this key.
   */
  public static final String ARG_DSD = "DSD";

  String docId;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_doctor_home_page_container_header;
  }

  @Override
  protected void observeViewModel() {
    // Scoped to the activity, so every fragment in that activity that asks for
    // DoctorDetailViewModel gets the same instance and the same detail LiveData.
    viewModel = ViewModelProviders.of(getActivity()).get(DoctorDetailViewModel.class);

    LiveData<DoctorDetailBean> data = viewModel.getDoctorDetail();
    // With the fragment as lifecycle owner, updates arrive only while it is at least started, and
    // the observer is removed when the fragment is destroyed.
    data.observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
      @Override
      public void onChanged(DoctorDetailBean bean) {
        setupAdapter(bean);
      }
    });
  }

  @Override
  protected void readArguments() {
    Bundle arguments = this.arguments;
    // Without arguments docId stays null.
    if (arguments != null) {
      docId = arguments.getString(ARG_DSD);
    }
  }

  @Override
  protected void initView(View view) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


  }

  /**
   * The bean is not read, so whatever the detail holds, the result is a one-item list containing
   * the header fragment entry.
   */
  private List<Object> buildItems(DoctorDetailBean bean) {
    List<Object> items = new ArrayList<>();
    items.add(new FragmentData(DoctorHomePageHeaderFragment.class));
    return items;
  }

  private void setupAdapter(DoctorDetailBean bean) {
    // Each update replaces both the binder factory and the adapter instead of changing the
    // existing list.
    ItemBinderFactory binders = new ItemBinderFactory(getChildFragmentManager());
    adapter = new MultiTypeAdapter<Object>(buildItems(bean), binders);
    rvDocHomePage.setAdapter(adapter);
  }


  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();


  }

}
