/*
 * Walks the video consultation path one screen at a time. At each step a button is tapped and the
 * class of the next started intent is checked. That class is then launched with a fresh intent,
 * not the recorded one. One account is logged in for the task list and the introduction, another
 * for the fee settings and the list, whose texts come from the backend's data.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.page.OpenVideoFaceActivity;
import com.evvalia.doctor.pages.workbench.page.SetVideoFaceActivity;
import com.evvalia.doctor.pages.workbench.page.VideoFaceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The growth task "开通视频面诊" opens the introduction, then the fee settings, then
 * the list of the doctor's video consultation types from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFaceTest {

    @Test
    public void theVideoTaskLeadsToTheDoctorsVideoConsultations() {
        TestSession.login("13800000002");
        IncreaseTrafficActivity tasks = TestSession.launch(HomeScreens.intent(IncreaseTrafficActivity.class));
        View task = HomeScreens.awaitText(tasks, "开通视频面诊");
        // The status button sits in the task's row, two parents above the title text; searching
        // from that row finds this task's stv_status and not the first one in the list.
        View row = (View) task.getParent().getParent();
        HomeScreens.tap(row.findViewById(R.id.stv_status));
        assertEquals(OpenVideoFaceActivity.class.getName(), HomeScreens.nextScreen(tasks));

        OpenVideoFaceActivity intro = TestSession.launch(HomeScreens.intent(OpenVideoFaceActivity.class));
        HomeScreens.tap(intro.findViewById(R.id.tv_open));
        assertEquals(SetVideoFaceActivity.class.getName(), HomeScreens.nextScreen(intro));

        // A second login switches the account; the settings and list screens launched after it use
        // this session.
        TestSession.login("13800000001");
        SetVideoFaceActivity settings = TestSession.launch(HomeScreens.intent(SetVideoFaceActivity.class));
        // Ticking cb_free makes the charge inputs INVISIBLE, so they keep their space in the
        // layout.
        HomeScreens.tap(settings.findViewById(R.id.cb_free));
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.ll_charge).getVisibility());
        HomeScreens.tap(settings.findViewById(R.id.tv_open));
        assertEquals(VideoFaceListActivity.class.getName(), HomeScreens.nextScreen(settings));

        VideoFaceListActivity list = TestSession.launch(HomeScreens.intent(VideoFaceListActivity.class));
        HomeScreens.awaitText(list, "王医生");
        // This line joins one type's duration and fee. Once it is shown the list has loaded, so
        // the texts after it are checked without waiting.
        HomeScreens.awaitText(list, "时长：15分钟 收费：50元");
        assertNotNull(HomeScreens.text(list, "单次：100元"));
        assertNotNull(HomeScreens.text(list, "免费"));
        assertNotNull(HomeScreens.text(list, "已约3人"));
    }
}
