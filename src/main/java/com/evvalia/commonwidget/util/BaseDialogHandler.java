/*
 * Links dialog handlers into a chain. handle shows only the next handler, and only while the
 * activity is still alive, so setNextHandler must be called before handle does anything.
 */
package com.evvalia.commonwidget.util;

import android.app.Activity;

public abstract class BaseDialogHandler {
    private BaseDialogHandler nextHandler;

    public void setNextHandler(BaseDialogHandler handler) {
        this.nextHandler = handler;
    }


    public void handle(Activity activity) {
        if (getNextHandler() != null && ActivityUtils.isActivityAlive(activity)) {
            getNextHandler().show(activity);
        }
    }

    public abstract void show(Activity activity);

    public BaseDialogHandler getNextHandler() {
        return nextHandler;
    }

}
