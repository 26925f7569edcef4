/*
 * Saves audiobook listening progress while playback runs, and reports it. onCreate links a timer
 * task to updateProgress and registers the service as a player listener. Each start command copies
 * its extras into fields, records the book as now playing, and starts or stops the timer. On each
 * tick the position is posted over EventBus, a sample book is paused once its time limit is
 * reached and its state is stored in the sample table, and a full book not opened from a scan has
 * its chapter and position written to the progress table. The player's start and pause callbacks
 * send the service an intent rebuilt from these fields, so the timer follows the player.
 */
package com.example.win.koo.util.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.win.koo.gen.AudioBookProgressTableDao;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.gen.SampleAudioTableDao;
import com.example.win.koo.tables.AudioBookProgressTable;
import com.example.win.koo.tables.NowPlayingAudioTable;
import com.example.win.koo.tables.SampleAudioTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AudioPlayProgressEvent;
import com.example.win.koo.util.eventbus.AudioPlayStatusEvent;
import com.example.win.koo.util.eventbus.NowPlayingEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;
import com.lzx.musiclibrary.manager.TimerTaskManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开启音乐后台服务来保存播放进度
 */

public class AudioProgressService extends Service implements OnPlayerEventListener {

  /**
   * Rows are matched by the book id as a string and hold chapter id, chapter index and position;
   * only updateProgressTable writes them.
   */
  private AudioBookProgressTableDao progressTableDao;

  private TimerTaskManager mTimerTaskManager;

  /**
   * Set on every start command. If the extra is missing it is null, and the "" + audioBookId
   * concatenations then produce the text "null".
   */
  private String audioBookId;

  /**
   * When true, ticks still post progress events but never touch the progress table.
   */
  private boolean isFromScan;

  private boolean isSampleAudio;

  /**
   * Number of sample chapters; only the value 1 turns on the time limit in updateProgress.
   */
  private int sampleAudioChapterLength;

  /**
   * Sample time limit, multiplied by 1000 before it is compared with player progress, so 30
   * becomes 30000.
   */
  private long sampleAudioChapterTime;

  private NowPlayingAudioTableDao playingAudioTableDao;

  private SampleAudioTableDao sampleAudioTableDao;

  /**
   * Chapter index from the latest start command; onPlayCompletion compares it with playListSize.
   */
  private int playChapterPosition;

  private int playListSize;

  /**
   * Values of the "MSG" extra: START_MSG schedules the timer, PAUSE_MSG stops it, and any other
   * value only refreshes the fields.
   */
  public static final int START_MSG = 1;

  public static final int PAUSE_MSG = 2;

  /**
   * Returns null because the service is only started, never bound.
   */
  @Nullable @Override public IBinder onBind(Intent intent) {
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    progressTableDao = GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao();
    playingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
    sampleAudioTableDao = GreenDaoHelper.getDaoSession().getSampleAudioTableDao();

    // One timer per service instance; while scheduled, its task calls updateProgress.
    mTimerTaskManager = new TimerTaskManager();
    mTimerTaskManager.setUpdateProgressTask(new Runnable() {
      @Override public void run() {
        updateProgress();
      }
    });

    // Player callbacks below only arrive once the service exists; onDestroy unregisters the
    // listener.
    MusicManager.get().addPlayerEventListener(this);
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent == null) {
      return super.onStartCommand(intent, flags, startId);
    }
    // Every extra is read again on each command, so an intent that lacks one resets that field to
    // 0 or false instead of keeping its old value.
    int msg = intent.getIntExtra("MSG", 0);
    audioBookId = intent.getStringExtra("audioBookId");
    isFromScan = intent.getBooleanExtra("isFromScan", false);
    isSampleAudio = intent.getBooleanExtra("isSampleAudio", false);
    sampleAudioChapterLength = intent.getIntExtra("sampleAudioChapterLength", 0);
    sampleAudioChapterTime = intent.getLongExtra("sampleAudioChapterTime", 0);
    playChapterPosition = intent.getIntExtra("playChapterPosition", 0);
    playListSize = intent.getIntExtra("playListSize", 0);
    // Runs for pause commands as well as start commands, so after any command the now-playing
    // table holds one row, for the book last sent.
    saveNowPlayingId(audioBookId);
    if (msg == START_MSG) {
      mTimerTaskManager.scheduleSeekBarUpdate();
      // Posts only if the player already reports playing; a start sent before playback begins
      // schedules the timer without posting.
      if (MusicManager.isPlaying()) {
        EventBus.getDefault().post(new NowPlayingEvent(true));
      }
    } else if (msg == PAUSE_MSG) {
      mTimerTaskManager.stopSeekBarUpdate();
      if (!MusicManager.isPlaying()) {
        EventBus.getDefault().post(new NowPlayingEvent(false));
      }
    }
    // Returns the base class default; a restarted service with a null intent returns early above.
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Replaces rather than updates: all rows are deleted, then one row with a null key is inserted.
   */
  private void saveNowPlayingId(String audioBookId) {
    playingAudioTableDao.deleteAll();
    NowPlayingAudioTable audioTable = new NowPlayingAudioTable(null, audioBookId);
    playingAudioTableDao.insert(audioTable);
  }

