/*
 * Holds two observable values for a case contribution detail screen; this class only exposes them
 * and has no methods that set them.
 */
package com.evvalia.doctor.pages.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.mine.ICaseReviewsBean;
import com.evvalia.doctor.base.BaseViewModel;

public class CaseContributionDetailViewModel extends BaseViewModel {
  public final MutableLiveData<ICaseReviewsBean> caseReviews = new MutableLiveData<>();
  public final MutableLiveData<Object> result = new MutableLiveData<>();

}
