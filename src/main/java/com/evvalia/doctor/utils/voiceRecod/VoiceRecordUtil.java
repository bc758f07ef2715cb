/*
 * Records raw microphone audio into a temporary .pcm file on external storage and plays that file
 * back, each in its own AsyncTask. The samples are 16-bit mono at 11025 Hz. One shared instance
 * holds the current file and two flags, recording and playing, which the background loops poll.
 * startRecording must come first, so that recordFile exists. startPlayback then clears the
 * recording flag, which ends the capture loop, and streams the same file to an AudioTrack.
 */
package com.evvalia.doctor.utils.voiceRecod;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VoiceRecordUtil {
    //音源
    int audioSource = MediaRecorder.AudioSource.MIC;
    //录音采集率
    private int sampleRate = 11025;
    //录音的编码格式
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    //录音的声道，单声道
    int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;

    //录音文件
    File recordFile = null;

    //录音任务
    RecordAudioTask recordTask = null;
    //播放任务
    PlayAudio playTask = null;
    //录音状态
    private boolean recording;
    // 播放状态
    private boolean playing;

    private VoiceRecordUtil() {
    }

    /**
     * Created eagerly, so every caller of getInstance shares the same file and flags.
     */
    private static VoiceRecordUtil instance = new VoiceRecordUtil();

    public static VoiceRecordUtil getInstance() {
        return instance;
    }

    /**
     * RecordAudioTask sets the flag to true itself when it starts, so this call is not needed
     * before startRecording.
     */
    public void enableRecording() {
        recording = true;
    }

    /**
     * If createTempFile fails, the exception is printed and rethrown, and no task is started.
     */
    public void startRecording() throws IOException {
        // 录音在另一个任务中运行
        // 创建一个路径，指向音频文件保存的位置
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // 创建目录
        path.mkdirs();
        try {
            // 在该目录下创建 .pcm 临时文件
            recordFile = File.createTempFile("recording", ".pcm", path);

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        // Each call builds a new file and a new task. The task reads recordFile when it starts
        // running in the background.
        recordTask = new RecordAudioTask();
        recordTask.execute();
    }

    public File getRecordFile() {
        return recordFile;
    }

    public void startPlayback() {
        // 将录音状态设置为 false，以便停止录音
        recording = false;
        // 开始播放
        playTask = new PlayAudio();
        playTask.execute();
    }

    private class RecordAudioTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // 正在录音，直到你调用停止
            recording = true;
            DataOutputStream dos = null;
            AudioRecord audioRecord = null;
            try {
                dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(recordFile)));
                // 估算最小缓存大小
                int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                // getMinBufferSize returns a count of bytes, but the buffer below has that many
                // shorts. Each read therefore asks for up to twice the minimum byte count.
                audioRecord = new AudioRecord(
                        audioSource,
                        sampleRate,
                        channelConfig,
                        audioFormat,
                        bufferSize
                );
                // 缓存
                short[] buffer = new short[bufferSize];
                // 从麦克风开始录音
                audioRecord.startRecording();
                int r = 0;
                // The loop only ends when another thread sets recording to false, as startPlayback
                // does.
                while (recording) {
                    // 只要没按停止，就一直把从麦克风获取到的声音给缓存
                    int bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
                    // bufferReadResult is the number of shorts read. A negative error code from
                    // read fails the loop test, so nothing is written for that pass.
                    for (int i = 0; i < bufferReadResult; i++) {
                        try {
                            // writeShort stores each sample as two big-endian bytes with no file
                            // header. PlayAudio reads them back in the same order with readShort.
                            dos.writeShort(buffer[i]);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }
                    // The counter only counts passes of the loop, and onProgressUpdate does
                    // nothing beyond the default.
                    publishProgress(new Integer(r));
                    r++;
                }
                //停止录音
                audioRecord.stop();
                //关闭输出流
                dos.close();
                // Setting dos to null stops the finally block from closing the stream a second
                // time.
                dos = null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The recorder is released even when opening the file, reading or writing threw.
                if (audioRecord != null) {
                    audioRecord.release();
                }
                if (dos != null) {
                    try {
                        dos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    private class PlayAudio extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // 将播放状态设为 true，开始播放录音
            playing = true;
            // 估算最小缓存大小
            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            //        缓存大小
            short[] buffer = new short[bufferSize / 4];
            DataInputStream dis = null;
            // With no recording file yet, the task returns before any AudioTrack is created.
            if (recordFile == null) {
                return null;
            }

            try {
                dis = new DataInputStream(new BufferedInputStream(new FileInputStream(recordFile)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }

            AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize,
                    AudioTrack.MODE_STREAM
            );
            audioTrack.play();
            try {
                // available() counts the bytes still readable, so playback stops when the file is
                // used up or when playing becomes false.
                while (playing && dis.available() > 0) {
                    int i = 0;
                    // Each chunk holds at most buffer.length samples, which is bufferSize/4
                    // shorts. For example, with 256-sample chunks, 1000 remaining samples are
                    // written as 256, 256, 256 and then 232. i is the number of samples actually
                    // filled.
                    while (dis.available() > 0 && i < buffer.length) {
                        // If the file ends on an odd byte, readShort throws. The catch below then
                        // skips to stopping the track.
                        buffer[i] = dis.readShort();
                        i++;
                    }
                    audioTrack.write(buffer, 0, i);
                }
                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The track is stopped and released whether the loop finished normally or an
            // IOException ended it.
            audioTrack.stop();
            audioTrack.release();
            return null;
        }
    }
}
