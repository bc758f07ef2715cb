/*
 * Holds fan-selection state as five LiveData holders with no loading logic. Whatever obtains this
 * ViewModel fills and observes them: the current list, all fans, an ordered list, a select-all
 * flag and one selected fan.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.doctor.base.BaseViewModel;

import java.util.List;

public class ChoseFansViewModel extends BaseViewModel {

    public MutableLiveData<List<MyFansBean.DataEntity>> fansList = new MutableLiveData<>();

    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>();

    public MutableLiveData<MyFansBean.DataEntity> selectedFan = new MutableLiveData<>();

    public MutableLiveData<List<MyFansBean.DataEntity>> allFans = new MutableLiveData<>();

    public MutableLiveData<List<MyFansBean.DataEntity>> orderedFans = new MutableLiveData<>();
}
