/*
 * A playback bar for the voice comment in a SurgeryInfoBean, built on the static MediaManager
 * player. The view's own mediaListener marks which playback belongs to it. Starting either resumes
 * that playback or plays voiceUrl anew, and the listener callbacks rewrite the status text and
 * icon. A tap toggles play and pause, and the close icon stops playback and hides the bar.
 * Playback also stops on the host's ON_STOP and on detach, and each change is reported to the
 * optional status listener.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.commonwidget.databinding.ViewDocVoicePlayBinding;
import com.evvalia.commonwidget.util.BaseImageUtil;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 医生点评的语音播放控件
 */
public final class DocVoicePlayView extends LinearLayout {
    private ViewDocVoicePlayBinding binding;
    private UnlockDocBean.SurgeryInfoBean surgeryInfo;
    private OnVoiceStatusChangedListener statusListener;
    private LifecycleEventObserver lifecycleObserver;

    public DocVoicePlayView(Context context) {
        this(context, null);
    }

    public DocVoicePlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocVoicePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DocVoicePlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The context must implement LifecycleOwner, because initView casts it to register the
        // stop observer.
        initView();
    }

    /**
     * True when MediaManager.getStatus() returns 1 and this view's listener started playback.
     */
    public boolean isPlaying() {
        return MediaManager.getStatus() == MediaManager.STATUS_PLAYING && MediaManager.isCurrentListener(mediaListener);
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_doc_voice_play, this, true);

        binding.closeIcon.setOnClickListener(v -> stopPlayback());
        // A tap does nothing until setBean has supplied a bean. After that, it toggles according
        // to whether this view owns the active playback.
        setOnClickListener(v -> {
            if (surgeryInfo == null) {
                return;
            }
            if (isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        });

        // Stops playback when the host reaches ON_STOP, so audio does not go on after the screen
        // stops.
        lifecycleObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                stopPlayback();
            }
        };
        ((LifecycleOwner) getContext()).getLifecycle().addObserver(lifecycleObserver);
    }


    public void startPlayback() {
        if (surgeryInfo == null) {
            return;
        }
        setVisibility(VISIBLE);
        BaseImageUtil.bindCircleImage(binding.headerImage, surgeryInfo.headImage);
        binding.playIcon.setImageResource(R.drawable.ic_video_pause_30);

        // If the player still holds this view's listener, playback resumes. Otherwise a new
        // playback of voiceUrl starts with this view as its listener.
        if (MediaManager.isCurrentListener(mediaListener)) {
            MediaManager.resume();
        } else {
            MediaManager.play(getContext(), surgeryInfo.voiceUrl, mediaListener);
        }

        if (statusListener != null) {
            statusListener.onStatusChanged(true);
        }
    }

    private void pausePlayback() {
        MediaManager.pause();
        // Turns the in-progress wording written by onProgress into the paused wording and keeps
        // the time figures.
        binding.statusText.setText(binding.statusText.getText().toString().replace("正在", "暂停"));
        binding.playIcon.setImageResource(R.drawable.ic_video_play_30);
        if (statusListener != null) {
            statusListener.onStatusChanged(false);
        }
    }

    private void stopPlayback() {
        setVisibility(GONE);
        MediaManager.stop();
        if (statusListener != null) {
            statusListener.onStatusChanged(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((LifecycleOwner) getContext()).getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback and removes the observer when the view leaves the window.
        stopPlayback();
        ((LifecycleOwner) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        super.onDetachedFromWindow();
    }

    /**
     * As a field initializer it is already set when the constructor calls initView, and its
     * identity is what MediaManager.isCurrentListener compares.
     */
    private MediaManager.OnMediaChangedListener mediaListener = new MediaManager.OnMediaChangedListener() {
        @Override
        public void onProgress(int progress) {
            if (surgeryInfo == null) {
                return;
            }
            // progress is divided by 1000 before formatting, while voiceTime is used unchanged. A
            // progress of 65000 is therefore formatted as 65.
            binding.statusText.setText("正在播放医生点评" + "    共" + TimeUtils.formatMinutes(surgeryInfo.voiceTime) + " 播放至" + TimeUtils.formatMinutes(progress / 1000));
        }

        @Override
        public void onPlayComplete() {
            if (surgeryInfo == null) {
                return;
            }
            // On completion, only the total length stays in the text and the play icon returns.
            binding.statusText.setText("医生点评" + "    共" + TimeUtils.formatMinutes(surgeryInfo.voiceTime));
            binding.playIcon.setImageResource(R.drawable.ic_video_play_30);
            if (statusListener != null) {
                statusListener.onStatusChanged(false);
            }
        }
    };

    public void setBean(UnlockDocBean.SurgeryInfoBean surgeryInfo) {
        // Only stores the bean, so nothing on screen changes until startPlayback or a progress
        // callback.
        this.surgeryInfo = surgeryInfo;
    }

    public static interface OnVoiceStatusChangedListener {
        void onStatusChanged(boolean isStart);
    }

    public void setOnVoiceStatusChangedListener(OnVoiceStatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }

}
