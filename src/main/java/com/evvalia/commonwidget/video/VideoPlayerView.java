/*
 * Wraps an ijkplayer instance in a view with a surface, a cover image, a play/pause button and a
 * seek bar with time labels. setVideoUrl is the entry point: it can grab a cover frame on a
 * background thread, builds a fresh player through initPlayer and starts asynchronous preparation.
 * play and pause only record the wanted status until the prepared listener runs and applies it, so
 * either may be called before loading ends. A shared timer drives onTick, which moves the seek
 * bar, counts hideCountdown down to auto-hide the controls, and pauses when the view's horizontal
 * window position leaves a range of 450 pixels either side of zero. releasePlayer drops the player
 * and detaches from the timer, and initPlayer attaches again.
 */
package com.evvalia.commonwidget.video;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.utils.CountdownTimerUtils;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.R;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放控件
 */
public class VideoPlayerView extends FrameLayout implements View.OnClickListener {
    //播放状态
    public static final int STATE_PAUSED = 0;   //暂停
    public static final int STATE_PLAYING = 1;  //播放

    /**
     * Static, so the native libraries are loaded at most once for all instances.
     */
    private static boolean libraryLoaded = false;   //播放库是否加载
    public static final int ITEM_NONE = -1;   //记录item状态，隐藏
    /**
     * Has the same value as ITEM_NONE, so updateControls handles it in the ITEM_NONE branch.
     */
    public static final int HIDE_NOW = -1;   //隐藏遮罩
    public static final int SHOW_NOW = 1;   //显示遮罩
    public static final int HIDE_DELAY = 999;   //显示遮罩3秒后隐藏

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_PAUSED, STATE_PLAYING})
    private @interface status {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ITEM_NONE, HIDE_NOW, SHOW_NOW, HIDE_DELAY})
    private @interface itemState {
    }

    private Dialog dialog;
    SurfaceView surfaceView;
    TextView currentTimeView, durationView;
    SeekBar progressBar;
    ImageView coverView, playButton;
    LinearLayout progressLayout;
    private long duration;
    private String url;
    private CountdownTimerUtils timer;
    private CountdownTimerUtils.OnCountdownListener timerListener;
    private boolean prepared = false;
    private int status = STATE_PAUSED;
    /**
     * Ticks left before the controls hide. onTick decrements it while playing or while itemState
     * is SHOW_NOW, and hides the controls once it drops below zero.
     */
    private int hideCountdown = 3;
    private int pendingAction = 0;
    /**
     * ITEM_NONE while the controls are hidden; SHOW_NOW or HIDE_DELAY while they are shown.
     */
    private int itemState = ITEM_NONE;
    /**
     * Reused buffer that onTick fills with the view's window position.
     */
    private int[] location = new int[]{0, 0};

    private IjkMediaPlayer mediaPlayer;
    private final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    private final long MILLIS_PER_HOUR = 60 * 60 * 1000;
    private final long MILLIS_PER_MINUTE = 60 * 1000;
    private final long MILLIS_PER_SECOND = 1000;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_000));
        FrameLayout.inflate(getContext(), R.layout.view_video_palyer, this);
        bindViews();
        if (!libraryLoaded) {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            libraryLoaded = true;
        }
        // The timer is tied to the host's lifecycle only when the context is a LifecycleOwner;
        // otherwise null is passed.
        timer = new CountdownTimerUtils(getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null, 1000);
        initTimer();
    }

    private void initPlayer() {
        // Any earlier player is released first, so each new URL gets a new player.
        if (null != mediaPlayer) {
            releasePlayer();
        }
        mediaPlayer = new IjkMediaPlayer();
        // Re-registers the tick listener that releasePlayer removed.
        timer.addTimeListener(timerListener);
        mediaPlayer.setDisplay(surfaceView.getHolder());
        // When the surface is recreated, its new holder is attached to the current player.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 500 * 1024);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);

        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        // With start-on-prepared off, playback begins only when onPrepared calls play for a wanted
        // playing status.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);

        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // The duration in milliseconds also becomes the seek bar maximum, so progress
                // values are positions in milliseconds.
                duration = mediaPlayer.getDuration();
                progressBar.setMax((int) duration);
                String durationTimeString[] = formatDuration(duration);
                durationView.setText(durationTimeString[0] + ":" + durationTimeString[1] + ":" + durationTimeString[2]);
                // Must be set before play or pause, which leave the player alone while it is
                // false.
                prepared = true;
                switch (status) {
                    case STATE_PAUSED:
                        pause();
                        break;
                    case STATE_PLAYING:
                        play();
                        break;
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // At the end the wanted status becomes paused, and the controls stay shown with a
                // countdown of 9999 ticks.
                status = STATE_PAUSED;
                updateControls(SHOW_NOW, 9999);
            }
        });
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                ToastUtils.showToast("视频加载失败!");
                return false;
            }
        });

        mediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                if (width <= 0 || height <= 0) return;
                FrameLayout.MarginLayoutParams params = (MarginLayoutParams) surfaceView.getLayoutParams();
                // With a wrap_content height, the surface height follows the screen width and the
                // video aspect, e.g. a 1080-pixel-wide screen and a 1920x1080 video give
                // 1080*1080/1920 = 607.
                if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    int parentWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
                    params.height = parentWidth * height / width;
                } else {
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();
                    int surfaceViewHeight;
                    int surfaceViewBottom;
                    // compare aspect ratios without integer division
                    if (viewHeight * width > height * viewWidth) {
                        // The view is relatively taller, so the video fills the width and equal
                        // top and bottom margins centre it, e.g. a 1080x1920 view and a 1920x1080
                        // video give height 607 and margins (1920-607)/2 = 656.
                        surfaceViewHeight = viewWidth * height / width;
                        surfaceViewBottom = (viewHeight - surfaceViewHeight) / 2;
                        params.setMargins(0, surfaceViewBottom, 0, surfaceViewBottom);
                    } else {
                        // Otherwise the video fills the height and equal side margins centre it.
                        int surfaceViewWidth = viewHeight * width / height;
                        int surfaceViewLeft = (viewWidth - surfaceViewWidth) / 2;
                        params.setMargins(surfaceViewLeft, 0, surfaceViewLeft, 0);
                    }
                }
                surfaceView.setLayoutParams(params);
            }
        });
    }

    private void bindViews() {
        surfaceView = findViewById(R.id.suv_shipin_suv);
        currentTimeView = findViewById(R.id.tv_shipin_dangqianshijian);
        progressBar = findViewById(R.id.sb_shipin_jindu);
        durationView = findViewById(R.id.tv_shipin_zhongshijian);
        coverView = findViewById(R.id.iv_shipin_beijing);
        playButton = findViewById(R.id.iv_shipin_bofang);
        progressLayout = findViewById(R.id.ll_shipin_jindu);
        playButton.setOnClickListener(this);
        findViewById(R.id.fl_shipin_fl).setOnClickListener(this);
    }

    private void initTimer() {
        timerListener = new CountdownTimerUtils.OnCountdownListener() {

            @Override
            public void onTick() {
                if (mediaPlayer == null) return;
                // Progress is pushed only after preparation has set a duration.
                if (duration > 0) {
                    progressBar.setProgress((int) mediaPlayer.getCurrentPosition());
                }
                // Example: after play sets the countdown to 3, ticks take it to 2, 1, 0 and -1, so
                // the controls hide on the fourth tick and the countdown resets to 3.
                if (status == STATE_PLAYING || itemState == SHOW_NOW) {
                    --hideCountdown;
                    if (hideCountdown < 0) {
                        hideCountdown = 3;
                        updateControls(ITEM_NONE, 0);
                    }
                }
                isReady();
                // Pauses when the view's left edge, in window pixels, lies more than 450 away from
                // zero in either direction.
                getLocationInWindow(location);
                if (location[0] < -450 || location[0] > 450) {
                    pause();
                }
            }

            @Override
            public void onFinish() {
                // When the timer finishes, the player is released and this listener is detached.
                releasePlayer();
                timer.removeTimeListener(timerListener);
            }
        };
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Without a duration, neither seeking nor the time label update happens.
                if (duration > 0) {
                    if (fromUser) {
                        // A user drag seeks and pauses on every change. onStopTrackingTouch then
                        // calls play, so playback resumes after any drag, even one made while
                        // paused.
                        mediaPlayer.seekTo(progress);
                        pause();
                    }
                    String durationTimeString[] = formatDuration(progress);
                    currentTimeView.setText(durationTimeString[0] + ":" + durationTimeString[1] + ":" + durationTimeString[2]);
                }
                if (fromUser) {
                    // Any user drag restarts the countdown, keeping the controls visible.
                    hideCountdown = 3;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                play();
            }
        });
    }

    public int getStatus() {
        return status;
    }

    public void pause() {
        if (mediaPlayer == null) return;
        // The wanted status is set even when nothing is playing, so a pause before preparation
        // keeps the video paused once it is ready.
        status = STATE_PAUSED;

        if (!prepared || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        // Shows the controls. The ITEM_NONE call then only sets the countdown to 9999, so the
        // controls stay up for that many ticks.
        updateControls(SHOW_NOW, 0);
        updateControls(ITEM_NONE, 9999);
    }

    public void play() {
        if (TextUtils.isEmpty(url)) return;
        // Recorded before the prepared check, so onPrepared can start playback later.
        status = STATE_PLAYING;

        if (!prepared || !isReady()) {
            return;
        }
        mediaPlayer.start();
        // At the very start (progress below 1) the controls hide at once; otherwise they hide
        // after a countdown of 3.
        int hide = progressBar.getProgress() < 1 ? 0 : 3;
        updateControls(ITEM_NONE, hide);
    }

    // 更新布局
    private void updateControls(@itemState int itemState, int hideCountdown) {
        //播放状态
        playButton.setImageResource(mediaPlayer != null && status == STATE_PLAYING ?
                R.drawable.media_paus : R.drawable.media_play);
        //item状态
        switch (itemState) {
            // The cover shows only when paused at the very start. A positive countdown just arms a
            // delayed hide, while zero hides the button and progress bar at once and marks the
            // controls hidden.
            case ITEM_NONE:
                coverView.setVisibility(status == STATE_PAUSED
                && progressBar.getProgress() < 1
                        ? View.VISIBLE : View.GONE);
                if (hideCountdown > 0) {
                    this.hideCountdown = hideCountdown;
                } else {
                    this.itemState = itemState;
                    playButton.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                }
                break;
            // Both show the controls at once; a positive countdown replaces the current one, and
            // zero keeps it.
            case SHOW_NOW:
            case HIDE_DELAY:
                this.itemState = itemState;
                if (hideCountdown > 0) {
                    this.hideCountdown = hideCountdown;
                }
                playButton.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds, e.g. 3725000 gives 01, 02
     * and 05. Hours are not wrapped at 24, so 100 hours print as three digits.
     */
    @Size(3)
    private String[] formatDuration(long duration) {
        int hours = (int) (duration / MILLIS_PER_HOUR);
        duration = duration % MILLIS_PER_HOUR;
        int minute = (int) (duration / MILLIS_PER_MINUTE);
        duration = duration % MILLIS_PER_MINUTE;
        int second = (int) (duration / MILLIS_PER_SECOND);
        return new String[]{
                twoDigits(hours),
                twoDigits(minute),
                twoDigits(second)
        };
    }

    private String twoDigits(int num) {
        // Pads 0 to 9 with a leading zero, e.g. 7 becomes "07".
        return num > 9 ? Long.toString(num) : ("0" + num);
    }

    public void setVideoUrl(@NonNull String url, boolean prepare) {
        // An empty URL, or the one already set, is ignored, so rebinding the same URL neither
        // rebuilds the player nor fetches the cover again.
        if (TextUtils.isEmpty(url) || url.equals(this.url)) {
            return;
        }
        this.url = url;
        if (prepare) {
            try {
                // Cover extraction runs on a pool thread and posts the bitmap back to the view's
                // thread; a runtime failure leaves the cover unchanged.
                ThreadPoolUtils.execute(() -> {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    try {
                        if (url.startsWith("http")) {
                            // Remote URLs use the overload that takes a header map, here an empty
                            // one.
                            retr.setDataSource(url, new HashMap());
                        } else {
                            retr.setDataSource(url);
                        }
                        // The time is in microseconds, so this takes a frame from the very start.
                        Bitmap bitmap = retr.getFrameAtTime(1);
                        post(() -> coverView.setImageBitmap(bitmap));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            retr.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not a cover was requested. Preparation is asynchronous and completes in
        // onPrepared.
        initPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(this.url), null);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // The toast shows at most the last 20 characters of the URL.
            ToastUtils.showToast("视频初始化失败,url:" + (this.url.length() > 20 ? this.url.substring(this.url.length() - 20) : this.url));
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any change to a non-visible window pauses playback.
        if (visibility == View.VISIBLE) return;
        pause();
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Keeps the old player in a local so stop and release run on a new thread, while the field
        // is cleared at once and later calls see no player.
        IjkMediaPlayer toRelease = mediaPlayer;
        new Thread() {
            @Override
            public void run() {
                if (null == toRelease) {
                    return;
                }
                toRelease.stop();
                toRelease.release();
            }
        }.start();
        mediaPlayer = null;
        prepared = false;
        duration = 0;
        if (timerListener != null) {
            timer.removeTimeListener(timerListener);
        }
    }

    private boolean isReady() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until a player exists.
        if (mediaPlayer == null) return;
        int id = v.getId();
        if (id == R.id.fl_shipin_fl) {
            // Tapping the frame toggles the controls: hidden ones show with a countdown of 3, and
            // shown ones hide at once.
            if (itemState == ITEM_NONE) {
                updateControls(SHOW_NOW, 3);
            } else if (itemState == SHOW_NOW || itemState == HIDE_DELAY) {
                updateControls(ITEM_NONE, 0);
            }
        } else if (id == R.id.iv_shipin_bofang) {
            if (status == STATE_PLAYING) {
                pause();
            } else {
                pendingAction = 0;
                play();
            }
        }
    }
}
