/*
 * Opens the growth-task page for accounts seeded at different points and checks the page, its
 * dialogs and the stored taskProgress record. shown() reads whichever fragment fills fl_content,
 * so a stage change shows up as a fragment swap; status() finds a task by its title text and
 * climbs two parents to its row to read the status label. The last test keeps its
 * ActivityController so it can pause and resume the task page after the signature is saved through
 * the profile and sign screens.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.mine.page.ModifyDoctorSignActivity;
import com.evvalia.doctor.pages.mine.page.PersonalInfoActivity;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.page.fragments.IncreaseTrafficFragmentTwo;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A doctor whose stage tasks are done (his fans reached the invite goal) is offered
 * the next stage, and the page moves on to it; with tasks open, "next" lists what is missing; a
 * task is done once the doctor does it (his signature, through the task's own screens).
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthTasksTest {

    private static Fragment shown(IncreaseTrafficActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static String status(IncreaseTrafficActivity tasks, String task) {
        // The title's grandparent is taken as the row, which relies on the row nesting its title
        // exactly two levels down.
        View row = (View) HomeScreens.awaitText(tasks, task).getParent().getParent();
        return ((TextView) row.findViewById(R.id.stv_status)).getText().toString();
    }

    @Test
    public void finishedTasksAdvanceTheDoctorToTheNextStage() {
        TestSession.login("13800000001");
        IncreaseTrafficActivity tasks = TestSession.launch(HomeScreens.intent(IncreaseTrafficActivity.class));

        HomeScreens.awaitText(tasks, "第一阶段");
        assertNotNull(HomeScreens.text(tasks, "5/5"));
        // With the goal reached, the page opens the completion dialog on its own; its next button
        // moves the doctor on.
        Dialog done = HomeScreens.awaitDialog();
        HomeScreens.tap(done.findViewById(R.id.tv_next));

        // Waits for the second-stage fragment to replace the first, then checks that the store
        // records stage 2 for doctor 1001.
        TestSession.await(() -> shown(tasks) instanceof IncreaseTrafficFragmentTwo);
        HomeScreens.awaitText(tasks, "第二阶段");
        assertEquals(2, BackendServer.get().store().find("taskProgress", "docId", "1001").get("stage").getAsInt());
    }

    @Test
    public void nextWithOpenTasksListsThem() {
        TestSession.login("13800000002");
        IncreaseTrafficActivity tasks = TestSession.launch(HomeScreens.intent(IncreaseTrafficActivity.class));
        HomeScreens.awaitText(tasks, "第一阶段");

        // With tasks open, next shows a dialog listing them instead of advancing, and the stored
        // stage stays at 1.
        HomeScreens.tap(tasks.findViewById(R.id.stv_next));
        View list = HomeScreens.awaitDialog().getWindow().getDecorView();
        TestSession.await(() -> HomeScreens.text(list, "成长任务：邀请粉丝") != null);
        assertNotNull(HomeScreens.text(list, "0/5"));
        assertNotNull(HomeScreens.text(list, "基础任务：完善个人资料"));
        assertEquals(1, BackendServer.get().store().find("taskProgress", "docId", "1002").get("stage").getAsInt());
    }

    @Test
    public void theProfileTaskIsDoneOnceTheDoctorSignsHisProfile() {
        TestSession.login("13800000002");
        // Built through a controller rather than TestSession.launch so this same instance can be
        // paused and resumed later.
        ActivityController<IncreaseTrafficActivity> controller = Robolectric.buildActivity(IncreaseTrafficActivity.class,
                HomeScreens.intent(IncreaseTrafficActivity.class)).setup();
        IncreaseTrafficActivity tasks = controller.get();
        assertEquals("去完成", status(tasks, "完善个人资料"));
        View row = (View) HomeScreens.text(tasks, "完善个人资料").getParent().getParent();
        HomeScreens.tap(row.findViewById(R.id.stv_status));
        PersonalInfoActivity profile = TestSession.launch(TestSession.nextStarted(tasks));
        HomeScreens.tap(profile.findViewById(R.id.rl_style));
        ModifyDoctorSignActivity sign = TestSession.launch(TestSession.nextStarted(profile));
        // Waits until the view model holds the doctor's info before editing and saving the
        // signature.
        TestSession.await(() -> ViewModelProviders.of(sign).get(DoctorInfoViewModel.class).getDoctorInfo().getValue() != null);
        ((EditText) sign.findViewById(R.id.et_name)).setText("细致沟通，自然美");
        HomeScreens.tap(sign.findViewById(R.id.tv_save));
        // A successful save finishes the sign screen.
        TestSession.await(sign::isFinishing);

        // The task page is cycled through pause and resume before its profile task is expected to
        // read as done.
        controller.pause().resume();
        TestSession.await(() -> "已完成".equals(status(tasks, "完善个人资料")));
    }
}
