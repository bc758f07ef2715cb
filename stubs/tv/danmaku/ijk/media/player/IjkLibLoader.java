// Stand-in for ijkplayer's IjkLibLoader (tv.danmaku.ijk.media.player), which no registry serves:
// the type of IjkMediaPlayer.loadLibrariesOnce's argument.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}
