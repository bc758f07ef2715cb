/*
 * Shows a four-column grid of doctors taken from a serialized user record: either the whole list,
 * or only the doctors whose first letter matches the type argument. After readArguments fills the
 * fields, initView builds the list and preselects the logged-in doctor if that doctor is in it. In
 * the 全部 tab, if the logged-in doctor is absent, it selects and publishes the first entry instead.
 * A tap writes the doctor to ManageDoctorListHelper.selectedDoctor, passes it to the select
 * listener and then runs the dismiss listener. Both listeners must be set before initView runs for
 * the initial selection to reach them.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.steward.helper.ManageDoctorListHelper;
import com.evvalia.doctor.pages.workbench.adapter.ManagerDoctorListAdapter;
import com.evvalia.doctor.pages.workbench.dialog.StewardDialogManager;

import java.util.ArrayList;
import java.util.List;

public class ManageDoctorFragment extends BaseFragment {

    public static final String KEY_POSITION = "position";
    public static final String KEY_TYPE = "type";
    public static final String KEY_LIST = "list";

    @BindView(R.id.rv_doctor_list)
    RecyclerView rvDoctorList;

    int position;
    String type;
    /**
     * Serialized record read from KEY_LIST; its infos list feeds every tab, and when it is null
     * the grid gets a layout manager but no adapter.
     */
    UserInfoBean.DataBean userData;
    List<UserInfoBean.DataBean.InfoBean> doctorList;
    OnDismissListener dismissListener;
    StewardDialogManager.OnSelectDoctorListener selectDoctorListener;

    /**
     * Set once the logged-in doctor is found in the list, which suppresses the fallback selection
     * of the first entry.
     */
    boolean hasSelectedSelf = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_doctor;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        rvDoctorList.setLayoutManager(layoutManager);
        if (userData == null) {
            return;
        }
        // 全部 shares userData.infos as it is; any other type builds a new list of the non-null
        // entries whose firstLetter equals it, so type "B" keeps only doctors with firstLetter
        // "B".
        if (TextUtils.equals("全部", type)) {
            doctorList = userData.infos;
        } else {
            doctorList = new ArrayList<>();
            for (UserInfoBean.DataBean.InfoBean doctor : userData.infos) {
                if (doctor != null && TextUtils.equals(doctor.firstLetter, type)) {
                    doctorList.add(doctor);
                }
            }
        }
        // A null or empty result returns before any adapter is attached, so nothing is shown or
        // selected.
        if (doctorList == null || doctorList.size() <= 0) {
            return;
        }
        ManagerDoctorListAdapter adapter = new ManagerDoctorListAdapter(getActivity());
        rvDoctorList.setAdapter(adapter);
        adapter.setNewData(doctorList);
        // Preselect the logged-in doctor if present in the list
        for (int i = 0; i < doctorList.size(); i++) {
            if (doctorList.get(i) == null) {
                continue;
            }
            // drId is turned into a string by concatenation so it can be compared with the id
            // string from UserUtils.
            if (TextUtils.equals(UserUtils.getDocId(), "" + doctorList.get(i).drId)) {
                adapter.setSelectedPosition(i);
                hasSelectedSelf = true;
                break;
            }
        }
        // Only the 全部 tab forces a selection; a letter tab without the logged-in doctor starts
        // with nothing selected.
        if (TextUtils.equals("全部", type) && !hasSelectedSelf) {
            adapter.setSelectedPosition(0);
            ManageDoctorListHelper.selectedDoctor.setValue(doctorList.get(0));
            if (selectDoctorListener != null) {
                selectDoctorListener.onSelectDoctor(doctorList.get(0));
            }
        }
        adapter.setOnSelectDoctorListener(new ManagerDoctorListAdapter.OnSelectDoctorListener() {
            @Override
            public void onDoctorSelected(UserInfoBean.DataBean.InfoBean bean) {
                ManageDoctorListHelper.selectedDoctor.setValue(bean);
                // The dismiss listener runs only after a non-null doctor reaches a select listener
                // that has been set.
                if (bean != null) {
                    if (selectDoctorListener != null) {
                        selectDoctorListener.onSelectDoctor(bean);
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void readArguments() {
        if (arguments != null) {
            position = arguments.getInt(KEY_POSITION);
            type = arguments.getString(KEY_TYPE);
            userData = (UserInfoBean.DataBean) arguments.getSerializable(KEY_LIST);
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnSelectDoctorListener(StewardDialogManager.OnSelectDoctorListener selectDoctorListener) {
        this.selectDoctorListener = selectDoctorListener;
    }

    public interface OnDismissListener {

        void onDismiss();
    }
}
