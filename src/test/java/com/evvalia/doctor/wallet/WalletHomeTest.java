/*
 * Checks how the wallet masks its points: the consumable balance starts as ****** and shows 300.00
 * after the eye is tapped. Today's and this month's figures then no longer show ****.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The workbench's account item opens the wallet; its points are masked until the eye
 * is tapped, then show the stand-in's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    @Test
    public void showsThePointsWhenTheEyeIsTapped() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        assertEquals("******", text(wallet, R.id.ntv_consumable));
        tap(wallet, R.id.iv_eyes);
        // The balance changes only while the looper runs after the tap, so the test waits for it.
        await(() -> "300.00".equals(text(wallet, R.id.ntv_consumable)));
        // Masked, the today and month figures show four asterisks, unlike the balance's six. Only
        // their leaving that text is checked, not their values.
        assertNotEquals("****", text(wallet, R.id.ntv_today));
        assertNotEquals("****", text(wallet, R.id.ntv_this_month));
    }
}
