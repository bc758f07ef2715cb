/*
 * Covers the supplementary-material page that the settle routing opens, where the fragment shown
 * depends on the account: real-name certificates, practice certificates, or a WeChat account.
 * Certificate rows live in the rv_upload RecyclerView; uploadCertificate taps a row's tile,
 * answers the picker through pickFile and waits until the row hides its take-photo prompt. Each
 * test first taps Next with nothing filled and checks that no activity started, then fills the
 * page and submits through submitLandsOnReview. It then compares the attachInfo stored by
 * BackendServer with the picked files by downloading each cover URL.
 */
package com.evvalia.doctor.settle;

import static com.evvalia.doctor.settle.SettleSteps.download;
import static com.evvalia.doctor.settle.SettleSteps.imageFile;
import static com.evvalia.doctor.settle.SettleSteps.pickFile;
import static com.evvalia.doctor.settle.SettleSteps.read;
import static com.evvalia.doctor.settle.SettleSteps.routeFromLogin;
import static com.evvalia.doctor.settle.SettleSteps.routeTarget;
import static com.evvalia.doctor.settle.SettleSteps.tap;
import static com.evvalia.doctor.settle.SettleSteps.type;
import static com.evvalia.doctor.settle.SettleSteps.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.login.adapter.PracticeCertificateAdapter;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.pages.login.page.SupplementaryMaterialActivity;
import com.evvalia.doctor.pages.login.page.fragments.HospitalInfoFragment;
import com.evvalia.doctor.pages.login.page.fragments.PracticeInfoFragment;
import com.evvalia.doctor.pages.login.page.fragments.RealNameInfoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The settle routing opens the supplement page of the doctor's state (real name, practice or
 * WeChat); certificate photos go through the picker stand-in and the upload stand-in, and the
 * submitted URLs are the stand-in's copies of the picked files (a photo picked again replaces the
 * earlier one).
 */
@RunWith(RobolectricTestRunner.class)
public class SupplementTest {

    /**
     * The looper is idled before the lookup because findViewHolderForAdapterPosition only finds
     * rows that are laid out; for any other row it returns null and itemView throws.
     */
    private static View row(SupplementaryMaterialActivity screen, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rv_upload);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the upload tile of certificate row `position`, picks `file` in the "gallery" and waits
     * until the row shows the uploaded image (its take-photo prompt hidden).
     */
    private static void uploadCertificate(SupplementaryMaterialActivity screen, int position, File file) {
        tap(row(screen, position).findViewById(R.id.rl_seal));
        pickFile(screen, file);
        // The lambda looks the row up again on every poll instead of keeping the first view, so it
        // checks whatever holder shows that position after the adapter updates.
        TestSession.await(() -> row(screen, position).findViewById(R.id.iv_take_photo_seal).getVisibility() == View.GONE);
    }

    /**
     * The fragment now in fl_content tells which supplement variant the routing chose.
     */
    private static Fragment shown(SupplementaryMaterialActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** Submits, and checks the review page opens and the settle routing now leads there. */
    private static void submitLandsOnReview(SupplementaryMaterialActivity screen) {
        tap(screen, R.id.tv_next);
        // The started intent must name the review page, and the supplement page must be finishing.
        assertEquals(SettleResultActivity.class.getName(), TestSession.nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(SettleResultActivity.class.getName(), routeTarget());
    }

    @Test
    public void realNameCertificatesAreUploadedAndSubmitted() {
        TestSession.login("13800000005");
        SupplementaryMaterialActivity screen = routeFromLogin();
        assertTrue(shown(screen) instanceof RealNameInfoFragment);

        tap(screen, R.id.tv_next);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // imageFile appends the name to the image bytes, so every file here has different content,
        // and the byte comparisons below show which pick was kept.
        File first = imageFile("qualification-1");
        File second = imageFile("qualification-2");
        uploadCertificate(screen, 0, imageFile("qualification-old"));
        // a photo picked again for the same certificate replaces the earlier one
        PracticeCertificateAdapter certificates = (PracticeCertificateAdapter) ((RecyclerView) screen.findViewById(R.id.rv_upload)).getAdapter();
        // Row 0's imgSeal after the first upload; the await below passes only once a new value
        // replaces it.
        String earlier = certificates.getData().get(0).imgSeal;
        tap(row(screen, 0).findViewById(R.id.rl_seal));
        pickFile(screen, first);
        // Polling the adapter data rather than the prompt is needed here, because the prompt was
        // already hidden by the first upload.
        TestSession.await(() -> !earlier.equals(certificates.getData().get(0).imgSeal));
        uploadCertificate(screen, 1, second);

        submitLandsOnReview(screen);
        JsonArray sent = user("1005").getAsJsonObject("attachInfo").getAsJsonArray("qualificationCertificates");
        assertEquals(2, sent.size());
        // Row 0 is sent with the bytes of "qualification-1", not "qualification-old", so the
        // second pick replaced the first rather than adding to it.
        assertArrayEquals(read(first), download(sent.get(0).getAsJsonObject().get("cover").getAsString()));
        assertArrayEquals(read(second), download(sent.get(1).getAsJsonObject().get("cover").getAsString()));
    }

    @Test
    public void practiceCertificatesAreUploadedAndSubmitted() {
        TestSession.login("13800000006");
        SupplementaryMaterialActivity screen = routeFromLogin();
        assertTrue(shown(screen) instanceof PracticeInfoFragment);

        // Entry 1 first (only it done: Next stays inert), then entry 0.
        File second = imageFile("practice-2");
        uploadCertificate(screen, 1, second);
        tap(screen, R.id.tv_next);
        // With row 0 still empty, Next starts nothing, so both rows must be filled before
        // submitting.
        assertNull(shadowOf(screen).getNextStartedActivity());
        File first = imageFile("practice-1");
        uploadCertificate(screen, 0, first);

        submitLandsOnReview(screen);
        JsonArray sent = user("1006").getAsJsonObject("attachInfo").getAsJsonArray("practiceCertificates");
        assertEquals(2, sent.size());
        // Row 1 was uploaded first, yet the sent array puts row 0 first, so the order follows row
        // position and not upload order.
        assertArrayEquals(read(first), download(sent.get(0).getAsJsonObject().get("cover").getAsString()));
        assertArrayEquals(read(second), download(sent.get(1).getAsJsonObject().get("cover").getAsString()));
    }

    @Test
    public void wechatAccountIsSubmitted() {
        TestSession.login("13800000007");
        SupplementaryMaterialActivity screen = routeFromLogin();
        // This account gets HospitalInfoFragment, the page that holds the et_wechat field typed
        // below.
        assertTrue(shown(screen) instanceof HospitalInfoFragment);

        tap(screen, R.id.tv_next);
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, R.id.et_wechat, "doctor_sun");
        submitLandsOnReview(screen);
        JsonObject attach = user("1007").getAsJsonObject("attachInfo");
        // Only the typed account name is checked in attachInfo; no picker or upload is involved on
        // this page.
        assertEquals("doctor_sun", attach.get("wechatAccount").getAsString());
    }
}
