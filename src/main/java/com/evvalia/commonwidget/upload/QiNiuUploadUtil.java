package com.evvalia.commonwidget.upload;

import android.text.TextUtils;
import android.util.Log;

import com.evvalia.api.utils.ConstantUtils;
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

/**
 * 功能：自己封装的七牛上传文件工具类
 */
public class QiNiuUploadUtil {
    //上传域名（系统属性 evvalia.upload_host，默认为后台地址下的 qiniu/upload）
    public static final String UPLOAD_HOST = System.getProperty("evvalia.upload_host",
            ConstantUtils.BASE_URL.replaceFirst("^https?://", "") + "qiniu/upload");

    static {
        //不向七牛日志服务上报上传记录
        com.qiniu.android.collect.Config.isRecord = false;
        // Both flags are set once when the class loads, before any upload from this class runs.
        com.qiniu.android.collect.Config.isUpload = false;
    }

    public static void uploadFileByPath(String path, final String token, final UploadFileUtil.OnCallBack<String> callBack) {
        File file = new File(path);
        uploadFile(file, token, callBack);
    }

    public static void uploadFile(File file, final String token, final UploadFileUtil.OnCallBack<String> callBack) {
        //上传七牛云

        UploadOptions options = new UploadOptions(
                null,
                null,
                true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        String msg = "percent:" + percent;
                    }
                },
                null

        );

        //一系列上传配置
        Configuration config = new Configuration.Builder().zone(new FixedZone(new String[]{UPLOAD_HOST})).useHttps(false).connectTimeout(10).responseTimeout(60).build();
        //上传器
        UploadManager uploadManager = new UploadManager(config);
        // A null key lets the server pick the object name, which the completion handler reads back
        // from the response.
        uploadManager.put(
                file, //待上传文件
                null, //七牛key
                token, //token
                new UpCompletionHandler() {
                    //上传结果回调
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // Any result other than OK logs and falls through to onFailure below.
                            if (info.isOK()) {
                                Log.e("qiniu_upload", "上传成功：" + response.toString() + info.toString());
                                //图片上传至七牛服务器成功，拿到key与hash
                                String key1 = response.getString("key");
                                String hash = response.getString("hash");
                                // A success response with an empty key also ends in onFailure
                                // below.
                                if (!TextUtils.isEmpty(key1)) {
                                    if (callBack != null) {
                                        callBack.onSuccess(key1);
                                        // Returning here keeps the onFailure call below from
                                        // running after onSuccess.
                                        return;
                                    }
                                }
                            } else {
                                Log.e("qiniu_upload", "上传失败:" + info.toString());
                            }
                            if (callBack != null)
                                callBack.onFailure();
                        } catch (JSONException e) {
                            //上传失败的回调逻辑
                            Log.e("qiniu_upload", "上传失败:" + e.toString());
                            // A response lacking the key or hash field throws JSONException, so it
                            // fails the same way as a rejected upload.
                            if (callBack != null)
                                callBack.onFailure();
                        }
                    }
                },
                options
        );
    }
}
