// Stand-in for NiceVideoPlayer's NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry
// serves: a FrameLayout that plays one URL on a TextureView, handing playback on to
// android.media.MediaPlayer whatever player type is set, with the controller laid over it.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private int playerType = TYPE_IJK;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Kept for callers; both types play through android.media.MediaPlayer here. */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Starts playback, or resumes it after pause. Preparing happens once the surface exists. */
    public void start() {
        // A second start() here resumes a paused player, while NiceVideoPlayer's own start() acts
        // only in its idle state and leaves resuming to restart().
        if (mediaPlayer != null) {
            if (prepared && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            if (controller != null) {
                controller.onPlayStateChanged(true);
            }
        });
        // Errors are only logged and the controller is not told, unlike NiceVideoPlayer, which
        // moves to its error state and passes it on to the controller.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e("NiceVideoPlayer", "playback error " + what + "/" + extra + " for " + url);
            return true;
        });
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /** Landscape, without the status bar, until exitFullScreen (Back does that first). */
    public void enterFullScreen() {
        Activity activity = activity();
        if (fullScreen || activity == null) {
            return;
        }
        // Only the window flag and the orientation change here, and the view stays where it is,
        // unlike NiceVideoPlayer, which moves its content into the activity's content view to fill
        // the screen.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        Activity activity = activity();
        if (!fullScreen || activity == null) {
            return false;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen = false;
        return true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Frees the player and surface, leaves full screen and shows the controller's cover again. */
    public void release() {
        exitFullScreen();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        if (controller != null) {
            controller.onPlayStateChanged(false);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (mediaPlayer == null) {
            return;
        }
        surface = new Surface(texture);
        mediaPlayer.setSurface(surface);
        try {
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("NiceVideoPlayer", "cannot open " + url, e);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return surface == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
