/*
 * Answers connectivity questions from the system ConnectivityManager. getNetworkState does the
 * work and returns a two-slot array whose first slot encodes none, mobile or Wi-Fi. getNetworkType
 * and the three boolean helpers read only that slot. getNetworkInfo returns the active network
 * without the permission check.
 */
package com.evvalia.api.netmonitor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * Kind of the current connection, as getNetworkState reports it.
     */
    public enum Type {
        NONE, MOBILE, WIFI
    }

    /**
     * The active network, or null when there is none or no connectivity service.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * Maps the state code: "2" gives WIFI, "1" gives MOBILE, and anything else, including
     * "Unknown", gives NONE.
     */
    public static Type getNetworkType(Context context) {
        String state = getNetworkState(context)[0];
        if ("2".equals(state)) {
            return Type.WIFI;
        }
        return "1".equals(state) ? Type.MOBILE : Type.NONE;
    }

    /**
     * 获取当前网络状态
     *
     * @return 第一项 "Unknown" 无网络或未知，"1" 移动网络，"2" wifi；第二项为移动网络类型
     */
    private static String[] getNetworkState(Context context) {
        // Both slots start as "Unknown", so every early return and the no-network case map to
        // NONE. The second slot is filled only for a connected mobile network.
        String[] result = {"Unknown", "Unknown"};

        // 检查网络状态权限
        if (context.getPackageManager().checkPermission(
            "android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            result[0] = "Unknown";
            return result;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            result[0] = "Unknown";  // connectivity为空
            return result;
        }

        // Wi-Fi is checked before mobile, so when both report CONNECTED the result is "2" and
        // isMobile returns false.
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
            result[0] = "2";  // Wifi为状态连接，直接返回Wifi类型
            return result;
        }

        netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
            // 有移动网络
            result[0] = "1";
            // 获取移动网络类型
            result[1] = netInfo.getSubtypeName();
        }
        return result;
    }

    public static boolean isMobile(Context context) {

        return "1".equals(getNetworkState(context)[0]);
    }

    public static boolean isConnected(Context context) {
        // True for either a mobile or a Wi-Fi connection; each operand queries the
        // ConnectivityManager again.
        return "1".equals(getNetworkState(context)[0]) || "2".equals(getNetworkState(context)[0]);
    }

    public static boolean isWifi(Context context) {
        return "2".equals(getNetworkState(context)[0]);
    }
}
