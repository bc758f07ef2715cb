/*
 * Checks that SettleUtils.routeBySettleState, run on a freshly set-up LoginActivity after
 * TestSession.login has seeded a user, starts the page matching that user's settle state and
 * finishes the login screen. Each test passes one seeded phone through routeOf, which asserts that
 * the login screen finishes, launches the started intent to show the target page survives its own
 * creation, and returns the intent so the test can check its component and extras.
 */
package com.evvalia.doctor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.login.page.DoctorSettleStepOneActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.pages.login.page.SupplementaryMaterialActivity;
import com.evvalia.doctor.utils.SettleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * After a login, the stand-in's settle state of the user picks the page that
 * opens, and the login screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleRouteTest {

    /** Logs the seeded user in, routes from the login screen and opens the page it starts. */
    private static Intent routeOf(String phone) {
        // The session is seeded before the screen is built so that routeBySettleState has a
        // logged-in user whose state it can read.
        TestSession.login(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SettleUtils.routeBySettleState(login);
        Intent next = TestSession.nextStarted(login);
        assertTrue(login.isFinishing());
        Activity page = TestSession.launch(next);
        // A target page that closed itself during creation fails here even when the routing intent
        // itself was right.
        assertFalse(page.isFinishing());
        return next;
    }

    @Test
    public void settledGoesHome() {
        assertEquals(HomeActivity.class.getName(), routeOf("13800000001").getComponent().getClassName());
    }

    @Test
    public void inReviewGoesToTheResult() {
        assertEquals(SettleResultActivity.class.getName(), routeOf("13800000002").getComponent().getClassName());
    }

    @Test
    public void state5AsksForRealNameMaterial() {
        Intent next = routeOf("13800000005");
        assertEquals(SupplementaryMaterialActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a page started without the state extra fails
        // instead of passing by chance.
        assertEquals(5, next.getIntExtra("state", 0));
    }

    @Test
    public void notSettledStartsAtStepOne() {
        assertEquals(DoctorSettleStepOneActivity.class.getName(), routeOf("13800000004").getComponent().getClassName());
    }
}
