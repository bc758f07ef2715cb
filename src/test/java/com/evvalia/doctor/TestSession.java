package com.evvalia.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.stub.backend.BackendServer;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/**
 * Test helpers: the backend stand-in with fresh seed data, a user logged in the way the login
 * screens leave it (token and user info stored), and waiting for the app's asynchronous calls.
 */
public final class TestSession {

    private TestSession() {
    }

    /** Starts the backend stand-in (once) and reloads its seed data. */
    public static void backend() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** Logs the seeded user with this phone in: token and user info stored as after a phone login. */
    public static UserInfoBean.DataBean login(String phone) {
        backend();
        UserUtils.setDoctorToken(BackendServer.loginAs(phone));
        UserInfoBean.DataBean user = DoctorRequestUtil.getDoctorApi().getUserInfo().blockingFirst().data;
        Hawk.put("doctor_user_info", user);
        UserUtils.setDocId(user.userId);
        return user;
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive on it). */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 10 s");
    }

    /** Waits for the next activity that this one starts and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity of this intent the way the system would after startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> clazz = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(clazz, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the dialog's close "×" (the white ic_close_white art) after checking that it is tinted
     * a colour that shows on the dialog's white, and checks that the dialog is closed.
     */
    public static void closeWithCross(Dialog dialog) {
        ImageView cross = cross(dialog.getWindow().getDecorView());
        assertNotNull("no close icon", cross);
        assertEquals(View.VISIBLE, cross.getVisibility());
        assertNotNull("the white close icon is not tinted", cross.getImageTintList());
        assertNotEquals(Color.WHITE, cross.getImageTintList().getDefaultColor());
        cross.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static ImageView cross(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.ic_close_white) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = cross(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
