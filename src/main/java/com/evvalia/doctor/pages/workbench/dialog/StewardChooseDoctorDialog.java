/*
 * Presents a full-screen dialog fragment that lists managed doctors in tabs, and reports the
 * doctor the user confirms. The doctor data is passed in through the fragment arguments. Each
 * doctor is given an upper-case first letter of the pinyin of their name, and these letters, plus
 * a leading "全部" tab, become the tab titles. Each tab is a ChoseDoctorFragment that receives its
 * position, its title and the whole data set. A selection in any tab is passed straight to the
 * listener, remembered, and enables the confirm button. Confirming stores the doctor in
 * ManageDoctorListHelper.selectedDoctor, calls the listener a second time, and closes the dialog.
 */
package com.evvalia.doctor.pages.workbench.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.coorchice.library.SuperTextView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.commonwidget.NoAnimViewPager;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.steward.helper.ManageDoctorListHelper;
import com.evvalia.doctor.pages.workbench.adapter.ManageDoctorPagerAdapter;
import com.evvalia.doctor.pages.workbench.page.fragments.ChoseDoctorFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StewardChooseDoctorDialog extends DialogFragment {
    /**
     * Filled from the arguments in onCreateView. If it is null, initViews leaves the views
     * unwired.
     */
    UserInfoBean.DataBean doctorData;
    public static final String TAG_CHOSE = "chose";
    public static final String ARG_DATA = "data";
    StewardDialogManager.OnSelectDoctorListener listener;
    /**
     * The last doctor reported by any tab, or null before the first selection. Confirm does
     * nothing while it is null.
     */
    UserInfoBean.DataBean.InfoBean selectedInfo = null;

    /**
     * Puts the data in the arguments bundle so the fragment can read it back in onCreateView
     * through the same key.
     */
    public static StewardChooseDoctorDialog newInstance(UserInfoBean.DataBean data) {
        StewardChooseDoctorDialog dialog = new StewardChooseDoctorDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Makes the window background transparent and stretches the window to fill the screen, so
        // only the inflated layout is visible.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the dialog gets this view as its content; calling it
        // afterwards throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        if (args != null) {
            doctorData = (UserInfoBean.DataBean) args.getSerializable(ARG_DATA);
        }
        View view = inflater.inflate(R.layout.dialog_steward_choose_doctor, null);
        initViews(view);
        return view;
    }

    /**
     * The listener is only read inside click and selection callbacks, so it can be set after
     * show().
     */
    public void setOnSelectDoctorListener(StewardDialogManager.OnSelectDoctorListener listener) {
        this.listener = listener;
    }

    private void initViews(View view) {
        SlidingTabLayout mTab = view.findViewById(R.id.tab);
        NoAnimViewPager mVp = view.findViewById(R.id.vp);
        SuperTextView mTvConfirm = view.findViewById(R.id.stv_confirm);
        // With no data, the confirm button and tabs are left without handlers.
        if (doctorData == null) {
            return;
        }
        //默认灰色按钮
        ViewUtils.setButtonStyleGray(mTvConfirm, false);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedInfo != null) {
                    // Stores the doctor in the shared holder before notifying the listener and
                    // closing. Both listener and selectedInfo must be set, otherwise the tap is
                    // ignored.
                    ManageDoctorListHelper.selectedDoctor.setValue(selectedInfo);
                    listener.onSelectDoctor(selectedInfo);
                    dismiss();
                }
            }
        });
        List<UserInfoBean.DataBean.InfoBean> infoBeanList = doctorData.infos;
        if (infoBeanList != null && infoBeanList.size() > 0) {
            mTab.setVisibility(View.VISIBLE);
            //处理名字，获取医生名字的首字母
            for (UserInfoBean.DataBean.InfoBean dataBean : infoBeanList) {
                if (dataBean == null) continue;
                // Doctors whose names give no pinyin get "#". Otherwise the first character is
                // upper-cased; for example, a name whose pinyin starts with "zh" gets "Z".
                String pinYin = Pinyin.toPinyin(dataBean.drName, "");
                if (TextUtils.isEmpty(pinYin)) {
                    dataBean.firstLetter = "#";
                } else {
                    dataBean.firstLetter = pinYin.substring(0, 1).toUpperCase();
                }
            }
        } else {
            mTab.setVisibility(View.GONE);
        }
        //生成小标题的内容
        ArrayList<String> stringType = new ArrayList<>();
        if (infoBeanList != null) {
            for (UserInfoBean.DataBean.InfoBean dataBean : infoBeanList) {
                if (dataBean != null && !stringType.contains(dataBean.firstLetter)) {
                    stringType.add(dataBean.firstLetter);
                }
            }
        }
        // Plain string sorting puts "#" before letters, so it is moved to the end afterwards. For
        // example, letters L, Z, # and L give ["全部", "L", "Z", "#"].
        Collections.sort(stringType);
        if (stringType.contains("#")) {
            stringType.remove("#");
            stringType.add("#");
        }
        // The "全部" tab is always at position 0, even when there are no doctors; in that case it is
        // the only tab and the tab bar is hidden.
        stringType.add(0, "全部");
        //设置tab
        mTab.setTextBold(1);
        mTab.setTextSelectColor(Color.parseColor("#333333"));
        mTab.setTextUnselectColor(Color.parseColor("#666666"));

        ArrayList<Fragment> childFragmentList = new ArrayList<>();
        for (int i = 0; i < stringType.size(); i++) {
            Bundle arg = new Bundle();
            arg.putInt("position", i);
            arg.putString("type", stringType.get(i));
            // Every page receives the full data set along with its title and position.
            arg.putSerializable("list", doctorData);
            ChoseDoctorFragment chooseFragment = BaseFragment.newInstance(ChoseDoctorFragment.class, arg);
            chooseFragment.setOnSelectDoctorListener(new StewardDialogManager.OnSelectDoctorListener() {
                @Override
                public void onSelectDoctor(UserInfoBean.DataBean.InfoBean infoBean) {
                    if (listener != null) {
                        // The listener hears every tap in a tab, before any confirmation, and
                        // hears the confirmed doctor again from the confirm button.
                        listener.onSelectDoctor(infoBean);
                    }
                    selectedInfo = infoBean;
                    ViewUtils.setButtonStyleGray(mTvConfirm, true);
                }
            });
            childFragmentList.add(chooseFragment);
        }
        // Uses the child fragment manager so the pages belong to this dialog. The title list gives
        // the tab labels in the same order as the pages.
        ManageDoctorPagerAdapter manageDoctorPagerAdapter = new ManageDoctorPagerAdapter(getChildFragmentManager(), childFragmentList, stringType);
        mVp.setAdapter(manageDoctorPagerAdapter);
        mTab.setViewPager(mVp);

    }


}
