/*
 * Builds the bar in code and drives it with a main-looper Handler: SHOW_PROGRESS refreshes the
 * seek bar and time labels and re-posts itself each second, and FADE_OUT hides the bar. Each show
 * call cancels and re-posts both, so any tap or seek restarts the hide countdown; hide cancels
 * both. Playback goes through the MediaPlayerControl given to setMediaPlayer, and actions return
 * early while it is null. The seek bar's 0 to 1000 scale maps to the player's duration.
 */
package com.example.win.koo.util.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.win.koo.util.eventbus.VideoPlayerScreenEvent;
import com.example.win.koo.util.eventbus.VideoStartPauseEvent;
import com.pili.pldroid.player.IMediaController;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 视频播放控制条：播放/暂停、已播时间、进度条、总时长和全屏按钮，叠在视频控件(anchor)底部。
 * 点视频时显示，3秒不动自动隐藏。点播放时发VideoStartPauseEvent，点全屏时发VideoPlayerScreenEvent，
 * 由页面去转屏；转屏后页面用setWindowLocation告诉控制条当前是否横屏。
 * 直播(isFromLive)没有进度，只留播放/暂停和全屏。
 */
public class MediaController extends FrameLayout implements IMediaController {

    /**
     * Milliseconds the bar stays visible after show() or after any control is used, unless a
     * caller passes another timeout.
     */
    private static final int DEFAULT_TIMEOUT = 3000;
    /**
     * Milliseconds moved by one rewind or fast-forward tap; seekBy clamps the result to the range
     * from 0 to the duration.
     */
    private static final int SEEK_STEP = 15000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;

    private MediaPlayerControl mPlayer;
    /**
     * Both flags are final and read while the views are built, so changing them later would not
     * add or remove any view.
     */
    private final boolean mUseFastForward;
    private final boolean mDisableProgress;

    private LinearLayout mBar;
    private ImageButton mPauseButton;
    private ImageButton mRewButton;
    private ImageButton mFfwdButton;
    private TextView mCurrentTime;
    private TextView mEndTime;
    private SeekBar mProgress;
    private TextView mFullScreen;

    /**
     * Tracks whether the bar is visible; show brings the view to front only on the change from
     * hidden to shown, and the progress loop stops once this is false.
     */
    private boolean mShowing;
    /**
     * True while the finger is on the seek bar; setProgress returns early then, so the periodic
     * updates do not pull the thumb away from the finger.
     */
    private boolean mDragging;

    /**
     * Bound to the main looper, so hiding and progress updates run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    setProgress();
                    // Re-posts only while not dragging, visible and playing; once any condition
                    // fails the loop ends, and the next show call starts it again.
                    if (!mDragging && mShowing && mPlayer != null && mPlayer.isPlaying()) {
                        sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * @param useFastForward 是否带快退/快进(各15秒)按钮
     * @param isFromLive     直播：不显示进度和时间
     * @param screen         调用的页面(0书源页，1视频页)，两处控制条一样
     */
    public MediaController(Context context, boolean useFastForward, boolean isFromLive, int screen) {
        super(context);
        mUseFastForward = useFastForward;
        mDisableProgress = isFromLive;
        initControllerView(context);
    }

