/*
 * Holds a single public LiveData of library records and makes no requests, so other code must both
 * post to it and observe it.
 */
package com.evvalia.doctor.pages.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.LibraryListBean;
import com.evvalia.doctor.base.BaseViewModel;

import java.util.List;

public class SendCaseViewModel extends BaseViewModel {
    public MutableLiveData<List<LibraryListBean.RecordsBean>> libraryRecords = new MutableLiveData<>();
}
