/*
 * Opens a project order (type 3) for editing from home through the router and checks the year
 * picker. The stored order is first changed to type 3 with a booking date in the previous calendar
 * year, taken from the current date, so the check does not depend on when it runs. The screen
 * shows the booked year. Confirming the year wheel without scrolling it then sets the current
 * year.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.advisory.page.SurgeryProjectActivity;
import com.evvalia.doctor.utils.Navigation;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * A project order (type 3) opens for editing from its order detail with its
 * booked date; the year picker offers this year and later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class SurgeryProjectTest {

    @Test
    public void aProjectBookedLastYearPicksThisYear() {
        HomeActivity home = AdvScreens.home(AdvScreens.DOCTOR);
        // The year comes from the device clock. For example, if the year is 2027, the order is
        // booked for 2026-06-10, the screen first shows 2026年, and after confirming it shows
        // 2027年.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JsonObject order = AdvScreens.stored("orders", "orderNo", "D202512200005").get(0);
        // The edits are made on the order object that stored() returns, before the screen is
        // opened, so that the screen's load reads the changed type and date.
        order.addProperty("orderType", "3");
        order.addProperty("bookDate", (year - 1) + "-06-10");

        Navigation.getInstance().getRouter().openSurgeryProject(home, "D202512200005", "2002", false);
        SurgeryProjectActivity screen = AdvScreens.next(home);
        AdvScreens.await(() -> ((year - 1) + "年").equals(AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_year)));
        AdvScreens.click(screen.findViewById(R.id.tv_year));
        // The wheel's first entry is the current year, since the picker offers this year and
        // later. So confirming at once selects this year, not the booked one.
        AdvScreens.click(AdvScreens.popupWith(R.id.wv_year).findViewById(R.id.btn_myinfo_sure));
        assertEquals(year + "年", AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_year));
    }
}
