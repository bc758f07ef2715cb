package com.evvalia.doctor.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.TestSession;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the home and workbench tests: screens started the way the app starts them, views
 * found by their text, taps, and the next screen a screen opens.
 */
final class HomeScreens {

    private HomeScreens() {
    }

    /** An intent for an activity of the app, as its callers build it. */
    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    /** Lets queued work and a few frames run (layout of lists, posted re-enables of clicks). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    View child = ((ViewGroup) v).getChildAt(c);
                    if (child != null) {
                        all.add(child);
                    }
                }
            }
        }
        return all;
    }

    /** The first shown TextView under root whose text contains part, or null. */
    static TextView text(View root, String part) {
        settle();
        for (View v : views(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
                return (TextView) v;
            }
        }
        return null;
    }

    static TextView text(Activity activity, String part) {
        return text(activity.getWindow().getDecorView(), part);
    }

    /** Waits until a shown text containing part is on the screen, and returns it. */
    static TextView awaitText(Activity activity, String part) {
        TestSession.await(() -> text(activity, part) != null);
        return text(activity, part);
    }

    /** Taps the view, or the closest clickable view around it. */
    static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    static Dialog awaitDialog() {
        TestSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The class name of the next screen this activity starts. */
    static String nextScreen(Activity activity) {
        return TestSession.nextStarted(activity).getComponent().getClassName();
    }
}
