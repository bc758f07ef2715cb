/*
 * Checks that the list shows the two seeded schedules in order, along with the fixed one's times.
 * Tapping delete must only open the confirmation dialog, leaving both records in the backend's
 * arranges store. The dialog's confirm button then removes the schedule from the screen and from
 * the store.
 */
package com.evvalia.doctor.schedule;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The doctor's schedules with their times; deleting one (删除) asks first, and only
 * the confirmation deletes it, bookings and all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ScheduleListTest {

    @Test
    public void deletesABookedScheduleOnlyAfterConfirming() {
        ActivityController<MyScheduleActivity> list = ScheduleScreens.scheduleList();
        RecyclerView rows = list.get().findViewById(R.id.rv_schedule);
        // The order is that of the list's attached children.
        assertEquals("[临时普通门诊排班, 固定专家门诊排班]", ScheduleScreens.texts(rows, R.id.tv_schedule_name).toString());
        assertEquals("[周一 上午, 周三 全天]", ScheduleScreens.times(ScheduleScreens.row(rows, "固定专家门诊排班")).toString());

        ScheduleScreens.click(ScheduleScreens.row(rows, "固定专家门诊排班").findViewById(R.id.stv_delete));
        assertEquals("确定删除此排班？", ((TextView) ScheduleScreens.inDialog(R.id.title)).getText().toString());
        // Both records are still in the store while the dialog is open, so asking alone deletes
        // nothing.
        assertEquals(2, BackendServer.get().store().list("arranges").size());

        ScheduleScreens.click(ScheduleScreens.inDialog(R.id.tv_sure));
        // Waits for the list to reload down to a single row after the confirmed delete.
        ScheduleScreens.await(() -> rows.getChildCount() == 1);
        assertEquals("[临时普通门诊排班]", ScheduleScreens.texts(rows, R.id.tv_schedule_name).toString());
        // The backend store has lost the deleted record as well.
        assertEquals(1, BackendServer.get().store().list("arranges").size());
    }
}