  /**
   * The table is cleared on every tick and refilled only for sample books, so
   * PlayerBroadcastReceiver finds a row only after a sample book has ticked.
   */
  private void saveSampleAudioInfo(long progress) {
    sampleAudioTableDao.deleteAll();
    if (isSampleAudio) {
      SampleAudioTable sampleAudioTable =
          new SampleAudioTable(null, isSampleAudio, sampleAudioChapterLength,
              sampleAudioChapterTime, progress, playChapterPosition, audioBookId);
      sampleAudioTableDao.insert(sampleAudioTable);
    }
  }

  private void updateProgress() {
    long progress = MusicManager.get().getProgress();
    long maxProgress = MusicManager.get().getDuration();
    // 处理播放进度以及是否为试听的逻辑
    if (isSampleAudio) {
      if (MusicManager.isPlaying()) {
        EventBus.getDefault()
            .post(new AudioPlayProgressEvent(progress, maxProgress));
      }
    } else {
      EventBus.getDefault()
          .post(new AudioPlayProgressEvent(progress, maxProgress));
    }

    if (isSampleAudio) {
      if (sampleAudioChapterLength == 1) {
        // With a limit of 60, the book pauses once progress reaches 60000. The event reports
        // exactly the limit, so listeners see the position stop there even if progress went
        // slightly past it.
        if (progress >= sampleAudioChapterTime * 1000) {
          CommonUtil.showToast("试听部分已结束，请前往购买");
          EventBus.getDefault()
              .post(new AudioPlayProgressEvent(sampleAudioChapterTime * 1000, maxProgress));
          MusicManager.get().pauseMusic();
        }
      }

      saveSampleAudioInfo(progress);
    } else {
      sampleAudioTableDao.deleteAll();
    }

    // Scanned books and sample books never write to the progress table.
    if (!isFromScan && !isSampleAudio) {
      updateProgressTable();
    }
  }

  /**
   * 实时更新音频书籍播放进度
   */
  private void updateProgressTable() {
    // Scans every row; if several rows share the id, the last match is used.
    List<AudioBookProgressTable> progressTableList = progressTableDao.loadAll();
    boolean isHaveBook = false;
    AudioBookProgressTable audioBookProgressTable = null;

    // Chapter id, index and position are read from the player at this moment, not taken from the
    // fields.
    String chapterId = MusicManager.get().getCurrPlayingMusic().getSongId();
    int chapterPosition = MusicManager.get().getCurrPlayingIndex();
    long progress = MusicManager.get().getProgress();

    for (AudioBookProgressTable progressTable : progressTableList) {
      if (progressTable.getAudioBookId()
          .equals("" + audioBookId)) {
        isHaveBook = true;
        audioBookProgressTable = progressTable;
      }
    }
    // Updating the matched row keeps one row per book; the first tick for a new book inserts one
    // instead.
    if (isHaveBook) {
      audioBookProgressTable.setChapterId(chapterId);
      audioBookProgressTable.setProgress(progress);
      audioBookProgressTable.setChapterPosition(chapterPosition);
      progressTableDao.update(audioBookProgressTable);
    } else {
      AudioBookProgressTable audioBookProgressTable1 =
          new AudioBookProgressTable(null, "" + audioBookId, chapterId, chapterPosition, progress);
      progressTableDao.insert(audioBookProgressTable1);
    }
  }

