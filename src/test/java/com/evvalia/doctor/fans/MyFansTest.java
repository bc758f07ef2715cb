/*
 * Drives the my-fans screen through the same Router call the workbench uses, then reads each
 * ViewPager page's list and checks its rows as text. FansScreens.home logs in and builds the home
 * activity, next launches whatever that activity was asked to start, and awaitRows idles the main
 * looper until enough rows are laid out; the tall screen qualifier lets getChildCount cover every
 * seeded row.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.MyFansActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The workbench opens my fans on a tab; each tab lists its fans sorted by the pinyin of
 * their names, a letter heading each group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FansScreens.TALL)
public class MyFansTest {

    @Test
    public void listsBothTabsUnderTheirIndexLetters() {
        HomeActivity home = FansScreens.home("13800000001");
        // The tab argument is 1, yet the pager still opens on page 0, as the next assertion
        // checks.
        Navigation.getInstance().getRouter().openMyFans(home, 1);
        MyFansActivity myFans = FansScreens.next(home);
        ViewPager pager = myFans.findViewById(R.id.vp_pager);
        assertEquals(0, pager.getCurrentItem());

        // page() reads the fragment's own view, so the fragment must already be created; awaitRows
        // then waits for its adapter and five laid-out rows.
        RecyclerView all = page(pager, 0);
        FansScreens.awaitRows(all, 5);
        // Only the first row of each letter group shows its heading, so the second L row
        // contributes just its name.
        assertEquals("[A Amy, C 陈静, L 李娜, 刘洋, Z 张伟]", rows(all).toString());

        // Clicking the radio button switches the pager at once, so the current item is asserted
        // without idling.
        myFans.findViewById(R.id.rb_fans_invited).performClick();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView withOrders = page(pager, 1);
        FansScreens.awaitRows(withOrders, 2);
        assertEquals("[C 陈静, L 刘洋]", rows(withOrders).toString());
    }

    private static RecyclerView page(ViewPager pager, int index) {
        // getView is null until that fragment's view has been inflated.
        return ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_list);
    }

    /** Each row's letter heading (when shown) and name. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView letter = list.getChildAt(i).findViewById(R.id.first_char_view);
            TextView name = list.getChildAt(i).findViewById(R.id.tv_fans_name);
            // A hidden heading adds nothing, so each entry reads either the letter, a space and
            // the name, or the name alone.
            rows.add((letter.isShown() ? letter.getText() + " " : "") + name.getText());
        }
        return rows;
    }
}
