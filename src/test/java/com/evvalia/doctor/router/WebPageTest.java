/*
 * Follows the login screen's privacy link end to end. The ClickableSpan over the privacy words is
 * clicked, which must start WebActivity with the agreement URL as its url extra. That intent is
 * launched, and the WebView inside is found by walking the view tree and checked to have loaded
 * the same URL. A plain HTTP GET then checks the backend answers 200 with a body that names the
 * page. TestSession.backend is called before the login screen is built and before the GET.
 */
package com.evvalia.doctor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The agreement links of the login screen open WebActivity on the web host's page,
 * which the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void theLoginScreensPrivacyLinkOpensTheStandInsPage() throws Exception {
        TestSession.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView privacy = login.findViewById(R.id.tv_privacy);
        Spanned text = (Spanned) privacy.getText();
        // The span is located by the offset of its text in the label; getSpans over that one
        // character returns the spans covering it, and the first is clicked with the label as its
        // view.
        int at = text.toString().indexOf("隐私说明");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(privacy);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is WEB_BASE_URL plus the agreement page and its fragment route; the one
        // string is checked in the extra, in the WebView and over HTTP.
        String url = ConstantUtils.WEB_BASE_URL + "agreement.html#/doctor-privacy";
        assertEquals(url, next.getStringExtra("url"));

        WebActivity web = TestSession.launch(next);
        // findWebView returns the first WebView in a depth-first walk from the decor view; the
        // cast fails with an exception if none is found.
        WebView page = (WebView) findWebView(web.getWindow().getDecorView());
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, get.getResponseCode());
        // The \A delimiter matches only at the start of input, so next returns the whole body as
        // one token.
        try (InputStream in = get.getInputStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            assertTrue(body.next().contains("agreement.html"));
        }
    }

    /**
     * Depth-first in child index order; returns the view itself when it is a WebView and null when
     * none exists below it.
     */
    private static android.view.View findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
