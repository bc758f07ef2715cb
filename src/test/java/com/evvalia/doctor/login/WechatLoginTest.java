/*
 * Drives the WeChat login from LoginActivity's button to the page that follows it. setUp builds
 * the login screen against a fresh backend, taps the WeChat button and accepts the privacy prompt,
 * so each test begins with an authorisation pending. deliverAuth then plays the WeChat app's reply
 * into WXEntryActivity with an error code and an auth code. The backend's answer to that code
 * decides the route: the doctor's code lands on HomeActivity with the user saved in Hawk, a
 * phoneless account goes to BindPhoneActivity, and a cancelled reply only toasts.
 */
package com.evvalia.doctor.login;

import static com.evvalia.doctor.login.LoginSteps.acceptPrivacy;
import static com.evvalia.doctor.login.LoginSteps.awaitToast;
import static com.evvalia.doctor.login.LoginSteps.deliverAuth;
import static com.evvalia.doctor.login.LoginSteps.tap;
import static com.evvalia.doctor.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.login.page.BindPhoneActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.wxapi.WXEntryActivity;
import com.evvalia.stub.backend.BackendServer;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LoginActivity's WeChat button starts the SDK's authorisation, the WeChat app answers through
 * WXEntryActivity, and the code logs in at the stand-in; an account without a phone binds one.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    /**
     * Built afresh in setUp for every test; the tests read its next started intent to see where
     * the login went.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        TestSession.backend();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.rl_wechat_login);
        // Accepting the privacy prompt lets the WeChat tap go on to the authorisation that
        // deliverAuth answers in each test.
        acceptPrivacy();
    }

    @Test
    public void aDoctorLogsInWithTheCodeWeChatHandsBack() {
        WXEntryActivity entry = deliverAuth(BaseResp.ErrCode.ERR_OK, "wx-code-doctor");
        // WXEntryActivity is expected to close as soon as it has handed the reply on.
        assertTrue(entry.isFinishing());

        Intent next = TestSession.nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        UserInfoBean.DataBean user = Hawk.get("doctor_user_info");
        assertEquals("1001", user.userId);
    }

    @Test
    public void anAccountWithoutPhoneBindsOneThenFollowsItsSettleState() {
        deliverAuth(BaseResp.ErrCode.ERR_OK, "wx-code-nophone");
        Intent next = TestSession.nextStarted(login);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1008", next.getStringExtra(BindPhoneActivity.USER_ID_KEY));
        assertTrue(login.isFinishing());

        BindPhoneActivity bind = TestSession.launch(next);
        type(bind, R.id.et_phone, "13900000008");
        tap(bind, R.id.tv_get_code);
        awaitToast("获取验证码成功");
        // The code is read back from the backend's record of what it sent to this phone, so no
        // message has to be received.
        type(bind, R.id.et_code, BackendServer.sentCode("13900000008"));
        tap(bind, R.id.tv_bind);

        Intent settle = TestSession.nextStarted(bind);
        // After binding, the account follows its own settle state, which for this account starts
        // settlement at step one.
        assertEquals("com.evvalia.doctor.pages.login.page.DoctorSettleStepOneActivity", settle.getComponent().getClassName());
        UserInfoBean.DataBean user = Hawk.get("doctor_user_info");
        assertEquals("13900000008", user.phone);
    }

    @Test
    public void aMalformedPhoneAsksForNoCodeWhenBinding() {
        deliverAuth(BaseResp.ErrCode.ERR_OK, "wx-code-nophone");
        BindPhoneActivity bind = TestSession.launch(TestSession.nextStarted(login));
        type(bind, R.id.et_phone, "1390000");
        tap(bind, R.id.tv_get_code);
        // 1390000 has only seven digits, so the bind screen must not ask the backend for a code;
        // sentCode gives null for a phone that was never sent one.
        assertNull(BackendServer.sentCode("1390000"));
    }

    @Test
    public void aCancelledAuthorisationFails() {
        deliverAuth(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        awaitToast("微信登录失败");
        // A cancelled reply must start no activity at all; the login screen stays where it is.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
