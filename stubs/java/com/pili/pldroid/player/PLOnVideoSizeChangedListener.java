/* Stand-in for PLDroidPlayer's PLOnVideoSizeChangedListener (com.pili.pldroid.player, Qiniu), not
 * served by any registry: told the video's size in pixels once it is known or changes. */
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {

    void onVideoSizeChanged(int width, int height);
}
