/*
 * The test fetches the invite share link from the doctor API itself, then opens
 * NewInviteFansActivity and decodes the bitmap in its QR image view with ZXing, expecting the same
 * link. decode copies the bitmap's ARGB pixels into an int array and wraps them in an
 * RGBLuminanceSource. HybridBinarizer turns that source to black and white, and MultiFormatReader
 * then finds the code in it.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.workbench.page.NewInviteFansActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The invite screen shows the doctor's card and a QR code that carries the
 * doctor's share link.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFansTest {

    /**
     * MultiFormatReader.decode throws ZXing's NotFoundException when it finds no code, so an image
     * without a code fails the test instead of returning a value.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so row r starts at index r * width; a 300 by 300 bitmap
        // fills 90000 ints.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void theInviteScreenShowsAQrCodeOfTheShareLink() throws Exception {
        TestSession.login("13800000001");
        // blockingFirst waits for the first response, so the expected link is known before the
        // screen is started.
        String link = DoctorRequestUtil.getDoctorApi()
                .getInviteFansShare(JsonObjectUtils.newPut("docId", "1001").put("type", "1"))
                .blockingFirst().data.link;
        NewInviteFansActivity invite = TestSession.launch(HomeScreens.intent(NewInviteFansActivity.class));

        HomeScreens.awaitText(invite, "王医生");
        ImageView qr = invite.findViewById(R.id.iv_qr_code);
        // The QR image is set some time after the screen loads; the cast to BitmapDrawable on the
        // next line needs this wait.
        TestSession.await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(link, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }
}
