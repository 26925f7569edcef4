/*
 * Shows a player screen for an audiobook, or for a single track opened from a scanned code, and
 * drives playback through MusicManager. Intent extras set the mode, or the stored now-playing and
 * sample tables when the screen is reopened from the notification. onCreate then either builds a
 * one-item queue from the scanned url, or fetches the book's chapters and turns them into SongInfo
 * items. Either way it starts AudioProgressService with MSG 1 and begins playing, resuming from a
 * saved progress row when one exists. Progress and status events arrive through EventBus on the
 * main thread and update the seek bar, time labels, disc and needle animations and the checked
 * chapter in the list pop-up. In sample mode only the first sampleAudioChapterLength chapters can
 * play, and onDestroy stops playback for scanned tracks or when isExitStop is set.
 */
package com.example.win.koo.ui.recommend;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.AudioPlayListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.AudioBookDetailChapterBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AudioBookDetailChapterResponse;
import com.example.win.koo.gen.AudioBookProgressTableDao;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.gen.SampleAudioTableDao;
import com.example.win.koo.tables.AudioBookProgressTable;
import com.example.win.koo.tables.NowPlayingAudioTable;
import com.example.win.koo.tables.SampleAudioTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.AudioPlayListChooseEvent;
import com.example.win.koo.util.eventbus.AudioPlayProgressEvent;
import com.example.win.koo.util.eventbus.AudioPlayStatusEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.service.AudioProgressService;
import com.example.win.koo.view.MyPopUpView;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views bound with BindView are null until ButterKnife.bind runs in onCreate, so no method here
 * may touch them earlier.
 */
