/*
 * Exercises deep links under Robolectric. An in-app link built by SchemeUtils.openScheme is first
 * resolved against the manifest to confirm SchemeActivity handles it, then replayed into
 * SchemeActivity. Other links are parsed and fed straight into SchemeActivity through open. Each
 * test reads the intent the activity started from its shadow and checks the target class and
 * extras. A known path starts its screen, a link with no path falls back to HomeActivity's message
 * tab, and an unknown path starts nothing while SchemeActivity still finishes.
 */
package com.evvalia.doctor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.SchemeActivity;
import com.evvalia.doctor.utils.SchemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Links SchemeUtils builds (in-app and push links) reach SchemeActivity through the
 * manifest, and SchemeActivity opens the screen of the link's path.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Builds SchemeActivity with an ACTION_VIEW intent carrying the parsed link and runs setup
     * (create, start, resume), so routing has already happened when the activity is returned.
     */
    private static SchemeActivity open(String link) {
        return Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void anInAppLinkOpensTheScreenOfItsPath() {
        Application app = ApplicationProvider.getApplicationContext();
        SchemeUtils.openScheme(app, "/orderList");
        Intent link = shadowOf(app).getNextStartedActivity();
        // A fresh ACTION_VIEW intent holding only the link's data forces the lookup through the
        // manifest's intent filters rather than any component set on the started intent; flags 0
        // adds no match restriction.
        ResolveInfo handler = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, link.getData()), 0);
        assertEquals(SchemeActivity.class.getName(), handler.activityInfo.name);

        // The exact intent openScheme started is replayed, so the link is routed as SchemeUtils
        // built it.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();

        // openOrderList, which Router didn't declare, is the order list (OrderActivity).
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals("com.evvalia.doctor.pages.workbench.page.OrderActivity", next.getComponent().getClassName());
        // SchemeActivity is already finishing after setup, leaving no screen of its own behind the
        // one it opened.
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void aChatLinkOpensTheChatWithItsId() {
        SchemeActivity scheme = open("medapp://doctor.medapp.example/chat?id=u42");

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals("com.evvalia.doctor.pages.msg.page.ChatActivity", next.getComponent().getClassName());
        // The link's id query parameter arrives as the otherImId extra.
        assertEquals("u42", next.getStringExtra("otherImId"));
    }

    @Test
    public void aLinkWithoutPathOpensTheMessagesTab() {
        SchemeActivity scheme = open("medapp://doctor.medapp.example");

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing tab extra fail the comparison instead of matching by
        // accident.
        assertEquals(HomeActivity.TAB_MESSAGE, next.getIntExtra(HomeActivity.EXTRA_TAB, -1));
    }

    @Test
    public void aLinkWithAnUnknownPathOpensNothing() {
        SchemeActivity scheme = open("medapp://doctor.medapp.example/nowhere?id=1");

        // Null means no activity at all was started for the unknown path.
        assertNull(shadowOf(scheme).getNextStartedActivity());
        assertTrue(scheme.isFinishing());
    }
}
