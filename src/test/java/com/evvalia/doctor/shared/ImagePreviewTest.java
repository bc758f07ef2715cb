/*
 * Opens SinglePreviewActivity in two ways: through the app router from HomeActivity, and through
 * SinglePreviewActivity.start with saving allowed. Each test then launches the recorded intent
 * with TestSession.launch. Picture URLs point at the BackendServer base URL; the failure test
 * expects "files/missing.jpg" to answer HTTP 404. setUp logs in, builds the home screen that
 * starts each preview, and grants both storage permissions up front so the save path runs without
 * asking.
 */
package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.preview.SinglePreviewActivity;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * A picture opened full screen the way the app's lists open it (Router
 * openSinglePreview), and, where the caller allows saving, saved to the album from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        TestSession.login("13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private SinglePreviewActivity open(Intent intent) {
        // The return type makes the launched activity be cast to SinglePreviewActivity, so a
        // different target fails here.
        return TestSession.launch(intent);
    }

    @Test
    public void aPictureOpensFullScreenAndATapClosesIt() {
        Navigation.getInstance().getRouter().openSinglePreview(home, BackendServer.baseUrl() + "files/report.jpg");
        SinglePreviewActivity preview = open(TestSession.nextStarted(home));

        // Opened through the router, the preview hides its download button, so saving is not
        // offered.
        assertEquals(View.GONE, preview.findViewById(R.id.iv_single_download).getVisibility());
        preview.findViewById(R.id.civ_single_img).performClick();
        // One tap on the image finishes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aSavablePictureIsDownloadedToTheAlbum() {
        SinglePreviewActivity.start(home, BackendServer.baseUrl() + "files/photo.jpg", true);
        SinglePreviewActivity preview = open(TestSession.nextStarted(home));

        preview.findViewById(R.id.iv_single_download).performClick();

        // The save is checked only after the success toast appears, since the download completes
        // later than the click.
        SharedSteps.awaitToast("图片下载成功，请到相册或Pictures文件夹查看");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures").listFiles();
        // Exactly one file is expected in the external Pictures folder, and it must start with
        // "Sample" and be non-empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("Sample") && saved[0].length() > 0);
    }

    @Test
    public void aFailedDownloadSaysWhy() {
        SinglePreviewActivity.start(home, BackendServer.baseUrl() + "files/missing.jpg", true);
        SinglePreviewActivity preview = open(TestSession.nextStarted(home));

        preview.findViewById(R.id.iv_single_download).performClick();

        // The toast carries the HTTP status of the failed download.
        SharedSteps.awaitToast("图片下载失败：HTTP 404");
    }
}
