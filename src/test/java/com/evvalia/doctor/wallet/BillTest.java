/*
 * Opens the wallet from home, enters the monthly points bill through a wallet entry, and checks
 * the amounts it shows. It then confirms the bill through its checkbox, button and dialog. Finally
 * it opens the wallet again and waits for the consumable points to read 2,600.00. That the second
 * wallet screen shows the new figure means the confirmed bill was stored.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;
import static org.junit.Assert.assertEquals;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.MonthPointsTicketActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's 本月积分账单 shows the bill awaiting confirmation; confirming it makes its
 * points consumable.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Test
    public void confirmingTheBillAddsItsPoints() {
        HomeActivity home = WalletScreens.home("13800000001");
        WalletAccountActivity wallet = WalletScreens.wallet(home);
        // The entry is chosen by the two positions passed to tapWalletEntry, and it must start
        // MonthPointsTicketActivity.
        WalletScreens.tapWalletEntry(wallet, 1, 0);
        MonthPointsTicketActivity ticket = WalletScreens.next(wallet);
        // The income figure loads asynchronously, so it is awaited before the reward and
        // expenditure lines are compared.
        await(() -> "2,300.00".equals(text(ticket, R.id.ntv_income)));
        assertEquals("+800.00", text(ticket, R.id.tv_face_reward));
        assertEquals("-300.00", text(ticket, R.id.tv_market_expenditure));

        // The checkbox is ticked before tapping confirm, and the confirm dialog's title says the
        // points go to the consumable account.
        tap(ticket, R.id.cb_select);
        tap(ticket, R.id.tv_confirm);
        assertEquals("积分将计入您的可消费积分账户", WalletScreens.textInDialog(R.id.title));
        WalletScreens.tapInDialog(R.id.tv_sure);
        await(ticket::isFinishing);

        // A fresh wallet screen is opened so that the points are reloaded. Tapping iv_eyes comes
        // before the consumable figure is read.
        WalletAccountActivity again = WalletScreens.wallet(home);
        tap(again, R.id.iv_eyes);
        await(() -> "2,600.00".equals(text(again, R.id.ntv_consumable)));
    }
}
