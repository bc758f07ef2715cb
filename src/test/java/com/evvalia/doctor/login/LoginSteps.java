package com.evvalia.doctor.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does on the login screens, and what the WeChat app does when it answers.
 */
final class LoginSteps {

    private LoginSteps() {
    }

    /** A tap, after the pause the screens' double-tap guard (ViewUtils.isFastDoubleClick, 800 ms) asks for. */
    static void tap(Activity activity, int id) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Accepts the privacy dialog that the first login shows ("同意并继续"). */
    static void acceptPrivacy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View proceed = dialog.findViewById(R.id.tv_continue);
        proceed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void awaitToast(String text) {
        TestSession.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens WXEntryActivity with a SendAuth answer as the WeChat app does: the answer's bundle, the
     * WeChat token key and the message content with its checksum.
     */
    static WXEntryActivity deliverAuth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = ApplicationProvider.getApplicationContext().getPackageName();
        String content = "weixin://sendresp?appid=" + ApplicationProvider.getApplicationContext().getString(R.string.wechat_app_id);
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return TestSession.launch(intent);
    }
}
