package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.utils.dilaog.HomeDialogManager;
import com.evvalia.stub.backend.BackendServer;
import com.evvalia.stub.backend.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home asks the backend for the bind status when it starts and, for a doctor without
 * WeChat, shows the prompt (HomeDialogManager.showBindDialog) with its tip; the prompt starts the
 * WeChat authorisation and the code WeChat hands back binds the account at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindTest {

    /** Opens Home as the doctor with this phone and returns the bind prompt Home shows. */
    private static Dialog promptOnHome(String phone) {
        TestSession.login(phone);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog prompt = SharedSteps.awaitDialog(Dialog.class);
        assertEquals("绑定微信后，可使用微信快速登录", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        return prompt;
    }

    private static void bindWith(Dialog prompt, String code) {
        prompt.findViewById(R.id.tv_confirm).performClick();
        assertFalse(prompt.isShowing());
        SharedSteps.deliverAuth(code);
    }

    @Test
    public void aDoctorWithoutWeChatBindsItFromHomesPrompt() {
        bindWith(promptOnHome("13800000002"), "wx-code-new");

        SharedSteps.awaitToast("绑定成功");
        Store store = BackendServer.get().store();
        JsonObject account = store.find("wechat", "code", "wx-code-new");
        assertEquals("1002", Store.str(account, "userId"));
    }

    @Test
    public void aDoctorWithWeChatIsNotAsked() throws InterruptedException {
        TestSession.login("13800000001");
        Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(HomeDialogManager.dialog);
    }

    @Test
    public void aWeChatAccountOfAnotherUserIsRefused() {
        bindWith(promptOnHome("13800000002"), "wx-code-nophone");

        SharedSteps.awaitToast("该微信已绑定其他账号");
    }

    @Test
    public void thePromptCanBeClosedWithoutBinding() {
        Dialog prompt = promptOnHome("13800000002");

        TestSession.closeWithCross(prompt);
        assertNull(HomeDialogManager.dialog);
    }
}
