/*
 * Bridges media-player callbacks for a received voice message back to its adapter. On completion
 * it asks the adapter to stop playing that message. Progress values are forwarded to
 * MediaChangeNotifier, with this listener as the source.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.audio.MediaChangeNotifier;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.doctor.pages.msg.model.msgType.VoiceMsgBean;

public final class VoiceReceiveChangeListener implements MediaManager.OnMediaChangedListener {
    /**
     * Both references are fixed at construction, so one instance serves exactly one playback of
     * one message.
     */
    private final ChatVoiceReceiveAdapter adapter;
    private final VoiceMsgBean.DataEntity detailData;

    public VoiceReceiveChangeListener(ChatVoiceReceiveAdapter adapter, VoiceMsgBean.DataEntity detailData) {
        this.adapter = adapter;
        this.detailData = detailData;
    }

    @Override
    public final void onPlayComplete() {
        // The entity passed in lets the adapter clear the state of this message only.
        adapter.stopPlaying(detailData);

    }

    @Override
    public void onProgress(int progress) { MediaChangeNotifier.notifyMediaChanged(this, progress); }
}
