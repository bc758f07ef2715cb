package com.evvalia.doctor.settle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.utils.SettleUtils;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;
import com.ypx.imagepicker.activity.SystemPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

/**
 * What a settling doctor does on the screens, and what the system's picker answers.
 */
final class SettleSteps {

    private SettleSteps() {
    }

    /** The settle routing as the login screens run it (from LoginActivity), then the page it opens. */
    static <T extends Activity> T routeFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SettleUtils.routeBySettleState(login);
        return TestSession.launch(TestSession.nextStarted(login));
    }

    /** The class name of the page the settle routing opens now. */
    static String routeTarget() {
        BaseActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SettleUtils.routeBySettleState(login);
        return TestSession.nextStarted(login).getComponent().getClassName();
    }

    /** A tap, after the pause the double-tap guard (ViewUtils.isFastDoubleClick, 800 ms) asks for. */
    static void tap(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** The first view under root showing this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small PNG file in the app's cache, as a gallery or camera would hold it. */
    static File imageFile(String name) {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name + ".png");
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
            out.write(name.getBytes("UTF-8")); // a different file (and key) per name
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Answers the picker the screen just opened: the picker stand-in (SystemPickerActivity) runs
     * and asks the system for content; the "gallery" hands back this file.
     */
    static void pickFile(Activity screen, File file) {
        Intent pickerIntent = TestSession.nextStarted(screen);
        assertEquals(SystemPickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        SystemPickerActivity picker = Robolectric.buildActivity(SystemPickerActivity.class, pickerIntent).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity(); // the same start, off the list of plain starts
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's record of this user. */
    static JsonObject user(String userId) {
        return BackendServer.get().store().user(userId);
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

    static byte[] read(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
