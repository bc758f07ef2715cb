/*
 * Gives every media source a duration, logs in, opens the player from Home through
 * VideoPlayerActivity.start, launches the started activity and waits for its player view to report
 * the playing state. It then checks that the download button is hidden and that the close button
 * finishes the activity.
 */
package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.commonwidget.video.VideoPlayerView;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A video opened full screen the way the chat and profile screens open it
 * (VideoPlayerActivity.start) plays at once; closing leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void aVideoPlaysFullScreen() {
        // The lambda ignores its source and returns MediaInfo with a 15000 ms duration and a 0 ms
        // preparation delay, so the shadow player prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        VideoPlayerActivity.start(home, BackendServer.baseUrl() + "files/clip.mp4");
        VideoPlayerActivity player = TestSession.launch(TestSession.nextStarted(home));
        VideoPlayerView view = player.findViewById(R.id.vpv_videoplayer);

        // Nothing is tapped before this point, so the wait ends only if start alone brings the
        // view to STATE_PLAYING.
        TestSession.await(() -> view.getStatus() == VideoPlayerView.STATE_PLAYING);
        assertEquals(View.GONE, player.findViewById(R.id.iv_video_player_download).getVisibility());
        player.findViewById(R.id.iv_videoplayer_close).performClick();
        assertTrue(player.isFinishing());
    }
}
