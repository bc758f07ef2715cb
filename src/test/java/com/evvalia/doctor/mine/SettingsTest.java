/*
 * Tests two actions of SettingActivity, each behind a confirmation dialog. The cache test writes a
 * 2048-byte file into Glide's photo cache before opening settings, so the size row shows 2.00KB,
 * then after confirming expects 0.0B at once and the file to be gone. The logout test confirms,
 * expects LoginActivity with the token and saved user cleared, then starts SplashActivity and
 * skips it to show the cleared state also sends a new launch to login.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.SplashActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.mine.page.SettingActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Clearing the image cache after its confirmation; logging out after its confirmation lands on
 * LoginActivity, and the next start of the app routes there too.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws IOException {
        File cacheDir = Glide.getPhotoCacheDir(org.robolectric.RuntimeEnvironment.getApplication());
        File cached = new File(cacheDir, "cached-image");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes is shown as 2.00KB, so the size is counted in units of 1024.
            out.write(new byte[2048]);
        }
        SettingActivity settings = MineScreens.open(SettingActivity.class);
        // The size is searched for only inside the 清理缓存 row, so a 2.00KB shown elsewhere would not
        // match.
        TextView size = (TextView) MineScreens.withText(MineScreens.row(settings, "清理缓存"), "2.00KB");
        assertTrue("the cache size is shown", size != null);

        MineScreens.tap(MineScreens.row(settings, "清理缓存"));
        Dialog confirm = MineScreens.dialog();
        assertEquals("确定要清理缓存吗？", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        MineScreens.tap(confirm.findViewById(R.id.tv_sure));

        // The label is checked at once, but the file's removal is awaited, so a deletion finished
        // off the main thread still passes.
        assertEquals("0.0B", size.getText().toString());
        MineScreens.await(() -> !cached.exists());
    }

    @Test
    public void logOutAfterConfirmingLandsOnLoginAndStaysLoggedOut() {
        SettingActivity settings = MineScreens.open(SettingActivity.class);

        MineScreens.tap(MineScreens.row(settings, "退出登录"));
        Dialog confirm = MineScreens.dialog();
        assertEquals("确定退出登录吗", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        MineScreens.tap(confirm.findViewById(R.id.tv_sure));

        Intent next = com.evvalia.doctor.TestSession.nextStarted(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(UserUtils.hasToken());
        assertNull(Hawk.get("doctor_user_info"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tapping skip and idling makes the splash route now instead of after its wait.
        splash.findViewById(R.id.tv_skip).performClick();
        MineScreens.idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
