/*
 * A voice-comment recorder panel. It asks for audio and storage permissions, counts down, and then
 * records through the shared AudioManager, timed by a Chronometer. Each tick updates a progress
 * bar measured against a 5-minute cap. At 30 seconds the finish icon turns green, and at 5 minutes
 * the view finishes on its own. Pause and resume keep the elapsed time in recordedTime and rebase
 * the chronometer on it. Finish passes the file path and duration to OnVoiceListener; cancel and a
 * finishing Activity delete the recordings.
 */
package com.evvalia.doctor.widgets;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.api.utils.LifeCountdownTimer;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.audio.AudioManager;
import com.evvalia.commonwidget.util.PermissionHelper;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.ViewCaseRecordBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The hosting Context must be an Activity that is also a LifecycleOwner, because the code casts it
 * to both types.
 */
public final class CaseRecordView extends FrameLayout {
    private AudioManager audioManager;
    private ViewCaseRecordBinding binding;
    /**
     * Elapsed recording time in milliseconds. It is updated on every tick, on pause and when
     * finish recomputes it.
     */
    private long recordedTime;
    private LifeCountdownTimer countdownTimer;
    private OnVoiceListener voiceListener;

    public CaseRecordView(Context context) {
        this(context, null);
    }

    public CaseRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaseRecordView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public CaseRecordView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_case_record, this, true);
        // Gives the inflated layout a reference to this view.
        binding.setCaseRecord(this);
        audioManager = AudioManager.getInstance();
        binding.timeChronometer.setOnChronometerTickListener(chronometer -> {
            // If the Activity is finishing, recordings are deleted and the timer stops instead of
            // updating the progress bar.
            if (((Activity) getContext()).isFinishing()) {
                stopRecording();
                return;
            }
            // After a resume the base has been moved back by the time already recorded, so this
            // value includes time from before the pause.
            recordedTime = SystemClock.elapsedRealtime() - binding.timeChronometer.getBase();
            // 满30秒
            if (recordedTime >= 30000L) {
                setCompleteVisible(true);
            }
            // 最长5分钟
            if (recordedTime >= 300000L) {
                recordedTime = 300000L;
                // Reaching 5 minutes finishes the recording. Finish recomputes recordedTime from
                // the chronometer, and since that is well above 30 seconds the result is passed to
                // the listener.
                onFinishClick(null);
            }

            // The long multiplication is done before the division, so small times are not rounded
            // to zero. For example, with a max of 100, 90000 ms gives 90000*100/300000 = 30.
            binding.progressBar.setProgress((int) (recordedTime * binding.progressBar.getMax() / 300000L));
        });
    }


    /**
     * Resets the panel to the countdown state with the grey finish icon. Only when permission is
     * granted is a timer bound to the host lifecycle created; when it finishes, recording starts.
     */
    public void requestPermissions() {
        // 进入即判断权限是否开启，权限未开启不允许录音
        setState(0);
        setCompleteVisible(false);
        PermissionHelper.requestPermissions((Activity) getContext(), new PermissionHelper.OnPermissionResultListener() {
            @Override
            public void onGranted(List<String> permissions) {
                if (countdownTimer != null) {
                    // 防止重复开启倒计时
                    countdownTimer.cancel();
                }
                // 倒计时后开始录音
                countdownTimer = new LifeCountdownTimer((LifecycleOwner) getContext(), 1000, 3000L) {
                    @Override
                    protected void onTick(long time) {
                        // Integer division gives whole seconds; for example, 2500 ms shows
                        // "2s后开始".
                        binding.countdownView.setText(time / 1000 + "s后开始");
                    }

                    @Override
                    public void onFinish() {
                        setState(1);
                        startRecording();
                    }
                };
            }

            @Override
            public void onDenied(List<String> permissions) {
                // On denial only a toast shows, and the panel stays in the countdown state.
                ToastUtils.showToast("您没有录音权限");
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The listener is told first, then recordings are deleted and the UI is reset. No new
     * countdown is started here.
     */
    public void onCancelClick(View view) {
        if (voiceListener != null) {
            voiceListener.onCancel();
        }
        stopRecording();
        setState(0);
        setCompleteVisible(false);
    }

    /**
     * 0倒计时
     * 1录音中
     * 2暂停
     */
    private void setState(int state) {
        // State 1 shows the right button and state 2 the left one. onFinishClick uses the left
        // button's visibility to tell whether recording is paused. Any other value changes
        // nothing.
        switch (state) {
            case 0:
                binding.countdownView.setVisibility(VISIBLE);
                binding.recordLayout.setVisibility(GONE);
                break;
            case 1:
                binding.countdownView.setVisibility(GONE);
                binding.recordLayout.setVisibility(VISIBLE);
                binding.rightButton.setVisibility(VISIBLE);
                binding.leftButton.setVisibility(GONE);
                break;
            case 2:
                binding.countdownView.setVisibility(GONE);
                binding.recordLayout.setVisibility(VISIBLE);
                binding.rightButton.setVisibility(GONE);
                binding.leftButton.setVisibility(VISIBLE);
                break;
        }
    }

    private void setCompleteVisible(boolean completeVisible) {
        //点评时长达到30s，将完成图标修改
        if (completeVisible) {
            binding.thirtyPointView.setVisibility(GONE);
            binding.thirtyText.setVisibility(GONE);
            binding.recordIcon.setImageResource(R.drawable.ic_ok_green_80);
        } else {
            binding.thirtyPointView.setVisibility(VISIBLE);
            binding.thirtyText.setVisibility(VISIBLE);
            binding.recordIcon.setImageResource(R.drawable.ic_ok_gray_80);
        }
    }

    /**
     * Under 30 s, only a toast shows and recording continues. The length passed to onRecorded is
     * the recorded time in milliseconds; while paused it is the time saved at pause.
     */
    public void onFinishClick(View view) {
        // 录音完成
        if (binding.leftButton.getVisibility() != VISIBLE) {
            // While paused the chronometer is stopped but its base is not moved, so now minus base
            // would keep growing. The value saved at pause is used instead.
            recordedTime = SystemClock.elapsedRealtime() - binding.timeChronometer.getBase();
        }
        if (recordedTime < 30000L) {
            ToastUtils.showToast("点评时长不能少于30秒");
            return;
        }
        // Recording and the timer stop before the path is requested. If no listener is set,
        // recording stops but nothing is reported.
        audioManager.stopRecorder();
        binding.timeChronometer.stop();
        if (voiceListener != null) {
            // The path arrives through a callback. Only then is the listener given the path
            // together with recordedTime.
            audioManager.getCurrentFilePath(path -> {
                voiceListener.onRecorded(path, recordedTime);
                audioManager.stopRecorder();
                binding.timeChronometer.stop();
            });

        }
    }

    public void onPauseClick(View view) {
        // 暂停录音
        audioManager.stop();
        binding.timeChronometer.stop();
        // The elapsed time is saved at pause so that resume and finish can use it.
        recordedTime = SystemClock.elapsedRealtime() - binding.timeChronometer.getBase();
        setState(2);
    }

    public void onResumeClick(View view) {
        // 继续录音
        audioManager.startRecording();
        // Moving the base back by the saved time lets the count continue. For example, paused at
        // 40000 ms and resumed at time T, the base becomes T−40000 and the next tick reads at
        // least 40000.
        binding.timeChronometer.setBase(SystemClock.elapsedRealtime() - recordedTime);
        binding.timeChronometer.start();
        setState(1);
    }

    private void startRecording() {
        // 开始录音
        audioManager.startRecording(getContext());
        // A base of now makes the elapsed time start at zero for a fresh recording.
        binding.timeChronometer.setBase(SystemClock.elapsedRealtime());
        binding.timeChronometer.start();
        setState(1);
    }

    private void stopRecording() {
        // Stopping here discards the audio, unlike finish. It is used on cancel and when the
        // Activity is finishing.
        audioManager.deleteRecordings();
        binding.timeChronometer.stop();
    }

    public void setOnVoiceListener(OnVoiceListener e) {
        this.voiceListener = e;
    }

    /**
     * onRecorded receives the file path and the duration in milliseconds. onCancel runs before the
     * recordings are deleted.
     */
    public interface OnVoiceListener {
        void onRecorded(String path, long totalTime);

        void onCancel();
    }
}
