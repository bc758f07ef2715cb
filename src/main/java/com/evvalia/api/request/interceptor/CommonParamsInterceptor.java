package com.evvalia.api.request.interceptor;

import com.evvalia.api.AppType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Headers every request carries: the platform and which app (AppType) is calling.
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("platform", "android")
                .header("appType", String.valueOf(AppType.getType()))
                .build());
    }
}
