package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.utils.dilaog.HomeDialogManager;
import com.evvalia.stub.backend.BackendServer;
import com.evvalia.stub.backend.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * WECHAT-BIND: the home screen's prompt to bind WeChat (HomeDialogManager.showBindDialog) starts
 * the WeChat authorisation; the code WeChat hands back binds the account at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        TestSession.login("13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void bindWith(String code) {
        HomeDialogManager.showBindDialog(home, "绑定微信后，可使用微信快速登录", true);
        Dialog prompt = SharedSteps.awaitDialog(Dialog.class);
        assertEquals("绑定微信后，可使用微信快速登录", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.iv_close).getVisibility());

        prompt.findViewById(R.id.tv_confirm).performClick();
        assertFalse(prompt.isShowing());
        SharedSteps.deliverAuth(code);
    }

    @Test
    public void theCodeWeChatHandsBackBindsTheAccount() {
        bindWith("wx-code-new");

        SharedSteps.awaitToast("绑定成功");
        Store store = BackendServer.get().store();
        JsonObject account = store.find("wechat", "code", "wx-code-new");
        assertEquals("1001", Store.str(account, "userId"));
    }

    @Test
    public void aWeChatAccountOfAnotherUserIsRefused() {
        bindWith("wx-code-nophone");

        SharedSteps.awaitToast("该微信已绑定其他账号");
    }

    @Test
    public void thePromptCanBeClosedWithoutBinding() {
        HomeDialogManager.showBindDialog(home, null, true);
        Dialog prompt = SharedSteps.awaitDialog(Dialog.class);

        prompt.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prompt.isShowing());
        assertNull(HomeDialogManager.dialog);
    }
}
