/*
 * Requests upload tokens from the fans API and reports them through UploadFileUtil.OnCallBack,
 * calling onSuccess with a usable token or onFailure otherwise. Both methods compose the request
 * with RxUtil.ioMainTransformer and subscribe an anonymous Observer that keeps no Disposable, so a
 * request cannot be cancelled from here. getUploadToken reports failure with no message, while
 * getWatermarkToken also shows a toast for most failures.
 */
package com.evvalia.commonwidget.upload;

import android.text.TextUtils;

import com.evvalia.api.bean.msg.QiNiuToken;
import com.evvalia.api.bean.msg.QiNiuWatermarkTokenBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

/**
 * 功能：七牛相关token工具类
 */
public class QiNiuTokenUtil {

    public static void getUploadToken(final UploadFileUtil.OnCallBack<String> callBack) {
        FansRequestUtil.getFansApi().getQiNiuToken()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new Observer<QiNiuToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QiNiuToken token) {
                        if (callBack != null) {
                            // A missing response or an empty uptoken counts as failure, so
                            // onSuccess only ever receives a non-empty token.
                            if (token == null || TextUtils.isEmpty(token.getUptoken())) {
                                callBack.onFailure();
                            } else {
                                callBack.onSuccess(token.getUptoken());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, network or HTTP alike, maps to onFailure with no message.
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * callBack is invoked here without a null check, so callers must pass a non-null callback.
     */
    public static void getWatermarkToken(int type, final UploadFileUtil.OnCallBack<QiNiuWatermarkTokenBean.DataEntity> callBack) {
        FansRequestUtil.getFansApi().getQiNiuWatermarkToken(type)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new Observer<QiNiuWatermarkTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QiNiuWatermarkTokenBean bean) {
                        // Only code 200 counts as success; any other code toasts the server's
                        // message and fails.
                        if (bean.getCode() == 200) {
                            handleData(bean);
                        } else {
                            showError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A timeout or HTTP error shows its own toast before failing; any other
                        // error fails without a toast.
                        if (e instanceof SocketTimeoutException) {
                            showError("服务器响应超时");
                        } else if (e instanceof HttpException) {
                            showError("网络请求失败，请查看网络状态是否正常");
                        } else {
                            callBack.onFailure();
                        }
                    }


                    @Override
                    public void onComplete() {
                    }

                    protected void handleData(@NotNull QiNiuWatermarkTokenBean bean) {
                        // An empty uptoken inside a 200 response is still a failure, shown as an
                        // empty-data toast.
                        if (TextUtils.isEmpty(bean.data.uptoken)){
                            showError("数据为空");
                        } else {
                            callBack.onSuccess(bean.data);
                        }
                    }

                    // Each failure path through here shows the toast first and then calls
                    // onFailure once.
                    protected void showError(String message){
                        ToastUtils.showToast(message);
                        callBack.onFailure();
                    }
                });
    }
}
