package com.evvalia.api.request.interceptor;

import com.evvalia.api.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method and URL) and the status code it got, or the failure.
 */
public class LoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.log("--> " + request.method() + " " + request.url());
        try {
            Response response = chain.proceed(request);
            LogUtils.log("<-- " + response.code() + " " + request.url());
            return response;
        } catch (IOException e) {
            LogUtils.e("<-- failed " + request.url() + ": " + e.getMessage());
            throw e;
        }
    }
}
