/*
 * Tests the IM link at its lowest level. After login, ImConnectUtil.connect opens a websocket to
 * the stub ImSocket, and ReceiveMsgUtil.dispatch routes each frame to a LiveEventBus channel
 * chosen by its sendScope. The first test follows a fan message from the stub until it reaches
 * both channel 1 and channel 2, then closes the socket. The second feeds malformed and unknown
 * frames straight to dispatch and expects only a scope-30 frame to arrive.
 */
package com.evvalia.doctor.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.doctor.utils.im.receiveMsg.ReceiveMsgUtil;
import com.evvalia.stub.backend.ImSocket;
import com.evvalia.stub.backend.MsgHandlers;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * After login ImConnectUtil opens the IM websocket; what the IM pushes reaches the bus
 * of its sendScope (30 the open chat "1", 20 the conversation list "2"); disconnect closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConnectTest {

    @After
    public void disconnect() {
        ImConnectUtil.disconnect();
    }

    @Test
    public void aFansMessageReachesTheChatAndConversationBuses() throws Exception {
        TestSession.login("13800000001");
        List<String> chat = new ArrayList<>();
        List<String> conversations = new ArrayList<>();
        Observer<String> chatObserver = chat::add;
        Observer<String> conversationObserver = conversations::add;
        // observeForever needs no lifecycle owner, so the observers are removed by hand at the
        // end; otherwise they would keep collecting in later tests.
        LiveEventBus.get("1", String.class).observeForever(chatObserver);
        LiveEventBus.get("2", String.class).observeForever(conversationObserver);

        ImConnectUtil.connect();
        // Waits for both sides: the stub counts a connection for 1001 and the client's manager
        // reports it connected.
        TestSession.await(() -> ImSocket.connectionCount("1001") > 0 && ImConnectUtil.wsManager.isWsConnected());
        MsgHandlers.fanSends("2001", "1001", "医生在吗");
        TestSession.await(() -> !chat.isEmpty() && !conversations.isEmpty());

        // The first frame on channel 1 is checked field by field; its body is a nested JSON string
        // holding msg.
        JSONObject frame = new JSONObject(chat.get(0));
        assertEquals("2001", frame.getString("fromImId"));
        assertEquals("1001", frame.getString("toImId"));
        assertEquals("医生在吗", new JSONObject(frame.getString("body")).getString("msg"));
        assertEquals(2, frame.getInt("sendType"));

        ImConnectUtil.disconnect();
        // The stub must see the connection close before the observers are removed.
        TestSession.await(() -> ImSocket.connectionCount("1001") == 0);
        LiveEventBus.get("1", String.class).removeObserver(chatObserver);
        LiveEventBus.get("2", String.class).removeObserver(conversationObserver);
    }

    @Test
    public void framesWithoutAKnownScopeAreDropped() {
        List<String> chat = new ArrayList<>();
        Observer<String> observer = chat::add;
        LiveEventBus.get("1", String.class).observeForever(observer);
        // Empty, non-JSON, scope-less and unknown-scope (99) frames must all be ignored without an
        // exception ending the test.
        ReceiveMsgUtil.dispatch("");
        ReceiveMsgUtil.dispatch("not json");
        ReceiveMsgUtil.dispatch("{\"fromImId\":\"2001\"}");
        ReceiveMsgUtil.dispatch("{\"sendScope\":\"99\"}");
        // One polling round gives any wrongly posted value time to arrive before the empty check.
        TestSession.await(() -> true);
        assertTrue(chat.isEmpty());
        // A frame with only sendScope 30 is enough to reach channel 1.
        ReceiveMsgUtil.dispatch("{\"sendScope\":\"30\"}");
        TestSession.await(() -> chat.size() == 1);
        LiveEventBus.get("1", String.class).removeObserver(observer);
    }
}
