/*
 * An ImageView that works as a tap-driven recording button. Each click, through performClick,
 * moves the public flag through idle, recording, recorded and playing, calls the page's
 * IRecordAudioListener at each step, and starts or stops a MediaRecorderManager. Raw touches are
 * watched separately, only to report a press and the first slide above the button. Taps do nothing
 * until the page sets the listener. The page owns playback: this view only calls onPlayRecord and
 * onStopPlayingRecord, and the page changes flag itself.
 */
package com.example.win.koo.view.audiorecord;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.qssq666.voiceutil.record.MediaRecorderManager;
import cn.qssq666.voiceutil.record.RecordManagerI;

import com.example.win.koo.ui.author.index.live.AudioRecordActivity;

import java.io.File;

/**
 * 录音按钮，轻按一下按flag推进：
 * 0 空闲 → 开始录音(1)；1 录音中 → 停止，够最短时长为2(可试听)，不够回到0；
 * 2 → 试听(页面把flag设为3)；3 试听中 → 停止试听(页面把flag设回2)。
 * 录音由RecordManagerI完成，页面用getRecordManager()接它的计时和超时回调；
 * 按钮的图标(背景)和提示文字由页面在IRecordAudioListener的回调里换。
 */
public class RecordAudioView extends ImageView {

    /**
     * Callbacks from the button to the hosting page; the boolean results of onRecordStop and
     * onRecordCancel are not read here.
     */
    public interface IRecordAudioListener {
        /** 开始录音前询问，false则不录 */
        boolean onRecordPrepare();

        /** 开始录音，返回录音文件路径(空则由本控件在应用目录下新建) */
        String onRecordStart();

        /** 录音停止 */
        boolean onRecordStop();

        /** 录音作废 */
        boolean onRecordCancel();

        /** 按住时手指滑出按钮上方 */
        void onSlideTop();

        /** 手指按下 */
        void onFingerPress();

        /** 试听录音 */
        void onPlayRecord();

        /** 停止试听 */
        void onStopPlayingRecord();
    }

    /**
     * Values of flag; the class comment lists the transitions.
     */
    private static final int FLAG_IDLE = 0;
    private static final int FLAG_RECORDING = 1;
    private static final int FLAG_RECORDED = 2;
    private static final int FLAG_PLAYING = 3;

    /** 当前状态，见类说明；页面在试听开始和结束时直接改它 */
    public int flag = FLAG_IDLE;
    /** 是否正在录音 */
    public boolean isRecording = false;

    /**
     * Null until setRecordAudioListener is called; onTap ignores taps while it is null.
     */
    private IRecordAudioListener recordAudioListener;
    private RecordManagerI recordManager;
    /**
     * Makes onSlideTop fire at most once per gesture; reset on each DOWN.
     */
    private boolean slideTopNotified;

    public RecordAudioView(Context context) {
        super(context);
        init();
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        recordManager = new MediaRecorderManager();
        // Makes the view clickable, so super.onTouchEvent turns a tap into performClick, which
        // drives onTap.
        setClickable(true);
    }

    public void setRecordAudioListener(IRecordAudioListener recordAudioListener) {
        this.recordAudioListener = recordAudioListener;
    }

    public RecordManagerI getRecordManager() {
        return recordManager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button gets the default handling with no callbacks.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                slideTopNotified = false;
                if (recordAudioListener != null) {
                    recordAudioListener.onFingerPress();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative y means the finger is above the button's top edge.
                if (event.getY() < 0 && !slideTopNotified) {
                    slideTopNotified = true;
                    if (recordAudioListener != null) {
                        recordAudioListener.onSlideTop();
                    }
                }
                break;
            default:
                break;
        }
        // Always passing the event to super keeps click detection working.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Runs super first so click listeners and accessibility still fire, then advances the
        // state.
        boolean handled = super.performClick();
        onTap();
        return handled;
    }

    private void onTap() {
        if (recordAudioListener == null) {
            return;
        }
        switch (flag) {
            case FLAG_IDLE:
                invokeStart();
                break;
            case FLAG_RECORDING:
                invokeStop();
                break;
            case FLAG_RECORDED:
                recordAudioListener.onPlayRecord();
                break;
            case FLAG_PLAYING:
                recordAudioListener.onStopPlayingRecord();
                break;
            default:
                break;
        }
    }

    private void invokeStart() {
        // The page can refuse, and then nothing changes.
        if (!recordAudioListener.onRecordPrepare()) {
            return;
        }
        String path = recordAudioListener.onRecordStart();
        // If the page gives no path, it falls back to a timestamped .mp3 file in the app's private
        // files directory.
        if (TextUtils.isEmpty(path)) {
            path = new File(getContext().getFilesDir(), "record_" + System.currentTimeMillis() + ".mp3").getAbsolutePath();
        }
        // The page's maximum duration is cast to int. If startRecord returns false, the view goes
        // back to idle and tells the page through onRecordCancel.
        if (recordManager.startRecord(path, (int) AudioRecordActivity.DEFAULT_MAX_RECORD_TIME)) {
            isRecording = true;
            flag = FLAG_RECORDING;
        } else {
            isRecording = false;
            flag = FLAG_IDLE;
            recordAudioListener.onRecordCancel();
        }
    }

    /**
     * 停止录音(点按钮或到最长时间)。够最短时长才能试听，否则回到空闲，页面在onRecordStop里作废它。
     */
    public void invokeStop() {
        // Ignores a stop when nothing is recording, such as a tap arriving after the page has
        // already stopped at the time limit.
        if (!isRecording) {
            return;
        }
        recordManager.stopRecord();
        isRecording = false;
        // Whether playback is offered depends on the page's accumulated recording time versus its
        // minimum; a short take goes back to idle.
        flag = AudioRecordActivity.recordTotalTime >= AudioRecordActivity.DEFAULT_MIN_RECORD_TIME ? FLAG_RECORDED : FLAG_IDLE;
        if (recordAudioListener != null) {
            // The listener is checked again because this public method can be called by the page
            // at any time.
            recordAudioListener.onRecordStop();
        }
    }
}
