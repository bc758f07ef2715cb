/*
 * Checks what the Application leaves behind after Robolectric starts it, without opening any
 * activity. It checks the default uncaught-exception handler, a NetMonitor receiver for
 * connectivity broadcasts, the analytics init status, and the manifest entries for the push
 * keep-alive service and push receiver, which it resolves through PackageManager.
 */
package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.api.netmonitor.NetMonitor;
import com.evvalia.api.utils.CrashApphandler;
import com.evvalia.push.platform.jpush.JPushKeepService;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/**
 * What the Application sets up when the process starts: what is left of the app's start-up, and the
 * push set-up and keep-alive.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSetupTest {

    @Test
    public void theApplicationSetsUpCrashLogNetworkMonitorAndStatistics() {
        Application app = ApplicationProvider.getApplicationContext();

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashApphandler);
        boolean monitoring = false;
        // The loop ORs a match over every registered receiver, so the check passes if any
        // registration is the NetMonitor singleton with a CONNECTIVITY_ACTION filter, duplicates
        // included.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            monitoring |= wrapper.getBroadcastReceiver() == NetMonitor.getInstance()
                    && wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(monitoring);
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void theManifestHoldsJPushKeepServiceAndReceiver() {
        Application app = ApplicationProvider.getApplicationContext();

        // The intent is limited to the app's own package so only its manifest entries can resolve;
        // if none matches, resolveService returns null and serviceInfo throws.
        Intent keep = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(JPushKeepService.class.getName(), app.getPackageManager().resolveService(keep, 0).serviceInfo.name);
        // The receiver must also declare the app's package as a category; get(0) takes the first
        // match and fails on an empty list.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        assertEquals("com.evvalia.push.platform.jpush.CustomJPushReceiver",
                app.getPackageManager().queryBroadcastReceivers(opened, 0).get(0).activityInfo.name);
    }
}