    private void initControllerView(Context context) {
        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setBackgroundColor(0x99000000);
        mBar.setPadding(dp(8), dp(4), dp(8), dp(4));
        // 控制条自己收下触摸，点在它上面不会让视频控件把它隐藏
        mBar.setClickable(true);

        if (mUseFastForward) {
            mRewButton = createButton(context, android.R.drawable.ic_media_rew);
            mRewButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    seekBy(-SEEK_STEP);
                }
            });
            mBar.addView(mRewButton, new LinearLayout.LayoutParams(dp(36), dp(36)));
        }

        mPauseButton = createButton(context, android.R.drawable.ic_media_play);
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
                // Showing again after the toggle restarts the hide countdown, so the bar does not
                // vanish right after a tap.
                show(DEFAULT_TIMEOUT);
            }
        });
        mBar.addView(mPauseButton, new LinearLayout.LayoutParams(dp(36), dp(36)));

        if (mUseFastForward) {
            mFfwdButton = createButton(context, android.R.drawable.ic_media_ff);
            mFfwdButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    seekBy(SEEK_STEP);
                }
            });
            mBar.addView(mFfwdButton, new LinearLayout.LayoutParams(dp(36), dp(36)));
        }

        mCurrentTime = createTimeView(context);
        mProgress = new SeekBar(context);
        // Progress is kept in thousandths of the duration: with a duration of 200000 ms, progress
        // 250 means 50000 ms.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                mDragging = true;
                // A one-hour timeout keeps the bar up while dragging, and removing SHOW_PROGRESS
                // stops the timer from moving the thumb; onStopTrackingTouch restores both.
                show(3600000);
                mHandler.removeMessages(SHOW_PROGRESS);
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser || mPlayer == null) {
                    return;
                }
                // This is a preview only, with no seek yet: a duration of 240000 ms at progress
                // 500 gives 120000 ms, shown as 02:00.
                long newPosition = mPlayer.getDuration() * progress / 1000L;
                mCurrentTime.setText(stringForTime(newPosition));
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Cleared before setProgress, which would otherwise return early and leave the
                // labels at the dragged preview.
                mDragging = false;
                if (mPlayer != null) {
                    mPlayer.seekTo(mPlayer.getDuration() * bar.getProgress() / 1000L);
                }
                setProgress();
                show(DEFAULT_TIMEOUT);
            }
        });
        mEndTime = createTimeView(context);
        // For live streams the time labels and seek bar are never added; an empty weight-1 view
        // takes their space and pushes the full-screen button to the right edge.
        if (mDisableProgress) {
            // 直播没有总长，中间留空
            mBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        } else {
            mBar.addView(mCurrentTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mBar.addView(mProgress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mBar.addView(mEndTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        mFullScreen = new TextView(context);
        mFullScreen.setTextColor(Color.WHITE);
        mFullScreen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFullScreen.setPadding(dp(8), dp(6), dp(4), dp(6));
        mFullScreen.setText("全屏");
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event always carries true, and setWindowLocation changes only the label
                // text, so the page must decide whether to enter or leave full screen.
                hide();
                EventBus.getDefault().post(new VideoPlayerScreenEvent(true));
            }
        });
        mBar.addView(mFullScreen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(mBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBar.setVisibility(GONE);
    }

    private ImageButton createButton(Context context, int icon) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private TextView createTimeView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setPadding(dp(4), 0, dp(4), 0);
        view.setText(stringForTime(0));
        return view;
    }

    /**
     * Converts dp to pixels and truncates: at density 2.0, dp(8) is 16 and dp(4.3) would be 8.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ IMediaController

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    /**
     * 把控制条放进视频控件(FrameLayout)里，贴着它的底边
     */
    @Override
    public void setAnchorView(View view) {
        // Detaching from a previous parent comes first because a view that already has a parent
        // cannot be added to another ViewGroup.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPauseButton.setEnabled(enabled);
        mProgress.setEnabled(enabled && !mDisableProgress);
        mFullScreen.setEnabled(enabled);
        if (mRewButton != null) {
            mRewButton.setEnabled(enabled);
        }
        if (mFfwdButton != null) {
            mFfwdButton.setEnabled(enabled);
        }
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    public void show(int timeout) {
        if (!mShowing) {
            // 封面等后加进视频控件的子控件不能盖住控制条
            bringToFront();
            mBar.setVisibility(VISIBLE);
            mShowing = true;
        }
        setProgress();
        updatePausePlay();
        // Removing before sending keeps a single SHOW_PROGRESS chain; otherwise repeated show
        // calls would stack several one-second loops.
        mHandler.removeMessages(SHOW_PROGRESS);
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        mHandler.removeMessages(FADE_OUT);
        if (timeout > 0) {
            mHandler.sendEmptyMessageDelayed(FADE_OUT, timeout);
        }
    }

    @Override
    public void hide() {
        mHandler.removeMessages(SHOW_PROGRESS);
        mHandler.removeMessages(FADE_OUT);
        mBar.setVisibility(GONE);
        mShowing = false;
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    /**
     * 页面转屏后调用：横屏时全屏按钮变成"退出全屏"
     */
    public void setWindowLocation(boolean landscape) {
        // Changes only the label text; the full-screen button still posts the same event in both
        // orientations.
        mFullScreen.setText(landscape ? "退出全屏" : "全屏");
    }

    // ------------------------------------------------------------------ playback

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        // VideoStartPauseEvent is posted only when playback starts, not when it pauses.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
            EventBus.getDefault().post(new VideoStartPauseEvent());
        }
        updatePausePlay();
    }

    private void seekBy(long delta) {
        if (mPlayer == null) {
            return;
        }
        // Clamps the target to the range from 0 to the duration: at 5000 ms a rewind of 15000
        // gives -10000, which becomes 0; near the end a forward tap stops at the duration.
        long position = Math.max(0, Math.min(mPlayer.getDuration(), mPlayer.getCurrentPosition() + delta));
        mPlayer.seekTo(position);
        setProgress();
        show(DEFAULT_TIMEOUT);
    }

    private void updatePausePlay() {
        if (mPauseButton == null) {
            return;
        }
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setProgress() {
        // Nothing is updated without a player, while dragging, or for live streams, whose time
        // views are not in the bar.
        if (mPlayer == null || mDragging || mDisableProgress) {
            return;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // A duration of 0 or less skips the bar position, which avoids dividing by zero; for
        // example, position 30000 of duration 120000 gives 250.
        if (duration > 0) {
            mProgress.setProgress((int) (1000L * position / duration));
        }
        // The buffer percentage from 0 to 100 is scaled by 10 to match the seek bar's range of 0
        // to 1000.
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        mCurrentTime.setText(stringForTime(position));
        mEndTime.setText(stringForTime(duration));
    }

    private static String stringForTime(long timeMs) {
        // For example, 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, formatted
        // 1:02:05; 65000 ms has no hours and gives 01:05.
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
