/*
 * Builds and holds the Retrofit service for DoctorApi. getDoctorApi records the application
 * context and touches the holder class, whose first load runs the private constructor and so
 * createApi once; later calls return the stored doctorApi. Calling createApi directly rebuilds the
 * client and replaces both retrofit and doctorApi. jsonToRequestBody wraps a Gson JsonObject as a
 * UTF-8 JSON body.
 */
package com.evvalia.api.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.request.interceptor.AddDoctorIdInterceptor;
import com.evvalia.api.request.interceptor.CommonParamsInterceptor;
import com.evvalia.api.request.interceptor.LoggerInterceptor;
import com.evvalia.api.request.interceptor.TokenInterceptor;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.HttpsUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import ren.yale.android.retrofitcachelibrx2.intercept.MockInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求util
 */

public class DoctorRequestUtil {

    public static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
    public static final String MULTIPART_CONTENT_TYPE = "multipart/form-data";

    public static final MediaType FORM_MEDIA_TYPE = MediaType.parse(FORM_CONTENT_TYPE + "; charset=utf-8");
    public static final MediaType MULTIPART_MEDIA_TYPE = MediaType.parse(MULTIPART_CONTENT_TYPE + "; charset=utf-8");

    public static final int SUCCESS_CODE = 200;
    public static final int SPECIAL_CODE = 2001;


    /**
     * 超时时间
     */
    private static final int TIMEOUT_SECONDS = 50;
    private static DoctorApi doctorApi;
    static Retrofit retrofit;
    static Retrofit retrofitSecondary;
    private static String clientName = "OkHttp";
    private static Gson gson;
    private static Context appContext;

    public static String doctorId = "";

    public static DoctorApi getDoctorApi() {
        appContext = BaseApplication.getAppContext();
        getInstance();
        return doctorApi;
    }

    public static DoctorRequestUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * The JVM runs this initialiser only once, on the first getInstance call, under its
         * class-initialisation lock.
         */
        private static final DoctorRequestUtil INSTANCE = new DoctorRequestUtil();
    }

    public static void createApi() {
        // OkHttp runs application interceptors in the order added, so the token, doctor-id, mock
        // and common-params interceptors act before LoggerInterceptor. The logger sees the request
        // as they left it, provided each of them passes the request down the chain. Only the
        // connect timeout is set to TIMEOUT_SECONDS; read and write timeouts keep OkHttp's
        // defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
            .addInterceptor(new AddDoctorIdInterceptor())
            .addInterceptor(new MockInterceptor())
            .addInterceptor(new CommonParamsInterceptor())
            .sslSocketFactory(HttpsUtils.getHttpsConfig().sSLSocketFactory, HttpsUtils.getHttpsConfig().trustManager)
            .addInterceptor(new LoggerInterceptor()).connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Responses are converted with the shared GsonUtils Gson and can be returned as RxJava 2
        // types. Every relative path in DoctorApi resolves against ConstantUtils.BASE_URL.
        retrofit = new Retrofit.Builder().client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(ConstantUtils.BASE_URL)
            .build();

        doctorApi = retrofit.create(DoctorApi.class);
    }

    private DoctorRequestUtil() {
        createApi();
    }

    public static RequestBody jsonToRequestBody(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

}
