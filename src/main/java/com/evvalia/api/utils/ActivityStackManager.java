/*
 * Tracks the app's live activities in a static list, oldest first, filled by lifecycle callbacks
 * that init registers on the Application. getTopActivity reads the list from its newest end, and
 * finishAllActivities and exitApp use the same list to close everything. init must run before the
 * first activity is created, or earlier activities never enter the list.
 */
package com.evvalia.api.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. The application hands itself to init once at start;
 * from then on every activity is added on create and dropped on destroy.
 */
public class ActivityStackManager {

    private static final List<Activity> activities = new ArrayList<>();

    private static Application registered;

    public static synchronized void init(Application application) {
        // Calling init again with the same application does nothing, so the callbacks are not
        // registered twice and activities are not added twice.
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * The newest activity that is not finishing, or null.
     */
    @Nullable
    public static Activity getTopActivity() {
        // Scans from newest to oldest and skips any activity already finishing; for [A, B] with B
        // finishing, the result is A.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static void finishAllActivities() {
        // Iterates over a copy so that removals by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Closes every screen, then ends the process.
     */
    public static void exitApp() {
        finishAllActivities();
        // Kills the process right after the finish requests, without waiting for the activities to
        // be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
