package com.evvalia.doctor.shared;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Steps of the shared pieces' tests: waiting for a dialog or a toast, tapping a view by its text.
 */
final class SharedSteps {

    private SharedSteps() {
    }

    /** Waits until the latest dialog is one of this class and showing. */
    static <T extends Dialog> T awaitDialog(Class<T> type) {
        TestSession.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static void awaitToast(String text) {
        TestSession.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view under root whose text is this (waiting until it is laid out). */
    static void tapText(View root, String text) {
        View[] found = new View[1];
        TestSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (found[0] = find(root, text)) != null;
        });
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens WXEntryActivity with a granted SendAuth answer carrying this code, as the WeChat app
     * does after the user agrees.
     */
    static WXEntryActivity deliverAuth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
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
