/*
 * Checks that links handed out by the backend lead to pages it serves. An article row in my
 * articles opens WebActivity, and the URL its WebView last loaded is fetched over HTTP. A case's
 * 复制链接 option puts a URL on the clipboard, which is fetched the same way. page does the fetch and
 * requires status 200, and webView finds the browser view by walking the window's view tree.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The links the stand-in hands out lead to its pages: an article of my
 * articles opens its page in the app's browser; 复制链接 of a case copies its page's link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class PageLinksTest {

    /** The page at this link, which must be served. */
    private static String page(String url) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, get.getResponseCode());
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token. An empty body makes next() throw NoSuchElementException.
        try (InputStream in = get.getInputStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return body.next();
        }
    }

    /**
     * Depth-first search that returns the first WebView met, or null when the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anArticleOpensItsPage() throws Exception {
        MyArticleActivity mine = CaseScreens.open(MyArticleActivity.class);
        CaseScreens.await(() -> CaseScreens.withText(mine, "科普 双眼皮术后护理要点") != null);
        View row = CaseScreens.withText(mine, "科普 双眼皮术后护理要点");
        // The found text sits inside the row's layout. Climbing until the parent is the
        // RecyclerView yields the row itself, which is what gets tapped.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        CaseScreens.tap(row);

        WebActivity web = CaseScreens.next(mine);
        // shadowOf on the WebView gives the URL last passed to loadUrl. The page served there must
        // name article 701.
        assertTrue(page(shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl()).contains("article/701"));
    }

    @Test
    public void aCasesCopiedLinkIsItsPage() throws Exception {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        CaseScreens.await(() -> list.getChildCount() == 4);
        // The link copied from this note's case is expected to contain case/203.
        CaseScreens.tap(list.getChildAt(2));      // 玻尿酸填充
        CaseContributionDetailActivity detail = CaseScreens.next(notes);
        // The right-hand action is awaited until it is shown, because it appears only after the
        // detail has loaded.
        CaseScreens.await(() -> detail.findViewById(R.id.fl_action_right).isShown());

        CaseScreens.tap(detail.findViewById(R.id.fl_action_right));
        // The options come up in a dialog, so 复制链接 is searched in the dialog's window, not the
        // activity's.
        CaseScreens.tap(CaseScreens.withText(CaseScreens.dialog().getWindow().getDecorView(), "复制链接"));

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the copied link, which is fetched and must be the page
        // of case 203.
        assertTrue(page(clipboard.getPrimaryClip().getItemAt(0).getText().toString()).contains("case/203"));
    }
}
