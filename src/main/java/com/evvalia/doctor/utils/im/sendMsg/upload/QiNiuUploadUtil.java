/*
 * Uploads one local file to cloud storage with the storage SDK's UploadManager, using a token from
 * the caller, and reports the stored object's key or a failure through CallBack. A success needs
 * an OK ResponseInfo and a JSON body that has both key and hash fields. A new configuration and
 * manager are built for every call. An empty path does nothing and calls back nothing.
 */
package com.evvalia.doctor.utils.im.sendMsg.upload;

import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class QiNiuUploadUtil {

    public static void uploadFile(String filePath, String token, CallBack callBack) {
        // Returns with no callback, so a caller waiting on CallBack gets no answer for a null or
        // empty path.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // No extra params or MIME type, CRC checking on, a progress handler that only formats the
        // percent, and no cancellation signal.
        UploadOptions options = new UploadOptions(null, null, true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        //progress of qiniuyun upload file
                        String progressText = "percent:" + percent;
                    }
                }, null);
        Configuration config = new Configuration.Builder()
                .useHttps(true)
                .connectTimeout(10) // 链接超时
                .responseTimeout(60) // 服务器响应超时
                .zone(FixedZone.zone0)
                .build();

        UploadManager uploadManager = new UploadManager(config);
        // With a null key the server names the object, and the key read back from the response is
        // the value passed to onUploadSuccess.
        uploadManager.put(new File(filePath), null, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info != null && info.isOK()) {
                            try {
                                Log.e("qiniu_upload", "上传成功：" + res.toString() + info.toString());
                                // A missing key or hash field throws JSONException and is reported
                                // as onUploadFailed; the hash value itself is not used.
                                String fileKey = res.getString("key");
                                res.getString("hash");
                                // An OK response with an empty key calls neither callback.
                                if (!TextUtils.isEmpty(fileKey) && callBack != null) {
                                    callBack.onUploadSuccess(fileKey);
                                }
                            } catch (JSONException e) {
                                if (callBack != null) {
                                    callBack.onUploadFailed();
                                }
                                Log.e("qiniu_upload", "上传失败:" + e.toString());
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onUploadFailed();
                            }
                            // A null info also reaches this branch and is logged as "null".
                            Log.e("qiniu_upload", "上传失败:" + info);
                        }
                    }

                }, options);
    }

    public interface CallBack {
        void onUploadSuccess(String key);

        void onUploadFailed();
    }

}
