package com.evvalia.api;

/**
 * Which app this process is: 1 the fans' app, 2 the doctors' app. UserUtils picks the token by it.
 */
public class AppType {

    public static final int FANS = 1;
    public static final int DOCTOR = 2;

    private static int type;

    public static void setType(int appType) {
        type = appType;
    }

    public static int getType() {
        return type;
    }
}
