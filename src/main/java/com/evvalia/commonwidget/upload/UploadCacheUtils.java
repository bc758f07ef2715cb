/*
 * Remembers in memory which uploaded address a local path produced, so later uploads can reuse it.
 * Entries sit in one static list keyed by the type number joined to the path, and lookups scan
 * that list from the front.
 */
package com.evvalia.commonwidget.upload;

import android.text.TextUtils;

import androidx.annotation.MainThread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 功能：本地路径与上传后地址的缓存
 */
public class UploadCacheUtils {
    public static final int TYPE_COVER = 1;

    public static final int TYPE_SOURCE = 2;

    public static final int TYPE_PLAIN = 0;

    private static ArrayList<OneKeyValue<String, String>> cache = new ArrayList<>(13);

    @MainThread
    public static void putCache(@UploadType int type, String path, String url) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(url))
            return;
        // The key is the type followed by the path, e.g. type 0 and /a.jpg give 0/a.jpg.
        OneKeyValue<String, String> oneKeyValue = new OneKeyValue<>(type + path, url);
        trimCache();
        // equals compares keys only, so a second url for an already cached path is dropped and the
        // first one kept.
        if (!cache.contains(oneKeyValue))
            cache.add(oneKeyValue);
    }

    //缓存达到50条时只保留前25条
    private static void trimCache() {
        // At 50 entries indices 25 to 49 are cleared, so the 25 oldest remain and the newest are
        // lost.
        if (cache.size() >= 50) {
            cache.subList(25, cache.size()).clear();
        }
    }

    @NotNull
    public static String getCacheOrDefault(@UploadType int type, @NotNull String path) {
        String cache = getCache(type, path);
        if (!TextUtils.isEmpty(cache))
            return cache;
        // With no cached url the path itself is returned, so callers treat the result as either
        // local or remote.
        return path;
    }

    @Nullable
    public static String getCache(@UploadType int type, @NotNull String path) {
        for (OneKeyValue<String, String> oneKeyValue : cache) {
            if (oneKeyValue.getKey().equals(type + path))
                return oneKeyValue.getValue();
        }
        return null;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface UploadType {
    }

    public static final class OneKeyValue<K, V> {
        @NotNull
        private final K key;
        private final V value;

        public OneKeyValue(@NotNull K key, V value) {
            this.key = key;
            this.value = value;
        }

        @NotNull
        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }

        @Override
        public boolean equals(@androidx.annotation.Nullable Object obj) {
            if (obj instanceof OneKeyValue) {
                return ((OneKeyValue<?, ?>) obj).key.equals(key);
            }
            return false;
        }
    }
}
