/*
 * Checks both history lists of the wallet: past bills (grid row 1, entry 1) and consumption bills
 * (row 1, entry 2). Both tests find a row by its bill number through tapBill, which polls the
 * ListView adapter. The first test then inspects the started intent without launching it. The
 * second launches the month consumption screen and waits for its order list.
 */
package com.evvalia.doctor.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.doctor.workbench.HistoryConsumeBillBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.workbench.page.HistoryPointsConsumeActivity;
import com.evvalia.doctor.pages.workbench.page.HistoryPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.MonthPointsConsumeActivity;
import com.evvalia.doctor.pages.workbench.page.MonthPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's past bills and consumption bills are listed under their years; a bill opens its
 * month bill, a consumption bill its redemptions.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void pastBillsOpenTheirMonthBill() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        WalletScreens.tapWalletEntry(wallet, 1, 1);
        HistoryPointsTicketActivity history = WalletScreens.next(wallet);
        ListView list = history.findViewById(R.id.lv_records);
        tapBill(list, "PB1001-1");
        // Only the intent is checked and the month bill is not launched, so the bill_number extra
        // is exactly what the list passed on.
        Intent bill = TestSession.nextStarted(history);
        assertEquals(MonthPointsTicketActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("PB1001-1", bill.getStringExtra("bill_number"));
    }

    @Test
    public void consumptionBillsOpenTheirRedemptions() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        WalletScreens.tapWalletEntry(wallet, 1, 2);
        HistoryPointsConsumeActivity history = WalletScreens.next(wallet);
        // Both history screens use the same ListView id, lv_records.
        tapBill(history.findViewById(R.id.lv_records), "PB1001-2");
        MonthPointsConsumeActivity month = WalletScreens.next(history);
        RecyclerView orders = month.findViewById(R.id.rv_points_consume);
        // The backend holds one redemption order for bill PB1001-2, with a consumption of 200.0.
        WalletScreens.await(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("200.0", WalletScreens.text(month, R.id.ntv_consume));
    }

    /** Waits for the row of the bill billNo and taps it. */
    private static void tapBill(ListView list, String billNo) {
        // A one-element array, because the lambda can only capture effectively final locals; -1
        // means the bill is not found yet.
        int[] row = {-1};
        WalletScreens.await(() -> {
            // The adapter can be null or empty until the bills arrive, so each poll checks both.
            // If the bill number appears more than once, the last matching row wins.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (billNo.equals(((HistoryConsumeBillBean.DataBean) list.getAdapter().getItem(i)).billNo)) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        // getView builds the row with no recycled view, and the position is passed as the row id
        // as well.
        list.performItemClick(list.getAdapter().getView(row[0], null, list), row[0], row[0]);
    }
}
