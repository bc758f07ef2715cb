/*
 * Bridges media-player callbacks for a sent voice message back to ChatVoiceSendAdapter. On
 * completion it resets that message's isPlay flag through resetPlayState. Progress values are
 * forwarded to MediaChangeNotifier, with this listener as the source.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.audio.MediaChangeNotifier;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.doctor.pages.msg.model.msgType.VoiceMsgBean;

public final class VoiceSendChangeListener implements MediaManager.OnMediaChangedListener {
    private final ChatVoiceSendAdapter adapter;
    private final VoiceMsgBean.DataEntity detailData;

    public VoiceSendChangeListener(ChatVoiceSendAdapter adapter, VoiceMsgBean.DataEntity detailData) {
        this.adapter = adapter;
        this.detailData = detailData;
    }

    @Override
    public final void onPlayComplete() {
        // resetPlayState clears isPlay and rebinds the list, which swaps the animated GIF back to
        // the static play icon.
        adapter.resetPlayState(detailData);

    }

    @Override
    public void onProgress(int progress) { MediaChangeNotifier.notifyMediaChanged(this, progress); }
}
