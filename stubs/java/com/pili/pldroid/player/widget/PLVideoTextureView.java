/* Stand-in for PLDroidPlayer's PLVideoTextureView (com.pili.pldroid.player.widget, Qiniu), not
 * served by any registry: a video view that hands playback to android.media.MediaPlayer and shows
 * the picture in a TextureView, sized by the display aspect ratio mode (0 the video's own size,
 * 1 fit inside the view, 2 fill the view and crop). A cover view is shown until the video plays, a
 * buffering indicator while it loads or buffers; a control bar (IMediaController) is toggled by
 * touch. Errors reach the PLOnErrorListener with its codes. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/**
 * This stub decodes through android.media.MediaPlayer, so it plays only the formats and protocols
 * the platform player supports; PLDroidPlayer decodes with its own native player.
 */
public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = 6;

    private final TextureView mTextureView;
    private Surface mSurface;
    private MediaPlayer mPlayer;
    private String mPath;
    private int mState = STATE_IDLE;
    private boolean mTargetPlaying;
    private boolean mLooping;
    private int mAspectRatio = ASPECT_RATIO_FIT_PARENT;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mBufferPercentage;

    private View mCoverView;
    private View mBufferingIndicator;
    private IMediaController mMediaController;
    private PLOnCompletionListener mOnCompletionListener;
    private PLOnErrorListener mOnErrorListener;
    private PLOnInfoListener mOnInfoListener;
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                if (mPlayer != null) {
                    mPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (mPlayer != null) {
                    mPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(mTextureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        mPath = path;
        openVideo();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    /** 0 the video's own size, 1 fit inside the view, 2 fill the view (cropping). */
    public void setDisplayAspectRatio(int ratio) {
        mAspectRatio = ratio;
        requestLayout();
    }

    /** Shown over the video until it plays. */
    public void setCoverView(View view) {
        if (mCoverView != null) {
            removeView(mCoverView);
        }
        mCoverView = view;
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            LayoutParams params = lp != null ? new LayoutParams(lp.width, lp.height, Gravity.CENTER)
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            addView(view, params);
            view.setVisibility(mState == STATE_PLAYING ? View.GONE : View.VISIBLE);
        }
    }

    /** Shown while the video loads or buffers. */
    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
        showBuffering(mState == STATE_PREPARING);
    }

    public void setMediaController(IMediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(isLoaded());
        }
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    /** Plays, or resumes; before the video is loaded it plays as soon as it is. */
    @Override
    public void start() {
        mTargetPlaying = true;
        if (mState == STATE_ERROR || (mPlayer == null && mPath != null)) {
            openVideo();
            return;
        }
        if (isLoaded()) {
            mPlayer.start();
            mState = STATE_PLAYING;
            if (mCoverView != null) {
                mCoverView.setVisibility(View.GONE);
            }
            showBuffering(false);
        }
    }

    @Override
    public void pause() {
        mTargetPlaying = false;
        if (mState == STATE_PLAYING) {
            mPlayer.pause();
            mState = STATE_PAUSED;
        }
    }

    /** Stops and lets go of the player; start opens the video again. */
    public void stopPlayback() {
        mTargetPlaying = false;
        releasePlayer();
        showBuffering(false);
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setEnabled(false);
        }
    }

    @Override
    public long getDuration() {
        return isLoaded() ? mPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isLoaded() ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long position) {
        if (!isLoaded()) {
            return;
        }
        try {
            mPlayer.seekTo((int) position);
        } catch (IllegalStateException e) {
            reportError(PLOnErrorListener.ERROR_CODE_SEEK_FAILED);
        }
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mMediaController != null && isLoaded()) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        int w;
        int h;
        float videoRatio = (float) mVideoWidth / mVideoHeight;
        float viewRatio = (float) width / height;
        if (mAspectRatio == ASPECT_RATIO_ORIGIN) {
            w = mVideoWidth;
            h = mVideoHeight;
        } else if (mAspectRatio == ASPECT_RATIO_PAVED_PARENT) {
            if (videoRatio > viewRatio) {
                h = height;
                w = (int) (height * videoRatio);
            } else {
                w = width;
                h = (int) (width / videoRatio);
            }
        } else {
            // Any ratio other than 0 and 2 ends up here as fit-inside in this stub; PLDroidPlayer
            // also has 16:9 and 4:3 modes (3 and 4), which crop or pad to that shape.
            if (videoRatio > viewRatio) {
                w = width;
                h = (int) (width / videoRatio);
            } else {
                h = height;
                w = (int) (height * videoRatio);
            }
        }
        mTextureView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    private boolean isLoaded() {
        return mPlayer != null && (mState == STATE_PREPARED || mState == STATE_PLAYING
                || mState == STATE_PAUSED || mState == STATE_COMPLETED);
    }

    private void openVideo() {
        if (mPath == null) {
            return;
        }
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        mBufferPercentage = 0;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mPlayer) {
                    return;
                }
                mState = STATE_PREPARED;
                showBuffering(false);
                if (mMediaController != null) {
                    mMediaController.setEnabled(true);
                }
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_CONNECTED, 0);
                }
                if (mTargetPlaying) {
                    start();
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp != mPlayer) {
                    return;
                }
                mVideoWidth = width;
                mVideoHeight = height;
                requestLayout();
                if (mOnVideoSizeChangedListener != null) {
                    mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                mBufferPercentage = percent;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp != mPlayer) {
                    return false;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showBuffering(true);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    showBuffering(false);
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mCoverView != null) {
                    mCoverView.setVisibility(View.GONE);
                }
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(what, extra);
                }
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mPlayer || mState == STATE_ERROR) {
                    return;
                }
                mState = STATE_COMPLETED;
                mTargetPlaying = false;
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mPlayer) {
                    return true;
                }
                boolean io = what == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_IO
                        || what == MediaPlayer.MEDIA_ERROR_TIMED_OUT || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT;
                boolean opened = mState != STATE_PREPARING;
                reportError(io || opened ? PLOnErrorListener.ERROR_CODE_IO_ERROR
                        : PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
                return true;
            }
        });
        player.setLooping(mLooping);
        mState = STATE_PREPARING;
        showBuffering(true);
        try {
            player.setDataSource(mPath);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            reportError(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
        }
    }

    private void reportError(int code) {
        mState = STATE_ERROR;
        showBuffering(false);
        boolean handled = mOnErrorListener != null && mOnErrorListener.onError(code);
        if (!handled && mState == STATE_ERROR) {
            // Not handled: the playback ends here, as stopPlayback would end it.
            stopPlayback();
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            MediaPlayer old = mPlayer;
            mPlayer = null;
            old.reset();
            old.release();
        }
        mState = STATE_IDLE;
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
