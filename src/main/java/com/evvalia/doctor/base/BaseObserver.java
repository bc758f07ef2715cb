/*
 * Routes each RxJava result to one place. onNext accepts only BaseBean values: code 200 goes to
 * the subclass's onSuccess, code 401 is posted on the "login_out" LiveEventBus channel, and any
 * other code's message is toasted. onError turns each failure into one of three negative local
 * codes and sends it down the same showError path, so subclasses need only implement onSuccess.
 */
package com.evvalia.doctor.base;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Local codes handed to showError; being negative, they differ from the 200 and 401 values
     * that onNext checks.
     */
    public static final int ERROR_PARSE = -999;

    public static final int ERROR_TIMEOUT = -998;

    public static final int ERROR_HTTP = -997;

    @Override
    public void onSubscribe(Disposable d) {}

    /**
     * The default ignores code and only toasts msg; override to react to specific codes.
     */
    protected void showError(int code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // SocketTimeoutException is itself an IOException, so it must be tested first or timeouts
        // would be reported as ERROR_HTTP.
        if (e instanceof SocketTimeoutException) {
            showError(ERROR_TIMEOUT, "服务器响应超时");
        } else if (e instanceof HttpException || e instanceof IOException) {
            showError(ERROR_HTTP, "网络请求失败，请查看网络状态是否正常");
        } else {
            // Any other throwable, such as one thrown while converting the response body, counts
            // as a parse failure.
            showError(ERROR_PARSE, "数据解析失败！");
        }
    }

    @Override
    public void onComplete() {}

    @Override
    public void onNext(T t) {
        // A value that is not a BaseBean has no code to check, so it is reported as a parse error
        // and onSuccess is skipped.
        if (!(t instanceof BaseBean)) {
            showError(ERROR_PARSE, "数据解析失败！");
            return;
        }

        BaseBean baseModel = (BaseBean) t;
        if (baseModel.getCode() == 200) {
            onSuccess(t);
        } else if (baseModel.getCode() == 401) {
            // A 401 neither calls onSuccess nor toasts; the whole response is posted to listeners
            // of "login_out".
            LiveEventBus.get("login_out").post(t);
        } else {
            showError(baseModel.getCode(), baseModel.getMessage());
        }
    }

    /**
     * 请求成功
     */
    protected abstract void onSuccess(@NotNull T t);
}
