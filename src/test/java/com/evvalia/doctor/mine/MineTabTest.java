/*
 * Logs the seeded doctor in, opens the mine tab of HomeActivity and checks that its name, title
 * and hospital come from the backend, then that the gear icon starts SettingActivity.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.mine.page.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home › 我的 shows the doctor of the stand-in; its gear opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheDoctor() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineScreens.tap(home, R.id.tv_tab_mine);
        View mine = MineScreens.mineTab(home);

        // The name is awaited because the tab fills in only after the backend answers; title and
        // hospital are read once it has.
        MineScreens.await(() -> "王医生".contentEquals(((TextView) mine.findViewById(R.id.tv_name)).getText()));
        assertEquals("主任医师", ((TextView) mine.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("北京协和医院", ((TextView) mine.findViewById(R.id.tv_hospital)).getText().toString());

        MineScreens.tap(mine.findViewById(R.id.iv_setting));
        assertEquals(SettingActivity.class.getName(), TestSession.nextStarted(home).getComponent().getClassName());
    }
}
