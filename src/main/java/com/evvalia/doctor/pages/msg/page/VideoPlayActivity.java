/*
 * Full-screen video screen: onCreate reads the video address and the cover image address from the
 * launching intent, then builds a NiceVideoPlayer with the IJK engine and a Tx controller, shows
 * the cover through Glide and starts playback in full screen. Back presses go first to the player
 * manager, and onStop releases the managed player.
 */
package com.evvalia.doctor.pages.msg.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.evvalia.doctor.R;

public class VideoPlayActivity extends AppCompatActivity {

    private NiceVideoPlayer player;
    private String videoUrl;
    private String screenShoot;

    public static final String EXTRA_VIDEO_URL = "video_url";
    public static final String EXTRA_SCREEN_SHOOT = "screen_shoot";

    /**
     * 读取 Intent 的 Extras
     */
    private void readIntentExtras() {
        // Either extra is null if the caller omitted it; both must be read before initPlayer hands
        // them to the player and Glide.
        videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        screenShoot = getIntent().getStringExtra(EXTRA_SCREEN_SHOOT);
    }

    private void initPlayer() {
        player = (NiceVideoPlayer) findViewById(R.id.nice_video_player);
        player.setPlayerType(NiceVideoPlayer.TYPE_IJK);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("医美...");
        // The controller gets a fixed length value rather than one taken from the video or the
        // intent.
        controller.setLenght(117000L);
        Glide.with(this)
                .load(screenShoot)
                .placeholder(R.drawable.img_default)
                .into(controller.imageView());
        player.setController(controller);
        player.setUp(videoUrl, null);
        player.enterFullScreen();
        player.start();

    }

    @Override
    public void onBackPressed() {
        // A true result means the player manager consumed the press, so the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        // Order matters: these calls fill videoUrl and screenShoot, which initPlayer reads
        // immediately.
        readIntentExtras();
        initPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here ties the player's resources to the visible lifetime of this screen;
        // nothing in this class sets the player up again on return.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
