package com.evvalia.doctor.utils;

import android.app.Activity;

import com.evvalia.api.bean.user.mine.AccountOpenedInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * The way into the doctor's account (wallet): asks the backend whether the account is opened,
 * remembers that (UserInfoUtils.isCheckAccount) and opens the wallet, telling it whether a bank
 * card is bound.
 */
public class AccountInfoUtils {

    /** accountStatus of an opened (activated) account. */
    public static final int ACCOUNT_OPENED = 1;

    private AccountInfoUtils() {
    }

    public static void checkAccountStatus(Activity activity) {
        DoctorRequestUtil.getDoctorApi().getAccountOpenedInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AccountOpenedInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull AccountOpenedInfoBean bean) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        AccountOpenedInfoBean.DataEntity data = bean.data;
                        UserInfoUtils.setCheckAccount(data != null && data.accountStatus == ACCOUNT_OPENED);
                        Navigation.getInstance().getRouter().openWalletAccount(activity, data != null && "1".equals(data.isBindCard));
                    }
                });
    }
}
