package com.evvalia.commonwidget.upload;

/**
 * 上传回调工具类
 */
public final class CallbackUtils {

    /**
     * onFailure的默认处理，不做任何操作
     */
    public static void attachCallback(UploadFileUtil.OnCallBack callback) {
    }
}
