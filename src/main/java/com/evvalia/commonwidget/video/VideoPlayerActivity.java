/*
 * Plays one video full screen from a URL passed in the intent, with a close button and an optional
 * download button. start builds the intent. onCreate reads it, hands the URL to the player view
 * and calls play right away; the view keeps that as the wanted state until loading finishes.
 * Download first asks for storage permissions, then saves to a file named by the current time and
 * reports the result through MyListener.
 */
package com.evvalia.commonwidget.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.update.http.AbsFileProgressCallback;
import com.evvalia.api.update.http.DownloadFileUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.PermissionHelper;

import java.io.File;
import java.util.List;

public class VideoPlayerActivity extends AppCompatActivity {

    private VideoPlayerView playerView;
    public static final String EXTRA_VIDEO_URL = "videoUrl";
    public static final String EXTRA_CAN_DOWNLOAD = "canDownload";
    String videoUrl;
    private boolean canDownload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        playerView = findViewById(R.id.vpv_videoplayer);
        videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        canDownload = getIntent().getBooleanExtra(EXTRA_CAN_DOWNLOAD, false);
        // false skips extracting a cover frame. The play call that follows only marks playback as
        // wanted, and the view starts it once the player is prepared.
        playerView.setVideoUrl(videoUrl, false);
        playerView.play();
        findViewById(R.id.iv_videoplayer_close).setOnClickListener(v -> finish());
        View download = findViewById(R.id.iv_video_player_download);
        // Hidden unless the caller passed canDownload as true.
        download.setVisibility(canDownload ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> PermissionHelper.requestPermissions(VideoPlayerActivity.this, new PermissionHelper.OnPermissionResultListener() {
            @Override
            public void onGranted(List<String> permissions) {
                // Saves under the Pictures folder of external storage with the current millisecond
                // time in the name, so each download gets a new file.
                String filePath = Environment.getExternalStorageDirectory().getPath() + "/Pictures/Clip" + System.currentTimeMillis() + ".mp4";
                ToastUtils.showToast("正在下载，请耐心等待");
                DownloadFileUtils.getInstance().setUrl(videoUrl).setFilePath(filePath).download(new MyListener(filePath));
            }

            // A denial does nothing; no download starts.
            @Override
            public void onDenied(List<String> permissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static void start(Activity activity, String url) {
        // This overload shows no download button.
        start(activity, url, false);
    }

    public static void start(Activity activity, String url, boolean canDownload) {
        activity.startActivity(new Intent(activity, VideoPlayerActivity.class)
                .putExtra(EXTRA_VIDEO_URL, url)
                .putExtra(EXTRA_CAN_DOWNLOAD, canDownload));
    }


    static final class MyListener implements AbsFileProgressCallback {

        private final String filePath;

        MyListener(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void onSuccess(String path) {
            ToastUtils.showToast("视频下载成功，请到相册或Pictures文件夹查看");
            // Asks the media scanner to index the saved file so it shows up in the gallery.
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        }

        @Override
        public void onFailure(String msg) {
            // Appends the downloader's message to the failure toast.
            ToastUtils.showToast("视频下载失败：" + msg);
        }
    }
}
