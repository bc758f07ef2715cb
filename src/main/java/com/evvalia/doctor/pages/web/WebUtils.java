package com.evvalia.doctor.pages.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evvalia.api.utils.ConstantUtils;

import java.util.Map;

/**
 * Opens web pages in the app's browser (WebActivity): pages of the web host by their path under
 * ConstantUtils.WEB_BASE_URL, or any full URL.
 */
public class WebUtils {

    private WebUtils() {
    }

    public static void openPage(Context context, String path) {
        openPageWithParams(context, path, null);
    }

    /**
     * Opens a page of the web host with the params added to its query string.
     */
    public static void openPageWithParams(Context context, String path, @Nullable Map<String, String> params) {
        String url = ConstantUtils.WEB_BASE_URL + path;
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            url = builder.build().toString();
        }
        openUrl(context, url);
    }

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_COLOR, WebActivity.DEFAULT_COLOR);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
