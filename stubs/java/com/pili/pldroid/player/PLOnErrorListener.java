/* Stand-in for PLDroidPlayer's PLOnErrorListener (com.pili.pldroid.player, Qiniu), not served by
 * any registry: told of a playback error by code. Returning true means the listener handles it (it
 * may start the view again to retry); false lets the view end the playback (as stopPlayback). */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    /** The source could not be opened (bad address, unsupported or unreadable media). */
    int ERROR_CODE_OPEN_FAILED = -2;
    /** Reading the stream failed (network or file I/O). */
    int ERROR_CODE_IO_ERROR = -3;
    /** A seek was refused. */
    int ERROR_CODE_SEEK_FAILED = -4;

    boolean onError(int errorCode);
}
