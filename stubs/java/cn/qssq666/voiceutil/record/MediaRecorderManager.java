/* Stand-in for voiceutil's recorder (cn.qssq666.voiceutil), not served by any registry: a
 * RecordManagerI over android.media.MediaRecorder, recording the microphone as AAC in an MPEG-4
 * container into the given file. Time ticks and the time-out stop come on the main thread. */
package cn.qssq666.voiceutil.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class MediaRecorderManager implements RecordManagerI {

    private static final long TICK = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mRecorder;
    private File mFile;
    private boolean mRecording;
    private long mStartTime;
    private int mMaxMillis;
    private OnTimeSecondChanage mOnTimeSecondChanage;
    private OnTimeOutStopListener mOnTimeOutStopListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            int duration = (int) (SystemClock.elapsedRealtime() - mStartTime);
            if (mOnTimeSecondChanage != null) {
                mOnTimeSecondChanage.onSecondChnage(duration);
            }
            if (!mRecording) {
                return;
            }
            if (mMaxMillis > 0 && duration >= mMaxMillis) {
                stopRecord();
                if (mOnTimeOutStopListener != null) {
                    mOnTimeOutStopListener.onStop();
                }
                return;
            }
            mHandler.postDelayed(this, TICK);
        }
    };

    @Override
    public boolean startRecord(String filePath, int maxMillis) {
        if (mRecording) {
            stopRecord();
        }
        mFile = new File(filePath);
        File dir = mFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        mMaxMillis = maxMillis;
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(64000);
            recorder.setOutputFile(mFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            return false;
        }
        mRecorder = recorder;
        mRecording = true;
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mTick, TICK);
        return true;
    }

    @Override
    public void stopRecord() {
        mHandler.removeCallbacks(mTick);
        if (!mRecording) {
            return;
        }
        mRecording = false;
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start (no audio yet) fails; the file is then unusable.
            if (mFile != null && mFile.exists()) {
                mFile.delete();
            }
        } finally {
            recorder.release();
        }
    }

    @Override
    public boolean isRecordIng() {
        return mRecording;
    }

    @Override
    public File getFile() {
        return mFile;
    }

    @Override
    public float getRealVolume() {
        if (!mRecording || mRecorder == null) {
            return 0;
        }
        int amplitude = mRecorder.getMaxAmplitude();
        return amplitude > 1 ? (float) (20 * Math.log10(amplitude)) : 0;
    }

    @Override
    public void setOnTimeSecondChanage(OnTimeSecondChanage onTimeSecondChanage) {
        mOnTimeSecondChanage = onTimeSecondChanage;
    }

    @Override
    public void setOnTimeOutStopListener(OnTimeOutStopListener onTimeOutStopListener) {
        mOnTimeOutStopListener = onTimeOutStopListener;
    }
}
