/*
 * From the home screen with doctor 13800000001 logged in, opens the address book through the
 * router. It waits for the platform tab's three rows and both tab counts. Tapping the 待回访 tag
 * shrinks both counts and the platform list down to Amy. Tapping Amy's row must then start the fan
 * detail with her relation id and fan id.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.ContactsActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The address book counts platform and clinic patients, lists them by tab, narrows
 * both to a tag, and opens a patient's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FansScreens.TALL)
public class ContactsTest {

    /**
     * Reads the text of the view with that id under root, which must be a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void countsListsFiltersByTagAndOpensAPatient() {
        HomeActivity home = FansScreens.home("13800000001");
        Navigation.getInstance().getRouter().openContacts(home);
        ContactsActivity contacts = FansScreens.next(home);
        View root = contacts.getWindow().getDecorView();
        ViewPager pager = contacts.findViewById(R.id.vp_child);
        // The platform list is taken as the root view of the fragment that getItem(0) returns, and
        // the cast requires that root to be the RecyclerView itself.
        RecyclerView platform = (RecyclerView) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        FansScreens.awaitRows(platform, 3);
        FansScreens.await(() -> "平台问诊患者(3)".equals(text(root, R.id.tv_ask)));
        assertEquals("门诊报道患者(2)", text(root, R.id.tv_clinic));

        ViewGroup tags = contacts.findViewById(R.id.tabLayout_man);
        // Tag tab 1 is 待回访, which holds one patient.
        assertEquals("待回访(1)", ((TextView) tags.getChildAt(1)).getText().toString());
        FansScreens.click(tags.getChildAt(1));
        FansScreens.await(() -> platform.getChildCount() == 1);
        assertEquals("Amy", text(platform.getChildAt(0), R.id.tv_name));
        FansScreens.await(() -> "平台问诊患者(1)".equals(text(root, R.id.tv_ask)));
        // The clinic count drops to 0, so the tag narrows both tabs, not just the visible list.
        assertEquals("门诊报道患者(0)", text(root, R.id.tv_clinic));

        FansScreens.click(platform.getChildAt(0));
        // The intent is only read, not launched. It must carry relation id 503 as id and fan id
        // 2003 as fansId.
        Intent next = shadowOf(contacts).getNextStartedActivity();
        assertEquals(FansDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("503", next.getStringExtra("id"));
        assertEquals("2003", next.getStringExtra("fansId"));
    }
}
