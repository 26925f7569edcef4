/* Stand-in for MusicLibrary's MusicManager (com.lzx.musiclibrary, by lzx), not served by any
 * registry: one app-wide player over android.media.MediaPlayer. It holds a play list of SongInfo,
 * plays a track's url (loaded asynchronously), pauses, resumes, stops, seeks (a seek asked for while
 * loading is applied once loaded), moves to the previous or next track and goes on to the next one
 * when a track ends, and tells its OnPlayerEventListeners. While a track plays it shows the
 * notification the app set up (setNotification): its content opens the app's player screen with the
 * track as "songInfo", its three buttons send the app's play/pause, previous and next intents. */
package com.lzx.musiclibrary.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This stub plays in the app's own process on a single MediaPlayer, and get() needs no setup
 * first; MusicLibrary drives playback through a bound playback service.
 */
public class MusicManager {

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_STOPPED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = 6;

    private static volatile MusicManager sInstance;

    private final List<OnPlayerEventListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<SongInfo> mPlayList = new ArrayList<>();
    private MediaPlayer mPlayer;
    private int mIndex = 0;
    private SongInfo mCurrent;
    private int mState = STATE_IDLE;
    /** The player holds a loaded track (position, duration and seeks are valid). */
    private boolean mPrepared;
    private boolean mStartWhenPrepared;
    private int mPendingSeek = -1;
    private static final int NOTIFICATION_ID = 1001;
    private Context mContext;
    private Class<?> mTargetClass;
    private PendingIntent mPlayOrPause, mPrev, mNext;

    private MusicManager() {
    }

    public static MusicManager get() {
        if (sInstance == null) {
            synchronized (MusicManager.class) {
                if (sInstance == null) {
                    sInstance = new MusicManager();
                }
            }
        }
        return sInstance;
    }

    public static boolean isPlaying() {
        return get().mState == STATE_PLAYING;
    }

    public static boolean isPaused() {
        return get().mState == STATE_PAUSED;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        mListeners.remove(listener);
    }

    /** Takes the list as the play list and loads the track at index; playNow starts it when loaded. */
    public void playMusic(List<SongInfo> list, int index, boolean playNow) {
        setPlayList(list);
        playMusicByIndex(index, playNow);
    }

    /** Takes the list as the play list without playing anything yet. */
    public void setAuditionList(List<SongInfo> list) {
        setPlayList(list);
    }

    public void playMusicByIndex(int index) {
        playMusicByIndex(index, true);
    }

    /**
     * Plays the track at index. The current track, loaded and paused or ended, goes on from where it
     * is; any other is loaded from its url.
     */
    public void playMusicByIndex(int index, boolean playNow) {
        if (index < 0 || index >= mPlayList.size()) {
            return;
        }
        SongInfo song = mPlayList.get(index);
        if (song == mCurrent && index == mIndex && mPrepared
                && (mState == STATE_PAUSED || mState == STATE_COMPLETED)) {
            if (playNow) {
                start();
            }
            return;
        }
        load(index, playNow);
    }

    /** Makes the track at index the current one, loaded but not playing. */
    public void setCurrMusic(int index) {
        if (index < 0 || index >= mPlayList.size()) {
            return;
        }
        if (index == mIndex && mPlayList.get(index) == mCurrent && (mPrepared || mState == STATE_LOADING)) {
            return;
        }
        load(index, false);
    }

    public void pauseMusic() {
        if (mState == STATE_PLAYING) {
            player().pause();
            mState = STATE_PAUSED;
            for (OnPlayerEventListener l : mListeners) {
                l.onPlayerPause();
            }
        } else if (mState == STATE_LOADING) {
            mStartWhenPrepared = false;
            mState = STATE_PAUSED;
            for (OnPlayerEventListener l : mListeners) {
                l.onPlayerPause();
            }
        }
    }

    public void resumeMusic() {
        if (mState != STATE_PAUSED) {
            return;
        }
        if (mPrepared) {
            start();
        } else {
            mStartWhenPrepared = true;
            mState = STATE_LOADING;
        }
    }

    public void stopMusic() {
        if (mState == STATE_IDLE || mState == STATE_STOPPED) {
            return;
        }
        player().reset();
        mPrepared = false;
        mStartWhenPrepared = false;
        mPendingSeek = -1;
        mState = STATE_STOPPED;
        for (OnPlayerEventListener l : mListeners) {
            l.onPlayerStop();
        }
    }

    /** The notification shown while a track plays: it opens targetClass, its buttons send the intents. */
    public void setNotification(Context context, Class<?> targetClass, PendingIntent playOrPause,
                                PendingIntent prev, PendingIntent next) {
        mContext = context.getApplicationContext();
        mTargetClass = targetClass;
        mPlayOrPause = playOrPause;
        mPrev = prev;
        mNext = next;
    }

