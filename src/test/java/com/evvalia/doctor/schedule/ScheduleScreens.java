package com.evvalia.doctor.schedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Helpers of the schedule tests: the schedule list opened as the workbench calendar opens it
 * (编辑 → MyScheduleActivity, no extras), the next screen a screen starts, popups and dialogs, and
 * the rows of the list.
 */
final class ScheduleScreens {

    private ScheduleScreens() {
    }

    /** Logs the doctor in, opens home and then the schedule list from it; waits for its rows. */
    static ActivityController<MyScheduleActivity> scheduleList() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityController<MyScheduleActivity> list =
                Robolectric.buildActivity(MyScheduleActivity.class, new Intent(home, MyScheduleActivity.class)).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_schedule);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        return list;
    }

    /**
     * Back on the list after a screen it opened finished (it reloads on resume): waits until the
     * row with this title shows the text in the view with this id; returns the row.
     */
    static View backTo(ActivityController<MyScheduleActivity> list, String title, int id, String text) {
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rv_schedule);
        View[] row = new View[1];
        await(() -> (row[0] = find(rows, title)) != null
                && text.equals(((TextView) row[0].findViewById(id)).getText().toString()));
        return row[0];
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

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The views of the tree whose text is exactly this. */
    static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The texts of the rows' views with this id, in list order. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The schedule times a row of the list shows. */
    static List<String> times(View row) {
        return texts(row.findViewById(R.id.rv_arrange_time), R.id.stv_flow);
    }

    /** The row of the list whose title is this. */
    static View row(RecyclerView list, String title) {
        View row = find(list, title);
        if (row == null) {
            throw new AssertionError("no row " + title + " in " + texts(list, R.id.tv_schedule_name));
        }
        return row;
    }

    private static View find(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_schedule_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** Picks an entry of the popup shown last (the outpatient type or address picker). */
    static void pickInPopup(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        View entry = withText(content, text).get(0);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        click(entry);
    }

    /** The dialog shown last, and the view of its with this id. */
    static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }
}
