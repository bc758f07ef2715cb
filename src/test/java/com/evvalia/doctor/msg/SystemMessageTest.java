/*
 * Opens the system messages screen directly with an intent after logging in, waits for its three
 * rows, and checks each row's unread dot against the stub store's systemMessages. Tapping the 审核通过
 * row must set s2's isRead to 1 and hide its dot, while s3 stays 0. After the screen finishes, s3
 * must read 1 as well.
 */
package com.evvalia.doctor.msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.msg.page.SystemMessageActivity;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The system messages screen (nothing opens it yet: started as the system would)
 * lists the doctor's system messages with unread dots; a tapped message is marked read; leaving
 * marks all read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SystemMessageTest {

    /**
     * Returns the stored isRead string for a msgId, or null when no such message exists; the
     * values compared are the strings 0 and 1.
     */
    private static String isRead(String msgId) {
        for (JsonElement e : BackendServer.get().store().list("systemMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (msgId.equals(m.get("msgId").getAsString())) {
                return m.get("isRead").getAsString();
            }
        }
        return null;
    }

    /**
     * Rows come in a text layout and an image layout, each with its own title view, so both ids
     * are tried; findViewById gives null for the one a row lacks.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.tv_text_sys_msg_title);
            TextView img = row.findViewById(R.id.tv_img_sys_msg_title);
            if ((text != null && title.equals(text.getText().toString())) || (img != null && title.equals(img.getText().toString()))) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void listsTheMessagesAndMarksThemRead() {
        TestSession.login(MsgScreens.DOCTOR_PHONE);
        SystemMessageActivity screen = TestSession.launch(new Intent(ApplicationProvider.getApplicationContext(), SystemMessageActivity.class));
        RecyclerView list = screen.findViewById(R.id.rv_system_message);
        // Only laid-out children are counted, so the test waits for exactly three rows.
        MsgScreens.await(() -> list.getChildCount() == 3);

        View passed = row(list, "您的认证信息已审核通过");
        assertEquals(View.VISIBLE, passed.findViewById(R.id.stv_text_sys_msg_point).getVisibility());
        assertEquals(View.GONE, row(list, "欢迎您入驻平台！").findViewById(R.id.stv_text_sys_msg_point).getVisibility());
        // The image row has its own dot id.
        assertEquals(View.VISIBLE, row(list, "新功能：肖像权管理").findViewById(R.id.stv_img_sys_msg_point).getVisibility());

        MsgScreens.click(passed);
        MsgScreens.await(() -> "1".equals(isRead("s2")));
        // The row is looked up again because the adapter may rebind it after the read update.
        MsgScreens.await(() -> row(list, "您的认证信息已审核通过").findViewById(R.id.stv_text_sys_msg_point).getVisibility() == View.GONE);
        assertEquals("0", isRead("s3"));

        // After finish, the looper is run until s3 reads 1 in the store.
        screen.finish();
        MsgScreens.await(() -> "1".equals(isRead("s3")));
    }
}
