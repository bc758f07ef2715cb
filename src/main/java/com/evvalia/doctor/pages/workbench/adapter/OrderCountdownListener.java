/*
 * Forwards each countdown tick to the wrapped OrderAdapter by calling refreshCountdowns, and
 * bind() hands this listener to CountdownUtils.bindCountdownListener.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import com.evvalia.api.utils.CountdownTimerUtils;
import com.evvalia.api.utils.CountdownUtils;

public final class OrderCountdownListener implements CountdownTimerUtils.OnCountdownListener {

    private final OrderAdapter orderAdapter;

    public OrderCountdownListener(OrderAdapter orderAdapter) {
        this.orderAdapter = orderAdapter;
    }

    @Override
    public final void onCountdown() {
        orderAdapter.refreshCountdowns();
    }

    @Override
    public void bind() {
        CountdownUtils.bindCountdownListener(this);
    }
}
