/*
 * Contract for something that can be shown, dismissed and asked whether it is showing.
 */
package com.evvalia.api.interfaces;

public interface IDialogPop {
    boolean isShowing();

    void dismiss();

    void show();
}
