package com.evvalia.commonwidget.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.api.BaseApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plays one local or online audio source at a time through a single static MediaPlayer and reports
 * progress and completion to one listener. A nested Handler is also the completion listener and
 * the lifecycle observer. It posts a progress tick every second while playing, and on completion
 * or stop it notifies the listener once, resets the player and restores speaker output. While a
 * player exists, the proximity sensor moves playback between speaker and earpiece. Destruction of
 * the bound LifecycleOwner, or a release call, frees the player, the sensor listener and the wake
 * lock.
 */
public class MediaManager {

    /**
     * 空闲
     */
    public static final int STATUS_IDLE = 0;
    /**
     * 播放中
     */
    public static final int STATUS_PLAYING = 1;
    /**
     * 暂停中
     */
    public static final int STATUS_PAUSED = 2;

    private static final String TAG = "MediaManager";

    /**
     * 音频播放器当前播放状态
     */
    @IntDef({
            STATUS_IDLE,
            STATUS_PLAYING,
            STATUS_PAUSED})
    @Retention(RetentionPolicy.SOURCE)
    @interface MediaStatus {
    }

    /**
     * Created by the first play and reused afterwards; null again after release or a proximity
     * switch.
     */
    @Nullable
    private static MediaPlayer mediaPlayer;
    @NotNull
    private static final SensorManager sensorManager = (SensorManager) BaseApplication.getInstance().getSystemService(Context.SENSOR_SERVICE);
    private static final Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);//获取距离传感器

    @NotNull
    private static final android.media.AudioManager audioManager = (android.media.AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

    @NotNull
    private static final PowerManager powerManager = (PowerManager) BaseApplication.getInstance().getSystemService(Context.POWER_SERVICE);

    /**
     * True while output goes to the earpiece; completion and release route it back to the speaker.
     */
    private static boolean isEarpieceMode = false;

    static void releaseWakeLock() {
        forceReleaseWakeLock();
    }

    private static void setEarpieceMode() {
        audioManager.setSpeakerphoneOn(false);
        // 是一个逻辑用于真正的"接听电话",内置的螺旋: 喇叭比较小 ,声音自然小
        audioManager.setMode(android.media.AudioManager.MODE_IN_COMMUNICATION);
    }

    private static void setSpeakerMode() {
        // 设置普通模式 MediaPlay 默认使用的 扬声器 喇叭 音量最大
        audioManager.setMode(android.media.AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    public interface OnMediaChangedListener {
        void onProgress(int position);

        void onPlayComplete();
    }

    /**
     * @return 获取当前状态
     */
    public static @MediaStatus
    int getStatus() {
        // Derived from the player alone: a player that is not playing but reports a position above
        // 1 ms counts as paused, anything else as idle.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                return STATUS_PLAYING;
            } else if (mediaPlayer.getCurrentPosition() > 1) {
                return STATUS_PAUSED;
            }
        }
        return STATUS_IDLE;
    }

    /**
     * Built with the no-argument Handler constructor during static initialization, so the class
     * must first be used on a thread with a Looper, and progress callbacks run on that thread.
     */
    private static class mListeners extends Handler implements MediaPlayer.OnCompletionListener, LifecycleEventObserver {
        private OnMediaChangedListener listener;
        private LifecycleOwner owner;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Ticks continue only while playing with a listener; pausing ends the loop and resume
            // restarts it.
            if (listeners.listener != null && getStatus() == STATUS_PLAYING) {
                listeners.listener.onProgress(mediaPlayer.getCurrentPosition());
                sendEmptyMessageDelayed(1, 1000);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The listener is cleared after its single onPlayComplete, so a later stop does not
            // report again.
            if (listener != null) {
                listener.onPlayComplete();
                listener = null;
            }
            if (mediaPlayer != null) {
                // reset returns the player to its idle state, so the next play can set a new data
                // source on the same instance.
                mediaPlayer.reset();
            }
            removeCallbacksAndMessages(null);
            if (isEarpieceMode) {
                setSpeakerMode();
                releaseWakeLock();
            }
            isEarpieceMode = false;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                this.owner = null;
                release();
            }
        }

        /**
         * Clears pending ticks first so repeated starts never run two loops at once.
         */
        public void startProgressUpdates() {
            removeCallbacksAndMessages(null);
            sendEmptyMessage(1);
        }
    }

    private static final mListeners listeners = new mListeners();

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private static void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void release() {
        // stop runs the completion path first, so the current listener still gets onPlayComplete.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (proximityListener != null) {
            sensorManager.unregisterListener(proximityListener);
        }
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        isEarpieceMode = false;
    }

    @SuppressLint("InvalidWakeLockTag")
    private static void acquireWakeLock() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (wakeLock == null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MediaManager");
            }
            // Each acquire holds the lock for at most 10 * 60 * 1000 = 600000 ms; below Lollipop
            // no lock is taken.
            wakeLock.acquire(10 * 60 * 1000L //10 minutes
            );
        }
    }

    private static void forceReleaseWakeLock() {
        if (wakeLock != null) {
            // The lock is reference counted by default and each earpiece switch acquires it again;
            // turning counting off lets this one release drop it completely.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }

    }

    private static PowerManager.WakeLock wakeLock;


    public static void resume() {
        // Resumes only a paused player (not playing, position above 1 ms) and restarts the
        // progress ticks.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() > 1) {
            mediaPlayer.start();
            listeners.startProgressUpdates();
        }
    }

    public static void stop() {
        // Stopping reuses the completion handler, so a manual stop, an error or a restart in play
        // all look like a finished playback to the listener.
        listeners.onCompletion(mediaPlayer);
    }

    private static String currentPath;

    private static boolean isHeadsetPlugged() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (AudioDeviceInfo device : audioManager.getDevices(android.media.AudioManager.GET_DEVICES_ALL)) {
                final int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    return true;
                }
            }
            return false;
        } else {
            return audioManager.isWiredHeadsetOn();
        }
    }

    private static final SensorEventListener proximityListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 插着耳机时不切换听筒/扬声器
            if (isHeadsetPlugged()) {
                return;
            }
            String log = "onSensorChanged: " + mediaPlayer.isPlaying() + " event.values[0]: " + event.values[0];
            if (mediaPlayer.isPlaying()) {
                // A reading at the sensor's maximum range means nothing is near; any lower value
                // means the phone is at the ear.
                if (event.values[0] >= proximitySensor.getMaximumRange()) {
                    if (isEarpieceMode) {
                        setSpeakerMode();
                        releaseWakeLock();
                        // The stream type only takes effect before prepare, so switching output
                        // needs a new player; play then restarts currentPath from the beginning
                        // with the same owner and listener.
                        releaseMediaPlayer();
                        play(listeners.owner, currentPath, android.media.AudioManager.STREAM_MUSIC, listeners.listener);
                        isEarpieceMode = false;
                    }
                } else {
                    if (!isEarpieceMode) {
                        setEarpieceMode();
                        acquireWakeLock();
                        releaseMediaPlayer();
                        play(listeners.owner, currentPath, android.media.AudioManager.STREAM_VOICE_CALL, listeners.listener);
                        isEarpieceMode = true;
                    }
                }
            } else {
                // When nothing is playing, output is simply returned to the speaker.
                setSpeakerMode();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private static void play(@Nullable LifecycleOwner owner, String path, int streamType, OnMediaChangedListener listener) {
        currentPath = path;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // Errors stop playback through the completion path; returning true marks the error as
            // handled, so the framework does not also call onCompletion.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stop();
                return true;
            });
            sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);//注册传感器监听
        } else {
            // Stopping an existing player reports completion to the previous listener and resets
            // the player before the new source is set.
            stop();
        }
        // Only one owner is tracked; the shared observer moves from the previous owner to the one passed in.
        if (listeners.owner != null && listeners.owner != owner) {
            listeners.owner.getLifecycle().removeObserver(listeners);
        }
        listeners.owner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(listeners);
        }
        try {
            // Must come before prepare; prepare is synchronous, so an online path blocks the
            // calling thread until the source is ready.
            mediaPlayer.setAudioStreamType(streamType);
            listeners.listener = listener;
            mediaPlayer.setOnCompletionListener(listeners);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            listeners.startProgressUpdates();
        } catch (Exception ex) {
            ex.printStackTrace();
            stop();
        }
    }

    /**
     * 是不是这个监听器
     */
    public static boolean isCurrentListener(OnMediaChangedListener listener){
        // Compares by identity with the listener of the current playback; null never matches, and
        // after completion no listener matches.
        if (listener == null) return false;
        return MediaManager.listeners.listener == listener;
    }

    /**
     * @param context  播放上下文
     * @param path     本地或在线音频链接
     * @param listener 播放监听器
     *                 <br/>如果是Activity 或者 fragment 这样会随着生命周期销毁自动释放掉
     *                 <br/>如果是其他上下文类型需要手动释放：MediaManager.release();
     */
    public static void play(@Nullable Context context, String path, OnMediaChangedListener listener) {
        // Contexts that are not LifecycleOwners get no automatic release, so release must then be
        // called by hand; this entry always starts on the music stream.
        play(context instanceof LifecycleOwner ? (LifecycleOwner) context : null, path, android.media.AudioManager.STREAM_MUSIC, listener);
    }
}
