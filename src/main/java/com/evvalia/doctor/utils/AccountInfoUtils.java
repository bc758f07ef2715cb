package com.evvalia.doctor.utils;

import android.app.Activity;

import com.evvalia.api.bean.user.mine.AccountOpenedInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * The way into the doctor's account (wallet): asks the backend for the account's state, remembers
 * whether it is a check account (UserInfoUtils.isCheckAccount: no password change, points usable
 * without a bound card) and opens the wallet, telling it whether a bank card is bound.
 */
public class AccountInfoUtils {

    /** accountStatus of a check account (0 not opened, 2 opened). */
    public static final int CHECK_ACCOUNT = 1;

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
                        UserInfoUtils.setCheckAccount(data != null && data.accountStatus == CHECK_ACCOUNT);
                        Navigation.getInstance().getRouter().openWalletAccount(activity, data != null && "1".equals(data.isBindCard));
                    }
                });
    }
}
