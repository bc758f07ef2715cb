package com.evvalia.commonwidget.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evvalia.commonwidget.tablayout.widget.MsgView;

public class UnreadMsgUtils {
    /**
     * 设置提醒小红点
     */
    public static void setUnreadCount(MsgView msgView, int unreadCount) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (unreadCount <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (unreadCount > 0 && unreadCount < 10) {//个位数
                lp.width = (int) (18 * dm.density);
                msgView.setText(unreadCount + "");
            } else if (unreadCount > 9 && unreadCount < 100) {//十位数
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(unreadCount + "");
            } else {//大于99
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * 设置显示的大小
     */
    public static void setSize(MsgView msgView, int widthSize) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.width = widthSize;
        lp.height = widthSize;
        msgView.setLayoutParams(lp);
    }
}
