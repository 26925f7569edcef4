/*
 * Keeps one static MediaPlayer shared by every caller and reuses it: playSound resets it,
 * configures it for speech and prepares the source asynchronously, then starts playback in the
 * prepared callback. stop resets it without releasing it; release frees it and clears the field,
 * so the next playSound builds a new one.
 */
package com.example.win.koo.util.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 播放短音频(问答的语音、录音试听)的全局播放器：同一时间只放一个声音，
 * 新的playSound先停掉正在放的。地址可以是网络地址或本地文件路径。
 */
public class MediaPlayManager {

    private static final String TAG = MediaPlayManager.class.getSimpleName();

    private static MediaPlayer mMediaPlayer;

    /**
     * 播放声音；放完(或出错)时回调onCompletionListener
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            // reset returns the player to the idle state, the only state where setDataSource is
            // allowed, and cuts off any sound still playing.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // prepareAsync returns before the source is ready, so starting here is what
                    // makes the sound play.
                    mp.start();
                }
            });
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "playSound " + filePath, e);
            // Resetting after a failure leaves the player idle for the next call.
            mMediaPlayer.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    /**
     * 停止播放(播放器留着下次用)
     */
    public static void stop() {
        if (mMediaPlayer != null) {
            // reset在任何状态下都可调用，准备中的声音也不会再开始
            mMediaPlayer.reset();
        }
    }

    /**
     * 释放播放器
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
