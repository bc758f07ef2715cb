package com.evvalia.api.update.http;

/**
 * Outcome of a DownloadFileUtils download, on the main thread.
 */
public interface AbsFileProgressCallback {

    void onSuccess(String path);

    void onFailure(String msg);
}
