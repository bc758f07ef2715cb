/*
 * Drives a voice review of a case. The first note's join button opens the detail, and a comment
 * that is too short is refused by toast. Recording then continues past 30 s with bytes written to
 * the recorder's file, the comment is submitted, and the test checks the saved review, its length
 * and upload address, and the note's new status. A second test opens the fourth note and waits for
 * its detail title. Recording time passes only through the main looper's clock, which record and
 * the helpers' idling move forward.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.audio.AudioManager;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * A case note's 加入案例库 opens the case in review mode; 语音点评 records through the
 * framework's recorder after a 3 s countdown; a comment under 30 s is refused, a longer one is
 * uploaded and saved, and the case goes under review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class CaseReviewTest {

    @Test
    public void shortCommentIsRefusedAndALongOneSaved() throws IOException {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        // Recording and storage permissions are granted up front so that the recorder can start
        // when 语音点评 is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        CaseScreens.await(() -> list.getChildCount() == 4);
        // The row's join button is tapped, not the row itself, and it leads to the detail in
        // review mode.
        CaseScreens.tap(list.getChildAt(0).findViewById(R.id.stv_join));   // 双眼皮术后30天
        CaseContributionDetailActivity detail = CaseScreens.next(notes);
        CaseScreens.await(() -> CaseScreens.withText(detail, "语音点评") != null);

        CaseScreens.tapText(detail, "语音点评");
        View recorder = detail.findViewById(R.id.crv_record);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        // 4 + 10 s covers the 3 s countdown with a second to spare, which leaves about 10 s of
        // recording, well under the 30 s minimum.
        record(Duration.ofSeconds(4 + 10));       // the countdown, then 10 s of speech
        CaseScreens.tap(recorder.findViewById(R.id.iv_finish));
        // After this refusal the same recording goes on, so the next 25 s add to the 10 s already
        // taken.
        assertEquals("点评时长不能少于30秒", ShadowToast.getTextOfLatestToast());

        record(Duration.ofSeconds(25));
        // what the microphone wrote (Robolectric's recorder writes nothing)
        try (FileOutputStream out = new FileOutputStream(AudioManager.getInstance().getFirstFilePath())) {
            // A few bytes are written so that the upload has content to send.
            out.write("#!AMR\n0123456789".getBytes("UTF-8"));
        }
        CaseScreens.tap(recorder.findViewById(R.id.iv_finish));
        // The player appears only once the finished recording has been accepted, and the review
        // can then be submitted.
        CaseScreens.await(() -> detail.findViewById(R.id.vpv_player).isShown());
        CaseScreens.tapText(detail, "提交点评");
        CaseScreens.await(() -> "点评成功".equals(ShadowToast.getTextOfLatestToast()));

        // This reads the first review in the backend server's store.
        JsonObject review = CaseScreens.list("caseReviews").get(0).getAsJsonObject();
        assertEquals("201", review.get("caseId").getAsString());
        int seconds = review.get("voiceTime").getAsInt();
        // 10 s plus 25 s of recording gives 35 s. The bound below 40 leaves room for the extra
        // looper time that taps and awaits add.
        assertTrue(String.valueOf(seconds), seconds >= 35 && seconds < 40);
        // A voice URL on the upload CDN host shows that the file went through the upload before
        // the review was saved.
        assertTrue(review.get("voiceUrl").getAsString().startsWith(UploadFileUtil.CDN_HOST));
        // The player hides again once the submit has succeeded.
        CaseScreens.await(() -> !detail.findViewById(R.id.vpv_player).isShown());
        // After the submit, the first case note must carry status 2 in the store.
        assertEquals(2, CaseScreens.list("caseNotes").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void aCollectedCaseWithoutPicturesOpens() {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        CaseScreens.await(() -> list.getChildCount() == 4);
        // The fourth row is opened by tapping its root container. Its note has neither before nor
        // recent pictures.
        CaseScreens.tap(list.getChildAt(3).findViewById(R.id.ll_root));   // 开眼角投稿: no before or recent pictures
        CaseContributionDetailActivity detail = CaseScreens.next(notes);
        // Seeing 图 开眼角 shows that the detail laid itself out even though the pictures are missing.
        CaseScreens.await(() -> CaseScreens.withText(detail, "图 开眼角") != null);
    }

    /** Lets the recorder run for that long. */
    private static void record(Duration time) {
        // Robolectric's idleFor moves the main looper's clock forward by this duration and runs
        // every task that falls due, which drives the countdown and recording timers without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