    /** Takes down the player's notification. */
    public void stopNotification() {
        if (mContext != null) {
            ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private void showNotification() {
        SongInfo song = getCurrPlayingMusic();
        if (mContext == null || song == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("player", "player", NotificationManager.IMPORTANCE_LOW));
        Intent open = new Intent(mContext, mTargetClass).putExtra("songInfo", song).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new Notification.Builder(mContext, "player")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(song.getSongName())
                .setContentIntent(PendingIntent.getActivity(mContext, 0, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .addAction(android.R.drawable.ic_media_previous, "prev", mPrev)
                .addAction(android.R.drawable.ic_media_pause, "pauseorplay", mPlayOrPause)
                .addAction(android.R.drawable.ic_media_next, "next", mNext)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    public void seekTo(int position) {
        if (mPrepared) {
            player().seekTo(position);
        } else {
            mPendingSeek = position;
        }
    }

    public boolean hasPre() {
        return !mPlayList.isEmpty() && mIndex > 0;
    }

    public boolean hasNext() {
        return mIndex < mPlayList.size() - 1;
    }

    public void playPre() {
        if (hasPre()) {
            load(mIndex - 1, true);
        }
    }

    public void playNext() {
        if (hasNext()) {
            load(mIndex + 1, true);
        }
    }

    /** Position in the current track, in milliseconds. */
    public long getProgress() {
        if (mPrepared) {
            return player().getCurrentPosition();
        }
        return mPendingSeek > 0 ? mPendingSeek : 0;
    }

    /** Length of the current track in milliseconds, 0 until it is loaded. */
    public long getDuration() {
        if (mPrepared) {
            int duration = player().getDuration();
            return duration > 0 ? duration : 0;
        }
        return 0;
    }

    public SongInfo getCurrPlayingMusic() {
        if (mCurrent != null) {
            return mCurrent;
        }
        return mIndex < mPlayList.size() ? mPlayList.get(mIndex) : null;
    }

    public int getCurrPlayingIndex() {
        return mIndex;
    }

    public List<SongInfo> getPlayList() {
        return mPlayList;
    }

    private void setPlayList(List<SongInfo> list) {
        mPlayList.clear();
        if (list != null) {
            mPlayList.addAll(list);
        }
        if (mIndex >= mPlayList.size()) {
            mIndex = 0;
        }
    }

    private void start() {
        player().start();
        mState = STATE_PLAYING;
        showNotification();
        for (OnPlayerEventListener l : mListeners) {
            l.onPlayerStart();
        }
    }

    private void load(int index, boolean playNow) {
        SongInfo song = mPlayList.get(index);
        boolean switched = song != mCurrent;
        mIndex = index;
        mCurrent = song;
        MediaPlayer player = player();
        player.reset();
        mPrepared = false;
        mPendingSeek = -1;
        mStartWhenPrepared = playNow;
        mState = STATE_LOADING;
        if (switched) {
            for (OnPlayerEventListener l : mListeners) {
                l.onMusicSwitch(song);
            }
        }
        for (OnPlayerEventListener l : mListeners) {
            l.onAsyncLoading(false);
        }
        try {
            player.setDataSource(song.getSongUrl());
            player.prepareAsync();
        } catch (Exception e) {
            fail("cannot play " + song.getSongUrl() + ": " + e.getMessage());
        }
    }

    private void fail(String message) {
        mPrepared = false;
        mStartWhenPrepared = false;
        mState = STATE_ERROR;
        for (OnPlayerEventListener l : mListeners) {
            l.onError(message);
        }
    }

    private MediaPlayer player() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPrepared = true;
                    for (OnPlayerEventListener l : mListeners) {
                        l.onAsyncLoading(true);
                    }
                    if (mPendingSeek >= 0) {
                        mp.seekTo(mPendingSeek);
                        mPendingSeek = -1;
                    }
                    if (mStartWhenPrepared) {
                        start();
                    } else {
                        mState = STATE_PAUSED;
                    }
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mState = STATE_COMPLETED;
                    for (OnPlayerEventListener l : mListeners) {
                        l.onPlayCompletion();
                    }
                    // This stub always goes on in list order and stops after the last track,
                    // whatever the caller wants; MusicLibrary follows its play mode (in order,
                    // list loop, single loop or random).
                    if (mState == STATE_COMPLETED && hasNext()) {
                        playNext();
                    }
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    fail("player error what=" + what + " extra=" + extra);
                    return true;
                }
            });
        }
        return mPlayer;
    }
}
