/*
 * Shows one group of doctors in a four-column grid and passes a tapped doctor to a listener set by
 * the caller. readArguments takes a group key, a position and a serialized UserInfoBean.DataBean
 * from the bundle. initView relies on those values: it picks the doctors whose firstLetter equals
 * the key, or all of them for the key "全部", and hands them to a ManagerDoctorListAdapter. The
 * listener is read at tap time, so setOnSelectDoctorListener may be called before or after the
 * view is built.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.workbench.adapter.ManagerDoctorListAdapter;
import com.evvalia.doctor.pages.workbench.dialog.StewardDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择医生
 */
public class ChoseDoctorFragment extends BaseFragment {

    int position;
    String type;
    final static public String POSITION_ARG = "position";
    final static public String LIST_ARG = "list";
    final static public String TYPE_ARG = "type";

    @BindView(R.id.rv_doctor_list)
    RecyclerView rvDoctorList;
    boolean selectable = false;

    UserInfoBean.DataBean doctorData;

    List<UserInfoBean.DataBean.InfoBean> filteredDoctors;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_doctor;
    }

    @Override
    protected void initView(View view) {
        // The layout manager is set before the early return, so the list has one even when there
        // is no data.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        rvDoctorList.setLayoutManager(gridLayoutManager);
        if(doctorData==null){
            return;
        }
        // Example: with type "A" and infos whose firstLetter values are "A", "B", "A", two doctors
        // are shown and null entries are skipped. For "全部", filteredDoctors is the infos list
        // itself, not a copy.
        if(TextUtils.equals("全部",type)){
            filteredDoctors=doctorData.infos;
        }else{
            filteredDoctors = new ArrayList<>();
            for(UserInfoBean.DataBean.InfoBean b : doctorData.infos){
                if(b!=null && TextUtils.equals(b.firstLetter,type)){
                    filteredDoctors.add(b);
                }
            }
        }
       // With no matching doctors, no adapter is set and the grid stays empty.
       if(filteredDoctors!=null&&filteredDoctors.size()>0){
           ManagerDoctorListAdapter adapter = new ManagerDoctorListAdapter(getActivity());
           rvDoctorList.setAdapter(adapter);
           adapter.setList(filteredDoctors);
           adapter.setOnSelectDoctorListener(new ManagerDoctorListAdapter.OnSelectDoctorListener() {
               @Override
               public void onDoctorSelected(UserInfoBean.DataBean.InfoBean b) {
                   // A tap is dropped if the doctor is null or no listener has been set.
                   if(b!=null&& selectDoctorListener !=null){
                       selectDoctorListener.onSelectDoctor(b);
                   }
               }
           });
       }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readArguments() {
        final Bundle args = arguments;
        if(args!=null){
            position = args.getInt(POSITION_ARG);
            type = args.getString(TYPE_ARG);
            doctorData = (UserInfoBean.DataBean)args.getSerializable(LIST_ARG);
        }
    }

    StewardDialogManager.OnSelectDoctorListener selectDoctorListener;
    public void setOnSelectDoctorListener(StewardDialogManager.OnSelectDoctorListener l){
        selectDoctorListener = l;
    }
}
