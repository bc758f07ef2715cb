/*
 * Checks where SplashActivity's skip button routes. Each test may store a user under the
 * "doctor_user_info" key with Hawk, then builds the splash, clicks skip, runs the main looper and
 * reads the class of the next started activity. No stored user, or type "1" with sub-status "2",
 * leads to login. Type "1" with sub-status "1", or type "3" with sub-status "2", leads home.
 */
package com.evvalia.doctor.pages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The skip button routes at once by the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Builds a user with a fixed id, varying only the two fields the routing is tested on.
     */
    private static UserInfoBean.DataBean user(String userType, String userSubStatus) {
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1001";
        user.userType = userType;
        user.userSubStatus = userSubStatus;
        return user;
    }

    /**
     * With null nothing is stored, so the splash finds no user. The looper is idled after the
     * click so that any start posted from the click runs before the started intent is read.
     */
    private static String routeOf(UserInfoBean.DataBean storedUser) {
        if (storedUser != null) {
            Hawk.put("doctor_user_info", storedUser);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void nobodyLoggedInGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), routeOf(null));
    }

    @Test
    public void settledDoctorGoesHome() {
        assertEquals(HomeActivity.class.getName(), routeOf(user("1", "1")));
    }

    @Test
    public void assistantGoesHome() {
        assertEquals(HomeActivity.class.getName(), routeOf(user("3", "2")));
    }

    @Test
    public void doctorNotSettledGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), routeOf(user("1", "2")));
    }
}
