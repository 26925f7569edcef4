/* Stand-in for MusicLibrary's TimerTaskManager (com.lzx.musiclibrary), not served by any registry:
 * runs the given progress task on the main thread once a second between scheduleSeekBarUpdate and
 * stopSeekBarUpdate. */
package com.lzx.musiclibrary.manager;

import android.os.Handler;
import android.os.Looper;

public class TimerTaskManager {

    private static final long UPDATE_INTERVAL = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mUpdateProgressTask;
    private boolean mScheduled;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mScheduled) {
                return;
            }
            if (mUpdateProgressTask != null) {
                mUpdateProgressTask.run();
            }
            if (mScheduled) {
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        mUpdateProgressTask = task;
    }

    /** (Re)starts the ticks: the task runs at once, then every second. */
    public void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        mScheduled = true;
        mHandler.post(mTick);
    }

    public void stopSeekBarUpdate() {
        mScheduled = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Stops the ticks and forgets the task. */
    public void onRemoveUpdateProgressTask() {
        stopSeekBarUpdate();
        mUpdateProgressTask = null;
    }
}
