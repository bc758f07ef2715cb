/*
 * Each test logs in, picks a named version answer from VersionHandlers and only then builds Home,
 * whose startup check may show an update AlertDialog. The tests set the install permission on the
 * package manager shadow, press the dialog's buttons, and then check the started intent, the
 * latest toast and whether the dialog is still showing.
 */
package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.stub.backend.VersionHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen checks the version at the stand-in; an optional update can be
 * put off, a forced one can't; installing downloads the APK and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    private static HomeActivity home(String variant) {
        TestSession.login("13800000001");
        // The variant is chosen before the activity is built because the check runs while Home
        // starts.
        VersionHandlers.offer(variant);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Only an AlertDialog ends the wait, so any other dialog Home shows is ignored.
     */
    private static AlertDialog awaitUpdateDialog() {
        TestSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOptionalUpdateIsDownloadedAndHandedToTheInstaller() {
        HomeActivity home = home("optional");
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        AlertDialog dialog = awaitUpdateDialog();
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The installer receives an ACTION_VIEW intent with the APK MIME type and a content URI
        // from the app's file provider authority.
        Intent install = TestSession.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.evvalia.doctor.fileprovider", install.getData().getAuthority());
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aForcedUpdateStaysOpenAndNeedsTheInstallPermission() {
        HomeActivity home = home("forced");
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(false);
        AlertDialog dialog = awaitUpdateDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Back is ignored for a forced update, so the dialog is still showing afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Without the install permission the click ends in a toast, and the dialog stays open.
        TestSession.await(() -> "无安装权限".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anUpdateWithoutDownloadUrlIsSkipped() throws InterruptedException {
        home("noUrl");
        // Fifty rounds of idling plus a 20 ms real sleep give background work about a second
        // before the dialog is checked.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // No dialog, or one that is not an AlertDialog, maps to null and passes; only an update
        // AlertDialog fails.
        assertNull(latest instanceof AlertDialog ? latest : null);
    }
}
