package com.evvalia.commonwidget;

/**
 * Ids of the data-binding variables. The app's binding classes compare against the same numbers
 * (activity 1, item 3, dialog 6), so these keep the app's values.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int item = 3;
    public static final int dialog = 6;
    public static final int popupWindow = 7;
}
