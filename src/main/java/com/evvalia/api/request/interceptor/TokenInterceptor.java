package com.evvalia.api.request.interceptor;

import com.evvalia.api.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login token (UserUtils.getToken, by app type) in the "token" header. Without a
 * token the request goes out unchanged.
 */
public class TokenInterceptor implements Interceptor {

    public static final String HEADER_TOKEN = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!UserUtils.hasToken()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(HEADER_TOKEN, UserUtils.getToken()).build());
    }
}
