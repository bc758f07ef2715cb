/*
 * Follows the password reset reached from a failed redemption. A wrong password goes into the
 * redeem dialog, the retry prompt is cancelled, and an SMS code is requested, refused once and
 * then accepted, before the new password is set. The code comes from the backend through
 * BackendServer.sentCode after the request, and the new password is checked in the backend's
 * walletAccounts store.
 */
package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.await;
import static com.evvalia.doctor.wallet.WalletScreens.awaitToast;
import static com.evvalia.doctor.wallet.WalletScreens.pause;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;
import static com.evvalia.doctor.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.RecoverAccountPasswordActivity;
import com.evvalia.doctor.pages.workbench.page.RedeemOrderConfirmActivity;
import com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A wrong password while redeeming offers 忘记密码, which resets the account password with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {

    @Test
    public void forgottenPasswordIsResetBySms() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000001");
        tap(wallet, R.id.tv_wallet_exchange);
        RedeemOrderConfirmActivity confirm = WalletScreens.next(wallet);
        await(() -> text(confirm, R.id.tv_good_title).length() > 0);
        // Adds one to the quantity before confirming, as the redemption test does.
        tap(confirm, R.id.iv_num_add);
        tap(confirm, R.id.stv_confirm);
        // 000000 differs from the password RedeemTest redeems with (135790), so the check fails.
        WalletScreens.typeInDialog(R.id.et_book_code, "000000");
        WalletScreens.tapInDialog(R.id.tv_confirm);
        // The prompt title changes to the wrong-password text only when the answer arrives, so it
        // is polled rather than read once.
        await(() -> "密码错误，请重试！".equals(WalletScreens.textInDialog(R.id.title)));
        // Cancelling this prompt starts the recover screen from the confirm screen.
        WalletScreens.tapInDialog(R.id.tv_cancel);

        RecoverAccountPasswordActivity recover = WalletScreens.next(confirm);
        assertEquals("13800000001", text(recover, R.id.tv_phone));
        pause(850); // the screen drops a second tap within 800 ms
        tap(recover, R.id.stv_get_code);
        awaitToast("获取验证码成功");
        // A two-digit code is refused, and the screen stays open so the real code can be typed
        // next.
        type(recover, R.id.et_code, "12");
        pause(850);
        tap(recover, R.id.stv_next);
        awaitToast("请输入正确的验证码");
        // sentCode returns the code the backend sent to this phone for the request above.
        type(recover, R.id.et_code, BackendServer.sentCode("13800000001"));
        pause(850);
        tap(recover, R.id.stv_next);

        SetAccountPasswordActivity set = WalletScreens.next(recover);
        // Lets the set screen's opening requests be answered before typing.
        pause(500);
        type(set, R.id.et_password1, "246810");
        type(set, R.id.et_password2, "246810");
        tap(set, R.id.stv_ok);
        awaitToast("密码修改成功");
        assertEquals("246810", BackendServer.get().store().find("walletAccounts", "userId", "1001").get("password").getAsString());
    }
}
