package com.evvalia.doctor.steward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ypx.imagepicker.activity.SystemPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Helpers of the assistant and advisory tests: taps, waiting, popups and dialogs, and what the
 * backend stand-in keeps.
 */
final class AdvScreens {

    /** A screen tall enough for the long booking forms. */
    static final String TALL = "w360dp-h2400dp";

    private AdvScreens() {
    }

    static final String DOCTOR = "13800000001";
    static final String ASSISTANT = "13800000003";

    /** The user with this phone logged in and the home screen open, as after login. */
    static HomeActivity home(String phone) {
        TestSession.login(phone);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The assistant logged in with doctor 1001 picked (picking the doctor keeps the picked
     * doctor as the docId the calls act for), and the home screen open.
     */
    static HomeActivity assistantHome() {
        TestSession.login(ASSISTANT);
        UserUtils.setDocId("1001");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The chat with a fan, opened the way the conversation list opens it. */
    static com.evvalia.doctor.pages.msg.page.ChatActivity chat(HomeActivity home, String fansImId) {
        Navigation.getInstance().getRouter().openChat(home, fansImId, false);
        return next(home);
    }

    /** A small PNG file in the app's cache, as a gallery would hold it. */
    static File imageFile(String name) {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name + ".png");
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * Answers the picker the screen just opened: the picker stand-in (SystemPickerActivity) asks
     * the system for content and the "gallery" hands back this file.
     */
    static void pickFile(Activity screen, File file) {
        Intent pickerIntent = TestSession.nextStarted(screen);
        SystemPickerActivity picker = Robolectric.buildActivity(SystemPickerActivity.class, pickerIntent).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    static void await(Callable<Boolean> condition) {
        TestSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** A tap after the double-tap guard's pause (ViewUtils.isFastDoubleClick), then its work. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Starts the activity that this one was told to open, as the system would. */
    static <T extends Activity> T next(Activity from) {
        return TestSession.launch(TestSession.nextStarted(from));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The views under root that show exactly this text. */
    static List<View> withText(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** Lays out a detached view (a popup's or dialog's content) on a whole screen. */
    static View laidOut(View content) {
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return content;
    }

    /** Taps the entry with this text (or its clickable ancestor) under root. */
    static void tapText(View root, String text) {
        List<View> found = withText(root, text);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        View entry = found.get(0);
        while (!entry.hasOnClickListeners() && entry.getParent() instanceof View) {
            entry = (View) entry.getParent();
        }
        click(entry);
    }

    /** The popup shown last, laid out. */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return laidOut(popup.getContentView());
    }

    /** Waits for a showing popup with this text and returns its laid-out content. */
    static View popupWith(String text) {
        View[] content = new View[1];
        await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) {
                return false;
            }
            content[0] = laidOut(popup.getContentView());
            return !withText(content[0], text).isEmpty();
        });
        return content[0];
    }

    /** Waits for a showing popup with a view of this id and returns its laid-out content. */
    static View popupWith(int id) {
        View[] content = new View[1];
        await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing() || popup.getContentView().findViewById(id) == null) {
                return false;
            }
            content[0] = laidOut(popup.getContentView());
            return true;
        });
        return content[0];
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the list shows at least count rows. */
    static void awaitRows(RecyclerView list, int count) {
        await(() -> list.getAdapter() != null && list.getChildCount() >= count);
    }

    /** The stand-in's records of a list whose field has this value. */
    static List<JsonObject> stored(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = BackendServer.get().store().list(list);
        synchronized (BackendServer.get().store()) {
            for (JsonElement e : all) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        return found;
    }
}
