/*
 * Opens the doctor's WebSocket connection through a WsManager that reconnects on its own, and
 * hands every text frame to ReceiveMsgUtil.dispatch. connect builds the manager with
 * createWsManager, stores it in the static wsManager, attaches the status listener and then starts
 * the connection. Callbacks other than text messages only pass through to the base listener. A
 * single instance is created when the class loads, and getInstance returns it.
 */
package com.evvalia.doctor.utils;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.utils.UserUtils;
import com.rabtman.wsmanager.WsManager;
import com.rabtman.wsmanager.listener.WsStatusListener;
import com.evvalia.doctor.utils.im.receiveMsg.ReceiveMsgUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class WebSocketUtils {
    static final String SOCKET_NAME = "appsocket";
    public static WsManager wsManager;

    //创建wsManager
    public static WsManager createWsManager(Context mContext, String url) {
        //构建 OkHttpClient
        OkHttpClient client = new OkHttpClient().newBuilder()
                .readTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // The OkHttp client times out a read after 5 seconds without data and retries failed
        // connections; needReconnect has WsManager reconnect by itself after a drop.
        return new WsManager.Builder(mContext)
                .wsUrl(url)
                .needReconnect(true)
                .client(client)
                .build();
    }

    //启动连接
    public static void connect() {
        // Each call builds and stores a new manager; the accid query parameter carries
        // UserUtils.getDocId().
        wsManager = createWsManager(BaseApplication.getContext(), "wss://msg.app.example/ws?accid=" + UserUtils.getDocId());
        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onReconnect() {
                super.onReconnect();
            }

            // Every text frame is dispatched by ReceiveMsgUtil; the annotation limits this path
            // to API 23 or later.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                ReceiveMsgUtil.dispatch(text);
            }

            @Override
            public void onMessage(ByteString bytes) {
                super.onMessage(bytes);
                bytes.toString();
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);
                String closedLog = "onClosed=" + reason;
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
                String closingLog = "onClosing=" + reason;
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);
                String failureLog = "onFailure=" + response;
            }

            @Override
            public void onOpen(okhttp3.Response response) {
                super.onOpen(response);
            }
        });
        // The listener is attached before startConnect, so callbacks from the first connection
        // attempt reach it.
        wsManager.startConnect();
    }

    public abstract class OnMessageListener {

        void onTextMessage(String text) {
        }

        void onBinaryMessage(ByteString bytes) {
        }

    }

    private SparseArray<OnMessageListener> messageListeners = new SparseArray<>();


    private WebSocketUtils() {
    }

    private static void init() {

    }

    private static final WebSocketUtils INSTANCE = new WebSocketUtils();

    /**
     * The constructor is private and INSTANCE is built eagerly, so every call returns the same
     * object.
     */
    public static WebSocketUtils getInstance() {

        return INSTANCE;
    }



}
