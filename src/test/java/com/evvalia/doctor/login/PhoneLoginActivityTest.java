/*
 * Each test first calls TestSession.backend and then drives PhoneLoginActivity through LoginSteps:
 * typing, taps spaced past the double-tap guard, toasts and the privacy dialog. logIn runs the
 * full sequence, including asking for a code and typing the one BackendServer.sentCode returns for
 * that phone. The tests check where a login lands (SettleResultActivity, or HomeActivity with
 * EXTRA_LOGIN_JUMP) and what is stored for the user. They also check which toast stops an empty or
 * malformed phone, an unticked agreement or a wrong code.
 */
package com.evvalia.doctor.login;

import static com.evvalia.doctor.login.LoginSteps.acceptPrivacy;
import static com.evvalia.doctor.login.LoginSteps.awaitToast;
import static com.evvalia.doctor.login.LoginSteps.tap;
import static com.evvalia.doctor.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.login.page.PhoneLoginActivity;
import com.evvalia.stub.backend.BackendServer;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The hidden entry (nine quick taps on LoginActivity's welcome text), the phone
 * checks, and a login with the code the stand-in "sent".
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @Before
    public void setUp() {
        TestSession.backend();
    }

    /** Types the phone, asks for a code, types the code the stand-in printed, ticks the agreement and logs in. */
    private static void logIn(PhoneLoginActivity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        tap(screen, R.id.tv_get_code);
        // A code exists only after the get-code request succeeds; waiting for this toast keeps
        // sentCode on the next line from returning null.
        awaitToast("获取验证码成功");
        type(screen, R.id.et_code, BackendServer.sentCode(phone));
        screen.findViewById(R.id.cb_select).performClick();
        tap(screen, R.id.tv_login);
        // After the login tap the privacy dialog is shown, and the login goes on only once it is
        // accepted.
        acceptPrivacy();
    }

    @Test
    public void nineQuickTapsThenTheStandInsCodeLandWhereTheSettleStateSays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs ten seconds of the main looper's scheduled work before the taps on the welcome text
        // begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Eight clicks without pauses must start nothing, as the next assertion checks; the ninth
        // is made with LoginSteps.tap.
        for (int i = 0; i < 8; i++) {
            login.findViewById(R.id.tv_welcome).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        tap(login, R.id.tv_welcome);
        // Launching the recorded intent opens PhoneLoginActivity as LoginActivity asked for it.
        PhoneLoginActivity screen = TestSession.launch(TestSession.nextStarted(login));

        logIn(screen, "13800000002");

        Intent next = TestSession.nextStarted(screen);
        // This account lands on the settle result screen; its class is compared by its full name
        // as a string.
        assertEquals("com.evvalia.doctor.pages.login.page.SettleResultActivity", next.getComponent().getClassName());
        // On success the phone screen finishes itself as well as starting the next one.
        assertTrue(screen.isFinishing());
        UserInfoBean.DataBean user = Hawk.get("doctor_user_info");
        assertEquals("1002", user.userId);
        // The stored user and UserUtils's doctor id must both hold 1002 after this login.
        assertEquals("1002", UserUtils.getDocId());
    }

    @Test
    public void anAssistantGoesHome() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        logIn(screen, "13800000003");

        Intent next = TestSession.nextStarted(screen);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // An assistant account goes straight to HomeActivity, with EXTRA_LOGIN_JUMP set to true.
        assertTrue(next.getBooleanExtra(HomeActivity.EXTRA_LOGIN_JUMP, false));
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // Nothing is typed and the box is unticked, yet the empty-phone toast is expected, so the
        // phone check runs before the agreement check.
        tap(screen, R.id.tv_login);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMalformedPhoneGetsNoCode() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(screen, R.id.et_phone, "12345");
        tap(screen, R.id.tv_get_code);
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        // sentCode stays null, showing the malformed phone never reached the backend's code step.
        assertNull(BackendServer.sentCode("12345"));
    }

    @Test
    public void anUntickedAgreementStopsLogin() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(screen, R.id.et_phone, "13800000001");
        // Phone and code are filled but cb_select is left unticked, and no code is requested
        // first, so only the agreement check can stop this login.
        type(screen, R.id.et_code, "1234");
        tap(screen, R.id.tv_login);
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeShowsTheStandInsMessage() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(screen, R.id.et_phone, "13800000001");
        tap(screen, R.id.tv_get_code);
        awaitToast("获取验证码成功");
        String code = BackendServer.sentCode("13800000001");
        // Types a code that differs from the sent one: if the backend sent 0000 the test types
        // 1111, and otherwise it types 0000.
        type(screen, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        screen.findViewById(R.id.cb_select).performClick();
        tap(screen, R.id.tv_login);
        acceptPrivacy();
        // The toast carries the message of the backend's error answer, and no screen is started
        // after it.
        awaitToast("验证码错误");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
