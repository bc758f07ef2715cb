/*
 * Boots the app the way a launcher tap would. The launch intent comes from the package manager and
 * its activity is built and set up. A loop then idles the main looper and follows each activity
 * the current one starts, until no new one appears for a while. The last activity's decor view is
 * drawn into a bitmap and written out as a PNG.
 */
package com.evvalia.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the backend stand-in, launches the app in Robolectric from
 * the manifest's launcher activity, follows the screens it opens by itself, prints the activity it lands on and saves a
 * PNG screenshot of it (target/start.png). Run only by name: -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        // setup() drives the activity through create, start, resume and visible, so its layout
        // exists and it can start further screens; the class is loaded from the intent's component
        // name.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("started: " + activity.getClass().getName());
        // 15 s overall lets splash screens and network calls finish, and each newly opened screen
        // resets the deadline to 2 s from then. For example, a splash that opens home at 1 s ends
        // the loop at about 3 s.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records started activities instead of launching them;
            // getNextStartedActivity takes the recorded intent so the loop can build it itself.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                System.out.println("opened: " + activity.getClass().getName());
                end = System.currentTimeMillis() + 2000;
            }
            // A real sleep lets background threads, such as network replies, post to the main
            // looper before the next idle.
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("landed on: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // The decor view has its size from setup; the NATIVE graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property overrides the output path.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
