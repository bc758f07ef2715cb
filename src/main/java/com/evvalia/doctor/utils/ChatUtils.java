package com.evvalia.doctor.utils;

import androidx.annotation.Nullable;

import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The item adapters of a chat message list (one per message card), and their settings.
 */
public class ChatUtils {

    /**
     * Every chat card adapter, for BaseContainerAdapter.addAdapters.
     *
     * @param showTime   show the send time above a message that asks for it
     * @param selectMode show checkboxes; a tap selects a selectable message
     * @param listener   gets the long-press tips of the cards (may be null)
     */
    public static List<ChatCommonAdapter> createChatAdapters(boolean showTime, boolean selectMode,
                                                             @Nullable ChatCommonAdapter.OnTipWindowListener listener) {
        List<ChatCommonAdapter> adapters = new ArrayList<>(Arrays.asList(
                new ChatTextSendAdapter(), new ChatTextReceiveAdapter(),
                new ChatPictureSendAdapter(), new ChatPictureReceiveAdapter(),
                new ChatVideoSendAdapter(), new ChatVideoReceiveAdapter(),
                new ChatVoiceSendAdapter(), new ChatVoiceReceiveAdapter(),
                new ChatTipAdapter(), new ChatWithdrawAdapter(),
                new ChatBeautyCardAdapter(), new ChatBeautyCardSendAdapter(),
                new ChatOrderConsultSendAdapter(), new ChatOrderConsultReceiveAdapter(),
                new ChatOrderSurgerySendAdapter(), new ChatOrderSurgeryReceiveAdapter(),
                new ChatOrderProjectAdapter(), new ChatOrderPortraitAdapter(),
                new ChatOrderSuccessCancelAdapter(), new ChatJoinAdapter(),
                new ChatOutPatientAdapter(), new ChatProjectAdapter(),
                new ChatTransferCardAdapter(), new ChatPortraitAdapter(),
                new ChatSaveProjectAdapter(), new ChatFansReserveIntentionAdapter(),
                new ChatFirstWelcomeSendAdapter(), new ChatOnTimeConsultCardAdapter(),
                new ChatCaseInviteAdapter(), new ChatCaseSendAdapter(),
                new ChatFansCaseAddedAdapter(), new ChatUnsupportedAdapter()));
        for (ChatCommonAdapter adapter : adapters) {
            adapter.setShowTime(showTime);
            adapter.setSelectMode(selectMode);
            adapter.setOnTipWindowListener(listener);
        }
        return adapters;
    }

    /**
     * Tells the receive cards whose fans detail their avatar opens.
     */
    public static void updateReceiveAdapters(BaseContainerAdapter<?> adapter, String sessionId) {
        for (BaseContainerItemAdapter itemAdapter : adapter.getAdapters()) {
            if (itemAdapter instanceof ChatCommonReceiveAdapter) {
                ((ChatCommonReceiveAdapter) itemAdapter).setSessionId(sessionId);
            }
        }
    }

    /**
     * Labels the send cards with the chat partner's IM id.
     */
    public static void updateSendAdapters(BaseContainerAdapter<?> adapter, String imId) {
        for (BaseContainerItemAdapter itemAdapter : adapter.getAdapters()) {
            if (itemAdapter instanceof ChatCommonSendAdapter) {
                ((ChatCommonSendAdapter) itemAdapter).setLabel(imId);
            }
        }
    }
}
