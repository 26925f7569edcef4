/*
 * Handles playback-bar broadcasts for play/pause, previous and next. Each broadcast loads the book
 * id from the now-playing table and, if there is one, the sample row written by
 * AudioProgressService. It then drives MusicManager and sends AudioProgressService a start or
 * pause command whose extras come from those rows and the player's current state. Sample books are
 * kept from skipping past their allowed chapters, and boundary cases are reported with toasts. The
 * receiver keeps no state between broadcasts.
 */
package com.example.win.koo.util.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.gen.SampleAudioTableDao;
import com.example.win.koo.tables.NowPlayingAudioTable;
import com.example.win.koo.tables.SampleAudioTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.NowPlayingEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.lzx.musiclibrary.manager.MusicManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 包含播放点击状态 包含播放栏点击事件
 */

public class PlayerBroadcastReceiver extends BroadcastReceiver {
  /**
   * A null or empty action is ignored before any database read.
   */
  @Override public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (!TextUtils.isEmpty(action)) {
      NowPlayingAudioTableDao nowPlayingAudioTableDao =
          GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
      // AudioProgressService replaces this table's contents on every command, so the first row is
      // the last book it was sent.
      NowPlayingAudioTable nowPlayingAudioTable = nowPlayingAudioTableDao.loadAll().get(0);

      SampleAudioTableDao sampleAudioTableDao =
          GreenDaoHelper.getDaoSession().getSampleAudioTableDao();
      SampleAudioTable sampleAudioTable = null;
      // With no sample row, every command below sends false, 0 and 0L, and the book is handled as
      // a full book.
      if (sampleAudioTableDao.loadAll() != null && sampleAudioTableDao.loadAll()
          .size() > 0) {
        sampleAudioTable = sampleAudioTableDao.loadAll().get(0);
      }
      switch (action) {
        case "com.example.win.koo.pauseorplay":
          // Pausing sends PAUSE_MSG so the service stops its timer. isFromScan is always sent as
          // false, so after a later resume a non-sample book writes to the progress table.
          if (MusicManager.isPlaying()) {
            MusicManager.get().pauseMusic();
            Intent intent1 = new Intent(context, AudioProgressService.class);
            intent1.setAction("com.example.win.koo.util.service.AudioProgressService");
            intent1.setPackage(context.getPackageName());
            intent1.putExtra("MSG", AudioProgressService.PAUSE_MSG);
            intent1.putExtra("audioBookId", "" + nowPlayingAudioTable.getAudioId());
            intent1.putExtra("isFromScan", false);
            // Read after pauseMusic, so the service stores the chapter that was playing at that
            // point.
            intent1.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
            intent1.putExtra("isSampleAudio", sampleAudioTable == null ? false : sampleAudioTable.getIsSampleAudio());
            intent1.putExtra("sampleAudioChapterLength",
                sampleAudioTable == null ? 0 : sampleAudioTable.getSampleAudioChapterLength());
            intent1.putExtra("sampleAudioChapterTime",
                sampleAudioTable == null ? 0L : sampleAudioTable.getSampleAudioChapterTime());
            intent1.putExtra("playListSize", MusicManager.get().getPlayList().size());
            context.startService(intent1);
          } else if (MusicManager.isPaused()) {
            MusicManager.get().resumeMusic();
            Intent intent1 = new Intent(context, AudioProgressService.class);
            intent1.setAction("com.example.win.koo.util.service.AudioProgressService");
            intent1.setPackage(context.getPackageName());
            intent1.putExtra("MSG", AudioProgressService.START_MSG);
            intent1.putExtra("audioBookId", "" + nowPlayingAudioTable.getAudioId());
            intent1.putExtra("isFromScan", false);
            intent1.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
            intent1.putExtra("isSampleAudio", sampleAudioTable == null ? false : sampleAudioTable.getIsSampleAudio());
            intent1.putExtra("sampleAudioChapterLength",
                sampleAudioTable == null ? 0 : sampleAudioTable.getSampleAudioChapterLength());
            intent1.putExtra("sampleAudioChapterTime",
                sampleAudioTable == null ? 0L : sampleAudioTable.getSampleAudioChapterTime());
            // playListSize is the player's current list size; the service later uses it to spot
            // the last chapter.
            intent1.putExtra("playListSize", MusicManager.get().getPlayList().size());
            context.startService(intent1);
          }
          break;
        case "com.example.win.koo.prev":
          // At the first chapter only a toast is shown and no command is sent.
          if (MusicManager.get().hasPre()) {
            MusicManager.get().playPre();
            // NowPlayingEvent(true) is posted right after playPre, without checking the player's
            // state.
            EventBus.getDefault().post(new NowPlayingEvent(true));
            Intent intent1 = new Intent(context, AudioProgressService.class);
            intent1.setAction("com.example.win.koo.util.service.AudioProgressService");
            intent1.setPackage(context.getPackageName());
            intent1.putExtra("MSG", AudioProgressService.START_MSG);
            intent1.putExtra("audioBookId", "" + nowPlayingAudioTable.getAudioId());
            intent1.putExtra("isFromScan", false);
            intent1.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
            intent1.putExtra("isSampleAudio", sampleAudioTable == null ? false : sampleAudioTable.getIsSampleAudio());
            intent1.putExtra("sampleAudioChapterLength",
                sampleAudioTable == null ? 0 : sampleAudioTable.getSampleAudioChapterLength());
            intent1.putExtra("sampleAudioChapterTime",
                sampleAudioTable == null ? 0L : sampleAudioTable.getSampleAudioChapterTime());
            intent1.putExtra("playListSize", MusicManager.get().getPlayList().size());
            context.startService(intent1);
          } else {
            CommonUtil.showToast("当前已经是第一章");
          }
          break;
        case "com.example.win.koo.next":
          if (MusicManager.get().hasNext()) {
            if (sampleAudioTable != null ){
              if (sampleAudioTable.getIsSampleAudio()) {
                Log.e("sssss", MusicManager.get().getCurrPlayingIndex()+"");
                // Skipping forward is blocked with a single sample chapter, or when the current
                // index is the last sample index. With a length of 3, next works from indices 0
                // and 1 and is refused at 2.
                if (sampleAudioTable.getSampleAudioChapterLength() == 1) {
                  CommonUtil.showToast("当前为试听最后一章，如需更多，请前往购买");
                } else {
                  if (MusicManager.get().getCurrPlayingIndex() == (sampleAudioTable.getSampleAudioChapterLength() - 1)) {
                    CommonUtil.showToast("当前为试听最后一章，如需更多，请前往购买");
                  } else {
                    MusicManager.get().playNext();
                    EventBus.getDefault().post(new NowPlayingEvent(true));
                    Intent intent3 = new Intent(context, AudioProgressService.class);
                    intent3.setAction("com.example.win.koo.util.service.AudioProgressService");
                    intent3.setPackage(context.getPackageName());
                    intent3.putExtra("MSG", AudioProgressService.START_MSG);
                    intent3.putExtra("audioBookId", "" + nowPlayingAudioTable.getAudioId());
                    intent3.putExtra("isFromScan", false);
                    intent3.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
                    intent3.putExtra("isSampleAudio", sampleAudioTable == null ? false : sampleAudioTable.getIsSampleAudio());
                    intent3.putExtra("sampleAudioChapterLength",
                        sampleAudioTable == null ? 0 : sampleAudioTable.getSampleAudioChapterLength());
                    intent3.putExtra("sampleAudioChapterTime",
                        sampleAudioTable == null ? 0L : sampleAudioTable.getSampleAudioChapterTime());
                    intent3.putExtra("playListSize", MusicManager.get().getPlayList().size());
                    context.startService(intent3);
                  }
                }
              }
            } else {
              // Without a sample row the book moves on freely, and the service is restarted with
              // START_MSG for the new chapter.
              MusicManager.get().playNext();
              EventBus.getDefault().post(new NowPlayingEvent(true));
              Intent intent3 = new Intent(context, AudioProgressService.class);
              intent3.setAction("com.example.win.koo.util.service.AudioProgressService");
              intent3.setPackage(context.getPackageName());
              intent3.putExtra("MSG", AudioProgressService.START_MSG);
              intent3.putExtra("audioBookId", "" + nowPlayingAudioTable.getAudioId());
              intent3.putExtra("isFromScan", false);
              intent3.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
              intent3.putExtra("isSampleAudio", sampleAudioTable == null ? false : sampleAudioTable.getIsSampleAudio());
              intent3.putExtra("sampleAudioChapterLength",
                  sampleAudioTable == null ? 0 : sampleAudioTable.getSampleAudioChapterLength());
              intent3.putExtra("sampleAudioChapterTime",
                  sampleAudioTable == null ? 0L : sampleAudioTable.getSampleAudioChapterTime());
              intent3.putExtra("playListSize", MusicManager.get().getPlayList().size());
              context.startService(intent3);
            }

          } else {
            // At the end of the list, a sample book gets the purchase toast and a book without a
            // sample row gets the last-chapter toast.
            if (sampleAudioTable != null) {
              if (sampleAudioTable.getIsSampleAudio()) {
                CommonUtil.showToast("当前为试听最后一章，如需更多，请前往购买");
              }
            } else {
              CommonUtil.showToast("当前已经是最后一章");
            }
          }
          break;
        // Other actions are ignored, although both tables have already been read.
        default:
          break;
      }
    }
  }
}
