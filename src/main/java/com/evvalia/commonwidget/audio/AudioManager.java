/*
 * Records microphone audio as AMR-NB segments and can join them into one file. One process-wide
 * instance keeps the segment paths of the current session. Each start call stops any running
 * recorder and appends a freshly named file in the record directory. The Context overload first
 * clears the list and ties the session to that context's lifecycle, whose destruction deletes
 * every segment file. getCurrentFilePath returns a single segment directly or merges several on a
 * background task before calling back.
 */
package com.evvalia.commonwidget.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.api.BaseApplication;
import com.evvalia.commonwidget.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class AudioManager {
    private static AudioManager instance;

    public static AudioManager getInstance() {
        if (instance == null) {
            synchronized (AudioManager.class) {
                if (instance == null) {
                    instance = new AudioManager();
                }
            }
        }
        return instance;
    }

    private MediaRecorder recorder;
    /**
     * Segment paths in recording order; the last entry is the file the live recorder writes to.
     */
    private final ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Owner of the current session's lifecycle; its destruction deletes the segments.
     */
    private LifecycleOwner sessionOwner;

    /**
     * Reuses MediaManager's status constants and is set to STATUS_PLAYING once a recorder starts.
     */
    private int state = MediaManager.STATUS_IDLE;

    // 生成文件
    private String generateFilePath() {
        File f = new File(FileUtils.getRecordDir(BaseApplication.getInstance()), UUID.randomUUID().toString() + ".amr");
        return f.getAbsolutePath();
    }

    public int getState() {
        return state;
    }

    public void stop() {
        stopRecorder();
    }

    public void stopRecorder() {
        if (recorder == null) {
            return;
        }
        // stop() can throw, for example when nothing was captured yet, so it is caught here and
        // release still runs below.
        try {
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.setPreviewDisplay(null);
            recorder.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        recorder.release();
        recorder = null;
    }

    public void startRecording() {
        doStartRecording(null, false);
    }

    /**
     * With no segment the listener is never called.
     */
    public void getCurrentFilePath(OnMergerVoiceListener listener) {
        if (filePaths.isEmpty()) {
            return;
        }
        if (filePaths.size() == 1) {
            listener.onVoiceMerged(filePaths.get(0));
            return;
        }
        // Snapshot, so segments added or deleted during the background merge do not affect it.
        final ArrayList<String> paths = new ArrayList<>(filePaths);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null result means the merge failed and the partial file was deleted, so the
                // listener is not called.
                if (!TextUtils.isEmpty(s)) {
                    listener.onVoiceMerged(s);
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                String mergerFile = generateFilePath();
                try (FileOutputStream fos = new FileOutputStream(mergerFile)) {
                    // Each segment is a complete AMR file with its own header, and only the first
                    // header is kept so the output reads as one stream; e.g. segments of 1006 and
                    // 2006 bytes give 1006 + 2000 = 3006 bytes.
                    for (int i = 0; i < paths.size(); i++) {
                        try (RandomAccessFile raf = new RandomAccessFile(paths.get(i), "r")) {
                            if (i != 0) {
                                // 后续文件跳过6字节的AMR文件头
                                raf.seek(6);
                            }
                            byte[] buffer = new byte[8192];
                            int length;
                            while ((length = raf.read(buffer)) != -1) {
                                fos.write(buffer, 0, length);
                            }
                            raf.close();
                        }
                    }
                    fos.close();//关闭输出流
                } catch (Exception e) {
                    e.printStackTrace();
                    new File(mergerFile).delete();
                    return null;
                }
                return mergerFile;
            }
        }.execute();

    }

    /**
     * 开始录音
     */
    private void doStartRecording(@Nullable Context context, boolean clearPath) {
        try {
            // Every segment gets a fresh recorder, so a running one is finished first.
            if (state != MediaManager.STATUS_IDLE) {
                stopRecorder();
            }
            // Starts a new session: previous paths are forgotten but their files are not deleted
            // here, and the lifecycle binding moves to the new context. A context that is not a
            // LifecycleOwner leaves the session unbound.
            if (clearPath) {
                filePaths.clear();
                if (sessionOwner != null) {
                    sessionOwner.getLifecycle().removeObserver(lifecycleObserver);
                    sessionOwner = null;
                }
                if (context instanceof LifecycleOwner) {
                    sessionOwner = (LifecycleOwner) context;
                    sessionOwner.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            filePaths.add(generateFilePath());
            recorder = new MediaRecorder();
            // 音频文件的位置 记得加权限
            recorder.setOutputFile(filePaths.get(filePaths.size() - 1));
            // 设置声音来源 麦克风 权限
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置声音的格式 amr
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            // 设置声音的编码格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            recorder.prepare();// 准备
            recorder.start();// 开始录制
            state = MediaManager.STATUS_PLAYING;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Drops the path added for this attempt, so a failed start leaves no segment entry.
            if (recorder != null) {
                stopRecorder();
                filePaths.remove(filePaths.size() - 1);
            }
        }
    }

    public String getFirstFilePath() {
        return filePaths.size() > 0 ? filePaths.get(0) : null;
    }

    public int getAmplitude(int max) {
        if (state == MediaManager.STATUS_IDLE) {
            return 1;
        }
        try {
            // Scales getMaxAmplitude (peak since the last call, 0 to 32767) into 1..max; e.g. max
            // 10 and 16384 gives 10*16384/32768 = 5, returned as 6. max times 32767 must fit in an
            // int.
            int amplitude = max * recorder.getMaxAmplitude() / 32768;
            return amplitude + 1;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 1;
        }
    }

    public void startRecording(@Nullable Context context) {
        doStartRecording(context, true);
    }


    public interface OnMergerVoiceListener {
        void onVoiceMerged(String filepath);
    }

    public void deleteRecordings() {
        for (String filePath : filePaths) {
            new File(filePath).delete();
        }
        filePaths.clear();
        stopRecorder();
    }

    /**
     * On the owner's destruction the observer detaches itself and clears sessionOwner only if it
     * still points to that owner, then deletes all segment files.
     */
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycleOwner.getLifecycle().removeObserver(this);
                if (sessionOwner == lifecycleOwner) {
                    sessionOwner = null;
                }
                deleteRecordings();
            }
        }
    };
}
