/*
 * Static entry point that receives a media listener and a MediaStatus value.
 */
package com.evvalia.commonwidget.audio;

public final class MediaChangeNotifier {

    public static void notifyMediaChanged(MediaManager.OnMediaChangedListener listener, @MediaManager.MediaStatus int status) {
    }
}
