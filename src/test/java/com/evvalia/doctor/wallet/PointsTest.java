/*
 * Opens the wallet's today and month points figures. For each detail screen it checks the action
 * bar title and the order numbers on its first pager page. Orders are read from the list adapter's
 * data through WalletScreens.orders, not from row views, so rows need not be on screen.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.orders;
import static com.evvalia.doctor.wallet.WalletScreens.page;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.PointsDetailDayActivity;
import com.evvalia.doctor.pages.workbench.page.PointsDetailMonthActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.PointsDetailListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The wallet's today and month figures open the points of today's
 * and this month's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void todaysPointsListTodaysOrders() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        tap(wallet, R.id.rl_wallet_today_points);
        PointsDetailDayActivity day = WalletScreens.next(wallet);
        assertEquals("今日积分收益明细", title(day.findViewById(R.id.view_action_bar)));
        PointsDetailListView all = page(day, 0).findViewById(R.id.pdlv_list);
        // containsAll lets today's list hold other orders too; only these three must appear.
        await(() -> orders(all).containsAll(Arrays.asList("DT20001", "DT20002", "DT20003")));
    }

    @Test
    public void monthsPointsListThisMonthsOrders() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        tap(wallet, R.id.rl_wallet_month_points);
        PointsDetailMonthActivity month = WalletScreens.next(wallet);
        PointsDetailListView all = page(month, 0).findViewById(R.id.pdlv_list);
        // The size is awaited first so that the containsAll check below runs on the full
        // four-order list rather than a partly loaded one.
        await(() -> orders(all).size() == 4);
        assertTrue(orders(all).containsAll(Arrays.asList("DT20001", "DT20002", "DT20003", "DT20010")));
        assertEquals("本月积分明细", title(month.findViewById(R.id.view_action_bar)));
    }

    /**
     * Reads the title from the EvvaliaActionBar's title TextView.
     */
    private static String title(EvvaliaActionBar actionBar) {
        return actionBar.getTvTitle().getText().toString();
    }
}
