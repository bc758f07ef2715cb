/*
 * Requests an upload token from the doctor API, applies RxUtil's scheduler transform, and hands
 * the token string to a CallBack. UploadFileUtil runs this as the first step of its uploads and
 * then passes the token to QiNiuUploadUtil.
 */
package com.evvalia.doctor.utils.im.sendMsg.upload;

import android.text.TextUtils;

import com.evvalia.api.bean.msg.QiNiuToken;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QiNiuTokenUtil {


    /**
     * One token request per call. callBack gets a non-empty token, or onFailure when the request
     * fails; on a null response or an empty token it is never called.
     */
    public static void fetchUploadToken(CallBack callBack) {
        DoctorRequestUtil.getDoctorApi().getQiNiuToken().compose(RxUtil.applySchedulers()).subscribe(new Observer<QiNiuToken>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiNiuToken value) {
                if (value == null) {
                    return;
                }
                String token = value.getUptoken();
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                // callBack may be null; the request still runs and the token is dropped.
                if (callBack != null) {
                    callBack.onTokenReceived(token);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the request, network failure included, becomes a bare onFailure
                // with no details.
                if (callBack != null) {
                    callBack.onFailure();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface CallBack {
        void onTokenReceived(String token);

        void onFailure();
    }

}
