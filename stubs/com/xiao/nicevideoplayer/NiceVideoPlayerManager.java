// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (com.xiao.nicevideoplayer), which no
// registry serves: remembers the player that started last, so Back and onStop can reach it.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer videoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (videoPlayer != null && videoPlayer != player) {
            videoPlayer.release();
        }
        videoPlayer = player;
    }

    public void releaseNiceVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    /** Back leaves full screen first (true: handled); otherwise the player is released (false). */
    public boolean onBackPressd() {
        if (videoPlayer == null) {
            return false;
        }
        if (videoPlayer.isFullScreen()) {
            return videoPlayer.exitFullScreen();
        }
        videoPlayer.release();
        return false;
    }
}
