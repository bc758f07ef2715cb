// Stand-in for the app's backend (REST, SMS code service, web pages), which can't be had: a local HTTP server on 127.0.0.1 that keeps its data in memory, seeded from data.json.
package com.evvalia.stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one server of a test run. Each area of the backend is a handler class that registers its
 * paths in the constructor below (LoginHandlers.register(this), ...). Every /doctor/* and /fans/*
 * path needs a valid "token" header unless it was registered with onOpen; without one the answer
 * is {"code":401,"message":"请重新登录"}. Unknown paths get HTTP 404.
 */
public final class BackendServer {

    /** One backend call: answers with a Reply built by Reply.ok / fail / json / html. */
    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    private static BackendServer instance;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private final Set<String> openPaths = new HashSet<>();
    private final Store store = new Store();
    private HttpServer http;
    private ExecutorService executor;

    private BackendServer() {
        store.reset();
        LoginHandlers.register(this);
        WebPages.register(this);
        FansHandlers.register(this);
        OrderHandlers.register(this);
        SettleHandlers.register(this);
        UploadHandlers.register(this);
        ScheduleHandlers.register(this);
        WorkbenchHandlers.register(this);
        WalletHandlers.register(this);
        MineHandlers.register(this);
        MsgHandlers.register(this);
        ArticleHandlers.register(this);
        CaseHandlers.register(this);
        StewardHandlers.register(this);
        AdvisoryHandlers.register(this);
        PortraitHandlers.register(this);
        RealNameHandlers.register(this);
        VersionHandlers.register(this);
    }

    /** The server object (created on first use, not necessarily listening). */
    public static synchronized BackendServer get() {
        if (instance == null) {
            instance = new BackendServer();
        }
        return instance;
    }

    /** Starts listening on 127.0.0.1:port(); does nothing when already listening. */
    public static synchronized BackendServer start() {
        BackendServer server = get();
        if (server.http == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
                http.createContext("/", server::dispatch);
                server.executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-backend");
                    t.setDaemon(true);
                    return t;
                });
                http.setExecutor(server.executor);
                http.start();
                server.http = http;
                System.out.println("[backend] listening on " + baseUrl());
            } catch (IOException e) {
                throw new IllegalStateException("stub backend can't listen on port " + port(), e);
            }
        }
        return server;
    }

    public static synchronized void stop() {
        if (instance != null && instance.http != null) {
            instance.http.stop(0);
            instance.executor.shutdownNow();
            instance.http = null;
            instance.executor = null;
        }
    }

    /** Reloads the seed data and forgets tokens and SMS codes. */
    public static void reset() {
        get().store.reset();
    }

    /** The last SMS code sent to this phone (null if none): how a test reads the "SMS". */
    public static String sentCode(String phone) {
        return get().store.lastCode(phone);
    }

    /** A new token for the seeded user with this phone, as if they had logged in. */
    public static String loginAs(String phone) {
        Store s = get().store;
        synchronized (s) {
            com.google.gson.JsonObject user = s.userByPhone(phone);
            if (user == null) {
                throw new IllegalArgumentException("no user with phone " + phone);
            }
            return s.newToken(Store.str(user, "userId"));
        }
    }

    public static int port() {
        return Integer.parseInt(System.getProperty("evvalia.stub.port", "8899"));
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Makes the link in o's field full, as the app is handed it: a seed's link starting with "/"
     * is on this server (web pages under /web/, pictures and files under /files/) and gets
     * baseUrl() in front; a full or empty link, or none, stays as it is. Returns o.
     */
    public static JsonObject fullLink(JsonObject o, String field) {
        String link = Store.str(o, field);
        if (link != null && link.startsWith("/")) {
            o.addProperty(field, baseUrl() + link.substring(1));
        }
        return o;
    }

    public Store store() {
        return store;
    }

    /** Registers a path that needs a token (for /doctor/* and /fans/*). method: "GET", "POST" or "*". */
    public void on(String method, String path, Route route) {
        routes.put(method.toUpperCase() + " " + path, route);
    }

    /** Registers a path that answers without a token. */
    public void onOpen(String method, String path, Route route) {
        on(method, path, route);
        openPaths.add(path);
    }

    /** Registers every path under a prefix (e.g. "/web/"), without a token. */
    public void onPrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
        openPaths.add(prefix);
    }

    private Route find(String method, String path) {
        Route route = routes.get(method + " " + path);
        if (route == null) {
            route = routes.get("* " + path);
        }
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return route;
    }

    private boolean needsToken(String path) {
        if (!path.startsWith("/doctor/") && !path.startsWith("/fans/")) {
            return false;
        }
        if (openPaths.contains(path)) {
            return false;
        }
        for (String prefix : prefixRoutes.keySet()) {
            if (path.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    private void dispatch(HttpExchange exchange) {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            Call call = new Call(this, exchange);
            Route route = find(method, path);
            if (route == null) {
                reply = Reply.notFound();
            } else {
                synchronized (store) {
                    if (needsToken(path) && call.user() == null) {
                        reply = Reply.fail(401, "请重新登录");
                    } else {
                        reply = route.handle(call);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.status(500, String.valueOf(t));
        }
        System.out.println("[backend] " + method + " " + path + " -> " + reply.describe());
        try {
            reply.send(exchange);
        } catch (IOException e) {
            System.out.println("[backend] answer to " + path + " lost: " + e);
        } finally {
            exchange.close();
        }
    }
}
