package com.evvalia.doctor.portrait;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;
import com.evvalia.doctor.pages.workbench.page.ManagePortraitActivity;
import com.evvalia.doctor.pages.workbench.page.fragments.ManagePortraitChildFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.ManagePortraitFragment;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Helpers of the portrait and real-name tests: a logged-in doctor's home screen, screens started
 * as the system would start them (also for a result, and the result handed back), waiting.
 */
final class PortraitScreens {

    static final String TALL = "w360dp-h1600dp";
    static final String DOCTOR_PHONE = "13800000001";

    private PortraitScreens() {
    }

    /** The doctor logged in and the home screen open, as after login. */
    static HomeActivity home() {
        TestSession.login(DOCTOR_PHONE);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The seeded doctor's real-name entry in the stand-in server (as an authorisation left it). */
    static JsonObject realName() {
        return BackendServer.get().store().find("realNames", "userId", "1001");
    }

    /** The fan 李娜's detail, opened as the doctor's fan lists open it. */
    static FansDetailActivity liNa(HomeActivity home) {
        Navigation.getInstance().getRouter().openFansDetail(home, "501", "2001");
        return next(home);
    }

    /** Starts the activity that this one was told to open, as the system would. */
    static <T extends Activity> T next(Activity from) {
        return TestSession.launch(TestSession.nextStarted(from));
    }

    /**
     * The request of the activity that this one started for a result (the screens started since,
     * plain starts included, are passed over).
     */
    static ShadowActivity.IntentForResult nextForResult(Activity from) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null && next[0].requestCode >= 0);
        for (Intent started = shadowOf(from).getNextStartedActivity(); started != null && !started.filterEquals(next[0].intent); ) {
            started = shadowOf(from).getNextStartedActivity();
        }
        return next[0];
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void returnResult(Activity from, ShadowActivity.IntentForResult request, Activity finished) {
        await(finished::isFinishing);
        shadowOf(from).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        await(() -> true);
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    static void await(Callable<Boolean> condition) {
        TestSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    static void awaitRows(RecyclerView list, int count) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() >= count);
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Portrait management, opened from the workbench's menu (through the real-name gate). */
    static ManagePortraitActivity managePortraits() {
        TestSession.login(DOCTOR_PHONE);
        HomeActivity home = TestSession.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_WORKBENCH));
        View[] entry = new View[1];
        await(() -> (entry[0] = find(home.getWindow().getDecorView(), "肖像权管理")) != null);
        View target = entry[0];
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target);
        return next(home);
    }

    /** Clicks the tab with this title of a tab bar. */
    static void tab(SlidingTabLayout tabs, String title) {
        click(find(tabs, title));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The record list of a sub-tab (by title) of the agreements (pos 0) or cashback (pos 1) tab, once it shows count rows. */
    static RecyclerView records(ManagePortraitActivity manage, int pos, String title, int count) {
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = recordList(manage, pos, title)) != null && list[0].getAdapter().getItemCount() == count
                && list[0].getChildCount() >= count);
        return list[0];
    }

    /** The status tabs of the agreements (pos 0) or cashback (pos 1) tab. */
    static SlidingTabLayout statusTabs(ManagePortraitActivity manage, int pos) {
        for (Fragment outer : manage.getSupportFragmentManager().getFragments()) {
            if (outer instanceof ManagePortraitFragment && outer.getArguments().getInt("pos") == pos) {
                return outer.getView().findViewById(R.id.tab_manage_portrait);
            }
        }
        throw new AssertionError("no tab " + pos);
    }

    private static RecyclerView recordList(ManagePortraitActivity manage, int pos, String title) {
        for (Fragment outer : manage.getSupportFragmentManager().getFragments()) {
            if (outer instanceof ManagePortraitFragment && outer.getArguments().getInt("pos") == pos) {
                for (Fragment inner : outer.getChildFragmentManager().getFragments()) {
                    if (inner instanceof ManagePortraitChildFragment && title.equals(inner.getArguments().getString("type"))
                            && inner.getView() != null) {
                        return inner.getView().findViewById(R.id.rv_portrait_list);
                    }
                }
            }
        }
        return null;
    }

    /** A record row's description. */
    static String description(RecyclerView list, int row) {
        return text(list.getChildAt(row).findViewById(R.id.description_view));
    }

    /** A record row's action tip. */
    static String tip(RecyclerView list, int row) {
        return text(list.getChildAt(row).findViewById(R.id.status_tip_view));
    }
}
