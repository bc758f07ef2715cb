/*
 * Exposes one ConsumeListBean holder that callers fill and observe; this class itself loads
 * nothing.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.ConsumeListBean;
import com.evvalia.doctor.base.BaseViewModel;

public class MyFansViewModel extends BaseViewModel {

    public final MutableLiveData<ConsumeListBean> consumeListData = new MutableLiveData<>();

}
