package com.evvalia.api.request.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for backend calls: the request runs on the io scheduler and the result comes
 * back on the main thread.
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioMainTransformer();
    }
}
