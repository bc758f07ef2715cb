// Stand-in for Yan Zhenjie's AndPermission (com.yanzhenjie.permission.AndPermission), which no registry
// serves: with(activity).runtime().permission(...).onGranted(...).onDenied(...).start() checks the
// permissions through the framework and asks the user for the missing ones with the activity's
// ActivityResultRegistry, then calls onGranted with all of them or onDenied with the refused ones.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AndPermission {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private AndPermission() {
    }

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static final class Options {
        private final Activity activity;

        Options(Activity activity) {
            this.activity = activity;
        }

        public RuntimeOption runtime() {
            return new RuntimeOption(activity);
        }
    }

    public static final class RuntimeOption {
        private final Activity activity;

        RuntimeOption(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(activity, permissions);
        }
    }

    public static final class PermissionRequest {
        private final Activity activity;
        private final String[] permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public PermissionRequest onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                dispatch(missing);
            } else if (activity instanceof ComponentActivity) {
                final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                // The request is registered on the caller's own activity, while AndPermission asks
                // through a transparent activity of its own and so does not need a
                // ComponentActivity.
                launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                        "AndPermission#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                dispatch(missing());
                            }
                        });
                launcher[0].launch(missing.toArray(new String[0]));
            } else {
                // Without an ActivityResultRegistry the answer can't be received: report the
                // missing permissions as denied.
                dispatch(missing);
            }
        }

        private List<String> missing() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }

        private void dispatch(List<String> missing) {
            if (missing.isEmpty()) {
                if (granted != null) granted.onAction(Arrays.asList(permissions));
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }
    }
}
