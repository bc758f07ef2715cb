/*
 * Opens a WebSocket connection to the IM server through WsManager. The address is the WS base URL
 * plus a path built from the user type, user id and doctor id. Incoming text frames are handed to
 * ReceiveMsgUtil.dispatch. The static wsManager is shared between connect() and disconnect():
 * connect() creates and starts it, and disconnect() stops whichever manager was created last.
 */
package com.evvalia.doctor.utils.im;

import android.content.Context;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.utils.UserUtils;
import com.rabtman.wsmanager.WsManager;
import com.rabtman.wsmanager.listener.WsStatusListener;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.utils.im.receiveMsg.ReceiveMsgUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class ImConnectUtil {

    /**
     * Each connect() call that finds user info assigns a newly built manager here; it stays null
     * until then.
     */
    public static WsManager wsManager;
    private static final String socketTag = "socket";

    /**
     * Eager singleton returned by getInstance. The private constructor blocks other instances, and
     * every other member is static.
     */
    private static final ImConnectUtil instance = new ImConnectUtil();

    private ImConnectUtil() {

    }

    /**
     * Builds an OkHttp client with a 5-second read timeout and OkHttp's retry on connection
     * failure, and separately enables WsManager's own reconnect.
     */
    public static WsManager createWsManager(Context context, String address) {
        OkHttpClient mClient = new OkHttpClient()
                .newBuilder()
                .readTimeout(5L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        return new WsManager
                .Builder(context)
                .wsUrl(address)
                .needReconnect(true)
                .client(mClient)
                .build();
    }

    public static ImConnectUtil getInstance() {
        return instance;
    }

    /**
     * Does nothing if connect() never reached the point of assigning a manager.
     */
    public static void disconnect() {
        if (wsManager != null) {
            wsManager.stopConnect();
        }
    }

    public static void connect() {
        String baseUrl = ConstantUtils.WS_BASE_URL;
        UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();
        // Without user info no address can be built, so no socket is opened and wsManager is left
        // as it was.
        if (userInfo == null) {
            return;
        }
        String urlHeader = ConstantUtils.getWsPath(userInfo.userType, userInfo.userId, UserUtils.getDocId());
        String wsAddress = baseUrl + urlHeader;
        wsManager = createWsManager(BaseApplication.getInstance(), wsAddress);

        // The listener is attached before startConnect so that events from the first connection
        // attempt are already handled.
        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onReconnect() {
                super.onReconnect();
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);

                String msg = "onClosed=" + reason;
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
                String msg = "onClosing=" + reason;
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);

                String msg = "onFailure=" + response;
            }

            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                // Only text frames reach the message dispatcher; binary frames below are converted
                // to a string locally and go no further.
                ReceiveMsgUtil.dispatch(text);
            }

            @Override
            public void onMessage(ByteString bytes) {
                super.onMessage(bytes);

                String msg = bytes.toString();
            }

            @Override
            public void onOpen(Response response) {
                super.onOpen(response);
            }
        });

        wsManager.startConnect();

    }

}
