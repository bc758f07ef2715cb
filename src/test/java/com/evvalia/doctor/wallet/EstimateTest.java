/*
 * Walks from the wallet through the month bill to the next-month estimate and checks what the
 * estimate shows. Each screen is opened from the intent the previous one started.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.EstimateDoctorMarketFeeActivity;
import com.evvalia.doctor.pages.workbench.page.MonthPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The month bill's next-month estimate opens the promotion projects and the
 * doctor's share of them.
 */
@RunWith(RobolectricTestRunner.class)
public class EstimateTest {

    @Test
    public void showsNextMonthsPromotionProjects() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        // Row 1 of the wallet grid holds the bills, and entry 0 is the month bill.
        WalletScreens.tapWalletEntry(wallet, 1, 0);
        MonthPointsTicketActivity ticket = WalletScreens.next(wallet);
        // The preview link becomes visible only while the main looper runs, so the test waits for
        // it before the tap.
        await(() -> ticket.findViewById(R.id.tv_points_preview).getVisibility() == View.VISIBLE);
        tap(ticket, R.id.tv_points_preview);
        EstimateDoctorMarketFeeActivity estimate = WalletScreens.next(ticket);
        RecyclerView projects = estimate.findViewById(R.id.rv_market_estimate);
        // The project list and the total fill in asynchronously, so both are polled: two projects
        // and ¥500.00 are what the backend serves for this user.
        await(() -> projects.getAdapter().getItemCount() == 2);
        await(() -> "¥500.00".equals(text(estimate, R.id.ntv_point_detail_all_earning_points)));
    }
}
