/*
 * Builds and posts one chat message through the doctor API. The setters only fill the nested
 * Params holder, and apply() copies those values into the fields that send() reads, so the call
 * order is setters, then apply(), then send(); skipping apply() sends empty values. The server
 * reply or a network error is reported through the optional OnMessageCallBack and through toasts.
 */
package com.evvalia.doctor.utils.im.sendMsg;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.utils.UserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SendMsgUtil {

    public static final String SEND_MSG_TAG = "evvalia_send_msg";

    /**
     * These fields are written only by apply() and read by send() and getMsgType(), so each stays
     * null until apply() copies a value in.
     */
    private String msgType;
    private String subType;
    private String imId;
    private String otherImId;
    private String body;
    private Params params;
    private OnMessageCallBack callBack;

    /**
     * Returns null until apply() has run, even after setMsgType() was called.
     */
    public String getMsgType() {
        return msgType;
    }

    public SendMsgUtil() {
        params = new Params();
    }

    public SendMsgUtil setMsgType(String msgType) {
        params.setMsgType(msgType);
        return this;
    }

    public SendMsgUtil setOtherImId(String otherImId) {
        params.setOtherImId(otherImId);
        return this;
    }

    public SendMsgUtil setSubType(String subType) {
        params.setSubType(subType);
        return this;
    }

    public SendMsgUtil setBody(String body) {
        params.setBody(body);
        return this;
    }

    public SendMsgUtil setImId(String imId) {
        params.setImId(imId);
        return this;
    }

    public void send() {

        // This local JsonObject shadows the Params field, so the request is built only from the
        // fields that apply() filled.
        JsonObject params = new JsonObject();
        params.addProperty("imId", imId);
        params.addProperty("otherImId", otherImId);
        params.addProperty("fromClientType", "android");
        // Concatenating with an empty string turns a null field into the text "null", so a missing
        // msgType or subType is sent as that word rather than left out.
        params.addProperty("msgType", msgType + "");
        params.addProperty("subType", subType + "");
        params.addProperty("attachUserId", UserInfoUtils.getUserIdValue());
        params.addProperty("attachUserType", UserInfoUtils.getUserType());
        params.addProperty("body", body);

        DoctorRequestUtil.getDoctorApi()
                .sendMsg(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean model) {
                        String body = model.toString();
                        // A non-200 code with a non-empty message shows that message as a toast
                        // whether or not a callback is set; the callback then gets onSuccess only
                        // for code 200.
                        if (200 != model.getCode() && !TextUtils.isEmpty(model.getMessage())) {
                            String tip = "发送失败：" + model.getMessage();
                            Toast.makeText(BaseApplication.getContext(), model.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        if (callBack != null) {
                            if (200 == model.getCode()) {
                                callBack.onSuccess();
                            } else {
                                callBack.onFailure();
                            }
                        }
                    }

                    // Network errors go to the callback, or to a toast when no callback is set.
                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onFailure();
                        } else {
                            Toast.makeText(BaseApplication.getContext(), "发送失败", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public SendMsgUtil setCallBack(OnMessageCallBack callBack) {
        params.setCallBack(callBack);
        return this;
    }

    public SendMsgUtil apply() {
        // imId, otherImId and body are copied when non-null, but msgType and subType need a
        // non-empty string; for example, setMsgType("") leaves msgType as it was, which is null on
        // a fresh instance.
        if (params.getImId() != null) {
            imId = params.getImId();
        }
        if (params.getOtherImId() != null) {
            otherImId = params.getOtherImId();
        }
        if (!TextUtils.isEmpty(params.getMsgType())) {
            msgType = params.getMsgType();
        }
        // A callback is stored only when one was set, so a second apply() without setCallBack
        // keeps the earlier callback.
        if (params.getCallBack() != null) {
            callBack = params.getCallBack();
        }
        if (!TextUtils.isEmpty(params.getSubType())) {
            subType = params.getSubType();
        }
        if (params.getBody() != null) {
            body = params.getBody();
        }
        return this;
    }

    /**
     * Staging holder for the builder values; each setter overwrites the previous value, and
     * nothing is checked until apply() copies the values out.
     */
    public static final class Params {
        private String msgType;
        private String subType;
        private String imId;
        private String body;
        private String otherImId;
        private OnMessageCallBack callBack;

        public void setCallBack(OnMessageCallBack callBack) {
            this.callBack = callBack;
        }

        public String getImId() {
            return imId;
        }

        public String getMsgType() {
            return msgType;
        }

        public OnMessageCallBack getCallBack() {
            return callBack;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getSubType() {
            return subType;
        }

        public String getBody() {
            return body;
        }


        public void setImId(String imId) {
            this.imId = imId;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setOtherImId(String otherImId) {
            this.otherImId = otherImId;
        }

        public String getOtherImId() {
            return otherImId;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    /**
     * Receives the outcome of send(): onSuccess for a reply with code 200, and onFailure for any
     * other code or for a network error.
     */
    public interface OnMessageCallBack {
        void onSuccess();

        void onFailure();
    }


}
