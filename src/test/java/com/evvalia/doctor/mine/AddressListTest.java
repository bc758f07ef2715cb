/*
 * Walks the address flow from the home screen's mine tab. The address list loads its seeded row,
 * the add form opens the hospital search, a search for 华西 yields a place whose pick fills the
 * form, and saving returns to a list that now shows the new hospital and its street address.
 * Results between screens are passed by hand with AddressTest.answer, since each screen is built
 * on its own with Robolectric. A tap on the existing row finally checks that the row's address id
 * reaches ManageSingleAddressActivity.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.mine.page.AddAddressActivity;
import com.evvalia.doctor.pages.mine.page.ManageAddressActivity;
import com.evvalia.doctor.pages.mine.page.ManageSingleAddressActivity;
import com.evvalia.doctor.pages.mine.page.SearchAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的 › 地址 lists the practice addresses; a new one whose hospital is found through
 * the place search is saved and listed; a row opens that address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    @Test
    public void addressFoundThroughThePlaceSearchIsListed() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineScreens.tap(home, R.id.tv_tab_mine);
        MineScreens.tap(MineScreens.mineTab(home).findViewById(R.id.rfl_address));
        ManageAddressActivity list = MineScreens.next(home);
        MineScreens.await(() -> MineScreens.withText(list.getWindow().getDecorView(), "上海瑞金医院") != null);

        MineScreens.tap(list, R.id.tv_add);
        // The form is built from the intent the list started for a result, so its answer can later
        // be routed back to the list.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                org.robolectric.Shadows.shadowOf(list).peekNextStartedActivityForResult().intent).setup().get();
        SuperTextView save = form.findViewById(R.id.tv_sure);
        // The save button starts grey because the name field is still empty.
        assertEquals(AddressTest.GREY, AddressTest.colorOf(save));
        MineScreens.tap(form, R.id.et_name);
        SearchAddressActivity search = AddressTest.openedFor(form);
        MineScreens.pause(800); // the search box lets its first, opening value pass unsearched
        ((EditText) search.findViewById(R.id.et_search)).setText("华西");
        MineScreens.await(() -> MineScreens.withText(search.getWindow().getDecorView(), "四川大学华西医院") != null);
        MineScreens.tap(MineScreens.row(search, "四川大学华西医院"));
        // Hands the picked place back to the form as the result of its search request; until then
        // the name field stays empty.
        AddressTest.answer(form, search);
        assertEquals("四川大学华西医院", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertTrue(AddressTest.colorOf(save) != AddressTest.GREY);
        MineScreens.tap(save);
        // The form's result is passed to the list the same way the search's result was passed to
        // the form.
        AddressTest.answer(list, form);

        MineScreens.await(() -> MineScreens.withText(list.getWindow().getDecorView(), "四川大学华西医院") != null);
        assertNotNull(MineScreens.withText(list.getWindow().getDecorView(), "四川省成都市武侯区国学巷37号"));

        MineScreens.tap(MineScreens.row(list, "上海瑞金医院"));
        Intent opened = TestSession.nextStarted(list);
        assertEquals(ManageSingleAddressActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("502", opened.getStringExtra(ManageSingleAddressActivity.ADDRESS_ID_KEY));
    }
}
