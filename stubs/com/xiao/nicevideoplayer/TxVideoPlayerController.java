// Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer), which no
// registry serves: the overlay over the player with a cover image, title and length; a tap starts,
// pauses or resumes playback.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView cover;
    private final TextView title;
    private final TextView length;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        length = new TextView(context);
        length.setTextColor(Color.WHITE);
        addView(length, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** @param millis video length in milliseconds, shown as mm:ss */
    public void setLenght(long millis) {
        long seconds = millis / 1000;
        length.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public ImageView imageView() {
        return cover;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /** The cover and labels show until playback starts, and again once the player is released. */
    void onPlayStateChanged(boolean started) {
        int visibility = started ? View.GONE : View.VISIBLE;
        cover.setVisibility(visibility);
        title.setVisibility(visibility);
        length.setVisibility(visibility);
    }
}
