package com.evvalia.doctor.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.doctor.TestSession;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import com.ypx.imagepicker.activity.SystemPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Helpers of the mine tests: a logged-in doctor, screens opened the way the app opens them, taps,
 * the two-button confirmations, and the stand-in's record of the doctor.
 */
final class MineScreens {

    /** The settled doctor 1001 of the seed. */
    static final String DOCTOR_PHONE = "13800000001";

    private MineScreens() {
    }

    /** Logs the settled doctor in and opens the screen as openActivity(clazz) opens it. */
    static <T extends Activity> T open(Class<T> clazz) {
        TestSession.login(DOCTOR_PHONE);
        return start(new Intent(RuntimeEnvironment.getApplication(), clazz));
    }

    static <T extends Activity> T start(Intent intent) {
        Class<T> clazz = classOf(intent);
        T activity = Robolectric.buildActivity(clazz, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that this one was told to open, as the system would. */
    static <T extends Activity> T next(Activity from) {
        return TestSession.launch(TestSession.nextStarted(from));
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

    /** Waits this long in real time (for the app's timers), the main looper kept running. */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view of the home screen's 我的 tab. */
    static View mineTab(androidx.fragment.app.FragmentActivity home) {
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.evvalia.doctor.pages.mine.page.MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The view holding a TextView with exactly this text (the TextView itself when clickable). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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

    /** The clickable row (or button) that shows this text. */
    static View row(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no clickable view shows " + text);
        }
        return view;
    }

    /** The dialog shown last. */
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
        if (!SystemPickerActivity.class.getName().equals(pickerIntent.getComponent().getClassName())) {
            throw new AssertionError("no picker opened but " + pickerIntent);
        }
        SystemPickerActivity picker = Robolectric.buildActivity(SystemPickerActivity.class, pickerIntent).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        idle();
    }

    static byte[] read(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes behind a URL (the stand-in's CDN). */
    static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's profile record of the doctor. */
    static JsonObject profile() {
        return BackendServer.get().store().find("doctors", "docId", "1001");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> classOf(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
