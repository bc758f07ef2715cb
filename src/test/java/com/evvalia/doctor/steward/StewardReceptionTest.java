/*
 * Opens a chat as the assistant and drives the reception bar in two cases. For fan 2002, whom the
 * doctor is currently receiving, closing reception flips the stored docCanReceive to 0. For fan
 * 2001, whom the doctor has received before, the reception button leads through a dialog to a
 * chat-record picker, and its result completes a transfer. Robolectric does not hand the picker's
 * result back by itself, so the test captures the launch intent and replays the result into the
 * chat.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.steward.AddConsultHistoryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * In a chat the assistant closes the doctor's reception. A fan the doctor has received before is
 * transferred directly with chosen chat records (none chosen is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class StewardReceptionTest {

    @Test
    public void closesTheDoctorsReception() {
        ChatActivity chat = AdvScreens.chat(AdvScreens.assistantHome(), "2002");
        // The close button being visible is the state for a fan whose reception is open. The test
        // waits for it because the bar is set after the status loads.
        AdvScreens.await(() -> chat.findViewById(R.id.ll_close_reception).getVisibility() == View.VISIBLE);
        AdvScreens.click(chat.findViewById(R.id.ll_close_reception));
        AdvScreens.click(AdvScreens.dialog().findViewById(R.id.tv_sure));
        // After confirming, the bar swaps to the open-reception button, and the stored status for
        // fan 2002 must read 0.
        AdvScreens.await(() -> chat.findViewById(R.id.ll_open_reception).getVisibility() == View.VISIBLE);
        assertEquals(0, AdvScreens.stored("stewardStatus", "fansId", "2002").get(0).get("docCanReceive").getAsInt());
    }

    @Test
    public void transfersTheFanWithChosenChatRecords() {
        ChatActivity chat = AdvScreens.chat(AdvScreens.assistantHome(), "2001");
        // Fan 2001 starts with reception closed, so the open-reception button shows.
        AdvScreens.await(() -> chat.findViewById(R.id.ll_open_reception).getVisibility() == View.VISIBLE);
        AdvScreens.click(chat.findViewById(R.id.ll_reception));
        // Choosing to add chat records starts AddConsultHistoryActivity for a result. Its intent
        // is peeked here so the result can be delivered later with receiveResult.
        AdvScreens.click(AdvScreens.dialog().findViewById(R.id.tv_add_transfer_message_Add));
        Intent pick = shadowOf(chat).peekNextStartedActivityForResult().intent;
        AddConsultHistoryActivity history = AdvScreens.next(chat);
        RecyclerView records = history.findViewById(R.id.recyclerView);
        AdvScreens.awaitRows(records, 1);

        // Sending with no record selected is refused. Select-all then chooses every loaded row,
        // and at least one row was awaited.
        AdvScreens.click(history.findViewById(R.id.tv_transfer_treatment));
        assertEquals("请选择聊天记录", ShadowToast.getTextOfLatestToast());
        AdvScreens.click(history.findViewById(R.id.tv_select_all));
        AdvScreens.click(history.findViewById(R.id.tv_transfer_treatment));
        AdvScreens.await(history::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        // This replays the picker's result into the chat, which is what makes the chat send the
        // transfer.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(history).getResultIntent());

        AdvScreens.await(() -> "转诊成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> transfers = AdvScreens.stored("transfers", "fansId", "2001");
        assertEquals(1, transfers.size());
        // The stored transfer holds exactly as many ids as the picker returned in msg_ids_list.
        assertEquals(shadowOf(history).getResultIntent().getStringArrayListExtra("msg_ids_list").size(),
                transfers.get(0).getAsJsonArray("ids").size());
        // After the transfer, the bar returns to the close-reception button, so reception is open
        // again.
        AdvScreens.await(() -> chat.findViewById(R.id.ll_close_reception).getVisibility() == View.VISIBLE);
    }
}
