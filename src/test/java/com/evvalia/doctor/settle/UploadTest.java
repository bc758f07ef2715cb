/*
 * Calls the upload utilities directly, outside any screen, with a session logged in by setUp. Each
 * test writes a file with imageFile and starts an upload whose callback stores the outcome in an
 * AtomicReference. TestSession.await polls that reference because the result arrives later.
 * Success cases download the returned URL and compare its bytes with the file. noTokens switches
 * off token issuing in the BackendServer store to drive the failure paths.
 */
package com.evvalia.doctor.settle;

import static com.evvalia.doctor.settle.SettleSteps.download;
import static com.evvalia.doctor.settle.SettleSteps.imageFile;
import static com.evvalia.doctor.settle.SettleSteps.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.evvalia.doctor.TestSession;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The public upload calls get a token from the stand-in, send
 * the file with the Qiniu SDK to the upload stand-in and hand back its CDN URL; an empty token
 * ends in the failure callback.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Before
    public void setUp() {
        TestSession.login("13800000001");
    }

    /** The stand-in's token calls hand out an empty token from now on. */
    private static void noTokens() {
        // Sets issueTokens to false on the first "qiniu" record, so token requests made after this
        // call come back empty.
        BackendServer.get().store().list("qiniu").get(0).getAsJsonObject().addProperty("issueTokens", false);
    }

    @Test
    public void uploadedFileIsServedUnderTheReturnedUrl() {
        File file = imageFile("upload-qiniu");
        AtomicReference<String> url = new AtomicReference<>();
        // url::set can serve as the callback only because onFailure has a default body; a failure
        // would leave the reference null and the await would not pass.
        UploadFileUtil.uploadFileByPath(file.getPath(), url::set);
        TestSession.await(() -> url.get() != null);
        // Passing the URL as the message shows the actual value if the prefix check fails.
        assertTrue(url.get(), url.get().startsWith(UploadFileUtil.CDN_HOST));
        assertArrayEquals(read(file), download(url.get()));
    }

    @Test
    public void emptyTokenReachesTheFailureCallback() {
        noTokens();
        AtomicReference<String> outcome = new AtomicReference<>();
        // Both callbacks record a label, so the await ends on whichever fires and the assertion
        // tells them apart.
        UploadFileUtil.uploadFileByPath(imageFile("no-token").getPath(), new UploadFileUtil.OnCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                outcome.set("success");
            }

            @Override
            public void onFailure() {
                outcome.set("failure");
            }
        });
        TestSession.await(() -> outcome.get() != null);
        assertEquals("failure", outcome.get());
    }

    @Test
    public void watermarkedCoverIsServedUnderItsStyledUrl() {
        File file = imageFile("upload-watermark");
        ImageBean bean = ImageBeanItemUtils.createCoverBean(file.getPath(), 2, 1, 1, 0L);
        AtomicReference<List<ImageBean>> result = new AtomicReference<>();
        // A one-item list goes in, and the finished list comes back through the callback into the
        // reference.
        UploadWatermarkFileUtil.uploadWatermarkedBeans(Collections.singletonList(bean), 1, result::set);
        TestSession.await(() -> result.get() != null);
        String cover = result.get().get(0).cover;
        // The cover keeps the CDN prefix and gains a "-wm" ending, yet the download below must
        // still give the original file's bytes.
        assertTrue(cover, cover.startsWith(UploadFileUtil.CDN_HOST) && cover.endsWith("-wm"));
        assertArrayEquals(read(file), download(cover));
    }

    @Test
    public void emptyWatermarkTokenIsReported() {
        noTokens();
        File file = imageFile("watermark-no-token");
        // The callback is left empty because an empty token here is not reported through it; the
        // test instead polls for the "数据为空" toast.
        UploadWatermarkFileUtil.uploadWatermarkedBeans(
                Collections.singletonList(ImageBeanItemUtils.createCoverBean(file.getPath(), 2, 1, 1, 0L)), 1, data -> {
                });
        TestSession.await(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()));
    }
}
