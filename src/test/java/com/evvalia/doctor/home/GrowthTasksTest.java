package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.page.fragments.IncreaseTrafficFragmentTwo;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * GROWTH-TASKS: a doctor whose stage tasks are done (his fans reached the invite goal) is offered
 * the next stage, and the page moves on to it; with tasks open, "next" lists what is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthTasksTest {

    private static Fragment shown(IncreaseTrafficActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void finishedTasksAdvanceTheDoctorToTheNextStage() {
        TestSession.login("13800000001");
        IncreaseTrafficActivity tasks = TestSession.launch(HomeScreens.intent(IncreaseTrafficActivity.class));

        HomeScreens.awaitText(tasks, "第一阶段");
        assertNotNull(HomeScreens.text(tasks, "5/5"));
        Dialog done = HomeScreens.awaitDialog();
        HomeScreens.tap(done.findViewById(R.id.tv_next));

        TestSession.await(() -> shown(tasks) instanceof IncreaseTrafficFragmentTwo);
        HomeScreens.awaitText(tasks, "第二阶段");
        assertEquals(2, BackendServer.get().store().find("taskProgress", "docId", "1001").get("stage").getAsInt());
    }

    @Test
    public void nextWithOpenTasksListsThem() {
        TestSession.login("13800000002");
        IncreaseTrafficActivity tasks = TestSession.launch(HomeScreens.intent(IncreaseTrafficActivity.class));
        HomeScreens.awaitText(tasks, "第一阶段");

        HomeScreens.tap(tasks.findViewById(R.id.stv_next));
        View list = HomeScreens.awaitDialog().getWindow().getDecorView();
        TestSession.await(() -> HomeScreens.text(list, "成长任务：邀请粉丝") != null);
        assertNotNull(HomeScreens.text(list, "0/5"));
        assertNotNull(HomeScreens.text(list, "基础任务：完善个人资料"));
        assertEquals(1, BackendServer.get().store().find("taskProgress", "docId", "1002").get("stage").getAsInt());
    }
}
