package com.evvalia.doctor.wallet;

import static com.evvalia.doctor.wallet.WalletScreens.awaitToast;
import static com.evvalia.doctor.wallet.WalletScreens.pause;
import static com.evvalia.doctor.wallet.WalletScreens.tap;
import static com.evvalia.doctor.wallet.WalletScreens.text;
import static com.evvalia.doctor.wallet.WalletScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.mine.page.BindBankCardActivity;
import com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A doctor with an opened account but no bank card can't exchange yet: the wallet's 兑换 offers
 * activation instead, which binds a card with the SMS code (a short card number is refused first)
 * and leads to the activation success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {

    @Test
    public void bindsACardWithTheSmsCode() {
        WalletAccountActivity wallet = WalletScreens.wallet("13800000006");
        tap(wallet, R.id.tv_wallet_exchange);
        WalletScreens.tapInDialog(R.id.tv_activation_account_ok);
        BindBankCardActivity bind = WalletScreens.next(wallet);
        assertEquals("钱医生", text(bind, R.id.tv_name));

        type(bind, R.id.et_bank_card, "622202");
        tap(bind, R.id.stv_commit);
        awaitToast("请输入正确的银行卡号");

        type(bind, R.id.et_bank_card, "6222020200009876543");
        pause(850); // the screen drops a second tap within 800 ms
        tap(bind, R.id.stv_get_code);
        awaitToast("获取验证码成功");
        type(bind, R.id.et_code, BackendServer.sentCode("13800000006"));
        tap(bind, R.id.cb_agree);
        pause(850);
        tap(bind, R.id.stv_commit);
        Intent success = TestSession.nextStarted(bind);
        assertEquals(ActivationAccountSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(bind.isFinishing());
        assertEquals("1", BackendServer.get().store().find("walletAccounts", "userId", "1006").get("isBindCard").getAsString());

        // Recreated (e.g. rotated), the success page stays and opens no wallet yet.
        ActivityController<ActivationAccountSuccessActivity> page = Robolectric.buildActivity(ActivationAccountSuccessActivity.class, success).setup();
        page.recreate();
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }
}
