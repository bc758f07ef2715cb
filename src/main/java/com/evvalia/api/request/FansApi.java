package com.evvalia.api.request;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.BindStatusBean;
import com.evvalia.api.bean.common.ProvinceCityDistrictBean;
import com.evvalia.api.bean.msg.QiNiuToken;
import com.evvalia.api.bean.msg.QiNiuWatermarkTokenBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The fans' backend, relative to ConstantUtils.BASE_URL. Every path is "fans/" plus the method name;
 * a JSON body goes by POST, a call with only query values by GET when it reads (get/query/check/search),
 * by POST otherwise.
 */
public interface FansApi {

    @POST("fans/bindWx")
    Observable<BaseBean> bindWx(@Body Map<String, Object> body);

    @GET("fans/getBindStatus")
    Observable<BindStatusBean> getBindStatus();

    @GET("fans/getProvinceCityArea")
    Observable<ProvinceCityDistrictBean.ProvinceCityAreaListData> getProvinceCityArea();

    @GET("fans/getQiNiuToken")
    Observable<QiNiuToken> getQiNiuToken();

    @GET("fans/getQiNiuWatermarkToken")
    Observable<QiNiuWatermarkTokenBean> getQiNiuWatermarkToken(@Query("type") int type);
}
