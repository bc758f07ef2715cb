package com.evvalia.doctor.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.msg.page.ConversationChildFragment;
import com.evvalia.doctor.pages.msg.page.ConversationFragment;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.stub.backend.ImSocket;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Helpers of the messages tests: the home screen of a logged-in doctor on its messages tab, a
 * conversation list's rows, and a chat opened from its row.
 */
final class MsgScreens {

    static final String DOCTOR_PHONE = "13800000001";
    static final String DOCTOR_IM = "1001";
    static final String FAN_IM = "2001";

    private MsgScreens() {
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    static void await(Callable<Boolean> condition) {
        TestSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** The doctor logged in and the home screen open, as after login; the IM connected. */
    static HomeActivity home() {
        TestSession.login(DOCTOR_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> ImSocket.connectionCount(DOCTOR_IM) > 0 && ImConnectUtil.wsManager.isWsConnected());
        return home;
    }

    /** The messages tab (tab 0) of the home screen. */
    static ConversationFragment messagesTab(HomeActivity home) {
        await(() -> conversationFragment(home) != null && conversationFragment(home).getView() != null);
        return conversationFragment(home);
    }

    private static ConversationFragment conversationFragment(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) {
                return (ConversationFragment) f;
            }
        }
        return null;
    }

    /** The list of tab index (0 all, 1 not replied, 2 reports), once it shows count rows. */
    static ListView list(ConversationFragment tab, int index, int count) {
        await(() -> child(tab, index) != null && child(tab, index).getView() != null
                && listOf(tab, index).getAdapter() != null && listOf(tab, index).getAdapter().getCount() == count);
        return listOf(tab, index);
    }

    private static ListView listOf(ConversationFragment tab, int index) {
        return child(tab, index).getView().findViewById(R.id.lv_conversation);
    }

    private static ConversationChildFragment child(ConversationFragment tab, int index) {
        int type = index + 1;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof ConversationChildFragment && f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return (ConversationChildFragment) f;
            }
        }
        return null;
    }

    /** The row view of the conversation whose shown name is this. */
    static View row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    /** The chat with 李娜, opened from her row of the messages tab. */
    static ChatActivity chatWithLiNa(HomeActivity home) {
        ListView list = list(messagesTab(home), 0, 4);
        int position = position(list, "李娜");
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ChatActivity chat = TestSession.launch(TestSession.nextStarted(home));
        await(() -> ((androidx.recyclerview.widget.RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return chat;
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
