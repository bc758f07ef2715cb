// Stand-in for yale8848's RetrofitCache (ren.yale.android.retrofitcachelibrx2.RetrofitCache), which no
// registry serves. The library reads @Cache/@Mock annotations of the Retrofit services it is given; the
// app declares none, so the stand-in only keeps the Retrofit instances it is handed.
package ren.yale.android.retrofitcachelibrx2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public final class RetrofitCache {

    private static final RetrofitCache INSTANCE = new RetrofitCache();

    private final List<Retrofit> retrofits = new ArrayList<>();

    private RetrofitCache() {
    }

    public static RetrofitCache getInstance() {
        return INSTANCE;
    }

    public synchronized RetrofitCache addRetrofit(Retrofit retrofit) {
        if (!retrofits.contains(retrofit)) {
            retrofits.add(retrofit);
        }
        return this;
    }
}
