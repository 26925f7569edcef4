/* Stand-in for MusicLibrary's OnPlayerEventListener (com.lzx.musiclibrary), not served by any
 * registry: what MusicManager tells its listeners, on the main thread. */
package com.lzx.musiclibrary.aidl.listener;

import com.lzx.musiclibrary.aidl.model.SongInfo;

public interface OnPlayerEventListener {

    /** Another track of the play list became the current one. */
    void onMusicSwitch(SongInfo music);

    void onPlayerStart();

    void onPlayerPause();

    /** The current track played to its end. */
    void onPlayCompletion();

    void onPlayerStop();

    void onError(String errorMsg);

    /** false when a track starts loading, true when it is loaded. */
    void onAsyncLoading(boolean isFinishLoading);
}
