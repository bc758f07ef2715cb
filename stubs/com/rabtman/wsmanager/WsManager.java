// Stand-in for Rabtman's WsManager (com.rabtman.wsmanager.WsManager), which no registry serves: opens an
// OkHttp WebSocket to wsUrl, hands its events to the WsStatusListener on the main thread, and when asked
// to (needReconnect) opens it again after a failure, waiting a little longer each time.
package com.rabtman.wsmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rabtman.wsmanager.listener.WsStatusListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * No message can be sent through this stub because it has no send methods, unlike the library's
 * WsManager, which offers sendMessage for text and for bytes.
 */
public class WsManager {

    private static final long RECONNECT_INTERVAL_MS = 10_000;
    private static final long RECONNECT_MAX_MS = 120_000;
    private static final int NORMAL_CLOSE = 1000;

    private final String wsUrl;
    private final boolean needReconnect;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebSocket webSocket;
    private WsStatusListener wsStatusListener;
    private volatile boolean connected;
    private boolean manualClose;
    private int reconnectCount;

    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (wsStatusListener != null) {
                wsStatusListener.onReconnect();
            }
            connect();
        }
    };

    public WsManager(Builder builder) {
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    public synchronized boolean isWsConnected() {
        return connected;
    }

    public void startConnect() {
        manualClose = false;
        connect();
    }

    public synchronized void stopConnect() {
        manualClose = true;
        mainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
        if (webSocket != null && !webSocket.close(NORMAL_CLOSE, "normal close")) {
            webSocket.cancel();
        }
        connected = false;
    }

    private synchronized void connect() {
        if (connected) {
            return;
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(wsUrl).build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    // connect() holds the lock until webSocket is set, so early events of a new socket wait for it.
    private synchronized boolean isCurrent(WebSocket ws) {
        return ws == webSocket;
    }

    /**
     * The library stops retrying when its Context shows no network. This stub schedules the retry
     * regardless, and the Builder's context is never read.
     */
    private void tryReconnect() {
        if (!needReconnect || manualClose) {
            return;
        }
        reconnectCount++;
        long delay = Math.min(reconnectCount * RECONNECT_INTERVAL_MS, RECONNECT_MAX_MS);
        mainHandler.removeCallbacks(reconnectRunnable);
        mainHandler.postDelayed(reconnectRunnable, delay);
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, final Response response) {
            if (!isCurrent(ws)) return;
            connected = true;
            reconnectCount = 0;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) wsStatusListener.onOpen(response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final String text) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) wsStatusListener.onMessage(text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final ByteString bytes) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) wsStatusListener.onMessage(bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket ws, final int code, final String reason) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) wsStatusListener.onClosing(code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket ws, final int code, final String reason) {
            if (!isCurrent(ws)) return;
            connected = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) wsStatusListener.onClosed(code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket ws, final Throwable t, final Response response) {
            if (!isCurrent(ws)) return;
            connected = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) wsStatusListener.onFailure(t, response);
                    tryReconnect();
                }
            });
        }
    }

    public static final class Builder {
        private final Context context;
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
