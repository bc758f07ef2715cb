/*
 * Builds and holds the Retrofit service for FansApi with the same lazy holder pattern as
 * DoctorRequestUtil: getFansApi stores the application context and forces the holder to load, and
 * its constructor calls createApi once. Unlike DoctorRequestUtil, it uses a 25-second connect
 * timeout, no doctor-id interceptor and no custom TLS settings. It also registers its Retrofit
 * with RetrofitCache.
 */
package com.evvalia.api.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.request.interceptor.CommonParamsInterceptor;
import com.evvalia.api.request.interceptor.LoggerInterceptor;
import com.evvalia.api.request.interceptor.TokenInterceptor;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.utils.GsonUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import ren.yale.android.retrofitcachelibrx2.RetrofitCache;
import ren.yale.android.retrofitcachelibrx2.intercept.MockInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求util
 */

public class FansRequestUtil {

    public static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
    public static final String MULTIPART_CONTENT_TYPE = "multipart/form-data";

    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse(FORM_CONTENT_TYPE + "; charset=utf-8");
    public static final MediaType MULTIPART_MEDIA_TYPE = MediaType.parse(MULTIPART_CONTENT_TYPE + "; charset=utf-8");

    //超时时间
    private static final int TIMEOUT_SECONDS = 25;
    private static FansApi fansApi;
    static Retrofit retrofit;
    private static Context appContext;
    private static String clientName = "OkHttp";

    public static FansApi getFansApi() {
        appContext = BaseApplication.getAppContext();
        getInstance();
        return fansApi;
    }

    public static FansRequestUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final FansRequestUtil INSTANCE = new FansRequestUtil();
    }

    public static void createApi() {
        // Interceptors run in the order added: TokenInterceptor, CommonParamsInterceptor,
        // MockInterceptor, then LoggerInterceptor. Here common parameters come before the mock
        // interceptor, the reverse of the order in DoctorRequestUtil.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(new MockInterceptor())
                .addInterceptor(new LoggerInterceptor()).connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        retrofit = new Retrofit.Builder().client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ConstantUtils.BASE_URL)
                .build();

        fansApi = retrofit.create(FansApi.class);

        // Registration happens after create, and each direct createApi call registers the newly
        // built Retrofit as well.
        RetrofitCache.getInstance().addRetrofit(retrofit);
    }

    private FansRequestUtil() {
        createApi();
    }

    /**
     * Serializes the JsonObject with its toString and sends it as application/json in UTF-8.
     */
    public static RequestBody jsonToRequestBody(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
