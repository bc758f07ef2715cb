/*
 * Opens a page from a string. An empty string opens the home page, an http or https address goes
 * to WebUtils, and any other string is sent as a URI to SchemeActivity. When the string is a bare
 * path, the custom scheme and host are put in front of it.
 */
package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.SchemeActivity;
import com.evvalia.doctor.pages.web.WebUtils;

public class SchemeUtils {
    public static void openScheme(Context context, String scheme) {
        // A null context returns without opening anything.
        if (context == null) {
            return;
        }
        Intent intent;
        // Both null and "" count as empty here.
        if (TextUtils.isEmpty(scheme)) {
            intent = new Intent(context, HomeActivity.class);
        } else if (scheme.startsWith(Router.scheme)) {
            intent = new Intent(context, SchemeActivity.class);
            intent.setData(Uri.parse(scheme));
        } else if (scheme.startsWith("http") || scheme.startsWith("https")) {
            WebUtils.openUrl(context, scheme);
            return;
        } else {
            // For example, "orderList" becomes scheme + "://" + host + "/orderList".
            intent = new Intent(context, SchemeActivity.class);
            intent.setData(Uri.parse(Router.scheme + "://" + Router.host
                    + (scheme.startsWith("/") ? scheme : ("/" + scheme))));
        }
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
