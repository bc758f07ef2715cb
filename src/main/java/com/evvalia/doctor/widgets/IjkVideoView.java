/*
 * Plays a media URI through an IjkMediaPlayer drawn into a full-size SurfaceView, inside a black
 * FrameLayout, and handles audio focus for it. Callers set the path (optionally with headers), the
 * media-codec flag and a listener, then call prepare(). prepare() discards any earlier player,
 * builds and configures a new one, attaches the surface and starts asynchronous preparation.
 * Because start-on-prepared is off, playback begins only when start() is called. The mediaPlayer
 * field is shared by the surface callback, the size listener and the inner AudioFocusHelper, which
 * pauses, resumes or lowers playback as focus changes. The playback and query methods do nothing,
 * or return 0 or false, while no player exists.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@Deprecated
public class IjkVideoView extends FrameLayout {
    private SurfaceView surfaceView;
    /**
     * Null until prepare() runs and again after release(); each public playback method checks it
     * before use.
     */
    private IMediaPlayer mediaPlayer = null;
    private AudioManager audioManager;
    private AudioFocusHelper audioFocusHelper;

    private Context context;
    private String path;
    private Map<String, String> headers;
    /**
     * Read only inside createPlayer(), so a change takes effect on the next prepare(), not on a
     * player that already exists.
     */
    private boolean enableMediaCodec;
    private VideoListener videoListener;

    public IjkVideoView(@NonNull Context context) {
        this(context, null);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        setBackgroundColor(Color.BLACK);
        createSurfaceView();

        // Taken from the application context, so the AudioManager reference does not hold this
        // view's context.
        audioManager = (AudioManager) this.context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioFocusHelper = new AudioFocusHelper();
    }

    private void createSurfaceView() {
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Gives a changed or recreated surface to the current player; before prepare()
                // there is no player, and prepare() attaches the holder itself.
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        // Index 0 keeps the surface beneath any child added later.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(surfaceView, 0, layoutParams);
    }

    private IMediaPlayer createPlayer() {
        // Options are set on a fresh player before any data source, which prepare() guarantees by
        // calling this first; start-on-prepared 0 leaves the player paused once it is prepared.
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        ijkMediaPlayer.setVolume(1.0f, 1.0f);
        applyMediaCodecOptions(ijkMediaPlayer, enableMediaCodec);
        return ijkMediaPlayer;
    }

    /**
     * The three MediaCodec options are switched on or off together from the single flag, as 1 or
     * 0.
     */
    private void applyMediaCodecOptions(IjkMediaPlayer ijkMediaPlayer, boolean enable) {
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", enable ? 1 : 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", enable ? 1 : 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", enable ? 1 : 0);
    }

    private void setListener(IMediaPlayer iMediaPlayer) {
        // Listeners are attached before prepareAsync() in prepare(), so the prepared event cannot
        // arrive before they exist.
        iMediaPlayer.setOnPreparedListener(preparedListener);
        iMediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
    }

    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // videoListener is read when the event fires, so a listener set after prepare() but
            // before preparation finishes still receives onPrepared.
            if (videoListener != null) {
                videoListener.onPrepared(mp);
            }
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num,
                                       int sar_den) {
            // Uses the player's own reported size rather than the callback arguments; a zero
            // dimension means the size is not known yet, and the surface is left unchanged. For
            // 1280 by 720 video, the surface buffer is fixed to 1280 by 720.
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
            }
        }
    };

    public void setPath(String path) {
        // Also clears any headers from an earlier setPathAndHeaders call.
        this.setPathAndHeaders(path, null);
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void prepare() throws IOException {
        // An existing player is stopped and released first, so calling prepare() again replaces it
        // rather than keeping two native players.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = createPlayer();
        setListener(mediaPlayer);
        mediaPlayer.setDisplay(surfaceView.getHolder());
        // path must have been set beforehand; an IOException from here propagates after
        // mediaPlayer already refers to the new, unprepared player.
        mediaPlayer.setDataSource(context, Uri.parse(path), headers);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // Focus is requested after starting; if the request is refused, the helper marks it
            // pending so that a later focus gain restarts playback.
            audioFocusHelper.requestFocus();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            audioFocusHelper.abandonFocus();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            // Clearing the field makes later control calls no-ops until prepare() builds a new
            // player.
            mediaPlayer = null;
            audioFocusHelper.abandonFocus();
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            // Unlike release(), keeps the player object, so query methods still reach it; playing
            // again needs prepare().
            mediaPlayer.reset();
            audioFocusHelper.abandonFocus();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            audioFocusHelper.abandonFocus();
        }
    }

    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public void setEnableMediaCodec(boolean enableMediaCodec) {
        this.enableMediaCodec = enableMediaCodec;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    //----------
    // Audio Focus
    //----------
    private class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
        /**
         * Tracks focus so that a pause caused by focus loss can be undone on regain, and a refused
         * request can be completed when focus arrives later.
         */
        int focusState = AudioManager.AUDIOFOCUS_NONE; // the focus state we know we have
        boolean focusRequestPending = false; // if true, the user has requested focus but it wasn't granted
        boolean pausedByFocusLoss = false; // true when playback was paused because audio focus was lost

        /** Abandons audio focus. */
        boolean abandonFocus() {
            if (audioManager == null) {
                return false;
            }

            // Resetting focusState to NONE makes the next requestFocus() ask the AudioManager
            // again instead of returning early; pausedByFocusLoss is left as it is.
            focusRequestPending = false;
            focusState = AudioManager.AUDIOFOCUS_NONE;
            int result = audioManager.abandonAudioFocus(this);
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result;

        }

        boolean requestFocus() {
            // Already holding full focus, so no new request is made; this is also what makes the
            // start() call inside onAudioFocusChange return at once after a GAIN.
            if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
                return true;
            }
            if (audioManager == null) {
                return false;
            }

            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);

            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
                focusState = AudioManager.AUDIOFOCUS_GAIN;
                return true;
            } else {
                focusRequestPending = true;
                return false;
            }
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // A repeated notice of the same state is ignored.
            if (this.focusState == focusChange) {
                return;
            }
            // Stored before acting, so for AUDIOFOCUS_GAIN the nested start() sees GAIN and skips
            // its request; for GAIN_TRANSIENT it asks the AudioManager again.
            this.focusState = focusChange;

            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: // You have gain the focus
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    // Resumes only if playback was stopped by a focus loss or a refused request,
                    // never when the user paused.
                    if (focusRequestPending || pausedByFocusLoss) {
                        start();
                        focusRequestPending = false;
                        pausedByFocusLoss = false;
                    }
                    if (null != mediaPlayer) {
                        // Restores full volume after the 0.1 duck below.
                        mediaPlayer.setVolume(1.0f, 1.0f); // Turn it up!
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS: // You have lost the focus for an unknown duration
                    // Goes through the view's pause(), which also abandons focus and resets
                    // focusState to NONE.
                    if (null != mediaPlayer && isPlaying()) { // pause playback
                        pausedByFocusLoss = true;
                        pause();
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // You have temporarily lost the
                    // focus for a short time
                    if (null != mediaPlayer && isPlaying()) {
                        // Calls the player directly rather than the view's pause(), so focus is
                        // not abandoned.
                        pausedByFocusLoss = true;
                        // Focus is kept so that the regain is still delivered.
                        mediaPlayer.pause();
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: // You have temporarily lost
                    // the focus. Your app can lower its audio output.
                    if (null != mediaPlayer && isPlaying()) {
                        // Lowers both channels to 10% while another app holds transient focus; the
                        // next gain restores 1.0.
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    }
                    break;
            }
        }
    }

    /**
     * Bundles the player callbacks into one type; of these, the shown code forwards only
     * onPrepared.
     */
    public interface VideoListener extends IMediaPlayer.OnBufferingUpdateListener,
            IMediaPlayer.OnCompletionListener,
            IMediaPlayer.OnPreparedListener,
            IMediaPlayer.OnInfoListener,
            IMediaPlayer.OnVideoSizeChangedListener,
            IMediaPlayer.OnErrorListener,
            IMediaPlayer.OnSeekCompleteListener {
    }

    /**
     * headers may be null; both values are read only by the next prepare().
     */
    public void setPathAndHeaders(String path, Map<String, String> headers) {
        this.path = path;
        this.headers = headers;
    }
}
