/*
 * Records a voice clip while the user holds a button: pressing llRecord starts the recorder, a
 * chronometer and a background timer thread, and releasing it either delivers the clip to
 * AudioFinishRecorderListener or deletes it. Sliding the finger more than CANCEL_DISTANCE to the
 * right marks the clip for cancel, and a system ACTION_CANCEL does the same. The timer thread adds
 * 0.1 s to elapsedSeconds per tick and, past maxSeconds, posts to a Handler that finishes the
 * recording. The timing, recording and cancelSend flags and the elapsed time are shared by the
 * touch handler, the timer thread and the handler, and resetState puts them back after each clip.
 */
package com.evvalia.doctor.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.audio.AudioManager;
import com.evvalia.commonwidget.util.PermissionHelper;
import com.evvalia.doctor.R;

import java.util.List;

/**
 * 录音布局
 */

public class RecordView extends FrameLayout implements GestureDetector.OnGestureListener, android.view.View.OnTouchListener {
    private static final int MSG_START = 0x0110;
    private AudioManager audioManager;
    GestureDetector gestureDetector;
    /**
     * Filled by RecordView_ViewBinding when initView calls ButterKnife.bind.
     */
    @BindView(R.id.gif_left)
    GifMovieView gifLeft;
    @BindView(R.id.chronometer_timer)
    Chronometer chronometerTimer;
    @BindView(R.id.tv_record_tip)
    TextView tvRecordTip;
    @BindView(R.id.gif_right)
    GifMovieView gifRight;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.lay_voice_record)
    LinearLayout layVoiceRecord;
    /**
     * 录音中
     */
    private boolean recording;

    public RecordView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * 松手后取消发送
     */
    boolean cancelSend;
    /**
     * 录音按钮 按下x轴坐标
     */
    float downX;
    /**
     * 0.1S计时
     */
    private static final int MSG_TICK = 0x0111;
    /**
     * 录音状态
     */
    private int state = STATE_IDLE;

    private static final int STATE_IDLE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_FINISHED = 3;

    /**
     * 滑动取消录音距离
     */
    private static final int CANCEL_DISTANCE = 150;

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private static final int MSG_STOP = 0x0112;
    private static final int TIP_THRESHOLD = 50;
    private boolean timing = false;
    private float elapsedSeconds = 0;
    private AudioFinishRecorderListener audioFinishListener;

    /**
     * Hides the recording UI, then either stops the recorder and reports elapsedSeconds with the
     * recorder's first file path, or deletes the recordings when cancelSend is set; resetState
     * runs in both cases. A listener must be set before a clip ends without cancel, since it is
     * called with no null check.
     */
    private void finishRecord() {
        chronometerTimer.stop();
        chronometerTimer.setVisibility(View.GONE);
        tvRecordTip.setVisibility(View.VISIBLE);
        llDelete.setVisibility(View.GONE);
        gifLeft.setVisibility(View.GONE);
        gifRight.setVisibility(View.GONE);
        if (!cancelSend) {
            // The recorder is stopped before its file path is read and passed on.
            audioManager.stopRecorder();
            audioFinishListener.onRecordFinished(elapsedSeconds, audioManager.getFirstFilePath());
        } else {
            //删除录音文件
            audioManager.deleteRecordings();
        }
        resetState();
    }


    /**
     * Drives the whole record gesture on llRecord. It returns false so the view's own touch
     * handling still runs; since llRecord is clickable, that handling consumes ACTION_DOWN, and
     * the later MOVE and UP events keep arriving here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Without permission, the request is made and this press records nothing;
                // onGranted does nothing, so recording starts only on a later press.
                if (hasPermissions()) {
                    startRecord();
                } else {
                    PermissionHelper.requestPermissions((Activity) getContext(),
                            new PermissionHelper.OnPermissionResultListener() {
                                @Override
                                public void onGranted(List<String> permissions) {
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    ToastUtils.showToast("您没有录音权限");
                                }
                            }, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Stored even when recording did not start, as the origin for the slide distance
                // below.
                downX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only rightward movement counts, in pixels: down at x 100 and a move to x 260
                // gives 160, past 150, so release will cancel; moving back to x 200 gives 100 and
                // clears the mark.
                int dif = (int) (x - downX);
                if (dif > CANCEL_DISTANCE) {
                    // The background changes only on the switch into cancel, not on every move
                    // event.
                    if (!cancelSend) {
                        llDelete.setBackgroundResource(R.drawable.bg_msg_record_delete_red);
                    }
                    String tip = chronometerTimer.getText().toString();
                    if (!tip.equals("松手取消发送")) {
                        chronometerTimer.setText("松手取消发送");
                    }
                    cancelSend = true;
                } else {
                    if (cancelSend) {
                        llDelete.setBackgroundResource(R.drawable.bg_msg_record_delete);
                    }
                    cancelSend = false;
                }
                break;
            // Falls through to ACTION_UP on purpose: a cancelled gesture still ends the recording,
            // but with cancelSend forced so the clip is deleted.
            case MotionEvent.ACTION_CANCEL:
                cancelSend = true;
            case MotionEvent.ACTION_UP:
                // A release with no active recording, such as after the permission prompt or after
                // the time limit already ended it, does nothing.
                if (recording) {
                    finishRecord();
                }
                break;
        }
        return false;
    }

    /**
     * The gesture callbacks all do nothing and return false; touch handling is done in onTouch.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.audioFinishListener = listener;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 修改录音加载状态
     *
     * @param newState 加载状态
     */
    private void setState(int newState) {
        if (state != newState)
            state = newState;
    }

    boolean cancelled;
    /**
     * 计时到达最长录音时长
     */
    private boolean reachedMax = false;
    /**
     * 最大录音时间
     */
    private int maxSeconds = 60;
    private boolean enabled = true;

    /**
     * Setting timing to false ends the timer thread's loop after its current sleep; elapsedSeconds
     * is zeroed for the next clip.
     */
    private void resetState() {
        timing = false;
        setState(STATE_IDLE);
        recording = false;
        elapsedSeconds = 0;
        reachedMax = false;
        cancelled = false;
    }

    /**
     * Runs on its own thread started by startRecord. The limit is checked before each sleep, so
     * with maxSeconds 60 it fires after roughly 600 ticks, once the float sum passes 60; it then
     * posts MSG_REACHED_MAX and returns, ending the thread.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            while (timing) {
                try {
                    if (elapsedSeconds > maxSeconds) {
                        handler.sendEmptyMessage(MSG_REACHED_MAX);
                        return;
                    }

                    Thread.sleep(100); // sleep for 100 ms
                    elapsedSeconds += 0.1f;
                    handler.sendEmptyMessage(MSG_TICK);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private static final int MSG_REACHED_MAX = 4;
    /**
     * Built with the no-argument constructor on the thread that creates the view, so its messages
     * run on that thread's looper, which lets MSG_REACHED_MAX touch views in finishRecord.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    timing = true;
                    break;
                case MSG_REACHED_MAX:
                    reachedMax = true;
                    // The clip may already have ended on release, so finishRecord runs only while
                    // recording.
                    if (recording) {
                        finishRecord();
                    }
                    break;
            }
        }
    };


    /**
     * The chronometer is reset to now and started, then timing is set before the timer thread
     * starts so its loop does not exit at once, and the recorder starts last.
     */
    private void startRecord() {
        cancelSend = false;
        gifLeft.setVisibility(View.VISIBLE);
        gifRight.setVisibility(View.VISIBLE);
        llDelete.setVisibility(View.VISIBLE);
        llDelete.setBackgroundResource(R.drawable.bg_msg_record_delete);
        tvRecordTip.setVisibility(View.GONE);
        chronometerTimer.setVisibility(VISIBLE);
        //重置计时器
        chronometerTimer.setBase(SystemClock.elapsedRealtime());
        chronometerTimer.setFormat("%s");
        //开始计时
        chronometerTimer.start();
        timing = true;
        new Thread(timerTask).start();
        recording = true;
        audioManager.startRecording(getContext());
        setState(STATE_RECORDING);
    }

    /**
     * The same three permissions are requested in onTouch when this returns false.
     */
    private boolean hasPermissions() {
        return PermissionHelper.hasPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 录音初始化界面
     */
    private void initView() {
        // Inflates the layout into this view, then binds the annotated fields; they must be bound
        // before the setup below uses llRecord.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_chat_voice_record, this, true));
        gestureDetector = new GestureDetector(getContext(), this);
        llRecord.setOnTouchListener(this);
        llRecord.setFocusable(true);
        // Clickable so llRecord consumes the touch stream even though onTouch returns false.
        llRecord.setClickable(true);
        llRecord.setLongClickable(true);
        audioManager = AudioManager.getInstance();
    }


    @Override
    public boolean isInEditMode() {
        return true;
    }

    public interface AudioFinishRecorderListener {
        void onRecordFinished(float second, String filePath);
    }
}
