/*
 * Drives the welcome-message flow under Robolectric and checks it end to end. The settings row
 * first reads 未填写, and tapping it opens the editor. Typing updates the counter, and saving
 * finishes the screen with a toast. Both screens are then started again from their own intents, so
 * the editor must load the saved text and the row must read 待完善.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity;
import com.evvalia.doctor.pages.mine.page.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings › 问诊欢迎语, the text set and saved, then read back when the screen is
 * opened again; the settings row tells a message without article apart from none.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeMessageTest {

    private static final String TEXT = "您好，我是王医生，请描述您的情况。";

    @Test
    public void welcomeMessageIsSavedAndReadBack() {
        SettingActivity settings = MineScreens.open(SettingActivity.class);
        MineScreens.await(() -> MineScreens.withText(MineScreens.row(settings, "问诊欢迎语"), "未填写") != null);

        MineScreens.tap(MineScreens.row(settings, "问诊欢迎语"));
        AdvisoryWelcomeSettingActivity welcome = MineScreens.next(settings);
        MineScreens.idle();
        ((EditText) welcome.findViewById(R.id.et_welcome)).setText(TEXT);
        // The counter shows typed length over 100; TEXT is 17 characters, so it must read 17/100.
        assertEquals(TEXT.length() + "/100", ((TextView) welcome.findViewById(R.id.tv_count)).getText().toString());
        MineScreens.tap(MineScreens.row(welcome, "保存"));
        // Saving is asynchronous, so the test waits until the screen finishes before reading the
        // toast.
        MineScreens.await(welcome::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A fresh activity from the finished one's intent has no typed state, so the text can only
        // come from the saved value.
        AdvisoryWelcomeSettingActivity again = MineScreens.start(welcome.getIntent());
        MineScreens.await(() -> TEXT.equals(((EditText) again.findViewById(R.id.et_welcome)).getText().toString()));

        SettingActivity settingsAgain = MineScreens.start(settings.getIntent());
        MineScreens.await(() -> MineScreens.withText(MineScreens.row(settingsAgain, "问诊欢迎语"), "待完善") != null);
    }
}
