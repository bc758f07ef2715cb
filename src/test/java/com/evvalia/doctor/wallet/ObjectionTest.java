/*
 * Marks disputed orders on the month bill's income page and reads them back from the objection
 * list. The path runs from the wallet to the month bill and then to its income screen, whose first
 * pager page lists the orders. The test enters marking, ticks two rows by order number through
 * checkRow and confirms in a dialog. It then opens the objection list from the action bar and
 * compares its order numbers in order.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.awaitToast;
import static com.evvalia.doctor.wallet.WalletScreens.orders;
import static com.evvalia.doctor.wallet.WalletScreens.page;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.MonthPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.ObjectionOrderListActivity;
import com.evvalia.doctor.pages.workbench.page.PointsDetailMonthActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.doctor.widgets.PointsDetailListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * In the points of a bill awaiting confirmation (the month bill's income), two orders are marked as
 * disputed and then listed as such.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectionTest {

    @Test
    public void marksTwoOrdersAndListsThem() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        WalletScreens.tapWalletEntry(wallet, 1, 0);
        MonthPointsTicketActivity ticket = WalletScreens.next(wallet);
        // The bill cycle text shows the bill has loaded; the income row is tapped only after that.
        await(() -> ticket.findViewById(R.id.tv_bill_cycle) != null && WalletScreens.text(ticket, R.id.tv_bill_cycle).length() > 0);
        tap(ticket, R.id.rl_income);
        PointsDetailMonthActivity month = WalletScreens.next(ticket);

        View all = page(month, 0);
        PointsDetailListView list = all.findViewById(R.id.pdlv_list);
        // The test waits for both the four orders and the visible objections link before tapping
        // the link.
        await(() -> orders(list).size() == 4 && all.findViewById(R.id.tv_objections).getVisibility() == View.VISIBLE);
        tap(all.findViewById(R.id.tv_objections));
        checkRow(list, "DO10001");
        checkRow(list, "DO10002");
        tap(all.findViewById(R.id.stv_have_objections));
        // The dialog title counts the ticked rows, so two ticks show 2 here.
        assertEquals("您确定提交这2条异议订单吗？", WalletScreens.textInDialog(R.id.title));
        WalletScreens.tapInDialog(R.id.tv_sure);
        awaitToast("标记成功");

        WalletScreens.tapActionBarRight(month);
        ObjectionOrderListActivity objections = WalletScreens.next(month);
        PointsDetailListView disputed = objections.findViewById(R.id.pdlv_objection_list);
        await(() -> orders(disputed).size() == 2);
        // Order matters: the disputed list must show DO10001 before DO10002.
        assertEquals(Arrays.asList("DO10001", "DO10002"), orders(disputed));
    }

    /** Ticks the check box of the row of this order. */
    private static void checkRow(PointsDetailListView list, String orderNo) {
        // indexOf gives -1 when the order is not in the list, and the wait below would then be for
        // a row that never binds.
        int position = orders(list).indexOf(orderNo);
        // Off-screen rows have no view holder, so the list is scrolled to make RecyclerView bind
        // this one.
        list.scrollToPosition(position);
        // The holder exists only after a layout pass, which the looper runs while the test waits.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        tap(row.itemView.findViewById(R.id.cb_points_detail_check));
    }
}
