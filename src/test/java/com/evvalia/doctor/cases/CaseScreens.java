package com.evvalia.doctor.cases;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.doctor.TestSession;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonArray;

import com.ypx.imagepicker.activity.SystemPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Helpers of the article and case tests: the settled doctor logged in, screens opened the way the
 * workbench opens them (openActivity), taps, and the stand-in's lists.
 */
final class CaseScreens {

    /** A screen tall enough to show every seeded row. */
    static final String TALL = "w360dp-h1600dp";

    private CaseScreens() {
    }

    /** Logs the settled doctor 1001 in and opens the screen as openActivity(clazz) opens it. */
    static <T extends Activity> T open(Class<T> clazz) {
        TestSession.login("13800000001");
        return start(new Intent(RuntimeEnvironment.getApplication(), clazz));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> clazz = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(clazz, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that this one was told to open, as the system would. */
    static <T extends Activity> T next(Activity from) {
        T next = TestSession.launch(TestSession.nextStarted(from));
        idle();
        return next;
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    static void await(Callable<Boolean> condition) {
        TestSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static long lastTap;

    /** Taps the view at least 0.85 s (real time) after the last tap: the app drops taps closer than 0.8 s. */
    static void tap(View view) {
        long wait = lastTap + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        view.performClick();
        lastTap = System.currentTimeMillis();
        idle();
    }

    /** The first view under root that shows this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text);
    }

    /** Waits for a view showing this text and taps it. */
    static void tapText(Activity screen, String text) {
        await(() -> withText(screen, text) != null);
        tap(withText(screen, text));
    }

    /** A list of the stand-in's data. */
    static JsonArray list(String name) {
        return BackendServer.get().store().list(name);
    }

    /** The dialog on screen now. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return dialog;
    }

    /** A small PNG file in the app's cache, as a gallery would hold it (its name makes it unique). */
    static File imageFile(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
            out.write(name.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Answers the picker the screen just opened (SystemPickerActivity): the "gallery" hands back the file. */
    static void pickFile(Activity screen, File file) {
        Intent pickerIntent = TestSession.nextStarted(screen);
        SystemPickerActivity picker = Robolectric.buildActivity(SystemPickerActivity.class, pickerIntent).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }
}
