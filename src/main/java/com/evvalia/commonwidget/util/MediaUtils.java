/*
 * Reads a media file's duration by preparing a MediaPlayer on it, and returns whole seconds as a
 * string, e.g. 95400 gives "95". A zero duration or an IOException gives "0".
 */
package com.evvalia.commonwidget.util;

import android.media.MediaPlayer;

import java.io.IOException;

public class MediaUtils {

    public static String getDurationSeconds(String path) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
            int duration = mp.getDuration();
            if (duration != 0) {
                duration /= 1000;
                mp.release();
                return duration + "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return "0";

    }
}
