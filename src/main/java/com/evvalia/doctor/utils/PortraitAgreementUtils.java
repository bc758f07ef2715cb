package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.pages.web.WebUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * An order's portrait-right agreement, shown (view) or offered for signing (sign) on the agreement
 * page of the web host, with the agreement and order numbers as query parameters.
 */
public class PortraitAgreementUtils {

    private PortraitAgreementUtils() {
    }

    public static void viewAgreement(Activity activity, String agreementId, String orderNo) {
        WebUtils.openPageWithParams(activity, "agreement.html#/portrait", params(agreementId, orderNo));
    }

    public static void signAgreement(Activity activity, String agreementId, String orderNo) {
        WebUtils.openPageWithParams(activity, "agreement.html#/portrait-sign", params(agreementId, orderNo));
    }

    /**
     * Opens the signing page of the agreement for the portrait cashback the caller has just set up
     * (kept under SPUtil "portrait"); callback gets the page's result, RESULT_OK once signed.
     */
    public static void startAgreementForResult(Activity activity, Consumer<RxActivityResult.Result> callback) {
        Intent intent = new Intent(activity, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, ConstantUtils.WEB_BASE_URL + "agreement.html#/portrait-sign")
                .putExtra(WebActivity.EXTRA_COLOR, WebActivity.DEFAULT_COLOR);
        RxActivityResult.with(activity).startForResult(intent).subscribe(callback);
    }

    private static Map<String, String> params(String agreementId, String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("agreementId", agreementId == null ? "" : agreementId);
        params.put("orderNo", orderNo == null ? "" : orderNo);
        return params;
    }
}
