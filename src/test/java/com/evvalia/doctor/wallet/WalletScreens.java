package com.evvalia.doctor.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.utils.AccountInfoUtils;
import com.evvalia.doctor.widgets.PointsDetailListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Helpers of the wallet tests: a logged-in home screen, the wallet opened the way the workbench's
 * account item opens it (AccountInfoUtils.checkAccountStatus), taps and typing, and waiting for the
 * stand-in's answers.
 */
final class WalletScreens {

    private WalletScreens() {
    }

    /** Logs the user with this phone in and opens the home screen, as after login. */
    static HomeActivity home(String phone) {
        TestSession.login(phone);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The workbench's 账户 item: asks for the account state, then the wallet opens. */
    static WalletAccountActivity wallet(String phone) {
        return wallet(home(phone));
    }

    static WalletAccountActivity wallet(HomeActivity home) {
        AccountInfoUtils.checkAccountStatus(home);
        return next(home);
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

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for the toast with this text (the app's answer to an action). */
    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the stand-in's answers to the calls already made arrive (the main looper runs meanwhile). */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** The action bar's right-hand button. */
    static void tapActionBarRight(Activity screen) {
        tap(screen, R.id.fl_action_right);
    }

    /** Taps the view with this id in the dialog on top. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(id));
    }

    static void typeInDialog(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    /** The text of the view with this id in the dialog on top ("" when it has none). */
    static String textInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Taps entry `index` of the wallet's grid in row `row` (1: bills, 2: consumption). */
    static void tapWalletEntry(WalletAccountActivity wallet, int row, int index) {
        RecyclerView list = wallet.findViewById(R.id.rv_wallet);
        await(() -> list.findViewHolderForAdapterPosition(row) != null);
        RecyclerView grid = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_content);
        await(() -> grid.findViewHolderForAdapterPosition(index) != null);
        tap(grid.findViewHolderForAdapterPosition(index).itemView);
    }

    /** The view of the page at index of the screen's view pager (vp_pager). */
    static View page(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.vp_pager);
        await(() -> ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The order numbers a points list shows. */
    static List<String> orders(PointsDetailListView list) {
        List<String> orders = new ArrayList<>();
        for (BasePointsDetailBean bean : list.getContainerAdapter().getDataList()) {
            orders.add(bean.orderNo);
        }
        return orders;
    }
}
