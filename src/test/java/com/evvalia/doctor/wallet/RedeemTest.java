/*
 * Redeems goods twice from one home screen: the first exchange succeeds with the right password
 * and lowers the balance, and the second is refused. Keeping the HomeActivity lets wallet(home)
 * reopen the wallet for the same login. The balance is read after the eye tap unmasks it.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.awaitToast;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.RedeemOrderConfirmActivity;
import com.evvalia.doctor.pages.workbench.page.RedeemSuccessActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's 兑换 exchanges points for goods with the account password; the balance
 * drops, and once it is below the price the exchange is refused with 余额不足.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    @Test
    public void redeemingLowersTheBalanceUntilItIsTooLow() {
        HomeActivity home = WalletScreens.home("13800000001");
        RedeemOrderConfirmActivity confirm = openExchange(WalletScreens.wallet(home));
        tap(confirm, R.id.iv_num_add);
        // After one tap on the plus button, the screen shows 200 points needed.
        assertEquals("200", text(confirm, R.id.ntv_need_points));
        tap(confirm, R.id.stv_confirm);
        WalletScreens.typeInDialog(R.id.et_book_code, "135790");
        WalletScreens.tapInDialog(R.id.tv_confirm);
        // The success screen is started and the confirm screen closes.
        assertEquals(RedeemSuccessActivity.class.getName(), TestSession.nextStarted(confirm).getComponent().getClassName());
        assertTrue(confirm.isFinishing());

        // The wallet is opened again from the same home screen, so it shows the balance after the
        // redemption.
        WalletAccountActivity wallet = WalletScreens.wallet(home);
        tap(wallet, R.id.iv_eyes);
        // 300.00 before the redemption (see WalletHomeTest) minus the 200 redeemed leaves 100.00.
        await(() -> "100.00".equals(text(wallet, R.id.ntv_consumable)));

        RedeemOrderConfirmActivity again = openExchange(wallet);
        tap(again, R.id.iv_num_add);
        // 100.00 is below the 200 needed, so this confirm tap gets the 余额不足 toast.
        tap(again, R.id.stv_confirm);
        awaitToast("余额不足");
    }

    /** The wallet's 兑换, once the goods are shown. */
    private static RedeemOrderConfirmActivity openExchange(WalletAccountActivity wallet) {
        tap(wallet, R.id.tv_wallet_exchange);
        RedeemOrderConfirmActivity confirm = WalletScreens.next(wallet);
        // The goods title filling in shows that the goods have loaded.
        await(() -> text(confirm, R.id.tv_good_title).length() > 0);
        return confirm;
    }
}
