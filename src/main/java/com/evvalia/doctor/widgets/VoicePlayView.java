/*
 * A voice message player inflated from the view_voice_play binding, with this view set as a layout
 * variable. setData stores the URL and duration and creates a fresh media listener; playback goes
 * through the static MediaManager. This view counts as playing only while MediaManager reports
 * playing and holds this view's listener. Progress callbacks move the bar and the elapsed time,
 * and completion resets both.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.ViewVoicePlayBinding;

import org.jetbrains.annotations.Nullable;

/**
 * 语音播放控件
 */
public final class VoicePlayView extends FrameLayout{

    private ViewVoicePlayBinding binding;

    private int timeSecond;
    private String url;

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VoicePlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding();
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public String getUrl() {
        return url;
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_voice_play, this, true);
        binding.setVoicePlayView(this);
    }

    private MediaManager.OnMediaChangedListener mediaListener;

    /**
     * Must run before startPlayback, which returns while url is empty. Each call creates a new
     * listener, so the next play starts the new URL instead of resuming the old one.
     */
    public void setData(String voiceUrl, int timeSecond) {
        this.url = voiceUrl;
        this.timeSecond = timeSecond;
        binding.totalTimeText.setText(TimeUtils.formatDuration(timeSecond));
        mediaListener = new MediaManager.OnMediaChangedListener() {
            @Override
            public void onPlayComplete() {
                // Pauses MediaManager and restores the play icon, then resets the bar and the
                // elapsed text.
                stopPlayback();
                binding.progressBar.setProgress(0);
                binding.nowTimeText.setText("00:00");
            }

            @Override
            public void onProgress(int tiemMillis) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // Integer arithmetic: with max 100, 4500 ms and timeSecond 10, this is 100 * 4500
                // / 1000 / 10 = 45.
                binding.progressBar.setProgress(binding.progressBar.getMax() * tiemMillis / 1000 / VoicePlayView.this.timeSecond);
                // Elapsed seconds are truncated, so 4500 ms shows as 4 seconds.
                binding.nowTimeText.setText(TimeUtils.formatDuration(tiemMillis / 1000));
            }
        };
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Playback started by another view, with a different listener, does not count as this view
        // playing.
        return MediaManager.getStatus() == MediaManager.STATUS_PLAYING && MediaManager.isCurrentListener(mediaListener);
    }

    private void stopPlayback() {
        MediaManager.pause();
        binding.playButton.setImageResource(R.drawable.ic_video_play_44);
    }

    /**
     * The argument is ignored; the current playing state alone decides between pause and play.
     */
    public void onPlayClick(View ignored) {
        if (isPlaying()) {
            stopPlayback();
        } else {
            startPlayback();
        }
    }

    public void startPlayback() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        binding.playButton.setImageResource(R.drawable.ic_video_pause_44);
        // If this view's listener is still current, it paused earlier, so playback resumes;
        // otherwise the URL is played fresh with this view's listener.
        if (MediaManager.isCurrentListener(mediaListener)) {
            MediaManager.resume();
        } else {
            MediaManager.play(getContext(), url, mediaListener);
        }
    }

}
