/*
 * Opens the order list through the Router and checks two filters: the status popup, whose rows
 * carry per-status counts and narrow the list when tapped, and the date-range popup, whose sure
 * button validates the picked start and end. Popups are found as the application shadow's latest
 * popup window, so each is looked up right after the click that shows it. Both tests first wait
 * for the three seeded orders, so counts and filters are checked against a loaded list.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.OrderActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The workbench's 订单 opens the face-diagnosis orders with their status counts; a
 * status narrows the list; a date range whose start is after its end is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FansScreens.TALL)
public class OrderListTest {

    private static OrderActivity openOrders() {
        HomeActivity home = FansScreens.home("13800000001");
        Navigation.getInstance().getRouter().openOrder(home);
        return FansScreens.next(home);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void filtersByStatus() {
        OrderActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rv_order);
        FansScreens.awaitRows(list, 3);
        // The status heading belongs to the activity layout, so it is read from the decor view;
        // its count matches the three rows.
        assertEquals("全部(3)", text(orders.getWindow().getDecorView(), R.id.tv_order_state));

        FansScreens.click(orders.findViewById(R.id.tv_order_state));
        // The latest popup is the one this click has just shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView statuses = popup.getContentView().findViewById(R.id.rv_order_status);
        FansScreens.awaitRows(statuses, 4);
        // Of the four status rows, index 2 is the pending write-off status with a count of one.
        assertEquals("待核销(1)", text(statuses.getChildAt(2), R.id.tv_content));
        FansScreens.click(statuses.getChildAt(2));

        // Choosing a status narrows the list to one row, closes the popup and copies that status
        // text into the heading.
        FansScreens.await(() -> list.getChildCount() == 1);
        assertTrue(!popup.isShowing());
        assertEquals("待核销(1)", text(orders.getWindow().getDecorView(), R.id.tv_order_state));
        assertEquals("预约项目：祛斑面诊", text(list.getChildAt(0), R.id.tv_project));
    }

    @Test
    public void refusesADateRangeStartingAfterItsEnd() {
        OrderActivity orders = openOrders();
        FansScreens.awaitRows(orders.findViewById(R.id.rv_order), 3);

        FansScreens.click(orders.findViewById(R.id.tv_time_select));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View range = popup.getContentView();
        // With nothing picked yet, sure is refused with a prompt to choose the start time.
        FansScreens.click(range.findViewById(R.id.btn_sure));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        // The years run from 2020 up to this year, and the wheel starts on this year, the last row.
        WheelView startYear = range.findViewById(R.id.time_view_left).findViewById(R.id.wv_year);
        assertEquals(startYear.getViewAdapter().getItemsCount() - 1, startYear.getCurrentItem());
        // The start takes year row 1 and the end below takes row 0; with years ascending, the
        // start text compares greater than the end text.
        startYear.setCurrentItem(1, true);
        FansScreens.await(() -> text(range, R.id.tv_start).length() > 0);
        // Tapping the end field brings up the right-hand picker, whose year wheel is then turned.
        FansScreens.click(range.findViewById(R.id.tv_end));
        WheelView endYear = range.findViewById(R.id.time_view_right).findViewById(R.id.wv_year);
        endYear.setCurrentItem(0, true);
        FansScreens.await(() -> text(range, R.id.tv_end).length() > 0);
        assertTrue(text(range, R.id.tv_start).compareTo(text(range, R.id.tv_end)) > 0);

        FansScreens.click(range.findViewById(R.id.btn_sure));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // A refused range keeps the popup open and leaves the time heading at its default text.
        assertTrue(popup.isShowing());
        assertEquals("时间", text(orders.getWindow().getDecorView(), R.id.tv_time_select));
    }
}
