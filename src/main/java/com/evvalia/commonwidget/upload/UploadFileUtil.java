/*
 * Builds the upload flows on top of QiNiuTokenUtil and QiNiuUploadUtil: each flow fetches a token,
 * uploads, and turns each returned key into CDN_HOST + key. Multi-path uploads first swap in
 * cached addresses from UploadCacheUtils, then start every remaining local upload at once and
 * write each result back into one shared list, reporting success when every entry starts with
 * http. ImageBean uploads flatten covers and video sources into that path list and rebuild the
 * beans from the results in the same order.
 */
package com.evvalia.commonwidget.upload;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：上传工具封装类
 */
public class UploadFileUtil {
    //cdn地址（系统属性 evvalia.cdn_base_url，默认为后台地址下的 cdn/）
    public static final String CDN_HOST = System.getProperty("evvalia.cdn_base_url", ConstantUtils.BASE_URL + "cdn/");

    //上传多张图片
    public static void uploadImages(List<ImageItem> data, OnCallBack<List<ImageBean>> callBack) {
        // Empty input returns without any callback, so callers get neither onSuccess nor
        // onFailure.
        if (ArrayUtils.isEmpty(data)) return;
        ImageBeanItemUtils.convertImageItems(data, false, imageBeans -> uploadImageBeans(imageBeans, callBack));
    }

    //上传多张本地地址路径图片
    public static void uploadPaths(List<String> data, OnCallBack<List<String>> callBack) {
        if (ArrayUtils.isEmpty(data)) return;

        // Works on a new list so the caller's list stays as given; this list later receives the
        // uploaded urls.
        List<String> callBackPath = new ArrayList<>(data);
        for (int index = 0; index < callBackPath.size(); index++) {
            String path = callBackPath.get(index);
            callBackPath.set(index, UploadCacheUtils.getCacheOrDefault(UploadCacheUtils.TYPE_PLAIN, path));
        }

        QiNiuTokenUtil.getUploadToken(new OnCallBack<String>() {
            @Override
            public void onSuccess(String token) {
                uploadPathsWithToken(callBackPath, callBack, token);
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    //逐个上传尚未上传的本地路径，全部已是网络地址时直接回调
    static void uploadPathsWithToken(List<String> paths, OnCallBack<List<String>> callBack, String token) {
        boolean allUploaded = true;
        for (int index = 0; index < paths.size(); index++) {
            String path = paths.get(index);
            // Anything starting with http counts as already uploaded, including cached urls
            // swapped in by uploadPaths.
            if (!path.startsWith("http")) {
                final int position = index;
                QiNiuUploadUtil.uploadFileByPath(path, token, new OnCallBack<String>() {
                    @Override
                    public void onSuccess(String key) {
                        onPathUploaded(paths, position, callBack, key);
                    }

                    @Override
                    public void onFailure() {
                        // Each failed file calls onFailure on its own, so several failures give
                        // several calls, and success never follows because that path stays local.
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }
                });
                allUploaded = false;
            }
        }
        if (allUploaded && callBack != null) {
            callBack.onSuccess(paths);
        }
    }

    //替换为上传后的地址并缓存，全部上传完成后回调
    static void onPathUploaded(List<String> paths, int index, OnCallBack<List<String>> callBack, String key) {
        // set returns the old local path and runs before get reads the new url, so the cache maps
        // that local path to CDN_HOST + key.
        UploadCacheUtils.putCache(UploadCacheUtils.TYPE_PLAIN, paths.set(index, CDN_HOST + key), paths.get(index));
        for (String path : paths) {
            // Other uploads are still pending; whichever finishes last sends the success.
            if (!path.startsWith("http")) {
                return;
            }
        }
        if (callBack != null) {
            callBack.onSuccess(paths);
        }
    }

    public static void uploadImageBeans(List<ImageBean> data, OnCallBack<List<ImageBean>> callBack) {
        ArrayList<String> paths = new ArrayList<>();
        for (ImageBean item : data) {
            // e.g. an image A and a video B flatten to [A.cover, B.cover, B.src].
            paths.add(item.cover);
            if (item.format == ImageBean.TYPE_VIDEO)
                paths.add(item.src);
        }
        uploadPaths(paths, new OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                onImageBeansUploaded(callBack, data, urls);
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    //按上传顺序把地址填回复制出的ImageBean
    static void onImageBeansUploaded(OnCallBack<List<ImageBean>> callBack, List<ImageBean> data, List<String> urls) {
        if (callBack != null) {
            int index = 0;
            ArrayList<ImageBean> result = new ArrayList<>();
            for (ImageBean item : data) {
                // Fields are set on item.clone() results, not on the items of data.
                ImageBean copy = item.clone();
                copy.cover = urls.get(index);
                if (copy.format == ImageBean.TYPE_VIDEO) {
                    // A video takes two urls: for [image A, video B], A gets urls[0], B's cover
                    // urls[1] and its src urls[2].
                    index++;
                    copy.src = urls.get(index);
                }
                result.add(copy);
                index++;
            }
            callBack.onSuccess(result);
        }
    }

    public static void uploadFileByPath(String path, OnCallBack<String> callBack) {
        uploadFile(new File(path), callBack);
    }

    //上传单个文件
    public static void uploadFile(File file, OnCallBack<String> callBack) {
        // Single-file uploads skip the cache and always fetch a fresh token.
        QiNiuTokenUtil.getUploadToken(new OnCallBack<String>() {
            @Override
            public void onSuccess(String token) {
                uploadFileWithToken(file, callBack, token);
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    static void uploadFileWithToken(File file, OnCallBack<String> callBack, String token) {
        QiNiuUploadUtil.uploadFile(file, token, new OnCallBack<String>() {
            @Override
            public void onSuccess(String key) {
                onFileUploaded(callBack, key);
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    static void onFileUploaded(OnCallBack<String> callBack, String key) {
        // e.g. key abc gives CDN_HOST followed by abc.
        String url = CDN_HOST + key;
        if (callBack != null) {
            callBack.onSuccess(url);
        }
    }

    public interface OnCallBack<T> {
        //回调onSuccess
        void onSuccess(T data);

        //回调onFailure; callers that do nothing on failure need not override it
        default void onFailure() {
        }
    }
}
