/*
 * Builds its whole layout in code: a coloured bar with a back arrow and the page title, a thin
 * progress bar, and a WebView that fills the rest. onCreate hides the action bar, builds the
 * views, and then loads the url extra, or finishes when there is none. The WebView's clients
 * update the progress bar and the title. They keep web links in the page and pass other schemes to
 * other apps. Back presses and onDestroy use the same webView field.
 */
package com.evvalia.commonwidget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.commonwidget.util.WebViewSetttingUtils;

/**
 * A browser screen: a title bar in the colour of the extra EXTRA_COLOR (a "#RRGGBB" string,
 * DEFAULT_COLOR when absent) above a WebView that loads the extra EXTRA_URL. The title shows the
 * page's title; back goes back in the page history before it closes the screen.
 */
public class CommonWebActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_COLOR = "color";
    public static final String DEFAULT_COLOR = "#2CD6B1";

    protected WebView webView;
    protected TextView titleView;
    protected ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar built in createContentView takes the place of the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The views are built before the url is checked, so webView is already set even when the
        // screen finishes at once.
        setContentView(createContentView());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty url closes the screen without loading anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    private View createContentView() {
        // This 48dp value sets the bar's height and the size of the square back button. It is also
        // used for the title's side margins.
        int barHeight = dp(48);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout bar = new FrameLayout(this);
        bar.setBackgroundColor(parseColor(getIntent().getStringExtra(EXTRA_COLOR)));
        TextView back = new TextView(this);
        back.setText("‹");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.CENTER);
        // Equal margins on both sides keep the title centred on the bar while it stays clear of
        // the back button; a long title ends in an ellipsis.
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        bar.addView(titleView, titleParams);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // A max of 100 matches the 0–100 range that onProgressChanged reports.
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));

        webView = new WebView(this);
        WebViewSetttingUtils.enableJavaScript(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in the page; other schemes (tel:, mailto:, app links) go to the
                // app that handles them.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the http or https page itself.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                    // No app handles the link: it is ignored.
                }
                // Returning true stops the WebView from loading the url, whether or not another
                // app opened it.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides when progress reaches 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        // Height 0 with weight 1 gives the WebView all the height left below the bar and the
        // progress bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * Falls back to DEFAULT_COLOR for a null, empty or unparseable string; for example, "blue2"
     * makes Color.parseColor throw IllegalArgumentException and gives #2CD6B1.
     */
    private int parseColor(String color) {
        try {
            return Color.parseColor(TextUtils.isEmpty(color) ? DEFAULT_COLOR : color);
        } catch (IllegalArgumentException e) {
            return Color.parseColor(DEFAULT_COLOR);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels, rounding to the nearest pixel: at density 1.75, 2dp is 3.5, plus
        // 0.5 is 4.0, which gives 4px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        // Goes back through the page history first; the screen closes only when there is no page
        // left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroys the WebView when the screen is destroyed, so that its resources are
            // released.
            webView.destroy();
        }
        super.onDestroy();
    }
}
