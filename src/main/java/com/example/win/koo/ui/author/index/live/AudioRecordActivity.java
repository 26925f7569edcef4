/*
 * Screen where the author records, previews and sends an audio answer to one question, whose id
 * and source type arrive in a bundle. RecordAudioView runs the recording and calls back through
 * IRecordAudioListener to start, stop, cancel, play and stop playing. The record manager ticks
 * once per second to update recordTotalTime and the timer text, and it forces a stop at the
 * maximum length. A recording shorter than the minimum is cancelled and its file deleted. Send
 * posts AuthorIndexAudioRecordEvent for the list fragment to upload. The screen then stays open
 * until the upload-success event arrives, at which point it deletes the file and finishes.
 * audioFileName is the state shared by playback, sending and deletion.
 */
package com.example.win.koo.ui.author.index.live;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qssq666.voiceutil.record.RecordManagerI;

import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.audiorecord.AudioStringUtil;
import com.example.win.koo.util.audiorecord.EnterRecordAudioEntity;
import com.example.win.koo.util.eventbus.AuthorIndexAudioRecordEvent;
import com.example.win.koo.util.eventbus.AuthorIndexUnansweredUploadAudioEvent;
import com.example.win.koo.util.player.MediaPlayManager;
import com.example.win.koo.view.audiorecord.RecordAudioView;
import com.example.win.koo.view.roundimage.LineWaveVoiceView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioRecordActivity extends Activity implements RecordAudioView.IRecordAudioListener,View.OnClickListener {

    private static final String TAG = AudioRecordActivity.class.getSimpleName();

    /**
     * Bundle keys that the launching fragment must use when it builds the intent.
     */
    public static final String KEY_ENTER_RECORD_AUDIO_ENTITY = "enter_record_audio";
    public static final String KEY_AUDIO_BUNDLE = "audio_bundle";

    /**
     * 最长录音时间
     */
    public static final long DEFAULT_MAX_RECORD_TIME = 2 * 60 * 1000;
    /**
     * Recording limit of 120000. updateTimerUI compares it with recordTotalTime on every tick.
     */
    private long maxRecordTime = DEFAULT_MAX_RECORD_TIME;

    /**
     * 最短录音时间
     */
    public static final long DEFAULT_MIN_RECORD_TIME = 2 * 1000;
    /**
     * Minimum of 2000. onRecordStop compares it with recordTotalTime to decide whether to keep or
     * discard a recording.
     */
    private long minRecordTime = DEFAULT_MIN_RECORD_TIME;

    /**
     * 最小更新时间
     */
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;

    private RecordAudioView recordAudioView;
    private TextView tvAlert;
    private ImageView ivClose;
    private TextView tvSureSend;
    private TextView tvRestart;

    private EnterRecordAudioEntity entity;

    /**
     * Absolute path of the latest recording. It is filled in when a recording stops normally or by
     * time-out, and it stays null before the first stop.
     */
    private String audioFileName;
    /**
     * Name sent with the upload, built as questionId + ".mp3".
     */
    private String uploadFileName;
    private String questionId;

    /**
     * Last duration reported by the tick callback. It is static, so all instances share it. It is
     * reset in onCreate and in onRecordStart.
     */
    public static long recordTotalTime;

    /**
     * Overwritten on every tick with the current volume, so it holds the latest reading rather
     * than a running maximum.
     */
    public static float maxVolume;

    private LineWaveVoiceView mHorVoiceView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_marquee_in,
                R.anim.anim_marquee_out);
        setContentView(R.layout.activity_audio_record);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        // Registered so that the upload-success event reaches this screen. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        // 录音总时间
        recordTotalTime = 0;
        maxVolume = 0;
        tvAlert = (TextView) findViewById(R.id.tvAlert);
        tvSureSend = (TextView) findViewById(R.id.tvSureSend);
        tvRestart = (TextView) findViewById(R.id.tvRestart);
        recordAudioView = (RecordAudioView) findViewById(R.id.iv_recording);
        recordAudioView.setRecordAudioListener(this);
        ivClose = (ImageView) findViewById(R.id.close_record);
        mHorVoiceView = (LineWaveVoiceView) findViewById(R.id.horvoiceview);

        // The activity requires this bundle. Without KEY_AUDIO_BUNDLE, getBundleExtra returns null
        // and the next line throws NullPointerException.
        Bundle bundle = getIntent().getBundleExtra(KEY_AUDIO_BUNDLE);
        entity = (EnterRecordAudioEntity) bundle.getSerializable(KEY_ENTER_RECORD_AUDIO_ENTITY);
        questionId = (String)bundle.get("questionId");

        ivClose.setOnClickListener(this);
        tvSureSend.setOnClickListener(this);
        tvRestart.setOnClickListener(this);

        recordAudioView.getRecordManager().setOnTimeSecondChanage(new RecordManagerI.OnTimeSecondChanage() {
            @Override
            public void onSecondChnage(int duration) {
                // Ticks count only while the manager is recording, so late ticks after a stop do
                // not change the total.
                if (recordAudioView.getRecordManager()
                        .isRecordIng()) {

                    maxVolume = recordAudioView.getRecordManager()
                            .getRealVolume();
                    Log.e("maxVolume",""+maxVolume);

                    recordTotalTime = duration;
                    // This call may end the recording once the limit is reached.
                    updateTimerUI();
                }
            }
        });

        recordAudioView.getRecordManager().setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
            @Override
            public void onStop() {
                // Saves the path after an automatic stop so that the recording can still be played
                // or sent.
                File file = recordAudioView.getRecordManager().getFile();
                audioFileName = file.getAbsolutePath().toString();
                Log.e("sssssss",file.getAbsolutePath().toString());
            }
        });

    }

    @Override
    public boolean onRecordPrepare() {
        // Always returns true, so every press is allowed to start recording.
        return true;
    }

    @Override
    public String onRecordStart() {
        tvAlert.setText("轻按下方按钮停止");
        recordAudioView.setBackground(getDrawable(R.drawable.ic_audio_record_stop));
        mHorVoiceView.setVisibility(View.VISIBLE);
        recordTotalTime = 0;
        uploadFileName = questionId+".mp3";
        mHorVoiceView.startRecord();
        return audioFileName;
    }

    @Override
    public boolean onRecordStop() {
        // For example, a total of 1500 is below 2000, so the recording is cancelled and its file
        // deleted. A total of 2000 or more shows the restart and send buttons and saves the path.
        if (recordTotalTime >= minRecordTime) {
            tvAlert.setText("轻按下方按钮试听录音");
            tvRestart.setVisibility(View.VISIBLE);
            tvSureSend.setVisibility(View.VISIBLE);
            recordAudioView.setBackground(getDrawable(R.drawable.ic_audio_record_play));
            mHorVoiceView.setStart(false);
            File mfile = recordAudioView.getRecordManager().getFile();
            audioFileName = mfile.getAbsolutePath().toString();
            Log.e("sssssss",mfile.getAbsolutePath().toString());
            switch (entity.getSourceType()){
                case AUDIO_FEED:
                    Log.e("audioFileName", audioFileName);
                    break;
            }
        } else {
            this.onRecordCancel();
        }
        // Always returns false, whichever branch ran.
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        // Deletes the recording and restores the idle UI. It returns true.
        deleteTempFile();
        updateCancelUi();
        return true;
    }

    private void updateCancelUi() {
        tvAlert.setText("录音最长2分钟");
        recordAudioView.setBackground(getDrawable(R.drawable.ic_record_audio_start));
        mHorVoiceView.setVisibility(View.INVISIBLE);
        mHorVoiceView.stopRecord();
        // Deleting again is harmless because deleteTempFile first checks that the file exists.
        deleteTempFile();
    }

    /**
     * description: 删除临时文件
     *
     */
    private void deleteTempFile() {

        // audioFileName is not cleared after the delete, so it keeps pointing at a path that no
        // longer exists.
        if (audioFileName != null) {
            File tempFile = new File(audioFileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    @Override
    public void onSlideTop() {
    }

    @Override
    public void onFingerPress() {
    }

    @Override
    public void onPlayRecord() {

        // Playback starts only if a recording path exists. The view's flag is 3 while audio plays
        // and goes back to 2 when playback completes.
        if (!TextUtils.isEmpty(audioFileName)) {
            tvAlert.setText("轻按下方按钮停止");
            recordAudioView.setBackground(getDrawable(R.drawable.ic_audio_record_stop));
            recordAudioView.flag = 3;
            MediaPlayManager.playSound(audioFileName, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    recordAudioView.flag = 2;
                    tvAlert.setText("轻按下方按钮试听录音");
                    recordAudioView.setBackground(getDrawable(R.drawable.ic_audio_record_play));
                }
            });
        }
    }

    @Override
    public void onStopPlayingRecord() {
        // Stopping by hand gives the same end state as normal completion: flag 2 and the play
        // icon.
        recordAudioView.flag = 2;
        MediaPlayManager.stop();
        tvAlert.setText("轻按下方按钮试听录音");
        recordAudioView.setBackground(getDrawable(R.drawable.ic_audio_record_play));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_record:
                // Close first stops an active recording, then deletes the file and leaves.
                if(recordAudioView.isRecording&&recordAudioView.getRecordManager()!=null){
                    recordAudioView.getRecordManager().stopRecord();
                }
                MediaPlayManager.stop();
                this.onRecordCancel();
                finish();
                break;
            case R.id.tvRestart:
                MediaPlayManager.stop();
                tvRestart.setVisibility(View.GONE);
                tvSureSend.setVisibility(View.GONE);
                // Restart stops playback, hides the buttons, sets flag to 0 and deletes the
                // current file so a new recording can begin.
                recordAudioView.flag = 0;
                this.onRecordCancel();
                break;
            case R.id.tvSureSend:
                File audioFile = new File(audioFileName);
                String recordTime = TimeUtils.longToHMS(recordTotalTime);
                // Send posts the upload name, file and formatted duration, then waits for the
                // success event before closing.
                EventBus.getDefault().post(new AuthorIndexAudioRecordEvent(uploadFileName,audioFile,recordTime));
                break;
        }
    }

    private void updateTimerUI() {
        // Once the total reaches the limit, the view is told to stop recording and the timer shows
        // the final time.
        if (recordTotalTime >= maxRecordTime) {
            String maxTimeFormat = AudioStringUtil.formatRecordTime(recordTotalTime, maxRecordTime);
            mHorVoiceView.setText(maxTimeFormat);
            recordAudioView.invokeStop();
        } else {
            String timeFormat = AudioStringUtil.formatRecordTime(recordTotalTime, maxRecordTime);
            mHorVoiceView.setText(timeFormat);
        }
    }

    public String createAudioName(){
        // The timestamp name is replaced on the next line, so the path depends only on questionId
        // and the app's files directory. This also sets uploadFileName.
        String name = System.currentTimeMillis()+"";
        name = getFilesDir().toString()+"/"+questionId+".mp3";
        uploadFileName = questionId+".mp3";
        return name;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadAudioSuccessEvent(AuthorIndexUnansweredUploadAudioEvent event){
        CommonUtil.showToast("上传成功");
        deleteTempFile();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops a destroyed activity from receiving the upload-success event.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        MediaPlayManager.stop();
        super.onDestroy();
    }
}
