/*
 * Exercises the weekly schedule screens through the ScheduleScreens helpers: opening the list,
 * clicking, idling the main looper until a condition holds, and reading rows back after the list
 * reloads. The add test checks that saving is refused until a weekday slot is picked, then that
 * the new schedule is listed. The edit test checks that the saved slots and the type are
 * preloaded, that the type choice is disabled, and that an added slot shows in the list. The
 * h1600dp qualifier gives a tall screen, so the RecyclerViews attach enough children for the
 * lookups by child index.
 */
package com.evvalia.doctor.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.AddFixedScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.EditFixedScheduleActivity;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A weekly schedule added from the list (固定排班) and edited from its row (编辑); the week grid has one
 * row per weekday, Monday first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FixedScheduleTest {

    @Test
    public void addsAWeeklyScheduleAndListsIt() {
        ActivityController<MyScheduleActivity> list = ScheduleScreens.scheduleList();
        ScheduleScreens.click(list.get().findViewById(R.id.stv_add_fixed));
        AddFixedScheduleActivity add = ScheduleScreens.next(list.get());
        TextView hospital = add.findViewById(R.id.tv_surgery_hospital_content);
        // The hospital field fills in after loading, so the form is used only once it shows the
        // doctor's hospital.
        ScheduleScreens.await(() -> "北京协和医院".equals(hospital.getText().toString()));

        ScheduleScreens.click(add.findViewById(R.id.tv_surgery_type_content));
        ScheduleScreens.pickInPopup("特需门诊");
        ScheduleScreens.click(add.findViewById(R.id.tv_add));
        // With a type but no weekday slot, saving only toasts and the screen stays open.
        assertEquals("请选择固定排班时间", ShadowToast.getTextOfLatestToast());

        // Day 2 is Tuesday; clicking its morning cell selects the slot that the list later shows
        // as 周二 上午.
        ScheduleScreens.click(weekday(add, 2).findViewById(R.id.ll_am));
        ScheduleScreens.click(add.findViewById(R.id.tv_add));
        // await idles the looper in 50 ms steps until the save completes and the form finishes.
        ScheduleScreens.await(add::isFinishing);

        // backTo pauses and resumes the list so it reloads, then waits for the new row to show the
        // hospital as its address.
        View row = ScheduleScreens.backTo(list, "固定特需门诊排班", R.id.tv_arrange_address, "北京协和医院");
        assertEquals("[周二 上午]", ScheduleScreens.times(row).toString());
    }

    @Test
    public void editsAWeeklySchedule() {
        ActivityController<MyScheduleActivity> list = ScheduleScreens.scheduleList();
        RecyclerView rows = list.get().findViewById(R.id.rv_schedule);
        ScheduleScreens.click(ScheduleScreens.row(rows, "固定专家门诊排班").findViewById(R.id.stv_modify));
        EditFixedScheduleActivity edit = ScheduleScreens.next(list.get());
        View monday = weekday(edit, 1);
        // Monday's morning mark turning visible signals that the saved slots have been loaded into
        // the grid.
        ScheduleScreens.await(() -> monday.findViewById(R.id.tv_am).getVisibility() == View.VISIBLE);
        assertEquals("专家门诊", ((TextView) edit.findViewById(R.id.tv_surgery_type_content)).getText().toString());
        // The outpatient type choice is disabled on the edit screen.
        assertFalse(edit.findViewById(R.id.radio_button_surgery).isEnabled());

        // Adds Friday afternoon (day 5) to the seeded Monday morning and Wednesday full day.
        ScheduleScreens.click(weekday(edit, 5).findViewById(R.id.ll_pm));
        ScheduleScreens.click(edit.findViewById(R.id.tv_add));
        ScheduleScreens.await(edit::isFinishing);

        View row = ScheduleScreens.backTo(list, "固定专家门诊排班", R.id.tv_diagnose_fee, "200.0");
        // Waits until the row lists all three slots before comparing their order.
        ScheduleScreens.await(() -> ScheduleScreens.times(row).size() == 3);
        assertEquals("[周一 上午, 周三 全天, 周五 下午]", ScheduleScreens.times(row).toString());
    }

    /** The week grid's row of this weekday (1 Monday ... 7 Sunday). */
    private static View weekday(android.app.Activity screen, int day) {
        RecyclerView week = screen.findViewById(R.id.rv_schedule_fixed);
        // Waits for all seven weekday rows to be attached; day 1 maps to child 0, so day 7 is
        // child 6, and a day outside 1 to 7 gets null from getChildAt.
        ScheduleScreens.await(() -> week.getChildCount() == 7);
        return week.getChildAt(day - 1);
    }
}
