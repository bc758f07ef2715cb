/*
 * Holds the chat screen's network calls and the LiveData their results are posted to. Each call
 * builds a request body from JSON, sends it through DoctorRequestUtil.getDoctorApi(), applies
 * RxUtil.ioMainTransformer and handles the reply in a BaseObserver, whose onSuccess or showError
 * writes to one of the LiveData fields. Screens observe the fields rather than the calls. Both
 * send methods post to the same message LiveData, so an observer cannot tell which call produced a
 * value.
 */
package com.evvalia.doctor.pages.msg.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;
import com.evvalia.doctor.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class ChatViewModel extends BaseViewModel {
    public final MutableLiveData<ConversationBean> conversationLiveData = new MutableLiveData<>();
    public final MutableLiveData<ConversationBean.OutBean.DataBean> conversationDataLiveData = new MutableLiveData<>();
    private MutableLiveData<MsgBean> msgLiveData;
    private MutableLiveData<String> messageLiveData;

    /**
     * Created lazily on first access. The request callbacks also go through this getter, so the
     * observer and the callbacks share one instance.
     */
    public MutableLiveData<MsgBean> getMsgLiveData() {
        if (msgLiveData == null) {
            msgLiveData = new MutableLiveData<>();
        }
        return msgLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    /**
     * Posts the server's message text on success. There is no showError override, so a failed send
     * posts nothing and observers keep their last value.
     */
    public void submitMessage(JsonObject jsonObject) {
        DoctorRequestUtil.getDoctorApi()
                .submitMessage(FansRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean msgBean) {
                        if (msgBean != null)
                            getMessageLiveData().setValue(msgBean.getMessage());
                    }
                });
    }

    //获取聊天消息
    public void loadMessages(JsonObject jsonObject) {
        // Writes userType into the caller's own JsonObject and replaces any value already there,
        // so the object passed in is changed after the call.
        jsonObject.addProperty("userType", UserInfoUtils.getUserType());
        DoctorRequestUtil.getDoctorApi()
                .getMessageList(FansRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<MsgBean>() {
                    @Override
                    protected void onSuccess(@NotNull MsgBean msgList) {
                        getMsgLiveData().setValue(msgList);
                    }

                    // Posting null on failure lets observers stop their loading indicators.
                    // Observers must treat null as a failed load, not as an empty page.
                    @Override
                    protected void showError(int errCode, String errMsg) {
                        super.showError(errCode, errMsg);
                        getMsgLiveData().setValue(null);
                    }
                });
    }

    /**
     * Same flow as submitMessage but on a different endpoint; the reply text goes to the same
     * message LiveData.
     */
    public void submitMessageWithType(JsonObject jsonObject) {
        DoctorRequestUtil.getDoctorApi()
                .submitTypedMessage(FansRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean msgBean) {
                        if (msgBean != null)
                            getMessageLiveData().setValue(msgBean.getMessage());
                    }
                });
    }

    public void recallMessage(String msgId) {
        // The body holds msgId and the current user id. Only success is handled, with a toast, so
        // no LiveData reports the outcome either way.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("msgId", msgId).put("userId", UserInfoUtils.getUserIdValue());
        DoctorRequestUtil.getDoctorApi()
                .recallMessage(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("已撤回");
                    }
                });
    }

    public void loadConversations(int type) {
        JsonObject json = new JsonObject();
        json.addProperty("imId", UserUtils.getDocId());
        json.addProperty("type", type);
        json.addProperty("userType", UserInfoUtils.getUserType());
        // Requests only page 1 with 500 items, so this method never loads any conversation past
        // the 500th.
        json.addProperty("pageNum", 1);
        json.addProperty("pageSize", 500);
        DoctorRequestUtil.getDoctorApi()
                .getConversationList(DoctorRequestUtil.jsonToRequestBody(json))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ConversationBean>() {
                    @Override
                    protected void onSuccess(@NotNull ConversationBean conversationBean) {
                        conversationLiveData.setValue(conversationBean);
                    }

                    // As in loadMessages, null tells observers of conversationLiveData that the
                    // load failed.
                    @Override
                    protected void showError(int errCode, String errMsg) {
                        super.showError(errCode, errMsg);
                        conversationLiveData.setValue(null);
                    }
                });
    }
}
