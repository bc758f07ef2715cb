/*
 * Scanning is one pass. onCreate reads the ZxingConfig, or a default one if absent, and on first
 * creation asks the camera app for a picture. onActivityResult takes the returned bitmap and
 * decode turns its pixels into text. On success signal beeps or vibrates before the result is set,
 * and the screen always closes afterwards. The config field is shared by decode, which uses the
 * bar-code option, and signal, which uses the beep and shake options.
 */
package com.evvalia.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.zxing.bean.ZxingConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans a code: takes a picture with the system camera and decodes it with zxing. The text read
 * comes back as the "codedContent" extra with RESULT_OK; a picture without a code shows
 * "未发现二维码" and ends with RESULT_CANCELED. Options: the "zxingConfig" extra (ZxingConfig).
 */
public class CaptureActivity extends AppCompatActivity {

    public static final String EXTRA_CONFIG = "zxingConfig";
    public static final String CODED_CONTENT = "codedContent";
    private static final int REQUEST_CAMERA = 1;

    private ZxingConfig config;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        // Only on first creation: after a recreation such as a rotation, the camera request is
        // already out and its result still arrives in onActivityResult, so launching again would
        // open a second camera.
        if (savedInstanceState == null) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                startActivityForResult(camera, REQUEST_CAMERA);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns a small thumbnail in the "data" extra;
        // a cancelled capture or a missing intent leaves picture null.
        Bitmap picture = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        String content = picture == null ? null : decode(picture);
        if (content == null) {
            // The toast appears only when a picture came back but held no code; a cancelled camera
            // cancels quietly.
            if (picture != null) {
                Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_CANCELED);
        } else {
            signal();
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
        }
        finish();
    }

    private String decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        // One ARGB int per pixel, row by row with stride width; for example, a 160x120 thumbnail
        // gives 19,200 ints, which RGBLuminanceSource turns into grey levels.
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // With decodeBarCode false the reader is limited to QR codes; otherwise every format
        // MultiFormatReader knows is tried.
        if (!config.isDecodeBarCode()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void signal() {
        if (config.isPlayBeep()) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            // The generator is released once the 150 ms beep has played so it doesn't keep holding
            // audio resources; 80 is the volume on a 0 to 100 scale.
            new Handler(Looper.getMainLooper()).postDelayed(tone::release, 150);
        }
        if (config.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                // A 200 ms buzz; the null check covers a missing vibrator service.
                vibrator.vibrate(200);
            }
        }
    }
}
