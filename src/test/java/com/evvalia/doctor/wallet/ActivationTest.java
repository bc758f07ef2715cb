/*
 * Logs in as an account not yet opened, opens the activation screen through the router with an ID
 * number, and sets the wallet password through three attempts. A 4-digit entry is refused for
 * length, and differing entries are refused as a mismatch. Matching six-digit entries finally
 * store the password and change the account's status. Each attempt types into both fields and taps
 * next, and then waits for that attempt's toast.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.awaitToast;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A doctor whose account is not opened sets its six-digit password (the
 * activation screen with the ID number, as Router.openActivationAccount opens it); a short one and
 * two different entries are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    @Test
    public void setsTheAccountPasswordAfterTheChecks() {
        HomeActivity home = WalletScreens.home("13800000005");
        Navigation.getInstance().getRouter().openActivationAccount(home, "110101199002022345");
        ActivationAccountActivity activation = WalletScreens.next(home);

        // Both fields match here, so the refusal is only for length: 4 digits where 6 are needed.
        type(activation, R.id.et_password1, "1234");
        type(activation, R.id.et_password2, "1234");
        tap(activation, R.id.stv_next);
        awaitToast("请输入6位的数字密码");

        // Both entries are now six digits but differ in the last one, so the mismatch check is the
        // one that fails.
        type(activation, R.id.et_password1, "246810");
        type(activation, R.id.et_password2, "246811");
        tap(activation, R.id.stv_next);
        awaitToast("两次密码不一致");

        // Only the second field is retyped. The first still holds 246810 from the previous
        // attempt.
        type(activation, R.id.et_password2, "246810");
        tap(activation, R.id.stv_next);
        awaitToast("成功设置密码");
        // Success starts another screen, which is taken off the started queue here, and the
        // activation screen finishes.
        TestSession.nextStarted(activation);
        assertTrue(activation.isFinishing());
        // The stored account for user 1005 now holds the chosen password and accountStatus 2.
        JsonObject account = BackendServer.get().store().find("walletAccounts", "userId", "1005");
        assertEquals("246810", account.get("password").getAsString());
        assertEquals(2, account.get("accountStatus").getAsInt());
    }
}
