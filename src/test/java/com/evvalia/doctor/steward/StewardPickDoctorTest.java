/*
 * Logs in as an assistant, starts home as after a login, and drives the doctor chooser dialog that
 * home shows. It checks that picking 王医生 sets the selected doctor both in ManageDoctorListHelper
 * and in UserUtils, and that the messages tab and the workbench then show that doctor's data.
 * chooser() is the lookup every wait in the test polls, for the dialog appearing and for it going
 * away.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.steward.helper.ManageDoctorListHelper;
import com.evvalia.doctor.pages.workbench.dialog.StewardChooseDoctorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An assistant who has just logged in picks the doctor to manage; the
 * messages tab then lists that doctor's conversations and the workbench shows that doctor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class StewardPickDoctorTest {

    /**
     * Returns the dialog only once its view exists; otherwise it returns null. So a wait on
     * non-null means the dialog can be searched, and a wait on null means it has closed.
     */
    private static StewardChooseDoctorDialog chooser(HomeActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(StewardChooseDoctorDialog.TAG_CHOSE);
        return f instanceof StewardChooseDoctorDialog && f.getView() != null ? (StewardChooseDoctorDialog) f : null;
    }

    @Test
    public void picksTheDoctorTheWorkbenchShows() {
        TestSession.login(AdvScreens.ASSISTANT);
        // The login-jump extra is what makes home show the chooser right after start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_LOGIN_JUMP, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        AdvScreens.await(() -> chooser(home) != null);
        View dialog = chooser(home).getView();
        // The doctor list fills asynchronously, so the test waits for at least one row before
        // reading the first row's name.
        AdvScreens.await(() -> dialog.findViewById(R.id.rv_doctor_list) != null
                && ((RecyclerView) dialog.findViewById(R.id.rv_doctor_list)).getChildCount() > 0);
        RecyclerView doctors = dialog.findViewById(R.id.rv_doctor_list);
        assertEquals("王医生", AdvScreens.text(doctors.getChildAt(0), R.id.tv_doc_name));

        // Tapping the avatar selects that doctor in the list, and stv_confirm then applies the
        // choice and closes the dialog.
        AdvScreens.click(doctors.getChildAt(0).findViewById(R.id.rl_avatar));
        AdvScreens.click(dialog.findViewById(R.id.stv_confirm));
        AdvScreens.await(() -> chooser(home) == null);
        // The choice is checked in two places: the numeric drId 1001 held by the helper, and the
        // string "1001" returned as the doc id.
        assertEquals(1001, ManageDoctorListHelper.selectedDoctor.getValue().drId);
        assertEquals("1001", UserUtils.getDocId());
        // 全部(4) on the messages tab shows that the conversations were reloaded for the chosen
        // doctor.
        AdvScreens.await(() -> !AdvScreens.withText(home.getWindow().getDecorView(), "全部(4)").isEmpty());

        home.selectTab(HomeActivity.TAB_WORKBENCH);
        AdvScreens.await(() -> !AdvScreens.withText(home.getWindow().getDecorView(), "王医生").isEmpty());
    }
}
