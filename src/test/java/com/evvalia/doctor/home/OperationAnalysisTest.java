/*
 * The test reaches the analysis screen as a doctor does: it opens HomeActivity on the workbench
 * tab, taps the "运营分析" entry and launches the intent that tap started. It then checks the stage,
 * greeting and task texts. It also checks that the stage's task button starts
 * IncreaseTrafficActivity and that the rl_excellent section is gone.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.page.OperationAnalysisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The operation analysis (from the workbench): the doctor's current stage, its reward text and
 * stage task list, and the way on to the stage's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationAnalysisTest {

    @Test
    public void theAnalysisShowsTheCurrentStageAndLeadsToItsTasks() {
        TestSession.login("13800000001");
        HomeActivity home = TestSession.launch(HomeScreens.intent(HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_WORKBENCH));
        // The entry is looked up only after the workbench has loaded; before that text returns
        // null and tap would throw on it.
        HomeScreens.awaitText(home, "王医生");
        HomeScreens.tap(HomeScreens.text(home, "运营分析"));
        // Launching the recorded intent, not a new one, keeps whatever extras the workbench put on
        // it.
        OperationAnalysisActivity analysis = TestSession.launch(TestSession.nextStarted(home));

        HomeScreens.awaitText(analysis, "基础建设阶段");
        assertNotNull(HomeScreens.text(analysis, "王医生医生，您好"));
        assertNotNull(HomeScreens.text(analysis, "邀请5位粉丝关注您"));
        HomeScreens.tap(HomeScreens.text(analysis, "去完成基础建设任务"));
        assertEquals(IncreaseTrafficActivity.class.getName(), HomeScreens.nextScreen(analysis));
        // rl_excellent stays GONE for the stage this doctor is in.
        assertEquals(android.view.View.GONE, analysis.findViewById(R.id.rl_excellent).getVisibility());
    }
}
