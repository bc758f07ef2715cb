/*
 * Exercises the chat screen under Robolectric against a stub backend and IM socket. Each test logs
 * in through MsgScreens and opens the chat with fan 2001 from the messages tab. It then drives
 * views with clicks, touch events and activity results. Results are read two ways: from the rows
 * the RecyclerView has laid out, flattened to text by texts, and from the messages the stub stored
 * between doctor 1001 and fan 2001. The 2000dp-tall screen lets the list lay out more rows at
 * once, because the lookups only see laid-out children and never scroll.
 */
package com.evvalia.doctor.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evvalia.commonwidget.preview.SinglePreviewActivity;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.msg.page.LinkedProjectActivity;
import com.evvalia.doctor.pages.msg.page.SendCaseActivity;
import com.evvalia.doctor.pages.workbench.page.OrderDetailActivity;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.stub.backend.BackendServer;
import com.evvalia.stub.backend.ImSocket;
import com.evvalia.stub.backend.MsgHandlers;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A chat opened from the messages tab shows its history, the
 * newest message at the bottom; an empty text is refused; a text and a camera picture go out
 * through the backend and the IM and show in the chat; a fan's picture opens full screen; a fan's
 * message pushed by the IM shows, a voice message with its length; a sent message is recalled; a
 * card opens its screen; a save-project card's project is linked to projects and the card then
 * reads saved; sending cases shows a tag without cases as empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ChatTest {

    /**
     * Runs after every test, pass or fail; ImConnectUtil holds the connection statically, so an
     * open socket would carry pushes into the next test.
     */
    @After
    public void disconnect() {
        ImConnectUtil.disconnect();
    }

    /** The texts each message row shows, newest first. */
    private static List<String> rows(ChatActivity chat) {
        // Only the current child views are read, in child order; a row that is not laid out is not
        // in the result.
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Flattens a subtree into its visible TextView texts joined by spaces; hidden TextViews and
     * non-text leaves such as images add empty parts. Collapsing runs of spaces and trimming
     * removes the gaps these leave, so visible 李娜, hidden 12:00 and visible 你好 give "李娜 你好".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return sb.toString().replaceAll(" +", " ").trim();
    }

    /**
     * Returns the first laid-out row whose flattened text contains the given text, so a fragment
     * such as 鼻综合 is enough. The failure message lists every row's text to show what was on
     * screen.
     */
    private static View row(ChatActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(chat));
    }

    private static boolean shows(ChatActivity chat, String text) {
        for (String row : rows(chat)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the last message the stub stored between 1001 and 2001, which the tests treat as the
     * one just sent; an empty list throws IndexOutOfBoundsException.
     */
    private static JsonObject lastMessage() {
        List<JsonObject> messages = MsgHandlers.messagesBetween("1001", "2001");
        return messages.get(messages.size() - 1);
    }

    @Test
    public void showsTheHistoryRefusesAnEmptyTextAndSendsAText() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        // The history loads after the chat opens, so both the title and a first history text are
        // awaited before any check.
        MsgScreens.await(() -> "李娜".equals(MsgScreens.text(chat, R.id.tv_chat_title)) && shows(chat, "医生您好，想咨询双眼皮"));
        assertTrue(shows(chat, "您好，请发送高清无美颜面部照片"));

        EditText input = chat.findViewById(R.id.et_content);
        // Fires the keyboard's send action with the input still empty; only the toast is checked.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        input.setText("明天上午可以来面诊");
        MsgScreens.click(chat.findViewById(R.id.tv_send));
        MsgScreens.await(() -> shows(chat, "明天上午可以来面诊"));
        // The input must be cleared once the text has gone out.
        assertEquals("", input.getText().toString());
        JsonObject sent = lastMessage();
        assertEquals("1001", sent.get("fromImId").getAsString());
        // The stored body is itself a JSON string, so it is parsed a second time to reach msg.
        assertEquals("明天上午可以来面诊", JsonParser.parseString(sent.get("body").getAsString()).getAsJsonObject().get("msg").getAsString());
        // Compares screen y positions: a larger top means lower on screen, so the new text must
        // sit below the first history message.
        assertTrue("the newest message shows below the older ones",
                shownTop(row(chat, "明天上午可以来面诊")) > shownTop(row(chat, "医生您好，想咨询双眼皮")));
    }

    /** Where the view's top left corner shows on the screen, its parents' flips applied. */
    private static int shownTop(View view) {
        int[] at = new int[2];
        // getLocationOnScreen fills x then y; only y is returned.
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The text view under root that shows this text and is laid out, or null. */
    private static View shownText(View root, String text) {
        // A match needs the exact text, isShown (the view and all its ancestors visible) and a
        // non-zero height, so text that is inflated but not yet laid out does not count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown() && root.getHeight() > 0) {
            return root;
        }
        // Depth first over children; the instanceof test in the loop condition ends the loop at
        // once for leaf views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sendingCasesShowsATagWithoutCasesAsEmpty() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        MsgScreens.click(chat.findViewById(R.id.iv_more_functions));
        RecyclerView functions = chat.findViewById(R.id.functions_recyclerView);
        // Waits until at least four function items are bound, then finds 发送案例 by its text rather
        // than by position.
        MsgScreens.await(() -> functions.getChildCount() >= 4);
        for (int i = 0; i < functions.getChildCount(); i++) {
            if ("发送案例".equals(texts(functions.getChildAt(i)))) {
                MsgScreens.click(functions.getChildAt(i));
            }
        }
        // The started intent is launched as a real activity so the case screen loads its data.
        SendCaseActivity send = TestSession.launch(TestSession.nextStarted(chat));

        // Searches the whole window, so the empty text may come from any part of the screen's
        // layout.
        MsgScreens.await(() -> shownText(send.getWindow().getDecorView(), "暂无相关笔记") != null);
    }

    @Test
    public void sendsAPhotoTakenWithTheCamera() throws Exception {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        // Permissions are granted before the tap; the test then expects a camera intent started
        // for a result.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MsgScreens.click(chat.findViewById(R.id.iv_more_functions));
        RecyclerView functions = chat.findViewById(R.id.functions_recyclerView);
        MsgScreens.await(() -> functions.getChildCount() >= 2);
        // The second function item must be 拍摄; the click goes to its layout child.
        assertEquals("拍摄", ((TextView) functions.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        MsgScreens.click(functions.getChildAt(1).findViewById(R.id.layout));

        // The camera intent is kept so it can be answered later with receiveResult.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        // No camera runs, so the photo path is read from a private BaseActivity field by
        // reflection and the test writes the file itself.
        Field path = BaseActivity.class.getDeclaredField("takePhotoPath");
        path.setAccessible(true);
        File photo = new File((String) path.get(chat));
        // Creates the folder the path points into so the stream can create the file.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // Replays the camera's answer as RESULT_OK with a null data intent.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);

        // Waits for a stored message of msgType 3, then checks that its body's url starts with
        // http.
        MsgScreens.await(() -> "3".equals(lastMessage().get("msgType").getAsString()));
        String url = JsonParser.parseString(lastMessage().get("body").getAsString()).getAsJsonObject().get("url").getAsString();
        assertTrue(url, url.startsWith("http"));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Passes once any laid-out row contains a sent-picture view.
        MsgScreens.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.iv_content_send) != null) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aFansPictureOpensFullScreen() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found view out.
        View[] picture = new View[1];
        MsgScreens.await(() -> {
            // Stops at the first row that has a received-picture view.
            for (int i = 0; i < list.getChildCount() && picture[0] == null; i++) {
                picture[0] = list.getChildAt(i).findViewById(R.id.iv_content_receive);
            }
            return picture[0] != null;
        });
        MsgScreens.click(picture[0]);

        SinglePreviewActivity preview = TestSession.launch(TestSession.nextStarted(chat));
        ImageView shown = preview.findViewById(com.evvalia.commonwidget.R.id.civ_single_img);
        // The preview is launched for real, and the test waits until an image is set on its view.
        MsgScreens.await(() -> shown.getDrawable() != null);
    }

    @Test
    public void aFansMessagePushedByTheImShowsInTheOpenChat() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        MsgScreens.await(() -> shows(chat, "医生您好，想咨询双眼皮"));
        // The stub pushes a fan message over the IM socket, and it must appear in the open chat.
        MsgHandlers.fanSends("2001", "1001", "照片发您了，麻烦看一下");
        MsgScreens.await(() -> shows(chat, "照片发您了，麻烦看一下"));
        // a message of another fan is not this chat's
        MsgHandlers.fanSends("2004", "1001", "陈静的消息");
        // One polling round runs the looper for 50 ms, so a wrongly routed push would have time to
        // show before the negative check.
        MsgScreens.await(() -> true);
        assertTrue(!shows(chat, "陈静的消息"));
    }

    @Test
    public void aFansVoiceMessageShowsItsLength() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        MsgScreens.await(() -> shows(chat, "医生您好，想咨询双眼皮"));
        // Builds the IM frame by hand: sendScope 30 addresses the open chat, and body carries the
        // file url and a time of 75.
        JsonObject voice = new JsonObject();
        voice.addProperty("sendScope", "30");
        voice.addProperty("msgId", "v1");
        voice.addProperty("fromImId", "2001");
        voice.addProperty("toImId", "1001");
        voice.addProperty("sendType", 2);
        voice.addProperty("msgType", "2");
        voice.addProperty("body", "{\"url\":\"" + BackendServer.baseUrl() + "files/voice.amr\",\"time\":75}");
        ImSocket.push("1001", voice.toString());
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        TextView[] length = new TextView[1];
        MsgScreens.await(() -> {
            for (int i = 0; i < list.getChildCount() && length[0] == null; i++) {
                length[0] = list.getChildAt(i).findViewById(R.id.tv_time_receive);
            }
            return length[0] != null;
        });
        // 75 is shown as minutes and seconds: 75 = 1×60 + 15, so 1'15″.
        assertEquals("1'15″", length[0].getText().toString());
    }

    @Test
    public void recallsASentMessage() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        MsgScreens.await(() -> shows(chat, "您好，请发送高清无美颜面部照片"));
        long now = SystemClock.uptimeMillis();
        // A down and a cancel at (100, 300) give the chat a touch position before the long click,
        // without completing a tap.
        chat.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        chat.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 100, 300, 0));
        row(chat, "您好，请发送高清无美颜面部照片").performLongClick();
        // The popup is taken from the application shadow, the latest one shown anywhere.
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        LinearLayout items = popup.getContentView().findViewById(R.id.ll_chat_add);
        assertEquals("撤回", ((TextView) items.getChildAt(0)).getText().toString());
        MsgScreens.click(items.getChildAt(0));
        // The recall is confirmed in the dialog that follows.
        MsgScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_withdraw_tip_ok));

        // The recalled message is the second stored between 1001 and 2001 (index 1), and the stub
        // store must now show msgType 7 for it.
        MsgScreens.await(() -> "7".equals(MsgHandlers.messagesBetween("1001", "2001").get(1).get("msgType").getAsString()));
        // The row's text is replaced, so the old text must be gone and 消息已撤回 shown.
        MsgScreens.await(() -> shows(chat, "消息已撤回") && !shows(chat, "您好，请发送高清无美颜面部照片"));
        assertEquals("已撤回", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderTipOpensItsOrder() {
        ChatActivity chat = MsgScreens.chatWithLiNa(MsgScreens.home());
        MsgScreens.await(() -> shows(chat, "已为您创建面诊订单，查看详情"));
        MsgScreens.click(row(chat, "已为您创建面诊订单"));
        // The order intent is only checked, not launched; the tip carries order D202601010001 as
        // order_no.
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("D202601010001", order.getStringExtra("order_no"));
    }

    @Test
    public void aSaveProjectCardLinksItsProjectAndThenReadsSaved() {
        HomeActivity home = MsgScreens.home();
        ChatActivity chat = MsgScreens.chatWithLiNa(home);
        MsgScreens.await(() -> shows(chat, "是否将“鼻综合”保存为常用手术项目？ 立即保存"));
        MsgScreens.click(row(chat, "鼻综合").findViewById(R.id.tv_save_project_save));
        // Peeking leaves the intent queued so nextStarted still finds it; the peeked intent is
        // kept for receiveResult.
        Intent link = shadowOf(chat).peekNextStartedActivityForResult().intent;
        LinkedProjectActivity linked = TestSession.launch(TestSession.nextStarted(chat));
        RecyclerView projects = linked.findViewById(R.id.rv_right);
        MsgScreens.await(() -> projects.getChildCount() > 0);
        // Picks the first project in the right-hand list, then confirms with the toolbar's right
        // action.
        MsgScreens.click(projects.getChildAt(0));
        MsgScreens.click(linked.findViewById(R.id.fl_action_right));
        MsgScreens.await(linked::isFinishing);
        // The result is delivered to the chat by hand against the intent it started.
        shadowOf(chat).receiveResult(link, Activity.RESULT_OK, null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A second chat opened from the same home screen reloads the card, which must now end in
        // 已保存 instead of 立即保存.
        ChatActivity again = MsgScreens.chatWithLiNa(home);
        MsgScreens.await(() -> shows(again, "是否将“鼻综合”保存为常用手术项目？ 已保存"));
    }
}
