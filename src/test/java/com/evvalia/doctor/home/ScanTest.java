/*
 * Starts CaptureActivity with the ZxingConfig the older workbench passes, answers the camera
 * request it makes with a bitmap in the "data" extra, and reads the activity's result. A QR bitmap
 * made by CodeCreator must come back as RESULT_OK with its text under CODED_CONTENT. An all-white
 * bitmap must end as RESULT_CANCELED with the "未发现二维码" toast.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.evvalia.zxing.android.CaptureActivity;
import com.evvalia.zxing.bean.ZxingConfig;
import com.evvalia.zxing.encode.CodeCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The older workbench's hidden scan: CaptureActivity takes a picture with the camera (the system's camera
 * intent stands for it) and reads the QR code in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** CaptureActivity as the older workbench starts it. */
    private static CaptureActivity startScan() {
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(false);
        config.setDecodeBarCode(false);
        Intent intent = HomeScreens.intent(CaptureActivity.class).putExtra("zxingConfig", config);
        // setup runs create, start and resume; takePicture expects the camera request to be
        // pending as soon as this returns.
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    private static void takePicture(CaptureActivity scan, Bitmap picture) {
        // getNextStartedActivityForResult removes the request it returns, so each request is
        // answered once. Its intent is handed back to receiveResult, which matches it to the
        // request code.
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture goes in the "data" extra, where an ACTION_IMAGE_CAPTURE result carries its
        // thumbnail.
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    @Test
    public void aPictureOfACodeIsRead() {
        CaptureActivity scan = startScan();
        // A 300 by 300 code with a null logo is made from the same text that the result is
        // expected to carry.
        takePicture(scan, CodeCreator.createQRCodeWithLogo("http://127.0.0.1:8899/web/inviteFans.html?docId=1001", 300, 300, null));

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("http://127.0.0.1:8899/web/inviteFans.html?docId=1001",
                shadowOf(scan).getResultIntent().getStringExtra(CaptureActivity.CODED_CONTENT));
    }

    @Test
    public void aPictureWithoutACodeIsRefused() {
        CaptureActivity scan = startScan();
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // 0xFFFFFFFF is opaque white, so the picture has no dark modules for the decoder to find.
        blank.eraseColor(0xFFFFFFFF);
        takePicture(scan, blank);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
    }
}
