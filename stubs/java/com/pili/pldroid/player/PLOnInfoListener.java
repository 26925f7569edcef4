/* Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player, Qiniu), not served by any
 * registry: told of player events; besides MediaPlayer's own info codes (buffering, first frame)
 * it hears MEDIA_INFO_CONNECTED once the source is opened. */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    /** The first video frame is on screen (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START). */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /** The source is opened and ready to play. */
    int MEDIA_INFO_CONNECTED = 200;
    /** Playback waits for data (MediaPlayer.MEDIA_INFO_BUFFERING_START). */
    int MEDIA_INFO_BUFFERING_START = 701;
    /** Playback goes on after buffering (MediaPlayer.MEDIA_INFO_BUFFERING_END). */
    int MEDIA_INFO_BUFFERING_END = 702;

    void onInfo(int what, int extra);
}
