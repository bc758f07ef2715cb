/*
 * Full-screen viewer for one image whose URL comes from the launching Intent, with an optional
 * download button. onCreate reads the extras, sets up a zoomable CropImageView, loads the image
 * into it with Glide, and wires two clicks: tapping the image closes the screen, and tapping
 * download first asks for storage permissions. Once they are granted, the image is saved under a
 * new timestamped file name, and MyListener reports the result and asks the media scanner to index
 * the file.
 */
package com.evvalia.commonwidget.preview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.update.http.AbsFileProgressCallback;
import com.evvalia.api.update.http.DownloadFileUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.PermissionHelper;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.io.File;
import java.util.List;

public class SinglePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URL = "image_url";
    public static final String EXTRA_CAN_DOWNLOAD = "canDownload";

    /**
     * Both extras are read back in onCreate, so this is the way to open the screen with a URL and
     * the download flag.
     */
    public static void start(Activity activity, String url, boolean canDownload) {
        activity.startActivity(new Intent(activity, SinglePreviewActivity.class).putExtra(EXTRA_IMAGE_URL, url).putExtra(EXTRA_CAN_DOWNLOAD, canDownload));
    }

    String imageUrl;

    private boolean canDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);
        ImmersionBar.with(this).init();
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        // A missing flag reads as false, so the download button is hidden unless the caller asks
        // for it.
        canDownload = getIntent().getBooleanExtra(EXTRA_CAN_DOWNLOAD, false);
        // With a null or empty URL nothing is loaded and no click listeners are set, so the page
        // stays blank and the user leaves with Back.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        CropImageView imageView = findViewById(R.id.civ_single_img);
        imageView.setBounceEnable(true);
        imageView.enable();
        imageView.setShowImageRectLine(false);
        imageView.setCanShowTouchLine(false);
        // Lets the user zoom up to seven times, with bounce at the edges and no crop grid or touch
        // lines drawn.
        imageView.setMaxScale(7f);
        Glide.with(this)
                .load(imageUrl)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .into(imageView);
        imageView.setOnClickListener(v -> {
            finish();
        });
        ImageView download = findViewById(R.id.iv_single_download);
        download.setVisibility(canDownload ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> PermissionHelper.requestPermissions(this, new PermissionHelper.OnPermissionResultListener() {
            @Override
            public void onGranted(List<String> permissions) {
                // A new name is built on each grant, for example
                // ".../Pictures/Sample1700000000000.jpg", so earlier downloads are not
                // overwritten.
                String path = Environment.getExternalStorageDirectory().getPath() + "/Pictures/Sample" + System.currentTimeMillis() + ".jpg";
                DownloadFileUtils.getInstance().setUrl(imageUrl)
                        .setFilePath(path)
                        .download(new MyListener(path));
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Static, so the download callback keeps only the target path and no reference to the
     * activity.
     */
    static final class MyListener implements AbsFileProgressCallback {
        private final String filePath;

        MyListener(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void onSuccess(String file) {
            ToastUtils.showToast("图片下载成功，请到相册或Pictures文件夹查看");
            // Sends the broadcast through the application context so the gallery indexes the new
            // file, using the path passed in rather than the onSuccess argument.
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        }

        @Override
        public void onFailure(String error) {
            ToastUtils.showToast("图片下载失败：" + error);
        }
    }
}
