/*
 * Fetches the province, city and district list and keeps it in a static field, so later calls
 * answer from memory without a request. Each listener receives its own ArrayList copy of the
 * cached list, so changing that copy leaves the cache intact.
 */
package com.evvalia.commonwidget.util;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.common.ProvinceCityDistrictBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 地区数据工具类
 */

public class ProvinceCityDistrictUtils {

    /**
     * Null until a response carrying a list arrives; shared by every caller in the process.
     */
    private static List<ProvinceCityDistrictBean> cachedProvinceCityDistricts;

    /**
     * The listener may be null, in which case the call only fills the cache. Calls made before the
     * first response arrives each send their own request.
     */
    public static void getProvinceCityDistrict(@Nullable OnProvinceCityDistrictSuccessListener successListener) {
        if (cachedProvinceCityDistricts != null) {
            if (successListener != null) {
                successListener.onSuccess(new ArrayList<>(cachedProvinceCityDistricts));
            }
            return;
        }

        FansRequestUtil.getFansApi().getProvinceCityArea()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new Observer<ProvinceCityDistrictBean.ProvinceCityAreaListData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProvinceCityDistrictBean.ProvinceCityAreaListData value) {
                        // A null response or a null list leaves the cache null, so the listener is
                        // skipped and the next call requests again.
                        if (value != null) {
                            cachedProvinceCityDistricts = value.data;
                        }
                        if (cachedProvinceCityDistricts != null && successListener != null) {
                            successListener.onSuccess(new ArrayList<>(cachedProvinceCityDistricts));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface OnProvinceCityDistrictSuccessListener {
        void onSuccess(List<ProvinceCityDistrictBean> data);
    }
}
