/*
 * After login HomeActivity is built, BackendServer.reset clears what the backend knew, and
 * SettleUtils.routeBySettleState is called directly so a request is made. Its 401 answer must
 * start LoginActivity and remove "doctor_user_info" from Hawk. It must also leave UserUtils
 * without a token.
 */
package com.evvalia.doctor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.utils.SettleUtils;
import com.evvalia.stub.backend.BackendServer;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the stand-in no longer knows the token, the next call answers 401 and
 * HomeActivity logs the user out to LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {

    @Test
    public void a401LogsOutToLoginActivity() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The reset comes after setup, so the activity starts with a valid session and only the
        // request made next meets the cleared backend.
        BackendServer.reset();

        SettleUtils.routeBySettleState(home);

        Intent next = TestSession.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Hawk.get gives null for a missing key, so this shows the stored user info was deleted.
        assertNull(Hawk.get("doctor_user_info"));
        assertFalse(UserUtils.hasToken());
    }
}
