/*
 * Checks the messages tab of the home screen against the stub backend's conversations for doctor
 * 1001. It covers the three child lists with their counts and pin order, switching pages, opening
 * a chat, the pin and delete row actions, and a pushed fan message updating a row. MsgScreens.list
 * waits until a list's adapter holds the expected number of rows, so each test starts from loaded
 * data. conversation reads the stub store directly to confirm what the screen sent.
 */
package com.evvalia.doctor.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.msg.page.ConversationFragment;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.stub.backend.BackendServer;
import com.evvalia.stub.backend.MsgHandlers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages tab of the home screen with its three lists and their counts; a row opens its chat;
 * a row's swipe actions pin and delete it; a fan's new message moves the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /**
     * Closes the IM connection that MsgScreens.home opens, so it does not carry into the next
     * test.
     */
    @After
    public void disconnect() {
        ImConnectUtil.disconnect();
    }

    /**
     * Reads a header text from the fragment's own view, a label with its count in brackets such as
     * 全部(4).
     */
    private static String tabText(ConversationFragment tab, int id) {
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheThreeListsWithTheirCountsAndOpensAChat() {
        HomeActivity home = MsgScreens.home();
        ConversationFragment tab = MsgScreens.messagesTab(home);
        ListView all = MsgScreens.list(tab, 0, 4);
        MsgScreens.list(tab, 1, 1);
        MsgScreens.list(tab, 2, 1);
        assertEquals("全部(4)", tabText(tab, R.id.tvAllCount));
        assertEquals("未回复(1)", tabText(tab, R.id.tvNoReply));
        assertEquals("报道(1)", tabText(tab, R.id.tvJoin));
        // pinned first
        assertEquals(0, MsgScreens.position(all, "陈静"));
        // The pin action of a pinned row offers 取消置顶.
        assertEquals("取消置顶", ((TextView) MsgScreens.row(all, "陈静").findViewById(R.id.tv_top)).getText().toString());

        tab.getView().findViewById(R.id.layNoReply).performClick();
        // Tapping the unreplied header moves the pager to page 1.
        assertEquals(1, tab.getBinding().viewPager.getCurrentItem());

        int position = MsgScreens.position(all, "李娜");
        // performItemClick needs a row view, so one is built from the adapter; the position is
        // passed as the id too.
        all.performItemClick(all.getAdapter().getView(position, null, all), position, position);
        Intent chat = TestSession.nextStarted(home);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started for the fan's IM id 2001.
        assertEquals("2001", chat.getStringExtra(ChatActivity.EXTRA_OTHER_IM_ID));
    }

    @Test
    public void pinsAndDeletesAConversation() {
        HomeActivity home = MsgScreens.home();
        ConversationFragment tab = MsgScreens.messagesTab(home);
        ListView all = MsgScreens.list(tab, 0, 4);

        // Pinning must move 张伟 to position 0 and set topValue 1 on the stored conversation with
        // friend 2002.
        MsgScreens.click(MsgScreens.row(all, "张伟").findViewById(R.id.tv_top));
        MsgScreens.await(() -> MsgScreens.position(all, "张伟") == 0);
        assertEquals(1, conversation("2002").get("topValue").getAsInt());
        assertEquals("取消置顶", ((TextView) MsgScreens.row(all, "张伟").findViewById(R.id.tv_top)).getText().toString());

        MsgScreens.click(MsgScreens.row(all, "张伟").findViewById(R.id.tv_top));
        // The second tap unpins: topValue goes back to 0 and the row is no longer first.
        MsgScreens.await(() -> conversation("2002").get("topValue").getAsInt() == 0 && MsgScreens.position(all, "张伟") != 0);

        // tv_remark_read deletes the conversation: the list drops from 4 to 3 rows, the row and
        // the stored entry disappear, and the header follows with 全部(3).
        MsgScreens.click(MsgScreens.row(all, "张伟").findViewById(R.id.tv_remark_read));
        MsgScreens.await(() -> all.getAdapter().getCount() == 3);
        assertEquals(-1, MsgScreens.position(all, "张伟"));
        assertEquals(null, conversation("2002"));
        MsgScreens.await(() -> "全部(3)".equals(tabText(tab, R.id.tvAllCount)));
    }

    @Test
    public void aFansNewMessageReachesTheList() {
        HomeActivity home = MsgScreens.home();
        ConversationFragment tab = MsgScreens.messagesTab(home);
        ListView all = MsgScreens.list(tab, 0, 4);
        MsgScreens.list(tab, 1, 1);

        // A message from fan 2004, shown as 陈静, must raise the unreplied count from 1 to 2 and
        // become that row's latest text.
        MsgHandlers.fanSends("2004", "1001", "术后可以洗脸吗");
        MsgScreens.await(() -> "未回复(2)".equals(tabText(tab, R.id.tvNoReply)));
        assertEquals("术后可以洗脸吗", ((TextView) MsgScreens.row(all, "陈静").findViewById(R.id.tv_content)).getText().toString());
        // Either check passes; a row built by getView is not attached to a window, so isShown
        // alone can be false even when the dot is VISIBLE.
        assertTrue(MsgScreens.row(all, "陈静").findViewById(R.id.view_conversation_point).isShown()
                || MsgScreens.row(all, "陈静").findViewById(R.id.view_conversation_point).getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * Linear search of the stub store for the conversation with docImId 1001 and this friend; it
     * returns null when there is none, which the delete check relies on.
     */
    private static JsonObject conversation(String friendImId) {
        for (JsonElement e : BackendServer.get().store().list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if ("1001".equals(c.get("docImId").getAsString()) && friendImId.equals(c.get("friendImId").getAsString())) {
                return c;
            }
        }
        return null;
    }
}
