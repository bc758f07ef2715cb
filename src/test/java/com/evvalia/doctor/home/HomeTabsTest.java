/*
 * Two Robolectric tests log in, launch HomeActivity through TestSession, and read the ViewPager
 * vp_home and the tab views to see which page is current. The first taps the tab bar and checks
 * that the pager index and the tab's selected state follow each tap. It also checks that
 * HomeActivity.getCurrentTab follows the tap. The second passes EXTRA_TAB and then waits for the
 * workbench's doctor text to load.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HomeActivity opens on the tab of its "tab" extra (messages when none) and switches
 * tabs from its tab bar; the workbench tab is NewWorkBenchFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void homeOpensOnTheMessagesTabAndSwitchesFromTheTabBar() {
        TestSession.login("13800000001");
        HomeActivity home = TestSession.launch(HomeScreens.intent(HomeActivity.class));
        ViewPager pager = home.findViewById(R.id.vp_home);
        assertEquals(HomeActivity.TAB_MESSAGE, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_tab_message).isSelected());

        HomeScreens.tap(home.findViewById(R.id.tv_tab_workbench));
        assertEquals(HomeActivity.TAB_WORKBENCH, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_tab_workbench).isSelected());
        // getItem is asked for the workbench position directly, and the assertion checks only the
        // class of the fragment it gives.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(HomeActivity.TAB_WORKBENCH);
        assertTrue(page instanceof NewWorkBenchFragment);

        HomeScreens.tap(home.findViewById(R.id.tv_tab_mine));
        // Both the activity's own current tab and the pager index are checked, so the two agree
        // after the tap.
        assertEquals(HomeActivity.TAB_MINE, home.getCurrentTab());
        assertEquals(HomeActivity.TAB_MINE, pager.getCurrentItem());
    }

    @Test
    public void theTabExtraPicksTheFirstTab() {
        TestSession.login("13800000001");
        HomeActivity home = TestSession.launch(HomeScreens.intent(HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_WORKBENCH));
        assertEquals(HomeActivity.TAB_WORKBENCH, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        // Waiting for the doctor text shows the workbench page was not only selected at start but
        // also received its data.
        HomeScreens.awaitText(home, "王医生");
    }
}
