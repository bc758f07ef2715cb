package com.evvalia.doctor.fans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Helpers of the fans and orders tests: a logged-in home screen to start screens from, the way the
 * workbench does (its Router calls), and waiting until a list has laid out its rows.
 */
final class FansScreens {

    /** A screen tall enough to show every seeded row. */
    static final String TALL = "w360dp-h1600dp";

    private FansScreens() {
    }

    /** Logs the user with this phone in and opens the home screen, as after login. */
    static HomeActivity home(String phone) {
        TestSession.login(phone);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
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

    /** Waits until the list shows at least count rows. */
    static void awaitRows(RecyclerView list, int count) {
        try {
            await(() -> list.getAdapter() != null && list.getChildCount() >= count);
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + list.getChildCount() + " items: " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount())
                    + " size: " + list.getWidth() + "x" + list.getHeight() + " shown: " + list.isShown() + " attached: " + list.isAttachedToWindow() + chain(list), e);
        }
    }

    static String chain(View v) {
        StringBuilder sb = new StringBuilder();
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            sb.append(" > ").append(p.getClass().getSimpleName()).append(':').append(((View) p).getVisibility());
        }
        return sb.toString();
    }

    /** Clicks the view once pending work (bindings, layout) is done, then lets the click's work run. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
