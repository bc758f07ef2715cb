// Stand-in for yale8848's RetrofitCache transformer
// (ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer), which no registry serves. The
// library uses it to note the service call for its cache; with no @Cache methods in the app, the stream
// passes through unchanged.
package ren.yale.android.retrofitcachelibrx2.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class CacheTransformer {

    private CacheTransformer() {
    }

    public static <T> ObservableTransformer<T, T> emptyTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream;
            }
        };
    }
}
