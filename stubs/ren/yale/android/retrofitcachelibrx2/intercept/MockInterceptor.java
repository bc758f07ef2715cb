// Stand-in for yale8848's RetrofitCache mock interceptor
// (ren.yale.android.retrofitcachelibrx2.intercept.MockInterceptor), which no registry serves. The library
// answers requests of @Mock-annotated service methods with canned data; the app has no such methods, so
// every request goes on unchanged.
package ren.yale.android.retrofitcachelibrx2.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class MockInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
