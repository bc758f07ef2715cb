/*
 * Covers the temporary schedule screens. Adding checks the order in which the form validates, type
 * first and then a date, before a slot for today's morning saves and shows in the list. Editing
 * checks that the seeded ordinary schedule loads with its hospital and a disabled type choice. A
 * fee typed after switching the fee toggle must then show on the list row. Today's calendar cell
 * is found through the view holders tagged on the day cells of the first month page.
 */
package com.evvalia.doctor.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.AddTempScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.EditTempScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;
import com.evvalia.doctor.widgets.CommonCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * A temporary schedule added from the list (临时排班) and edited from its row (编辑).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TempScheduleTest {

    @Test
    public void addsATemporaryScheduleAndListsIt() {
        ActivityController<MyScheduleActivity> list = ScheduleScreens.scheduleList();
        ScheduleScreens.click(list.get().findViewById(R.id.stv_add_temp));
        AddTempScheduleActivity add = ScheduleScreens.next(list.get());
        TextView hospital = add.findViewById(R.id.tv_surgery_hospital_content);
        ScheduleScreens.await(() -> "北京协和医院".equals(hospital.getText().toString()));

        ScheduleScreens.click(add.findViewById(R.id.tv_add));
        // Without a type, saving stops at the type check even though no date is chosen either.
        assertEquals("请选择门诊类型", ShadowToast.getTextOfLatestToast());

        ScheduleScreens.click(add.findViewById(R.id.tv_surgery_type_content));
        ScheduleScreens.pickInPopup("专家门诊");
        ScheduleScreens.click(add.findViewById(R.id.tv_add));
        // With a type chosen, the next missing field reported is the date.
        assertEquals("请选择临时排班时间", ShadowToast.getTextOfLatestToast());

        // Selects today's cell, then the morning checkbox, before saving.
        ScheduleScreens.click(today(add.findViewById(R.id.calendarView)));
        ScheduleScreens.click(add.findViewById(R.id.cb_am));
        ScheduleScreens.click(add.findViewById(R.id.tv_add));
        ScheduleScreens.await(add::isFinishing);

        View row = ScheduleScreens.backTo(list, "临时专家门诊排班", R.id.tv_arrange_address, "北京协和医院");
        // The row shows the date as LocalDate.toString gives it (yyyy-MM-dd), then 上午, so the
        // screen and the JVM must agree on today's date.
        assertEquals("[" + LocalDate.now() + " 上午]", ScheduleScreens.times(row).toString());
    }

    @Test
    public void editsATemporaryScheduleWithItsTypeLocked() {
        ActivityController<MyScheduleActivity> list = ScheduleScreens.scheduleList();
        RecyclerView rows = list.get().findViewById(R.id.rv_schedule);
        ScheduleScreens.click(ScheduleScreens.row(rows, "临时普通门诊排班").findViewById(R.id.stv_modify));
        EditTempScheduleActivity edit = ScheduleScreens.next(list.get());
        TextView type = edit.findViewById(R.id.tv_surgery_type_content);
        // Waits for the type to load before the other fields are read.
        ScheduleScreens.await(() -> "普通门诊".equals(type.getText().toString()));
        assertEquals("上海瑞金医院", ((TextView) edit.findViewById(R.id.tv_surgery_hospital_content)).getText().toString());
        assertTrue(!edit.findViewById(R.id.radio_button_surgery).isEnabled());

        // The fee switch is toggled on before the amount is typed into the money field.
        ScheduleScreens.click(edit.findViewById(R.id.sb_select_switch_fee));
        ((EditText) edit.findViewById(R.id.et_money_content)).setText("300");
        ScheduleScreens.click(edit.findViewById(R.id.tv_add));
        ScheduleScreens.await(edit::isFinishing);

        // The list shows the new fee in decimal form, 300.0.
        ScheduleScreens.backTo(list, "临时普通门诊排班", R.id.tv_diagnose_fee, "300.0");
    }

    /** Today's cell of the calendar's first month page. */
    static View today(CommonCalendarView calendar) {
        ViewPager pager = calendar.findViewById(R.id.viewPager);
        // Only the pager's first page is searched, so today must fall in the month shown first;
        // each cell's tag holds its view holder, and the cell whose today label is visible is
        // returned by its background layout, the view that takes the click.
        GridView month = (GridView) pager.getChildAt(0);
        for (int i = 0; i < month.getChildCount(); i++) {
            CommonCalendarView.GridViewHolder cell = (CommonCalendarView.GridViewHolder) month.getChildAt(i).getTag();
            if (cell.todayText.getVisibility() == View.VISIBLE) {
                return cell.bgLayout;
            }
        }
        // Throws instead of returning null, so a missing today fails with a clear message rather
        // than a NullPointerException in the click.
        throw new AssertionError("no today in the calendar");
    }
}
