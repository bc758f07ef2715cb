/*
 * Walks a doctor through the one-page identity form and then the certificate upload screen,
 * answering every start-for-result by hand. The address form is built from the requested intent
 * and its result is fed back with answer. The avatar goes through SettleSteps.pickFile, and camera
 * requests are answered by writing a file where the capture intent points. Saved data is read back
 * from the backend store for user 1004, and uploaded files are downloaded and compared byte for
 * byte with the files given. The issueTokens flag of the qiniu store entry is turned off and on
 * again around the first photo to force one failed upload.
 */
package com.evvalia.doctor.settle;

import static com.evvalia.doctor.settle.SettleSteps.download;
import static com.evvalia.doctor.settle.SettleSteps.imageFile;
import static com.evvalia.doctor.settle.SettleSteps.pickFile;
import static com.evvalia.doctor.settle.SettleSteps.read;
import static com.evvalia.doctor.settle.SettleSteps.tap;
import static com.evvalia.doctor.settle.SettleSteps.type;
import static com.evvalia.doctor.settle.SettleSteps.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.login.page.CertificateUploadActivity;
import com.evvalia.doctor.pages.login.page.DoctorSettleActivity;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.pages.mine.page.AddAddressActivity;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The leftover one-page settle (started the way Splash's unused jumpByUserStatus starts it):
 * real-name code, hospital from AddAddressActivity, avatar through the picker and upload stand-ins,
 * then the certificate photos from the "camera".
 */
@RunWith(RobolectricTestRunner.class)
public class OldSettleTest {

    /** Answers the screen's startForResult: the screen that was asked for runs and its result goes back. */
    private static void answer(Activity screen, int resultCode, Intent data) {
        // getNextStartedActivityForResult pops the request, and getNextStartedActivity pops the
        // same start from the plain started list, so later nextStarted calls do not see it;
        // receiveResult then delivers the code and data to the screen, and idling runs whatever
        // the screen posted in response.
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void issueTokens(boolean issue) {
        // Changes the first entry of the backend's qiniu list in place; the change holds for every
        // later upload until it is set again.
        BackendServer.get().store().list("qiniu").get(0).getAsJsonObject().addProperty("issueTokens", issue);
    }

    private static void grantCamera() {
        // Grants camera and storage-write permission to the application before the certificate
        // screen asks for them.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The "camera": writes the photo where the capture intent asks, then answers OK. */
    private static void takePhoto(CertificateUploadActivity screen, File photo) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        // Fails unless the screen requested an image capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The image picker provider's "external" root is the external storage directory.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("external", output.getPathSegments().get(0));
        // Example: an output Uri whose path is /external/Pictures/a.jpg maps to Pictures/a.jpg
        // under the external storage directory, where the photo's bytes are written.
        File target = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(read(photo));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result data is null, as with a camera that writes only to EXTRA_OUTPUT.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tile(CertificateUploadActivity screen, int row, int id) {
        // Idles first so the list has bound its rows; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, so the row must be attached.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_certificate);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void identityThenCertificatesLandOnTheReviewPage() {
        TestSession.login("13800000004");
        DoctorSettleActivity identity = Robolectric.buildActivity(DoctorSettleActivity.class).setup().get();
        // The phone field comes prefilled with the logged-in number.
        assertEquals("13800000004", ((TextView) identity.findViewById(R.id.et_phone)).getText().toString());

        tap(identity, R.id.tv_next);
        // On the empty form, the ID number check is the one reported.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        type(identity, R.id.et_name, "吴医生");
        type(identity, R.id.et_id_card, "11010519491231002X");
        tap(identity, R.id.tv_get_code);
        // The code request answers asynchronously; once its success toast shows, the code the
        // backend recorded for this phone is typed in.
        TestSession.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(identity, R.id.et_code, BackendServer.sentCode("13800000004"));

        // Hospital: AddAddressActivity runs and hands back name and address.
        tap(identity, R.id.rl_hospital);
        // peek leaves the request queued, so answer can pop it after the address form has run.
        Intent addressIntent = shadowOf(identity).peekNextStartedActivityForResult().intent;
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class, addressIntent).setup().get();
        type(address, R.id.et_name, "北京协和医院门诊部");
        type(address, R.id.et_address, "东城区帅府园1号");
        tap(address, R.id.tv_sure);
        // The address form's result code and intent, recorded by its shadow when tv_sure finished
        // it, are fed back to the identity screen.
        answer(identity, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("北京协和医院门诊部", ((TextView) identity.findViewById(R.id.et_hospital)).getText().toString());

        tap(identity, R.id.tv_next);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // Avatar: photo dialog › album › the picker stand-in › upload.
        tap(identity, R.id.rl_select_photo);
        // Chooses the album entry of the photo dialog, which leads to the file picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pic).performClick();
        File avatar = imageFile("avatar");
        pickFile(identity, avatar);
        // Next once the upload is back: until then each tap only toasts "请上传头像".
        TestSession.await(() -> {
            // Clearing toasts each round is needed, or a toast from an earlier tap would keep the
            // check failing.
            ShadowToast.reset();
            tap(identity, R.id.tv_next);
            return ShadowToast.getTextOfLatestToast() == null;
        });
        // A passing form starts the certificate screen and finishes the identity screen.
        assertEquals(CertificateUploadActivity.class.getName(), TestSession.nextStarted(identity).getComponent().getClassName());
        assertTrue(identity.isFinishing());
        // The backend keeps the submitted form under settle.form of user 1004.
        JsonObject form = user("1004").getAsJsonObject("settle").getAsJsonObject("form");
        assertEquals("吴医生", form.get("trueName").getAsString());
        assertEquals("东城区帅府园1号", form.get("address").getAsString());
        // The avatar URL stored in the form downloads to the same bytes as the picked file.
        assertArrayEquals(read(avatar), download(form.get("headimgurl").getAsString()));

        // Certificates from the "camera": a failed upload (no token) is reported; then both pages
        // of the two required rows. (One screen only: FileProvider keeps its roots per process.)
        grantCamera();
        // Built fresh rather than from the intent the identity screen started.
        CertificateUploadActivity certificates = Robolectric.buildActivity(CertificateUploadActivity.class).setup().get();
        issueTokens(false);
        // The photo taken while tokens are off goes to row 0's seal tile.
        tap(tile(certificates, 0, R.id.rl_seal));
        takePhoto(certificates, imageFile("certificate-failed"));
        TestSession.await(() -> "图片上传失败，请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        issueTokens(true);
        // Each pair is an adapter row and a tile id, covering both tiles of rows 0 and 1, four
        // photos in all.
        int[][] tiles = {{0, R.id.rl_seal}, {0, R.id.rl_name}, {1, R.id.rl_seal}, {1, R.id.rl_name}};
        File[] photos = new File[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            int[] t = tiles[i];
            photos[i] = imageFile("certificate-" + i);
            tap(tile(certificates, t[0], t[1]));
            takePhoto(certificates, photos[i]);
            // t and takePhotoId are fixed for each pass, so the lambda can capture them; the loop
            // waits for that tile's take-photo icon to be hidden before moving to the next tile.
            int takePhotoId = t[1] == R.id.rl_seal ? R.id.iv_take_photo_seal : R.id.iv_take_photo_name;
            TestSession.await(() -> tile(certificates, t[0], takePhotoId).getVisibility() == View.GONE);
        }
        tap(certificates, R.id.tv_enter);
        assertEquals(SettleResultActivity.class.getName(), TestSession.nextStarted(certificates).getComponent().getClassName());
        JsonObject sent = user("1004").getAsJsonObject("settle").getAsJsonObject("certificates");
        // practisingImgName holds the bytes of the last photo, the one taken for row 1's name
        // tile.
        assertArrayEquals(read(photos[3]), download(sent.get("practisingImgName").getAsString()));
        assertNull(sent.get("professionalTitleImgSeal"));
        assertEquals("2", user("1004").get("settleState").getAsString());
    }
}
