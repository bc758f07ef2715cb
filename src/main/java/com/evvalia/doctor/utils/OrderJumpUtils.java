package com.evvalia.doctor.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Opens an order named by a chat card.
 */
public class OrderJumpUtils {

    /**
     * Opens the order detail of orderNo; a card without an order number opens nothing. imId is the
     * chat partner the card was sent to; the order screen finds everything from the order number.
     */
    public static void navigateToOrderDetail(Context context, String orderNo, String imId) {
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        Navigation.getInstance().getRouter().openOrderDetail(context, orderNo);
    }
}
