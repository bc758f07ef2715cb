/*
 * Loads points records, refund records and statistics from the doctor API with filter fields built
 * into a JSON object, and publishes each result through its own lazily created LiveData. The
 * record and refund loaders both overwrite one shared hasKeyword flag, so isHasKeyword reflects
 * whichever of them ran last. Every loader writes null on an error and on an unusable response, so
 * observers must treat null as empty or failed. The statistics request takes no keyword and no
 * paging.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.evvalia.api.bean.doctor.workbench.PointsDetailListBean;
import com.evvalia.api.bean.doctor.workbench.PointsDetailRefundListBean;
import com.evvalia.api.bean.doctor.workbench.PointsDetailStatisticsBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PointsDetailViewModel extends BaseViewModel {

    /**
     * Each holder is created on first access by its getter and the same instance is returned
     * afterwards.
     */
    private MutableLiveData<List<PointsDetailListBean.RecordsBean>> recordsListData;
    private MutableLiveData<PointsDetailStatisticsBean.DataEntity> statisticsData;
    private MutableLiveData<PointsDetailRefundListBean.DataEntity> refundData;

    /**
     * Shared by loadRecords and loadRefunds and set at the start of each call, before the request
     * returns.
     */
    private boolean hasKeyword = false;

    public MutableLiveData<List<PointsDetailListBean.RecordsBean>> getRecordsListData() {
        if (recordsListData == null) {
            recordsListData = new MutableLiveData<>();
        }
        return recordsListData;
    }

    public MutableLiveData<PointsDetailStatisticsBean.DataEntity> getStatisticsData() {
        if (statisticsData == null) {
            statisticsData = new MutableLiveData<>();
        }
        return statisticsData;
    }

    public MutableLiveData<PointsDetailRefundListBean.DataEntity> getRefundData() {
        if (refundData == null) {
            refundData = new MutableLiveData<>();
        }
        return refundData;
    }

    public boolean isHasKeyword() {
        return hasKeyword;
    }

    /**
     * 获取点数记录列表
     */
    public void loadRecords(String billNo, String type, String keyWord, String period) {
        // TextUtils.isEmpty is true for null or "". For example, loadRecords with keyWord "abc"
        // sets the flag to true, and a following loadRefunds with keyWord null sets it back to
        // false.
        hasKeyword = !TextUtils.isEmpty(keyWord);
        // billNo is sent under the key "billNo". These key strings are what the request
        // carries, so renaming one changes the request.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("billNo", billNo)
                .put("billType", type)
                .put("keyWord", keyWord)
                .put("dateType", period)
                .put("isCheckAccount", UserInfoUtils.isCheckAccount());
        // The two numbers passed to putPageParams are fixed, so every call sends the same paging
        // values whatever the filters are.
        DoctorRequestUtil.getDoctorApi()
                .getPointsDetailList(PageUtils.putPageParams(jsonObject, 1, 5000))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PointsDetailListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PointsDetailListBean pointsDetailListBean) {
                        // A null response, null data or an empty records list all publish null.
                        // Observers therefore never receive an empty list, only a non-empty list
                        // or null.
                        if (pointsDetailListBean != null &&
                                pointsDetailListBean.data != null &&
                                !ArrayUtils.isEmpty(pointsDetailListBean.data.records)) {
                            getRecordsListData().setValue(pointsDetailListBean.data.records);
                        } else {
                            getRecordsListData().setValue(null);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        // After the base error handling, null is published, the same value as for
                        // an empty result.
                        getRecordsListData().setValue(null);
                    }
                });
    }

    /**
     * 获取退款记录列表
     */
    public void loadRefunds(String billNo, String refundType, String keyWord, String period) {
        // This overwrites the flag that loadRecords set, so only the most recent of the two calls
        // decides isHasKeyword.
        hasKeyword = !TextUtils.isEmpty(keyWord);
        // billType is fixed to "3" here instead of coming from the caller, and refundType is added
        // as an extra filter.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("billNo", billNo)
                .put("billType", "3")
                .put("refundType", refundType)
                .put("keyWord", keyWord)
                .put("dateType", period)
                .put("isCheckAccount", UserInfoUtils.isCheckAccount());
        DoctorRequestUtil.getDoctorApi()
                .getPointsDetailRefundList(PageUtils.putPageParams(jsonObject, 1, 5000))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PointsDetailRefundListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PointsDetailRefundListBean pointsDetailListBean) {
                        if (pointsDetailListBean != null &&
                                pointsDetailListBean.data != null) {
                            // Unlike records, no emptiness check is made on the contents; any
                            // non-null data is published as is.
                            getRefundData().setValue(pointsDetailListBean.data);
                        } else {
                            getRefundData().setValue(null);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        getRefundData().setValue(null);
                    }
                });
    }

    /**
     * 获取积分统计信息
     */
    public void loadStatistics(String billNo, String type, String period) {
        // No keyWord is sent, and hasKeyword is left untouched.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("billNo", billNo)
                .put("billType", type)
                .put("dateType", period)
                .put("isCheckAccount", UserInfoUtils.isCheckAccount());
        // The JsonObjectUtils is passed as is, without putPageParams and without conversion to a
        // request body.
        DoctorRequestUtil.getDoctorApi()
                .getPointsDetailStatistics(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PointsDetailStatisticsBean>() {
                    @Override
                    protected void onSuccess(@NotNull PointsDetailStatisticsBean pointsDetailStatisticsBean) {
                        if (pointsDetailStatisticsBean != null &&
                                pointsDetailStatisticsBean.data != null) {
                            getStatisticsData().setValue(pointsDetailStatisticsBean.data);
                        } else {
                            // A null response or null data publishes null, so the statistics view
                            // can clear itself.
                            getStatisticsData().setValue(null);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        getStatisticsData().setValue(null);
                    }
                });
    }
}
