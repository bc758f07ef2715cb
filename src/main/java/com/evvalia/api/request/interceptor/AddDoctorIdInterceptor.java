package com.evvalia.api.request.interceptor;

import android.text.TextUtils;

import com.evvalia.api.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the id of the doctor the user acts for (UserUtils.getDocId: the doctor himself, or the
 * doctor an assistant picked) in the "docId" header, when one is stored.
 */
public class AddDoctorIdInterceptor implements Interceptor {

    public static final String HEADER_DOC_ID = "docId";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String docId = UserUtils.getDocId();
        if (TextUtils.isEmpty(docId)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(HEADER_DOC_ID, docId).build());
    }
}
