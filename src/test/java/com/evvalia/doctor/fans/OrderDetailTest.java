/*
 * Opens orders by number through the Router, as the order lists do, and drives the detail screen's
 * bottom action tabs, copy button and confirm dialog. open() waits until the bottom tab list has
 * at least two rows before returning, so tabs() and tapTab() read a populated bar. Each action's
 * result is read from tv_order_state and waited on with FansScreens.await, because the state text
 * changes only after the looper has run the pending work.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.OrderDetailActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * An order opened as the lists open it; its write-off confirmed through the confirm dialog; its
 * number copied; a fan's booking confirmed from its action tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FansScreens.TALL)
public class OrderDetailTest {

    private static OrderDetailActivity open(HomeActivity home, String orderNo) {
        Navigation.getInstance().getRouter().openOrderDetail(home, orderNo);
        OrderDetailActivity detail = FansScreens.next(home);
        // Waiting here means every caller receives the detail with its tab bar already laid out.
        FansScreens.awaitRows(detail.findViewById(R.id.rv_order_detail_bottom_tab), 2);
        return detail;
    }

    private static List<String> tabs(OrderDetailActivity detail) {
        RecyclerView tabs = detail.findViewById(R.id.rv_order_detail_bottom_tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i).findViewById(R.id.stv_btn_title)).getText().toString());
        }
        return titles;
    }

    static void tapTab(OrderDetailActivity detail, String title) {
        RecyclerView tabs = detail.findViewById(R.id.rv_order_detail_bottom_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = tabs.getChildAt(i).findViewById(R.id.stv_btn_title);
            // contentEquals compares the CharSequence as text, so a styled title still matches the
            // plain string.
            if (title.contentEquals(tab.getText())) {
                FansScreens.click(tab);
                return;
            }
        }
        // Listing the titles that are present shows in the failure which tabs the order offered
        // instead.
        throw new AssertionError("no tab " + title + " in " + tabs(detail));
    }

    private static String state(OrderDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_order_state)).getText().toString();
    }

    @Test
    public void confirmsTheWriteOffAndCopiesTheOrderNumber() {
        OrderDetailActivity detail = open(FansScreens.home("13800000001"), "D202601050003");
        // The tabs are checked only after the state text has settled, so they belong to the loaded
        // order.
        FansScreens.await(() -> "待核销".equals(state(detail)));
        assertTrue(tabs(detail).contains("确认核销"));

        FansScreens.click(detail.findViewById(R.id.tv_copy_order_no));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy writes the order number as the first item of the primary clip and confirms with
        // a toast.
        assertEquals("D202601050003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        tapTab(detail, "确认核销");
        // The write-off tab does not act at once but opens a dialog, whose title and sure button
        // come from that dialog's layout.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认核销订单", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        FansScreens.click(confirm.findViewById(R.id.tv_sure));
        // Only after the sure button does the state change, and the write-off tab is then gone
        // from the bar.
        FansScreens.await(() -> "已完成".equals(state(detail)));
        assertFalse(tabs(detail).contains("确认核销"));
    }

    @Test
    public void confirmsAFansBooking() {
        HomeActivity home = FansScreens.home("13800000001");
        OrderDetailActivity detail = open(home, "D202601010001");
        assertTrue(tabs(detail).contains("确认预约"));
        tapTab(detail, "确认预约");
        // Confirming the booking finishes the detail activity, so the test waits on isFinishing
        // rather than on a state text.
        FansScreens.await(detail::isFinishing);

        // Reopening the same order from the same home shows it now awaiting write-off, with the
        // booking tab replaced.
        OrderDetailActivity again = open(home, "D202601010001");
        FansScreens.await(() -> "待核销".equals(state(again)));
        assertTrue(tabs(again).contains("确认核销"));
        assertFalse(tabs(again).contains("确认预约"));
    }
}