public class AudioPlayActivity extends BaseActivity {
    @BindView(R.id.viewTitleBar)
    View viewTitleBar;
    @BindView(R.id.rotate_layout)
    FrameLayout rotate_layout;
    /**
     * 圆形背景
     **/
    @BindView(R.id.default_disk_img)
    ImageView img_disk;
    /**
     * 针
     **/
    @BindView(R.id.needle)
    ImageView needle;
    @BindView(R.id.play_back)
    ImageView play_back;
    /**
     * 上一首
     **/
    @BindView(R.id.playing_pre)
    ImageView prev_btn;
    /**
     * 播放／暂停按钮
     **/
    @BindView(R.id.playing_play)
    ImageView play_btn;
    /**
     * 下一首
     **/
    @BindView(R.id.playing_next)
    ImageView next_btn;
    @BindView(R.id.ivAudioList)
    ImageView ivAudioList;
    @BindView(R.id.playSeekBar)
    SeekBar seekBar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.currentTime)
    TextView currentTime;
    @BindView(R.id.totalTime)
    TextView endTime;
    /**
     * Created once by rotateAnim and never rebuilt, so onPlayStatusEvent can pause and later
     * resume it and keep the disc's angle between pauses.
     */
    private ObjectAnimator mRotateAnimation;

    // 复位动画
    private ObjectAnimator mNeedleAnimation;
    /**
     * Set by a user pause or a finished track and never cleared, so every later start status
     * resumes the disc rotation instead of restarting it from 0 degrees.
     */
    private boolean isHavePause = false;

    /**
     * The queue handed to MusicManager; its order follows chapterList (cut short in sample mode)
     * and each SongId is the chapter id as a string, which is how list rows, saved progress and
     * queue positions are matched. Null until scanUrlGet or a successful chapter fetch.
     */
    private List<SongInfo> songInfoList;
    private int audioBookId;
    /**
     * Stays null in scan mode; each chapter's check flag marks the row shown as playing in the
     * list pop-up.
     */
    private List<AudioBookDetailChapterBean.DataBean.ChapterBean> chapterList;
    private AudioBookProgressTableDao audioBookProgressTableDao;
    private NowPlayingAudioTableDao nowPlayingAudioTableDao;
    /**
     * With sampleAudioChapterLength it limits play to queue indexes 0 through length - 1;
     * sampleAudioChapterTime is only forwarded to the service.
     */
    private boolean isSampleAudio;
    private int sampleAudioChapterLength;
    private long sampleAudioChapterTime;
    /**
     * When true, sample playback without saved progress starts at chapter 0, position 0, instead
     * of sampleChapterPositon and sampleProgress.
     */
    private boolean isNeedSeekToStart;
    private long sampleProgress;
    private String scanCoverUrl;
    private String scanTitle;
    private String scanPlayUrl;
    private boolean isFromScan;
    private boolean isExitStop;
    /**
     * Used in both modes: it holds the duration reported while the last playable chapter is
     * current, and marks the end point for the play button check and for completion handling.
     */
    private long sampleMaxProgress;
    /**
     * The pop-up and adapter are rebuilt on every list tap, so the adapter stays null until the
     * list is first opened.
     */
    private MyPopUpView audioListPopView;
    private AudioPlayListAdapter audioPlayListAdapter;
    private int sampleChapterPositon;//试听章节的下标

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views are bound before initWidgets sizes them, and EventBus is registered
        // before any playback starts so early status events reach the handlers. initWidgets reads
        // the extras before getNotificationIntentData may overwrite them, and both finish before
        // the scan or network path is chosen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        StatusBarUtil.setTranslucentForImageView(this, null);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initWidgets();
        getNotificationIntentData(getIntent());
        setListener();
        // Scan mode has one track and no chapter list, so the list, previous and next buttons are
        // hidden rather than handled.
        if (isFromScan){
            ivAudioList.setVisibility(View.INVISIBLE);
            prev_btn.setVisibility(View.INVISIBLE);
            next_btn.setVisibility(View.INVISIBLE);
            scanUrlGet();
        }else {
            // An empty user id is sent when getUser_2 returns null.
            getAudioPlayNet(getUser_2() == null ? "" : getUser_2().getMD5_USER_ID(), audioBookId);
        }
    }

    private void initWidgets() {
        // Missing extras fall back to false or 0, so a bare launch means a full, non-sample book
        // with id 0 that is kept playing on exit.
        isExitStop = getIntent().getBooleanExtra("isExitStop", false);
        isFromScan = getIntent().getBooleanExtra("isFromScan", false);
        scanPlayUrl = getIntent().getStringExtra("playUrl");
        scanCoverUrl = getIntent().getStringExtra("scanCoverUrl");
        scanTitle = getIntent().getStringExtra("scanTitle");
        isSampleAudio = getIntent().getBooleanExtra("isSampleAudio", false);
        sampleAudioChapterLength = getIntent().getIntExtra("sampleAudioChapterLength", 0);
        sampleAudioChapterTime = getIntent().getLongExtra("sampleAudioChapterTime", 0);
        isNeedSeekToStart = getIntent().getBooleanExtra("isNeedSeekToStart", false);
        sampleProgress = getIntent().getLongExtra("sampleProgress", 0);
        audioBookId = getIntent().getIntExtra("bookId", 0);
        sampleChapterPositon = getIntent().getIntExtra("sampleChapter",0);
        nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
        audioBookProgressTableDao = GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao();

        // The spacer takes the status bar's height because onCreate makes the status bar
        // translucent over the image; the cast requires a LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewTitleBar.getLayoutParams();
        params.height = CommonUtil.getStatusBarHeight();
        viewTitleBar.setLayoutParams(params);

        // Only builds the animators; they are started, paused and reversed by onPlayStatusEvent.
        rotateAnim();

        needleAnim();

        seekBar.setIndeterminate(false);
    }

    /**
     * 通知栏跳转播放页面，获取其Intent数据
     * @param intent Intent
     */
    private void getNotificationIntentData(Intent intent) {
        // Only a launch carrying a songInfo parcel, as from the notification, goes through this
        // path; the book id then comes from the first now-playing row.
        SongInfo songInfo = intent.getParcelableExtra("songInfo");
        if (songInfo != null) {
            // Type "1" is what scanUrlGet gives its single track, so reopening a scanned track
            // restores scan mode.
            if (songInfo.getType().equals("1")){
                isFromScan = true;
            }
            NowPlayingAudioTableDao audioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
            audioBookId = Integer.parseInt(audioTableDao.loadAll().get(0).getAudioId());
            SampleAudioTableDao sampleAudioTableDao = GreenDaoHelper.getDaoSession().getSampleAudioTableDao();
            // Without a sample row, the sample values read from the extras are kept; with one,
            // they are all replaced and seeking to the start is turned off.
            if (sampleAudioTableDao.loadAll() != null && sampleAudioTableDao.loadAll().size() > 0) {
                isSampleAudio = sampleAudioTableDao.loadAll().get(0).getIsSampleAudio();
                sampleAudioChapterLength = sampleAudioTableDao.loadAll().get(0).getSampleAudioChapterLength();
                sampleAudioChapterTime = sampleAudioTableDao.loadAll().get(0).getSampleAudioChapterTime();
                sampleProgress = sampleAudioTableDao.loadAll().get(0).getSampleProgress();
                sampleChapterPositon = sampleAudioTableDao.loadAll().get(0).getSampleChapter();
                isNeedSeekToStart = false;
            }
        }
    }

    /**
     * 一些控件的点击监听
     */
    private void setListener() {
        //拖动进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only releasing the thumb acts; movement while dragging changes nothing.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拖动进度条的逻辑
                if (songInfoList != null && songInfoList.size() != 0) {
                    Log.e("sssss",""+MusicManager.isPlaying());
                    // A paused or stopped player first replays the current index, so the following
                    // seekTo applies to a track that is playing.
                    if (!MusicManager.isPlaying()){
                        MusicManager.get().playMusicByIndex(MusicManager.get().getCurrPlayingIndex());
                    }
                    MusicManager.get().seekTo(seekBar.getProgress());
                } else {
                    seekBar.setProgress(0);
                }
            }
        });
    }

    private void setPlaySongInfoList() {
        // Every item takes the book title from tvName, so onMyNetSuccess sets the title before
        // calling this. Example: 10 chapters with sampleAudioChapterLength 3 keep only i = 0, 1,
        // 2, so the queue size is 3; a length of 0 gives an empty queue.
        songInfoList = new ArrayList<>();
        if (isSampleAudio) {
            for (int i = 0; i < chapterList.size(); i++) {
                if (i<=sampleAudioChapterLength-1){
                    SongInfo songInfo = new SongInfo();
                    songInfo.setType("0");
                    songInfo.setSongId("" + chapterList.get(i).getAUDIO_BOOK_CHAPTER_ID());
                    String nowChapterFilePath = chapterList.get(i).getFILE_PATH();
                    String url = getChapterUrl(nowChapterFilePath);
                    songInfo.setSongUrl(url);
                    songInfo.setSongName(tvName.getText().toString());
                    songInfoList.add(songInfo);
                }
            }
        } else {
            for (int i = 0; i < chapterList.size(); i++) {
                SongInfo songInfo = new SongInfo();
                songInfo.setType("0");
                songInfo.setSongId("" + chapterList.get(i).getAUDIO_BOOK_CHAPTER_ID());
                String nowChapterFilePath = chapterList.get(i).getFILE_PATH();
                String url = getChapterUrl(nowChapterFilePath);
                songInfo.setSongUrl(url);
                songInfo.setSongName(tvName.getText().toString());
                songInfoList.add(songInfo);
            }
        }
    }

    @OnClick({R.id.playing_pre, R.id.playing_play, R.id.playing_next, R.id.ivAudioList, R.id.ivBack})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.playing_pre:
                //如果是第一首，只做提示
                if (MusicManager.get().getCurrPlayingIndex() == 0) {
                    CommonUtil.showToast("当前已经是第一章");
                } else {
                    //上一首逻辑
                    MusicManager.get().playPre();
                    // After the move, the chapter whose id equals the new current SongId becomes
                    // checked and all others unchecked, so the pop-up highlights it. chapterList
                    // exists here because prev and next are hidden in scan mode.
                    for (AudioBookDetailChapterBean.DataBean.ChapterBean playBean : chapterList){
                        if (playBean.getAUDIO_BOOK_CHAPTER_ID() == (Integer.parseInt(MusicManager.get().getCurrPlayingMusic().getSongId()))){
                            playBean.setCheck(true);
                        }else {
                            playBean.setCheck(false);
                        }
                    }
                    if (audioPlayListAdapter != null) {
                        audioPlayListAdapter.freshData(chapterList);
                    }
                }
                break;
            case R.id.playing_play:
                //播放暂停的逻辑
                if (MusicManager.isPlaying()) {
                    // Recorded so the next start status resumes the disc rather than restarting
                    // it.
                    isHavePause = true;
                    MusicManager.get().pauseMusic();
                } else {
                    if (isSampleAudio){
                        // Resuming is refused only on the last sample chapter with the bar exactly
                        // at sampleMaxProgress. Example: length 3, index 2 and progress equal to
                        // max show the purchase toast; any other position resumes.
                        if (MusicManager.get().getCurrPlayingIndex()==sampleAudioChapterLength-1){
                            if (seekBar.getProgress() == sampleMaxProgress){//播放到最后一张，并且播放完毕
                                CommonUtil.showToast("当前为试听终点，若想继续，请前往购买");
                            }else {
                                MusicManager.get().resumeMusic();
                            }
                        }else {
                            MusicManager.get().resumeMusic();
                        }
                    }else {
                        MusicManager.get().resumeMusic();
                    }
                }
                break;
            case R.id.playing_next:
                //下一首的逻辑
                if (songInfoList == null) {
                    break;
                }
                if (isSampleAudio) {
                    // The next index must still be inside the sample. Example: length 3 at index 1
                    // gives 2 < 3 and moves on; at index 2 it gives 3 < 3, which is false, and
                    // shows the purchase toast.
                    if ((MusicManager.get().getCurrPlayingIndex() + 1) < sampleAudioChapterLength) {
                        if (MusicManager.get().getCurrPlayingIndex() == (songInfoList.size() - 1)) {
                            CommonUtil.showToast("当前已经是最后一章");
                        } else {
                            MusicManager.get().playNext();
                            for (AudioBookDetailChapterBean.DataBean.ChapterBean playBean : chapterList){
                                if (playBean.getAUDIO_BOOK_CHAPTER_ID() == (Integer.parseInt(MusicManager.get().getCurrPlayingMusic().getSongId()))){
                                    playBean.setCheck(true);
                                }else {
                                    playBean.setCheck(false);
                                }
                            }
                            if (audioPlayListAdapter != null) {
                                audioPlayListAdapter.freshData(chapterList);
                            }
                        }
                    } else {
                        CommonUtil.showToast("当前为试听最后一章，如需更多，请前往购买");
                    }
                } else {
                    // A full book stops at the last queue item instead of wrapping.
                    if (MusicManager.get().getCurrPlayingIndex() == (songInfoList.size() - 1)) {
                        CommonUtil.showToast("当前已经是最后一章");
                    } else {
                        MusicManager.get().playNext();
                        for (AudioBookDetailChapterBean.DataBean.ChapterBean playBean : chapterList){
                            if (playBean.getAUDIO_BOOK_CHAPTER_ID() == (Integer.parseInt(MusicManager.get().getCurrPlayingMusic().getSongId()))){
                                playBean.setCheck(true);
                            }else {
                                playBean.setCheck(false);
                            }
                        }
                        if (audioPlayListAdapter != null) {
                            audioPlayListAdapter.freshData(chapterList);
                        }
                    }
                }
                break;

            case R.id.ivAudioList:
                //打开音频列表
                initAudioListPopView(view);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void initAudioListPopView(View view) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Tapping the area outside the list or the close label both just dismiss.
                    case R.id.rlContent:
                        audioListPopView.dismiss();
                        break;
                    case R.id.tvClose:
                        audioListPopView.dismiss();
                        break;
                }
            }
        };
        audioListPopView = new MyPopUpView(this, R.layout.popup_audio_play_list, clickListener);
        RecyclerView rvAudio = (RecyclerView) audioListPopView.getInsideViewById(R.id.rvAudio);
        //初始化适配器
        audioPlayListAdapter = new AudioPlayListAdapter(this, isSampleAudio, sampleAudioChapterLength);
        rvAudio.setLayoutManager(new LinearLayoutManager(this));
        rvAudio.setAdapter(audioPlayListAdapter);
        // The current queue index is used as a row position; this works because the queue follows
        // chapterList's order.
        audioPlayListAdapter.freshData(chapterList);
        int nowPlayIndex = MusicManager.get().getCurrPlayingIndex();
        rvAudio.scrollToPosition(nowPlayIndex);
        audioListPopView.show(view);
    }

    /**
     * 通过扫描二维码，获取播放链接地，处理加载的逻辑
     */
    private void scanUrlGet(){
        // An empty cover url falls back to a bundled drawable. The same image is blurred into the
        // backdrop, keeping the old backdrop as placeholder, and centre-cropped onto the disc.
        Glide.with(this).load(TextUtils.isEmpty(scanCoverUrl) ? R.drawable.ic_demo_jys:scanCoverUrl).error(R.drawable.fm_run_result_bg)
                .placeholder(play_back.getDrawable())
                .crossFade(1000).bitmapTransform(new BlurTransformation(this)).into(play_back);
        Glide.with(this).load(TextUtils.isEmpty(scanCoverUrl) ? R.drawable.ic_demo_jys:scanCoverUrl).error(R.drawable.placeholder_disk_play_song).centerCrop().crossFade(500).into(img_disk);
        tvName.setText(scanTitle);
        songInfoList = new ArrayList<>();
        SongInfo songInfo = new SongInfo();
        // Type "1" and this fixed id identify the scanned track, which getNotificationIntentData
        // later uses to restore scan mode.
        songInfo.setType("1");
        songInfo.setSongId("1111");
        String url = scanPlayUrl;
        songInfo.setSongUrl(url);
        songInfo.setSongName(tvName.getText().toString());
        songInfoList.add(songInfo);

        Intent intent = new Intent(this, AudioProgressService.class);
        intent.setAction("com.example.win.koo.util.service.AudioProgressService");
        intent.putExtra("audioBookId", "" + audioBookId);
        intent.putExtra("isFromScan", isFromScan);
        intent.setPackage(getPackageName());
        intent.putExtra("MSG", AudioProgressService.START_MSG);
        // Read before playMusic below, so it is whatever index MusicManager held before this queue
        // was set.
        intent.putExtra("playChapterPosition",MusicManager.get().getCurrPlayingIndex());
        intent.putExtra("playListSize",songInfoList.size());
        startService(intent);

        // Playback starts only after the service has been started with MSG 1.
        MusicManager.get().playMusic(songInfoList, 0, true);
    }

    private void getAudioPlayNet(String userId, int bookId) {
        HttpGo.getAudioBookDetail(userId, bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String s) {
                AudioBookDetailChapterResponse audioBookDetailChapterResponse = NetUtil.GsonInstance().fromJson(s, AudioBookDetailChapterResponse.class);
                // A nonzero return code shows the server's message as a toast and nothing else
                // changes.
                if (audioBookDetailChapterResponse.getContent().getReturnCode() == 0) {
                    AudioBookDetailChapterBean.DataBean dataBean = audioBookDetailChapterResponse.getContent().getData();
                    // The '#' in the cover template is replaced by the book id from the response.
                    String coverUrl = "http://www.audiobooks.example/cover/audio/#/middle.png".replace("#", "" + dataBean.getAUDIO_BOOK_ID());

                    // The current backdrop drawable is the placeholder, so the old picture stays
                    // until the new cover loads.
                    if (!isDestroyed()) {
                        Glide.with(AudioPlayActivity.this).load(coverUrl).error(R.drawable.fm_run_result_bg)
                                .placeholder(play_back.getDrawable())
                                .crossFade(1000).bitmapTransform(new BlurTransformation(AudioPlayActivity.this)).into(play_back);
                        Glide.with(AudioPlayActivity.this).load(coverUrl).error(R.drawable.placeholder_disk_play_song).centerCrop().crossFade(500).into(img_disk);
                    }
                    tvName.setText(dataBean.getBOOK_NAME());

                    chapterList = audioBookDetailChapterResponse.getContent().getData().getChapter();
                    // An empty chapter list builds no queue, starts no service and plays nothing.
                    if (chapterList.size() != 0) {
                        setPlaySongInfoList();
                        // Unlike scanUrlGet, this start message also carries the sample limits so
                        // they travel with the queue.
                        Intent intent = new Intent(AudioPlayActivity.this, AudioProgressService.class);
                        intent.setAction("com.example.win.koo.util.service.AudioProgressService");
                        intent.putExtra("audioBookId", "" + audioBookId);
                        intent.putExtra("isFromScan", isFromScan);
                        intent.putExtra("isSampleAudio",isSampleAudio);
                        intent.putExtra("sampleAudioChapterLength",sampleAudioChapterLength);
                        intent.putExtra("sampleAudioChapterTime",sampleAudioChapterTime);
                        intent.putExtra("playChapterPosition", MusicManager.get().getCurrPlayingIndex());
                        intent.putExtra("playListSize", songInfoList.size());
                        intent.setPackage(getPackageName());
                        intent.putExtra("MSG", AudioProgressService.START_MSG);
                        startService(intent);

                        // With no now-playing row, something already playing is left alone and
                        // only the button icon changes; otherwise the book starts from its saved
                        // progress. When a row exists, playback is always restarted through
                        // playAudioWithProgress.
                        List<NowPlayingAudioTable> nowPlayingAudioTableList = nowPlayingAudioTableDao.loadAll();
                        if (nowPlayingAudioTableList.size() == 0) {
                            if (songInfoList.size() != 0) {
                                if (MusicManager.isPlaying()) {
                                    play_btn.setImageResource(R.drawable.ic_play_pause);
                                } else {
                                    playAudioWithProgress();
                                }
                            }
                        } else {
                            play_btn.setImageResource(R.drawable.ic_play_pause);
                            playAudioWithProgress();
                        }
                    }
                } else {
                    CommonUtil.showToast(audioBookDetailChapterResponse.getContent().getMsg());
                }
            }
        });
    }

    private void playAudioWithProgress() {
        // Progress rows store the book id as a string, so audioBookId is compared through
        // String.valueOf; if several rows match, the last one wins.
        List<AudioBookProgressTable> progressTableList = audioBookProgressTableDao.loadAll();
        boolean isHaveNowBook = false;
        AudioBookProgressTable progressTable = null;
        for (AudioBookProgressTable table : progressTableList) {
            if (table.getAudioBookId().equals(String.valueOf(audioBookId))) {
                isHaveNowBook = true;
                progressTable = table;
            }
        }
        if (isHaveNowBook) {
            int songIndex = 0;
            // Finds the queue index whose SongId equals the saved chapter id; if none matches,
            // index 0 is used. The chapter at that same index is checked, which relies on the
            // queue and chapterList sharing order.
            for (int i = 0; i < songInfoList.size(); i++) {
                if (songInfoList.get(i).getSongId().equals(progressTable.getChapterId())) {
                    songIndex = i;
                }
            }
            AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean = chapterList.get(songIndex);
            chapterBean.setCheck(true);
            MusicManager.get().playMusic(songInfoList, songIndex, true);
            // The seek comes after playMusic so the saved offset applies to the chapter just
            // chosen; the long progress is cast to int.
            MusicManager.get().seekTo((int) progressTable.getProgress());
        } else {
            // Sample playback without a saved row: only the chapter at sampleChapterPositon is
            // marked, and the queue is given to MusicManager as its audition list before playing.
            if (isSampleAudio) {
                AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean = chapterList.get(sampleChapterPositon);
                //标记当前试听章节
                for (AudioBookDetailChapterBean.DataBean.ChapterBean playBean : chapterList){
                    if (playBean.getAUDIO_BOOK_CHAPTER_ID() == (chapterBean.getAUDIO_BOOK_CHAPTER_ID())){
                        playBean.setCheck(true);
                    }else {
                        playBean.setCheck(false);
                    }
                }
                Log.e("songInfoList",""+songInfoList.size());
                // Seeking to the start plays chapter 0 from 0; otherwise playback resumes at the
                // sample chapter and the progress taken from the extras or the sample table.
                if (isNeedSeekToStart) {
                    MusicManager.get().setAuditionList(songInfoList);
                    MusicManager.get().playMusicByIndex(0, true);
                    MusicManager.get().seekTo(0);
                } else {
                    MusicManager.get().setAuditionList(songInfoList);
                    MusicManager.get().playMusicByIndex(sampleChapterPositon, true);
                    MusicManager.get().seekTo((int) sampleProgress);
                    Log.e("sampleProgress",""+sampleProgress);
                }
            } else {
                // A full book with no saved progress plays the first chapter from the beginning.
                AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean = chapterList.get(0);
                chapterBean.setCheck(true);
                MusicManager.get().playMusic(songInfoList, 0, true);
            }
        }
    }

    private String getChapterUrl(String filePath) {
        //audio/1-10000/6666/1_1.mp3
        int nowId = audioBookId;
        // Books are grouped in ranges of 10000 ids. Example: id 6666 gives group 0 and the range
        // 1-10000, so the path is 1-10000/6666/ followed by the file path; id 23456 gives group 2
        // and 20001-30000.
        int bookGroup = (nowId - 1) / 10000;
        int firstNum = bookGroup * 10000 + 1;
        int secondNum = bookGroup * 10000 + 10000;
        return "http://www.audiobooks.example/audio/" + firstNum + "-" + secondNum + "/" + nowId + "/" + filePath;
    }

    /**
     * 唱片播放动画
     */
    private void rotateAnim() {
        // A linear 0 to 359 degree turn every 25000 ms, repeated forever, gives the disc a steady
        // spin; it is built here but not started.
        mRotateAnimation = ObjectAnimator.ofFloat(rotate_layout, "rotation", 0f, 359f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(25000);
        mRotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
    }

    /**
     * 针的播放和复位动画
     */
    private void needleAnim() {
        // Swings the needle from -25 to 0 degrees in 500 ms; start() moves it onto the disc and
        // reverse() lifts it back.
        mNeedleAnimation = ObjectAnimator.ofFloat(needle, "rotation", -25f, 0f);
        mNeedleAnimation.setDuration(500);
        mNeedleAnimation.setRepeatCount(0);
        mNeedleAnimation.setInterpolator(new LinearInterpolator());
    }





    /********************监听自定义事件的触发********************************/
    /**
     * 监听点击事件，控制播放的切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayChangeEvent(AudioPlayListChooseEvent event) {
        // Checks the chosen chapter, refreshes the pop-up's adapter, then finds its queue position
        // by SongId and plays the queue from there. If the id is not in the queue, for example a
        // chapter past the sample length, position stays 0 and the first chapter plays.
        AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean = event.getChapterBean();
        for (AudioBookDetailChapterBean.DataBean.ChapterBean playBean : chapterList){
            if (playBean.getAUDIO_BOOK_CHAPTER_ID() == (chapterBean.getAUDIO_BOOK_CHAPTER_ID())){
                playBean.setCheck(true);
            }else {
                playBean.setCheck(false);
            }
        }
        audioPlayListAdapter.freshData(chapterList);

        int position = 0;
        for (int i = 0; i < songInfoList.size(); i++) {
            if (songInfoList.get(i).getSongId().equals("" + chapterBean.getAUDIO_BOOK_CHAPTER_ID())) {
                position = i;
            }
        }
        MusicManager.get().playMusic(songInfoList, position, true);
    }

    /**
     * 监听发来的进度广播，设置play bar进度
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressEvent(AudioPlayProgressEvent event) {
        long progress = event.getProgress();
        // The max is narrowed to int before being widened back to long; progress is set before the
        // max.
        long maxProgress = (int) event.getMaxProgress();
        seekBar.setProgress((int) progress);
        seekBar.setMax((int) maxProgress);
        //设置时间信息
        currentTime.setText(CommonUtil.longToMinute(progress));

        // sampleMaxProgress is refreshed only while the last playable chapter is current. Example:
        // sample length 3 at index 2, or a 12-chapter full book at index 11, copies the event's
        // max; any other chapter leaves it unchanged.
        if (isSampleAudio){
            //试听情况下，mMaxProgress是试听最后一章的结束时间
            if (MusicManager.get().getCurrPlayingIndex() == sampleAudioChapterLength - 1) {
                sampleMaxProgress = event.getMaxProgress();
            }
        }else {
            //非试听情况下，mMaxProgress是最后一章的结束时间
            if (MusicManager.get().getCurrPlayingIndex() == (MusicManager.get().getPlayList().size() - 1)) {
                sampleMaxProgress = event.getMaxProgress();
            }
        }
    }

    /**
     * 监听发来的状态广播，设置状态
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStatusEvent(AudioPlayStatusEvent event) {
        int status = event.getType();
        int postion = event.getChapterPosition();
        switch (status) {
            case 0://开始播放
                // After a pause the disc resumes from its angle; on the first start it spins from
                // 0. The needle swings in either way.
                if (isHavePause) {
                    mNeedleAnimation.start();
                    mRotateAnimation.resume();
                }else {
                    mRotateAnimation.start();
                    mNeedleAnimation.start();
                }

                play_btn.setImageResource(R.drawable.ic_play_pause);
                //网络获取时长的情况下
                endTime.setText(CommonUtil.longToMinute(MusicManager.get().getDuration()));
                seekBar.setMax((int) MusicManager.get().getDuration());
                // Null in scan mode, so there are no rows to mark there.
                if (chapterList != null){
                    for (AudioBookDetailChapterBean.DataBean.ChapterBean playBean : chapterList){
                        if (playBean.getAUDIO_BOOK_CHAPTER_ID() == (Integer.parseInt(MusicManager.get().getCurrPlayingMusic().getSongId()))){
                            playBean.setCheck(true);
                        }else {
                            playBean.setCheck(false);
                        }
                    }
                    if (audioPlayListAdapter != null){
                        audioPlayListAdapter.freshData(chapterList);
                    }
                }
                break;
            case 1://暂停播放
                // The needle is reversed so it lifts back off the disc and the rotation holds its
                // angle.
                mNeedleAnimation.reverse();
                mRotateAnimation.pause();
                play_btn.setImageResource(R.drawable.ic_play);
                break;
            case 2://播放完毕,在试听过程中，不自动去播放下一首
                mNeedleAnimation.reverse();
                mRotateAnimation.pause();
                play_btn.setImageResource(R.drawable.ic_play);
                if (isSampleAudio){
                    // In sample mode only the last sample chapter's completion reselects that
                    // chapter and parks the bar, player and label at sampleMaxProgress; other
                    // sample chapters just get the paused look.
                    if (postion == sampleAudioChapterLength - 1){
                        isHavePause = true;
                        Log.e("sampleMaxProgress",""+sampleMaxProgress);
                        MusicManager.get().setCurrMusic(sampleAudioChapterLength - 1);
                        MusicManager.get().seekTo((int) sampleMaxProgress);
                        seekBar.setProgress((int) sampleMaxProgress);
                        currentTime.setText(CommonUtil.longToMinute(sampleMaxProgress));
                        mNeedleAnimation.pause();
                        mRotateAnimation.pause();
                    }
                }else {
                    // A full book parks every completion at sampleMaxProgress, which holds the
                    // final chapter's duration only after that chapter has sent progress.
                    isHavePause = true;
                    MusicManager.get().seekTo((int) sampleMaxProgress);
                    seekBar.setProgress((int) sampleMaxProgress);
                    currentTime.setText(CommonUtil.longToMinute(sampleMaxProgress));
                    mNeedleAnimation.pause();
                    mRotateAnimation.pause();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops handlers from touching views while the screen is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Only scanned tracks or an isExitStop launch send MSG 2 and stop the player and its
        // notification; in every other case playback continues after the screen closes. The queue
        // size is sent as 0 when no queue was built.
        if (isFromScan || isExitStop){
            Intent intent = new Intent(this, AudioProgressService.class);
            intent.setAction("com.example.win.koo.util.service.AudioProgressService");
            intent.putExtra("isFromScan", isFromScan);
            intent.setPackage(getPackageName());
            intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
            intent.putExtra("audioBookId", "" + audioBookId);
            intent.putExtra("playChapterPosition",MusicManager.get().getCurrPlayingIndex());
            intent.putExtra("playListSize", songInfoList == null ? 0 : songInfoList.size());
            startService(intent);
            //停止播放并销毁通知栏
            MusicManager.get().stopMusic();
            MusicManager.get().stopNotification();
        }
        super.onDestroy();
    }
}
