package com.evvalia.push.utils;

import android.os.Build;

import com.evvalia.push.bean.Target;

import java.util.Locale;

/**
 * Tells which vendor push channel the device's system offers.
 */
public class RomUtil {

    /**
     * The push platform of the device's maker: MIUI (Xiaomi, Redmi), EMUI (Huawei, Honor), FLYME
     * (Meizu), VIVO, OPPO (OPPO, realme, OnePlus); JPUSH for any other maker.
     */
    public static Target getTarget() {
        String maker = (Build.MANUFACTURER == null ? "" : Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        String brand = (Build.BRAND == null ? "" : Build.BRAND).toLowerCase(Locale.ROOT);
        if (maker.contains("xiaomi") || brand.contains("xiaomi") || brand.contains("redmi")) {
            return Target.MIUI;
        }
        if (maker.contains("huawei") || brand.contains("huawei") || brand.contains("honor")) {
            return Target.EMUI;
        }
        if (maker.contains("meizu") || brand.contains("meizu")) {
            return Target.FLYME;
        }
        if (maker.contains("vivo") || brand.contains("vivo")) {
            return Target.VIVO;
        }
        if (maker.contains("oppo") || brand.contains("oppo") || brand.contains("realme") || brand.contains("oneplus")) {
            return Target.OPPO;
        }
        return Target.JPUSH;
    }
}