  @Override public void onMusicSwitch(SongInfo music) {

  }

  @Override public void onPlayerStart() {
    // The service sends a command to itself, rebuilt from its fields but with the chapter index
    // taken from the player. onStartCommand then schedules the timer and stores the new index.
    Intent intent = new Intent(getApplicationContext(), AudioProgressService.class);
    intent.setAction("com.example.win.koo.util.service.AudioProgressService");
    intent.setPackage(getPackageName());
    intent.putExtra("isFromScan", isFromScan);
    intent.putExtra("MSG", AudioProgressService.START_MSG);
    intent.putExtra("audioBookId", "" + audioBookId);
    intent.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
    intent.putExtra("isSampleAudio", isSampleAudio);
    intent.putExtra("sampleAudioChapterLength", sampleAudioChapterLength);
    intent.putExtra("sampleAudioChapterTime", sampleAudioChapterTime);
    intent.putExtra("playListSize", playListSize);
    startService(intent);
    // Status 0 means started, 1 paused and 2 book finished. The position posted is the current
    // chapter index.
    EventBus.getDefault().post(new AudioPlayStatusEvent(0, MusicManager.get().getCurrPlayingIndex()));
  }

  /**
   * Same self-command as in onPlayerStart, but with PAUSE_MSG, which stops the timer.
   */
  @Override public void onPlayerPause() {
    Intent intent = new Intent(getApplicationContext(), AudioProgressService.class);
    intent.setAction("com.example.win.koo.util.service.AudioProgressService");
    intent.setPackage(getPackageName());
    intent.putExtra("isFromScan", isFromScan);
    intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
    intent.putExtra("audioBookId", "" + audioBookId);
    intent.putExtra("isSampleAudio", isSampleAudio);
    intent.putExtra("sampleAudioChapterLength", sampleAudioChapterLength);
    intent.putExtra("sampleAudioChapterTime", sampleAudioChapterTime);
    intent.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
    intent.putExtra("playListSize", playListSize);
    startService(intent);
    EventBus.getDefault().post(new AudioPlayStatusEvent(1, playChapterPosition));
  }

  @Override public void onPlayCompletion() {
    Log.e("eeee", playChapterPosition+"");
    Log.e("onPlayCompletion", "onPlayCompletion");
    // With playListSize 10, only the completion of index 9 shows a toast and posts the status
    // event; earlier chapters finish silently. The index comes from the last command, not from the
    // player.
    if ((playChapterPosition + 1) == playListSize) {
      if (isSampleAudio) {
        CommonUtil.showToast("当前本书试听部分已结束，请前往购买");
      } else {
        CommonUtil.showToast("本书播放完毕");
      }
      EventBus.getDefault().post(new AudioPlayStatusEvent(2, playChapterPosition));
    }
  }

  /**
   * Stops the timer directly rather than through a command, so the fields keep their values.
   */
  @Override public void onPlayerStop() {
    Log.e("onPlayerStop", "onPlayerStop");
    mTimerTaskManager.stopSeekBarUpdate();
    if (!MusicManager.isPlaying()) {
      EventBus.getDefault().post(new NowPlayingEvent(false));
    }
  }

  @Override public void onError(String errorMsg) {

  }

  @Override public void onAsyncLoading(boolean isFinishLoading) {
  }

  /**
   * Removes the timer task and unregisters the listener so a destroyed service gets no further
   * callbacks.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (mTimerTaskManager != null) {
      mTimerTaskManager.onRemoveUpdateProgressTask();
    }
    MusicManager.get().removePlayerEventListener(this);
  }
}
