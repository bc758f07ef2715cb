/*
 * Checks the real-name gate in front of a fan's portrait records. Each test marks the doctor's
 * entry in the backend store as not real-named, opens the fan's detail and clicks portrait
 * management, which starts NewRealNameActivity for a result. The SMS test builds each requested
 * screen itself, types a wrong code and then the sent one, and hands the results back up the
 * chain, after which the detail starts ManageFansPortraitActivity. The face test sets channel to
 * 2, follows a dialog to FaceRecognitionActivity, completes the check through the backend's pass
 * URL and resumes the screen until it finishes.
 */
package com.evvalia.doctor.portrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.evvalia.commonwidget.CodeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.mine.page.FaceRecognitionActivity;
import com.evvalia.doctor.pages.mine.page.NewRealNameActivity;
import com.evvalia.doctor.pages.mine.page.VerifyCodeActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;
import com.evvalia.doctor.pages.workbench.page.ManageFansPortraitActivity;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/**
 * A feature behind the real-name gate, opened by a doctor who is
 * not authorised, goes through NewRealNameActivity; the SMS route refuses a wrong code and takes
 * the one sent, after which the feature opens; the face route polls the status the outside check
 * left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PortraitScreens.TALL)
public class RealNameTest {

    /** 李娜's detail; her portrait records opened by a doctor not authorised: the gate's request. */
    private static ShadowActivity.IntentForResult gate(FansDetailActivity detail) {
        // The detail must be loaded before the portrait entry is clicked. The gate then starts the
        // real-name screen for a result instead of the feature.
        PortraitScreens.await(() -> PortraitScreens.text(detail.findViewById(R.id.tv_doctor_fans_detail_name)).length() > 0);
        PortraitScreens.click(detail.findViewById(R.id.rl_portrait_manager));
        ShadowActivity.IntentForResult request = PortraitScreens.nextForResult(detail);
        assertEquals(NewRealNameActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    private static NewRealNameActivity realNameScreen(ShadowActivity.IntentForResult request) {
        // The screen is built from the request's intent, so it gets the extras the gate put there.
        // It is ready once the name shows.
        NewRealNameActivity realName = Robolectric.buildActivity(NewRealNameActivity.class, request.intent).setup().get();
        PortraitScreens.await(() -> PortraitScreens.text(realName.findViewById(R.id.tv_name)).length() > 0);
        return realName;
    }

    @Test
    public void smsCodeAuthorisesAndTheFeatureOpens() {
        HomeActivity home = PortraitScreens.home();
        // isRealName is set to "0" after home() logs in and before the detail opens, so the gate
        // sees a doctor who is not authorised.
        PortraitScreens.realName().addProperty("isRealName", "0");
        FansDetailActivity detail = PortraitScreens.liNa(home);
        ShadowActivity.IntentForResult gateRequest = gate(detail);
        NewRealNameActivity realName = realNameScreen(gateRequest);
        assertEquals("王医生", PortraitScreens.text(realName.findViewById(R.id.tv_name)));
        assertEquals("13800000001", PortraitScreens.text(realName.findViewById(R.id.tv_phone)));

        PortraitScreens.click(realName.findViewById(R.id.tv_real_name_commit));
        ShadowActivity.IntentForResult codeRequest = PortraitScreens.nextForResult(realName);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, codeRequest.intent).setup().get();
        CodeView code = verify.findViewById(R.id.code_input_view);
        // The code the backend sent is read back. The wrong code is chosen so it never matches:
        // 111111 if the sent code is 000000, otherwise 000000.
        String sent = BackendServer.sentCode("13800000001");
        String wrong = sent.equals("000000") ? "111111" : "000000";
        code.setText(wrong);
        PortraitScreens.await(() -> "验证码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the verify screen open and leaves isRealName at "0" in the store.
        assertTrue(!verify.isFinishing());
        assertEquals("0", PortraitScreens.realName().get("isRealName").getAsString());

        // The sent code finishes the verify screen and sets isRealName to "1". Robolectric does
        // not deliver results, so they are handed back by hand: first from verify to the real-name
        // screen, then from the real-name screen to the detail.
        code.setText(sent);
        PortraitScreens.await(verify::isFinishing);
        assertEquals("您已成功开通肖像权功能", ShadowToast.getTextOfLatestToast());
        assertEquals("1", PortraitScreens.realName().get("isRealName").getAsString());
        PortraitScreens.returnResult(realName, codeRequest, verify);
        assertEquals(Activity.RESULT_OK, shadowOf(realName).getResultCode());
        PortraitScreens.returnResult(detail, gateRequest, realName);

        // Once the detail gets the gate's RESULT_OK, it starts the feature with the fan id "2001".
        Intent feature = shadowOf(detail).getNextStartedActivity();
        assertEquals(ManageFansPortraitActivity.class.getName(), feature.getComponent().getClassName());
        assertEquals("2001", feature.getStringExtra("fans_id"));
    }

    @Test
    public void faceRouteWaitsForTheOutsideCheck() throws Exception {
        HomeActivity home = PortraitScreens.home();
        PortraitScreens.realName().addProperty("isRealName", "0");
        // With channel set to 2 in the store, the commit is expected to show a dialog rather than
        // start the code screen.
        PortraitScreens.realName().addProperty("channel", 2);
        NewRealNameActivity realName = realNameScreen(gate(PortraitScreens.liNa(home)));

        PortraitScreens.click(realName.findViewById(R.id.tv_real_name_commit));
        PortraitScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        PortraitScreens.click(dialog.findViewById(R.id.tv_jump));
        ShadowActivity.IntentForResult faceRequest = PortraitScreens.nextForResult(realName);
        ActivityController<FaceRecognitionActivity> faceScreen = Robolectric.buildActivity(FaceRecognitionActivity.class, faceRequest.intent).setup();
        FaceRecognitionActivity face = faceScreen.get();
        // The face screen opens the check as an ACTION_VIEW URL on the backend carrying a flowId.
        Intent outside = shadowOf(face).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        String faceUrl = outside.getDataString();
        assertTrue(faceUrl, faceUrl.startsWith(BackendServer.baseUrl() + "face/verify?flowId="));

        // Fetching the same URL with /face/pass in place of /face/verify completes the check on
        // the backend's side. Reading one byte is enough to make the request.
        try (InputStream in = new URL(faceUrl.replace("/face/verify", "/face/pass")).openStream()) {
            in.read();
        }
        // Pausing and resuming stands for returning from the browser. After that the screen is
        // expected to finish with RESULT_OK and show the success toast.
        faceScreen.pause().resume();
        PortraitScreens.await(face::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        assertEquals("您已成功开通肖像权功能", ShadowToast.getTextOfLatestToast());
    }
}
