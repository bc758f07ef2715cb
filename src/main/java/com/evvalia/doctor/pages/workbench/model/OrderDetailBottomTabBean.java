/*
 * Describes one bottom tab of the order detail screen by its title, selection flag, tab type and
 * action code. The constants list the known codes.
 */
package com.evvalia.doctor.pages.workbench.model;

public class OrderDetailBottomTabBean {
    /**
     * TAB_INFO and TAB_CHAT sit below the 10 to 90 action range in steps of ten, so they never
     * equal an action code.
     */
    public static final int TAB_INFO = 1;
    public static final int TAB_CHAT = 2;
    public static final int TAB_CONFIRM = 10;
    public static final int TAB_PAY = 20;
    public static final int TAB_SHIP = 30;
    public static final int TAB_REFUND = 40;
    public static final int TAB_FINISH = 50;
    public static final int TAB_CANCEL = 60;
    public static final int TAB_REVIEW = 70;
    public static final int TAB_SERVICE = 80;
    public static final int TAB_MORE = 90;
    /**
     * 标题
     */
    public String title;
    /**
     * Action code 10 to 90; OrderDetailBottomTabAdapter maps it to a listener call.
     */
    public int actionCode;
    /**
     * 是否选中，默认都是 false
     */
    public boolean selected = false;

    public int tabType;
}
