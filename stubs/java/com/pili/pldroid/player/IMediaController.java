/* Stand-in for PLDroidPlayer's IMediaController (com.pili.pldroid.player, Qiniu), not served by any
 * registry: what a playback control bar given to PLVideoTextureView.setMediaController must offer.
 * The view hands it its MediaPlayerControl, anchors it to itself, enables it once the video is
 * loaded, and shows or hides it when the video is touched. */
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show();

    void hide();

    boolean isShowing();

    /** The player as the control bar drives it. Times are in milliseconds. */
    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long position);

        boolean isPlaying();

        int getBufferPercentage();
    }
}
