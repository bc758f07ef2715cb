/*
 * Holds a redeem count in a package-private LiveData that callers outside the package reach
 * through the getter.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.doctor.base.BaseViewModel;

public class RedeemOrderViewModel extends BaseViewModel {

    MutableLiveData<Integer> redeemCountData = new MutableLiveData<>();

    public MutableLiveData<Integer> getRedeemCountData() {
        return redeemCountData;
    }

}
