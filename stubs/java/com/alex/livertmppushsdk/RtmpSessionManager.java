/* Stand-in for the RTMP push SDK's RtmpSessionManager (com.alex.livertmppushsdk), not served by any
 * registry. Streaming is a device/service thing with no RTMP server to reach here: the session
 * takes the encoded H.264 and AAC data between Start and Stop, counts what it was given and writes
 * the totals to the log; nothing is sent over the network. */
package com.alex.livertmppushsdk;

import android.util.Log;

public class RtmpSessionManager {

    private static final String TAG = "RtmpSessionManager";

    private volatile boolean mStarted;
    private String mUrl;
    private long mVideoFrames;
    private long mVideoBytes;
    private long mAudioFrames;
    private long mAudioBytes;

    /** Opens the session for the given rtmp:// address. */
    public synchronized void Start(String rtmpUrl) {
        mUrl = rtmpUrl;
        mVideoFrames = 0;
        mVideoBytes = 0;
        mAudioFrames = 0;
        mAudioBytes = 0;
        mStarted = true;
        Log.i(TAG, "session started: " + rtmpUrl);
    }

    /** Takes one encoded H.264 access unit. */
    public synchronized void InsertVideoData(byte[] data) {
        if (!mStarted || data == null) {
            return;
        }
        mVideoFrames++;
        mVideoBytes += data.length;
    }

    /** Takes one encoded AAC frame. */
    public synchronized void InsertAudioData(byte[] data) {
        if (!mStarted || data == null) {
            return;
        }
        mAudioFrames++;
        mAudioBytes += data.length;
    }

    /** Closes the session; data given afterwards is dropped. */
    public synchronized void Stop() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        Log.i(TAG, "session stopped: " + mUrl + ", video " + mVideoFrames + " frames/" + mVideoBytes
                + " bytes, audio " + mAudioFrames + " frames/" + mAudioBytes + " bytes");
    }
}
