/*
 * Drives the password change from the wallet for the user with phone 13800000001, whose account is
 * stored under userId 1001 in the backend's walletAccounts store. The test types into each screen,
 * taps through it with the WalletScreens helpers, and finally reads the stored password back from
 * the backend. Each step waits on a toast, a text or a finishing flag, because answers arrive only
 * while the main looper runs.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.awaitToast;
import static com.evvalia.doctor.wallet.WalletScreens.pause;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;
import static com.evvalia.doctor.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity;
import com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's 修改密码 asks for the current password; each wrong one lowers the
 * retries left, the right one leads to setting the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void wrongOldPasswordsCountDownThenTheRightOneChangesIt() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        // The wallet's action bar right button is the 修改密码 entry; next() then launches the
        // activity the wallet asked to start.
        WalletScreens.tapActionBarRight(wallet);
        ChangeAccountPasswordActivity change = WalletScreens.next(wallet);
        // Lets the answers to requests the page made on opening arrive before anything is typed.
        pause(500);

        type(change, R.id.et_password, "111111");
        tap(change, R.id.stv_next);
        awaitToast("密码错误，您今日内还能重新输入4次");
        assertEquals("*密码输入错误，您今日内还能重新输入4次", text(change, R.id.tv_error_hint));
        // The field still holds 111111 because type() is not called again, so this second tap
        // submits the same wrong password and the count drops once more.
        tap(change, R.id.stv_next);
        awaitToast("密码错误，您今日内还能重新输入3次");

        type(change, R.id.et_password, "135790");
        tap(change, R.id.stv_next);
        SetAccountPasswordActivity set = WalletScreens.next(change);
        // Passing the check closes the change screen while it starts the set screen.
        assertTrue(change.isFinishing());
        pause(500);
        type(set, R.id.et_password1, "246810");
        type(set, R.id.et_password2, "246810");
        tap(set, R.id.stv_ok);
        awaitToast("密码修改成功");
        // Waits after the success toast for the set screen to close before the store is read.
        await(set::isFinishing);
        assertEquals("246810", BackendServer.get().store().find("walletAccounts", "userId", "1001").get("password").getAsString());
    }
}
