/* Stand-in for voiceutil's RecordManagerI (cn.qssq666.voiceutil), not served by any registry: a
 * voice recorder (MediaRecorderManager is the one over android.media.MediaRecorder). While it
 * records it reports the time recorded once a second, and it stops by itself at the longest time
 * given to startRecord, telling the time-out listener. */
package cn.qssq666.voiceutil.record;

import java.io.File;

public interface RecordManagerI {

    /**
     * Starts recording into the file at filePath. With maxMillis above 0 the recording stops by
     * itself after that many milliseconds. Returns false when the recorder could not start.
     */
    boolean startRecord(String filePath, int maxMillis);

    void stopRecord();

    boolean isRecordIng();

    /** The file of the current or latest recording. */
    File getFile();

    /** The loudness just now, in decibels (0 when silent or not recording). */
    float getRealVolume();

    void setOnTimeSecondChanage(OnTimeSecondChanage onTimeSecondChanage);

    void setOnTimeOutStopListener(OnTimeOutStopListener onTimeOutStopListener);

    interface OnTimeSecondChanage {
        /** duration: milliseconds recorded so far. */
        void onSecondChnage(int duration);
    }

    interface OnTimeOutStopListener {
        void onStop();
    }
}
