/*
 * Starts HomeActivity with a "tab" extra naming the mine tab and checks that the pager opens on
 * that page with its label selected. It then clicks the workbench label and checks that both the
 * pager page and the selection follow.
 */
package com.evvalia.doctor.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * HomeActivity opens on the tab of its "tab" extra and switches by the tab bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnTheTabOfItsExtraAndSwitchesByTheTabBar() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)
                .putExtra("tab", HomeActivity.TAB_MINE);
        // The tab goes on the launch intent because the activity is built from that intent, and
        // setup() drives it through create, start and resume before any view is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_home);
        assertEquals(HomeActivity.TAB_MINE, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_tab_mine).isSelected());

        // The click must move the pager page and the selected label together, so the test checks
        // both after it.
        home.findViewById(R.id.tv_tab_workbench).performClick();
        assertEquals(HomeActivity.TAB_WORKBENCH, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_tab_workbench).isSelected());
    }
}
