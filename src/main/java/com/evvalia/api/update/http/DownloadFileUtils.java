/*
 * Downloads one URL into one file through a shared OkHttp client. A fresh instance per request
 * collects url and filePath through the chained setters, and download then enqueues the call.
 * OkHttp's callback thread streams the body to disk. Success and every failure reach the
 * AbsFileProgressCallback through a main-looper Handler, so callers may touch views there. Set
 * both values before download; a null callback is allowed and ignored.
 */
package com.evvalia.api.update.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into one file: getInstance().setUrl(url).setFilePath(path).download(callback).
 * Each getInstance() is a new request.
 */
public class DownloadFileUtils {

    /**
     * One client for all downloads, so every instance shares its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private String filePath;

    public static DownloadFileUtils getInstance() {
        return new DownloadFileUtils();
    }

    public DownloadFileUtils setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadFileUtils setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void download(final AbsFileProgressCallback callback) {
        Request request;
        try {
            // Request.Builder.url throws a runtime exception on a null or malformed URL, so that
            // case is reported as onFailure instead of escaping download.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            fail(callback, "bad url: " + url);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // an HTTP error.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(callback, "HTTP " + response.code());
                        return;
                    }
                    File file = new File(filePath);
                    File parent = file.getParentFile();
                    // Missing folders are created first; if the file still cannot be opened,
                    // FileOutputStream throws and the catch below reports it.
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // Copies in 8 KB chunks and writes only the bytes each read returned,
                        // because the last chunk is usually short.
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // Posted only after the output stream has closed, so the file is complete when
                    // onSuccess receives its path.
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onSuccess(filePath);
                        }
                    });
                } catch (IOException e) {
                    fail(callback, e.getMessage());
                }
            }
        });
    }

    private void fail(final AbsFileProgressCallback callback, final String msg) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(msg);
            }
        });
    }
}
