/*
 * Combines the token fetch and the per-file upload into one-file and many-file uploads that report
 * CDN addresses, each built as CDN_BASE_URL followed by the returned object key. uploadFiles
 * fetches one token, starts an upload for each non-empty path with it, and adds URLs to one shared
 * list until the list reaches the expected count. uploadFile does the same for a single path and
 * reports through onSuccess.
 */
package com.evvalia.doctor.utils.im.sendMsg.upload;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadFileUtil {

    //cdn地址
    public final static String CDN_BASE_URL = "https://cdn.app.example/";

    /**
     * onSuccess is used only by uploadFile, onAllSuccess only by uploadFiles, and onFailure by
     * both, for a token failure or for an upload failure.
     */
    public interface CallBack {
        void onSuccess(String url);
        void onFailure();
        void onAllSuccess(List<String> urls);
    }


    /**
     * One token request covers all files. onAllSuccess fires when the count of URLs equals
     * the number of non-empty entries in filePaths; empty paths are skipped and not counted.
     */
    public static void uploadFiles(List<String> filePaths, CallBack callBack) {
        // All upload callbacks of one call share this list, so URLs appear in the order the
        // uploads finish, not in the order of filePaths.
        final List<String> urls = new ArrayList<>();
        QiNiuTokenUtil.fetchUploadToken(new QiNiuTokenUtil.CallBack() {
            @Override
            public void onTokenReceived(String token) {
                int count = 0;
                for (String p : filePaths) {
                    if (!TextUtils.isEmpty(p)) {
                        count++;
                    }
                }
                // Fixed before any upload starts; for example ["a", "", "b"] gives expected 2 and
                // starts two uploads. An all-empty list gives 0, starts nothing and calls back
                // nothing.
                final int expected = count;
                for (String path : filePaths) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    QiNiuUploadUtil.uploadFile(path, token, new QiNiuUploadUtil.CallBack() {
                        @Override
                        public void onUploadSuccess(String key) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(CDN_BASE_URL);
                            builder.append(key);
                            urls.add(builder.toString());
                            // Equality makes onAllSuccess fire once, on the success that fills the
                            // list. Each failed file calls onFailure separately, and after any
                            // failure the list never reaches expected, so onAllSuccess does not
                            // follow.
                            if (urls.size() == expected) {
                                if (callBack != null) {
                                    callBack.onAllSuccess(urls);
                                }
                            }
                        }

                        @Override
                        public void onUploadFailed() {
                            if (callBack != null) {
                                callBack.onFailure();
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    /**
     * Single-file variant: onSuccess gets the full CDN URL and onAllSuccess is never called. A
     * failed token request calls onFailure.
     */
    public static void uploadFile(String filePath, CallBack callBack) {
        QiNiuTokenUtil.fetchUploadToken(new QiNiuTokenUtil.CallBack() {
            @Override
            public void onTokenReceived(String token) {
                // The path goes to QiNiuUploadUtil unchecked, and that method returns silently on
                // an empty path, so no callback fires then.
                QiNiuUploadUtil.uploadFile(filePath, token, new QiNiuUploadUtil.CallBack() {
                    @Override
                    public void onUploadSuccess(String key) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(CDN_BASE_URL);
                        builder.append(key);
                        if (callBack != null) {
                            callBack.onSuccess(builder.toString());
                        }
                    }

                    @Override
                    public void onUploadFailed() {
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }


}
