/*
 * Runs an author's live broadcast by pushing camera video and microphone audio to an RTMP address
 * taken from the launching intent's bundle, while polling the server for chat messages and
 * audience figures. Camera preview frames are converted to I420 and placed in a small locked
 * queue. A high-priority thread rotates and H.264-encodes them, and a second thread reads PCM and
 * AAC-encodes it; both hand their output to the RTMP session manager. The required order is init
 * (which posts a start message), then Start from the handler, then Stop when the broadcast ends.
 * The shared _bStartFlag gates the preview callback and both worker loops.
 */
package com.example.win.koo.ui.live;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.PreviewCallback;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alex.livertmppushsdk.FdkAacEncode;
import com.alex.livertmppushsdk.RtmpSessionManager;
import com.alex.livertmppushsdk.SWVideoEncoder;
import com.basic.lib.view.BasicPopUpView;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorLiveMsgAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.AuthorPushLiveBean;
import com.example.win.koo.bean.author.LiveMsgBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.LiveAudienceCountResponse;
import com.example.win.koo.bean.base.response_bean.LiveMsgListResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.DataTools;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.ListViewNoScroll;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.example.win.koo.view.dialog.CommonNoticeDialogSingle;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

//作者直播推流界面
public class PushLiveActivity extends BaseActivity {
    /**
     * What value for mHandler; only ID_RTMP_PUSH_START is handled, and ID_RTMP_PUSH_EXIT falls
     * through to the default branch.
     */
    private static final int ID_RTMP_PUSH_START = 100;
    private static final int ID_RTMP_PUSH_EXIT = 101;

    /**
     * The encoder is created as WIDTH_DEF x HEIGHT_DEF (portrait 720x1280), while camera and
     * surface sizes pass HEIGHT_DEF first, giving a 1280x720 landscape frame that is rotated
     * before encoding.
     */
    private final int WIDTH_DEF = 720; // 分辨率
    private final int HEIGHT_DEF = 1280; // 分辨率
    private final int FRAMERATE_DEF = 20; // 帧率
    /**
     * Passed with the size and frame rate to SWVideoEncoder in Start.
     */
    private final int BITRATE_DEF = 800000; // 比特率

    /**
     * Used by both AudioRecord and the AAC encoder; changing it in one place but not the other
     * would make the encoder misread the PCM.
     */
    private final int SAMPLE_RATE_DEF = 22050; // 采样率
    private final int CHANNEL_NUMBER_DEF = 2; // 双声道

    private final String LOG_TAG = "PushLiveActivity";
    private final boolean DEBUG_ENABLE = false;

    /**
     * Filled from the bean's broadcast URL in initBase before init runs; Start hands it to
     * RtmpSessionManager.
     */
    private String _rtmpUrl = "";

    /**
     * Created in init and acquired or released in onResume and onPause; stays null if init failed.
     */
    PowerManager.WakeLock _wakeLock;

    private DataOutputStream _outputStream = null;
    private AudioRecord _AudioRecorder = null;
    private byte[] _RecorderBuffer = null;
    private FdkAacEncode _fdkaacEnc = null;
    /**
     * Handle returned by FdkAacInit; the audio thread skips encoding while it is 0.
     */
    private int _fdkaacHandle = 0;
    private Camera _mCamera = null;
    /**
     * Tracks which camera is open; the encoder thread uses it to pick a 270 or 90 degree rotation,
     * and the switch button flips it.
     */
    private boolean _bIsFront = true;
    private SWVideoEncoder _swEncH264 = null;
    private int _iDegrees = 0;
    private int _iRecorderBufferSize = 0;
    /**
     * Set only after the encoders and session have started, and cleared first in Stop, so the
     * preview callback and both loops stop feeding data before resources are torn down.
     */
    private volatile boolean _bStartFlag = false;
    /**
     * Defaults to NV21; InitCamera replaces it with NV21 or YV12 depending on what the camera
     * lists, and the preview callback converts according to it.
     */
    private int _iCameraCodecType = ImageFormat.NV21;
    /**
     * One 4:2:0 frame is width*height*3/2 bytes, here 720*1280*3/2 = 1,382,400.
     */
    private byte[] _yuvNV21 = new byte[HEIGHT_DEF * WIDTH_DEF * 3 / 2];
    /**
     * Reassigned to the array returned by the rotate call for every frame, so this first
     * allocation is replaced once encoding starts.
     */
    private byte[] _yuvEdit = new byte[HEIGHT_DEF * WIDTH_DEF * 3 / 2];
    private RtmpSessionManager _rtmpSessionMgr = null;
    /**
     * Hands I420 frames from the camera callback to the H.264 thread; the producer keeps it at no
     * more than two entries.
     */
    private Queue<byte[]> _YUVQueue = new LinkedList<byte[]>();
    /**
     * Guards offer, poll and clear on _YUVQueue across the preview callback, the encoder thread
     * and Stop.
     */
    private Lock _yuvQueueLock = new ReentrantLock();

    @BindView(R.id.SwitchCamerabutton)
    Button _SwitchCameraBtn;
    @BindView(R.id.surfaceViewEx)
    SurfaceView _mSurfaceView;
    @BindView(R.id.ps_img)
    RoundedImageView psImg;
    @BindView(R.id.ps_online)
    TextView psOnline;
    @BindView(R.id.close)
    Button close;
    @BindView(R.id.ps_lv)
    ListViewNoScroll psLv;
    @BindView(R.id.cameraRelative)
    RelativeLayout cameraRelative;
    @BindView(R.id.ps_name)
    TextView psName;
    @BindView(R.id.ps_sv)
    ScrollView psSv;

    /**
     * Grows only through the message timer's callback, which appends the newest server message
     * when it differs from the last one kept.
     */
    private List<LiveMsgBean> msgBeanList = new ArrayList<>();
    private AuthorLiveMsgAdapter adapter;
    private AuthorPushLiveBean liveBean;
    /**
     * Both are started in initBase and cancelled after a successful close request or in onDestroy.
     */
    private Timer msgTimer, audienceTimer;
    /**
     * Period in seconds for audience polling; multiplied by 1000 in initAudienceCount.
     */
    private int audienceRate = 3;//定时获取观看人数
    /**
     * Period in seconds for message polling; multiplied by 1000 in initMsgs.
     */
    private int msgRate = 1;//定时获取消息
    /**
     * userId is read once while the activity object is built, falling back to an empty string when
     * getUser_2 returns null; roomId stays null until initBase reads it from the bundle.
     */
    private String roomId, userId = getUser_2() != null ? getUser_2().getUser_id() : "";
    /**
     * Cleared after the first ten-minute warning, so the remaining-time dialog appears at most
     * once.
     */
    private boolean isAlertRemainTime = true;//是否提醒剩余时间

    public PushLiveActivity() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop up the layout extends behind a transparent status bar so the camera
        // preview can fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        initBase();
    }

    /**
     * 初始化基本信息
     */
    private void initBase() {
        // A missing bundle or a missing live bean ends the activity with a toast; streaming,
        // polling and listeners start only when both are present.
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        try {
            if (bundle != null) {
                // The adapter is assigned here and must exist before initMsgs starts, because the
                // message callback calls adapter.setMsgBeanList.
                psLv.setAdapter(adapter = new AuthorLiveMsgAdapter(this));
                liveBean = (AuthorPushLiveBean) bundle.getSerializable(IntentKeys.LIVE_BEAN);
                if (liveBean != null) {
                    psName.setText(liveBean.getUserName());
                    psOnline.setText(liveBean.getWatcherNum() + "人在线");

                    Glide.with(this).load("http://www.reading.example" + liveBean.getHeadImg())
                            .error(R.drawable.ic_default_head).into(psImg);
                    // _rtmpUrl and roomId must be set before init and the timers run, since Start
                    // and both pollers read them.
                    _rtmpUrl = liveBean.getBoardCastUrl();
                    roomId = bundle.getString(IntentKeys.LIVE_ROOM_ID);
                    init();
                    initMsgs();
                    initAudienceCount();
                    setListener();
                } else {
                    CommonUtil.showToast("直播地址错误，请刷新列表或联系管理员");
                    finish();
                    setAnimationOut();
                }
            } else {
                CommonUtil.showToast("直播地址错误，请刷新列表或联系管理员");
                finish();
                setAnimationOut();
            }
        } catch (Exception e) {
            Log.e("hgyd_live", e.getMessage());
        }
    }

    private void setListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupView(v);
            }
        });
    }

    /**
     * Built lazily on the first close request and reused afterwards, so its buttons are wired only
     * once.
     */
    private BasicPopUpView closePopUp;

    /**
     * Used by both the close button and the back key; the popup's continue and close buttons only
     * dismiss it, while the other two end the broadcast with different values.
     */
    private void closePopupView(View view) {
        if (closePopUp == null) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ivClose://关闭弹框正常逻辑
                            if (closePopUp != null) {
                                closePopUp.dismiss();
                            }
                            break;
                        case R.id.btContinue://继续逻辑
                            if (closePopUp != null) {
                                closePopUp.dismiss();
                            }
                            break;
                        // Temporary leave and exit both tear down the stream; they differ only in
                        // the value sent to the server, 4 or 0.
                        case R.id.btTemporaryLive://暂时离开
                            pauseCloseLiveNet(4);
                            break;
                        case R.id.btExit://直接退出逻辑
                            pauseCloseLiveNet(0);
                            break;
                    }
                }
            };
            // The listener reads closePopUp at click time, so it sees the instance assigned here
            // even though it is created before the assignment.
            closePopUp = new BasicPopUpView(this, R.layout.popup_exit_live, onClickListener);
        }
        closePopUp.show(view);
    }

    /**
     * 暂停、关闭推流
     */
    private void pauseCloseLiveNet(int boradcasting) {
        // The server request is sent only while a camera is open, so a second call after the
        // camera is released only runs the Stop check below.
        if (_mCamera != null) {
            try {
                _mCamera.setPreviewCallback(null);
                _mCamera.setPreviewDisplay(null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            _mCamera.stopPreview();
            _mCamera.release();
            _mCamera = null;
            // The activity finishes in both callbacks, so a failed close request does not keep the
            // user on this screen.
            HttpGo2.authorClosePushLive(roomId, userId, boradcasting, new IResponse() {
                @Override
                public void onMyNetError(Exception e) {
                    if (closePopUp != null) {
                        closePopUp.dismiss();
                    }
                    finish();
                    setAnimationOut();
                }

                @Override
                public void onMyNetSuccess(String response) {
                    if (closePopUp != null) {
                        closePopUp.dismiss();
                    }
                    // By this point _mCamera is normally already null from the release above, so
                    // this block mainly cancels the two timers.
                    try {
                        if (_mCamera != null) {
                            _mCamera.setPreviewCallback(null);
                            _mCamera.stopPreview();
                            _mCamera.release();
                            _mCamera = null;
                        }
                        if (msgTimer != null) {
                            msgTimer.cancel();
                            msgTimer = null;
                        }
                        if (audienceTimer != null) {
                            audienceTimer.cancel();
                            audienceTimer = null;
                        }
                    } catch (Exception e) {
                        Log.e("hgyd_push_live", e.getMessage());
                    } finally {
                        setResult(1);
                        finish();
                        setAnimationOut();
                    }
                }
            });
        }
        // Stops the encoders and RTMP session right away, without waiting for the server reply.
        if (_bStartFlag) {
            Stop();
        }
    }

    /**
     * 获取直播消息列表
     */
    private void initMsgs() {
        // The first poll runs immediately and then every msgRate seconds on the Timer's own
        // thread.
        msgTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                HttpGo2.getLiveMsgList(roomId, new IResponse() {
                    @Override
                    public void onMyNetError(Exception e) {

                    }

                    @Override
                    public void onMyNetSuccess(String response) {
                        try {
                            LiveMsgListResponse listResponse = NetUtil.GsonInstance()
                                    .fromJson(response, LiveMsgListResponse.class);
                            // Only the first element of the response is used, so at most one
                            // message is added per poll.
                            if (listResponse.getCode() == 0 && listResponse.getContent() != null && listResponse.getContent().size() > 0) {
                                LiveMsgBean returnMsgBean = listResponse.getContent().get(0);
                                // An empty list accepts the message as is; otherwise it is
                                // appended only if entry time, content and user name do not all
                                // match the last kept message. For example, polling the same
                                // message twice adds it once.
                                if (msgBeanList.size() == 0) {
                                    msgBeanList.add(returnMsgBean);
                                } else {
                                    LiveMsgBean lastLiveBean = msgBeanList.get(msgBeanList.size() - 1);
                                    if (!(returnMsgBean.getEnterTime().equals(lastLiveBean.getEnterTime())
                                            && returnMsgBean.getContent().equals(lastLiveBean.getContent())
                                            && returnMsgBean.getUserName().equals(lastLiveBean.getUserName()))) {
                                        msgBeanList.add(returnMsgBean);
                                    }
                                }

                                // Called even when nothing new was added, and scrolls the
                                // surrounding ScrollView to the bottom so the newest message stays
                                // visible.
                                adapter.setMsgBeanList(msgBeanList);
                                psSv.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        } catch (Exception e) {
                            Log.e("hgyd_live", e.getMessage());
                        }
                    }
                });
            }
        };
        msgTimer.schedule(task, 0, msgRate * 1000);
    }

    /**
     * 获取当前直播观看人数
     */
    private void initAudienceCount() {
        // Starts one second after creation and repeats every audienceRate seconds, for example 1
        // s, 4 s, 7 s.
        audienceTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                getAudienceCount();
            }
        };
        audienceTimer.schedule(task, 1000, audienceRate * 1000);
    }

    /**
     * Any exception while setting up the push path is written to a timestamped text file in a
     * folder on external storage, then the activity closes with a toast.
     */
    protected void init() {
        try {
            InitRtmpPush();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A screen-dim wake lock keeps the device from sleeping during the broadcast;
            // acquisition and release happen in onResume and onPause.
            _wakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag"
            );
        } catch (Exception e) {
            String filePath = Environment.getExternalStorageDirectory() + "/jys-live-crash-log/";
            String fileName = "live-log" + "-" + System.currentTimeMillis() + ".txt";
            DataTools.writeTxtToFile(e.toString(), filePath, fileName);
            CommonUtil.showToast("直播地址错误，请刷新列表或联系管理员");
            finish();
            setAnimationOut();
        }
    }


    /**
     * Maps the display's Surface rotation constant to degrees, with 0 for anything unrecognised.
     */
    private int getDispalyRotation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    /**
     * For a front camera, sensor orientation and display rotation are added and then mirrored; for
     * a back camera, display rotation is subtracted from sensor orientation. Any failure leaves
     * the result at 0.
     */
    private int getDisplayOritation(int rotation, int cameraID) {
        int result = 0;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraID, info);

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + rotation) % 360;
                // Example: front sensor at 270 with display at 0 gives (270+0)%360 = 270, then
                // (360-270)%360 = 90.
                result = (360 - result) % 360; // compensate the mirror
            } else { // back-facing
                // Example: back sensor at 90 with display at 90 gives (90-90+360)%360 = 0.
                result = (info.orientation - rotation + 360) % 360;
            }
        } catch (Exception e) {
            Log.e("hgyd_live", e.getMessage());
        }
        return result;
    }

    /**
     * Needs _mCamera to be open. It configures size, format, frame rate, focus and rotation,
     * attaches the preview callback, binds the surface and starts preview. A failure in
     * configuration or surface binding returns early without starting preview.
     */
    public void InitCamera() {
        try {
            Camera.Parameters p = _mCamera.getParameters();
            Camera.Size prevewSize = p.getPreviewSize();
            Log.i(LOG_TAG, "Original Width:" + prevewSize.width + ", height:" + prevewSize.height);
            // get supported preview sizes

            List<Camera.Size> PreviewSizeList = p.getSupportedPreviewSizes();
            // get supported preview formats
            List<Integer> PreviewFormats = p.getSupportedPreviewFormats();

            // dump all preview sizes
            Log.i(LOG_TAG, "Listing all supported preview sizes");
            for (Camera.Size size : PreviewSizeList) {
                Log.i(LOG_TAG, "  w: " + size.width + ", h: " + size.height);
            }

            // dump all preview format
            Integer YV12 = 0, NV21 = 0;
            Log.i(LOG_TAG, "Listing all supported preview formats");
            for (Integer i : PreviewFormats) {
                Log.i(LOG_TAG, "preview formats:" + i);
                if (i == 0x32315659) //YV12 format
                {
                    YV12 = i;
                }
                if (i == ImageFormat.NV21) // NV21 format
                {
                    NV21 = i;
                }
            }
            // NV21 wins whenever it is listed, YV12 is used only without NV21, and if neither is
            // listed the previous value stays.
            if (NV21 != 0) {
                _iCameraCodecType = NV21;
            } else if (YV12 != 0) {
                _iCameraCodecType = YV12;
            }
            // Requests 1280x720, which matches the HEIGHT_DEF, WIDTH_DEF arguments the conversion
            // and rotation code uses for every frame.
            p.setPreviewSize(this.HEIGHT_DEF, this.WIDTH_DEF);
            p.setPreviewFormat(_iCameraCodecType);
            p.setPreviewFrameRate(this.FRAMERATE_DEF);

            // Continuous-video focus is set only when the camera supports it, because
            // setParameters can reject unsupported values.
            if (p.getSupportedFocusModes().contains("continuous-video")) {
                p.setFocusMode("continuous-video");
            }

            // _iDegrees comes from surfaceCreated; it rotates the on-screen preview and the JPEG
            // rotation parameter, while the streamed frames are rotated separately in the encoder
            // thread.
            _mCamera.setDisplayOrientation(_iDegrees);
            p.setRotation(_iDegrees);

            // The callback is attached before setParameters, so frames arriving once preview
            // starts already go through _previewCallback.
            _mCamera.setPreviewCallback(_previewCallback);

            _mCamera.setParameters(p);
        } catch (Exception ex) {
            Log.e("hgyd_live", ex.getMessage());
            return;
        }
        // Without a bound surface preview cannot start, so this step returns early on failure.
        try {
            _mCamera.setPreviewDisplay(this._mSurfaceView.getHolder());
        } catch (Exception ex) {
            return;
        }
        try {
            _mCamera.startPreview();
        } catch (Exception ex) {
            Log.e("hgyd_live", ex.getMessage());
        }
    }

    /**
     * Posted through mHandler by init. It opens the RTMP session, starts the H.264 encoder with
     * the chosen camera format, sets the start flag, then launches the video thread, starts
     * recording and launches the audio thread.
     */
    private void Start() {
        try {

            _rtmpSessionMgr = new RtmpSessionManager();
            _rtmpSessionMgr.Start(_rtmpUrl);
            int iFormat = _iCameraCodecType;
            _swEncH264 = new SWVideoEncoder(WIDTH_DEF, HEIGHT_DEF, FRAMERATE_DEF, BITRATE_DEF);
            _swEncH264.start(iFormat);
            // Must be set before the threads start, because both loops exit as soon as they see it
            // false.
            _bStartFlag = true;
            _h264EncoderThread = new Thread(_h264Runnable);
            _h264EncoderThread.setPriority(Thread.MAX_PRIORITY);
            _h264EncoderThread.start();
            // Recording begins only after video is running; _AudioRecorder is created earlier by
            // InitAudioRecord during init.
            _AudioRecorder.startRecording();
            _AacEncoderThread = new Thread(_aacEncoderRunnable);
            _AacEncoderThread.setPriority(Thread.MAX_PRIORITY);
            _AacEncoderThread.start();
        } catch (Exception e) {
            CommonUtil.showToast("直播地址错误，请刷新列表或联系管理员");
            finish();
            setAnimationOut();
            Log.e("hgyd_live", e.getMessage());
        }
    }

    /**
     * Reverses Start. The flag is cleared first so the preview callback and both loops stop
     * producing, then the threads are interrupted and joined, and the recorder, encoder and RTMP session are
     * stopped; any exception is logged and the remaining steps are skipped.
     */
    private void Stop() {
        try {
            _bStartFlag = false;
            _AacEncoderThread.interrupt();
            _h264EncoderThread.interrupt();
            _AacEncoderThread.join();
            _h264EncoderThread.join();
            _AudioRecorder.stop();
            _AudioRecorder.stop();
            _AudioRecorder.release();
            _AudioRecorder = null;
            _swEncH264.stop();
            _rtmpSessionMgr.Stop();
            // clear YUV queue
            _yuvQueueLock.lock();
            // The queue is cleared under the same lock the producer and consumer use, so no
            // half-finished offer or poll overlaps it.
            _YUVQueue.clear();
            _yuvQueueLock.unlock();
        } catch (Exception e) {
            Log.e("hgyd_live", e.getMessage());
        }
    }

    /**
     * Sizes the PCM buffer to the platform minimum for 22050 Hz stereo 16-bit, then creates the
     * AAC encoder with the same rate and channel count.
     */
    private void InitAudioRecord() {
        try {
            _iRecorderBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_DEF,
                    AudioFormat.CHANNEL_CONFIGURATION_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT);
            _AudioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE_DEF,
                    AudioFormat.CHANNEL_CONFIGURATION_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, _iRecorderBufferSize);
            // The audio thread reads into this buffer and derives its sleep interval from its
            // length.
            _RecorderBuffer = new byte[_iRecorderBufferSize];

            // new AAC Encoder
            _fdkaacEnc = new FdkAacEncode();
            // A zero handle makes the audio thread skip encoding while still reading PCM.
            _fdkaacHandle = _fdkaacEnc.FdkAacInit(SAMPLE_RATE_DEF, CHANNEL_NUMBER_DEF);

        } catch (Exception e) {
            Log.e("hgyd_live", e.getMessage());
        }
    }

    /**
     * Start is deferred through mHandler instead of being called directly, so it runs later on the
     * handler's thread after init has returned.
     */
    private void RtmpStartMessage() {
        try {
            Message msg = new Message();
            msg.what = ID_RTMP_PUSH_START;
            Bundle bundle = new Bundle();
            bundle.putInt("ret", 0);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("hgyd_live", e.getMessage());
        }
    }

    /**
     * Prepares the preview surface, creates the audio recorder and encoder, wires the camera
     * switch button, and finally posts the start message; the camera itself is opened later in
     * surfaceCreated.
     */
    private void InitRtmpPush() {
        try {

            WindowManager wm = this.getWindowManager();

            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            int iNewWidth = (int) ((double) height * 3 / 4);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);

            // The surface buffer is fixed to 1280x720 to match the requested preview size, while
            // the view itself fills its parent.
            _mSurfaceView.getHolder().setFixedSize(HEIGHT_DEF, WIDTH_DEF);
            _mSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            _mSurfaceView.getHolder().setKeepScreenOn(true);
            // The surface callback opens and configures the camera once the surface exists.
            _mSurfaceView.getHolder().addCallback(new SurceCallBack());
            _mSurfaceView.setLayoutParams(layoutParams);

            // Init Audio
            InitAudioRecord();

            // Switch camera button
            _SwitchCameraBtn.setOnClickListener(_switchCameraOnClickedEvent);

            // Because this is posted after InitAudioRecord, Start finds the recorder and AAC
            // handle already in place.
            RtmpStartMessage();
        } catch (Exception e) {
            Log.e("hgyd_live", e.getMessage());
        }
    }


    /**
     * Returns true without inflating anything, so no options menu items are added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the front camera when the surface is created, or reconfigures an existing one, and
     * re-runs InitCamera after each successful autofocus when the surface changes. Surface
     * destruction does nothing here.
     */
    private final class SurceCallBack implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {

                // Orientation is computed for the camera id in use and the current display
                // rotation, then stored for InitCamera.
                _iDegrees = getDisplayOritation(getDispalyRotation(), _bIsFront
                        ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
                if (_mCamera != null) {
                    InitCamera();
                } else {
                    // The front-facing constant is passed directly as the camera id to open.
                    _mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                    InitCamera();
                }

            } catch (Exception e) {
                Log.e("hgyd_live", e.getMessage());
            }
        }


        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }


        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            // Does nothing if surfaceCreated could not open the camera; InitCamera runs again only
            // when focusing succeeds.
            if (_mCamera == null) {
                return;
            }
            _mCamera.autoFocus(new Camera.AutoFocusCallback() {

                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        try {

                            InitCamera();

                        } catch (Exception e) {
                            Log.e("hgyd_live", e.getMessage());
                        }
                    }
                }
            });
        }
    }

    private Thread _h264EncoderThread = null;

    /**
     * Consumer side of _YUVQueue: takes a frame under the lock, rotates it to portrait for the
     * current camera, encodes it to H.264 and inserts any output into the RTMP session. The loop
     * polls roughly every millisecond until interrupted or until _bStartFlag is cleared, then
     * empties the queue.
     */
    private Runnable _h264Runnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (; !Thread.interrupted() && _bStartFlag; ) {
                    // The size is read before taking the lock, so the poll below can still return
                    // null; that case is skipped.
                    int iSize = _YUVQueue.size();
                    if (iSize > 0) {
                        byte[] input = null;
                        _yuvQueueLock.lock();
                        input = _YUVQueue.poll();
                        // Queue length is logged only when more than nine frames were waiting.
                        if (iSize > 9) {
                            Log.i(LOG_TAG, "###YUV Queue len=" + _YUVQueue.size() + ", YUV length=" + input.length);
                        }
                        _yuvQueueLock.unlock();
                        if (input == null) {
                            continue;
                        }
                        // Front frames are rotated 270 degrees and back frames 90 degrees, turning
                        // each 1280x720 frame into the encoder's 720x1280.
                        if (_bIsFront) {
                            _yuvEdit = _swEncH264.YUV420pRotate270(input, HEIGHT_DEF, WIDTH_DEF);
                        } else {
                            _yuvEdit = _swEncH264.YUV420pRotate90(input, HEIGHT_DEF, WIDTH_DEF);
                        }
                        // A null result means no H.264 output for this frame, and nothing is sent.
                        byte[] h264Buffer = _swEncH264.EncoderH264(_yuvEdit);
                        // Insert to rtmp session queue
                        if (h264Buffer != null) {
                            _rtmpSessionMgr.InsertVideoData(h264Buffer);
                        }
                    }
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                _YUVQueue.clear();
            }catch (Exception e){
                Log.e("hgyd_live", e.getMessage());
            }
        }
    };

    private Thread _AacEncoderThread = null;

    /**
     * Reads PCM into the shared buffer, AAC-encodes the whole buffer when the handle is valid, and
     * passes the output to the RTMP session, sleeping between reads until interrupted or until
     * _bStartFlag is cleared.
     */
    private Runnable _aacEncoderRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Bytes per second of 16-bit stereo at 22050 Hz, divided by the buffer length. For
                // example, a 3528-byte buffer gives 22050*2*16/3528 = 200, and the loop then
                // sleeps 200/10 = 20 ms.
                long lSleepTime = SAMPLE_RATE_DEF * CHANNEL_NUMBER_DEF * 16 / _RecorderBuffer.length;
                while (!Thread.interrupted() && _bStartFlag) {
                    int iPCMLen = _AudioRecorder.read(_RecorderBuffer, 0, _RecorderBuffer.length);
                    // A read that does not fill the whole buffer, including any error code, is
                    // only logged.
                    if (iPCMLen != _RecorderBuffer.length) {
                        Log.i(LOG_TAG, "######fail to get PCM data");
                    } else {
                        // The encoder is called only with a nonzero handle from FdkAacInit, and
                        // only non-null output is sent.
                        if (_fdkaacHandle != 0) {
                            byte[] aacBuffer = _fdkaacEnc.FdkAacEncode(_fdkaacHandle, _RecorderBuffer);
                            if (aacBuffer != null) {
                                long lLen = aacBuffer.length;
                                _rtmpSessionMgr.InsertAudioData(aacBuffer);
                            }
                        }
                    }
                    try {
                        Thread.sleep(lSleepTime / 10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Log.i(LOG_TAG, "AAC Encoder Thread ended ......");
            }catch (Exception e){
                Log.e("hgyd_live", e.getMessage());
            }
        }
    };


    /**
     * Producer side of _YUVQueue. While streaming, each preview frame is converted from YV12 or
     * NV21 into a new I420 array, and the queue is emptied whenever it already holds more than one
     * frame before the new one is added. Stale frames are dropped this way, so the queue never
     * exceeds two entries.
     */
    private PreviewCallback _previewCallback = new PreviewCallback() {
        public void onPreviewFrame(byte[] YUV, Camera camera) {
            try {
                if (_bStartFlag) {
                    byte[] yuv = null;
                    if (_iCameraCodecType == 0x32315659)    // YV12
                    {
                        // The YV12 conversion writes into a caller-supplied array of the same
                        // length as the input.
                        yuv = new byte[YUV.length];
                        _swEncH264.swapYV12toI420_Ex(YUV, yuv, HEIGHT_DEF, WIDTH_DEF);
                    } else if (_iCameraCodecType == ImageFormat.NV21)    // NV21
                    {
                        // Any other camera format leaves yuv null, and the frame is dropped.
                        yuv = _swEncH264.swapNV21toI420(YUV, HEIGHT_DEF, WIDTH_DEF);
                    }

                    if (yuv != null) {
                        // if start
                        if (_bStartFlag) {
                            _yuvQueueLock.lock();
                            // Example: with two frames waiting, both are discarded and only the
                            // newest is queued, keeping latency low when encoding falls behind.
                            if (_YUVQueue.size() > 1) {
                                _YUVQueue.clear();
                            }
                            _YUVQueue.offer(yuv);
                            _yuvQueueLock.unlock();
                        }
                    }
                }
            }catch (Exception e){
                Log.e("hgyd_live", e.getMessage());
            }
        }
    };

    /**
     * Releases the current camera, opens the opposite one, flips _bIsFront and reconfigures
     * through InitCamera. Nothing happens when no camera is open.
     */
    private View.OnClickListener _switchCameraOnClickedEvent = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                if (_mCamera != null) {
                    _mCamera.setPreviewCallback(null);
                    _mCamera.stopPreview();
                    _mCamera.release();
                    _mCamera = null;

                    if (_bIsFront) {
                        _mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                    } else {
                        _mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);

                    }
                    // Flipped only after the new camera opens successfully, so a failed open
                    // leaves the flag matching the last working camera.
                    _bIsFront = !_bIsFront;
                    InitCamera();
                }
            }catch (Exception e){
                Log.e("hgyd_live", e.getMessage());
            }
        }
    };

    /**
     * Created while the activity is constructed, so it uses that thread's looper; only the start
     * message triggers work.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                Bundle bdl = msg.getData();
                switch (msg.what) {
                    case ID_RTMP_PUSH_START:
                        Start();
                        break;
                    default:
                        break;
                }
            }catch (Exception e){
                Log.e("hgyd_live", e.getMessage());
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The wake lock exists only after init succeeds, so these calls are skipped if setup
        // failed.
        if (_wakeLock != null) {
            this._wakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (_wakeLock != null) {
            this._wakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {
        if (_mCamera != null) {
            _mCamera.setPreviewCallback(null);
            _mCamera.stopPreview();
            _mCamera.release();
            _mCamera = null;
        }
        if (_bStartFlag) {
            Stop();
        }
        if (msgTimer != null) {
            msgTimer.cancel();
            msgTimer = null;
        }
        if (audienceTimer != null) {
            audienceTimer.cancel();
            audienceTimer = null;
        }
        super.onDestroy();
    }

    //覆写返回按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same exit popup as the close button. Because super.onKeyDown is
        // not called and false is returned, no key reaches the default handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePopupView(cameraRelative);
        }
        return false;
    }

    /**
     * Shows a confirmation dialog whose confirm action releases the camera and stops streaming
     * without contacting the server or finishing the activity.
     */
    private void backPress() {
        final CommonNoticeDialog commonNoticeDialog = new CommonNoticeDialog(this);
        commonNoticeDialog.setMsgTxt("确定要退出直播吗？");
        commonNoticeDialog.setTitleTxt("提示");
        commonNoticeDialog.setICommonDialog(new ICommonDialog() {
            @Override
            public void onSurePressed() {
                // The preview callback is removed before stopPreview and release, so no frame is
                // delivered to a released camera.
                if (_mCamera != null) {
                    try {
                        _mCamera.setPreviewCallback(null);
                        _mCamera.setPreviewDisplay(null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    _mCamera.stopPreview();
                    _mCamera.release();
                    _mCamera = null;
                }
                if (_bStartFlag) {
                    Stop();
                }
            }

            @Override
            public void onCancelPressed() {

            }
        });
        commonNoticeDialog.show();
    }

    /**
     * 获取当前直播间人数
     */
    private void getAudienceCount() {
        // Called from the audience timer every three seconds. A successful reply updates the
        // online count and checks the remaining time the server reports.
        HttpGo2.getLiveAudiences(roomId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                try {
                    final LiveAudienceCountResponse countResponse = NetUtil.GsonInstance()
                            .fromJson(response, LiveAudienceCountResponse.class);
                    if (countResponse.getCode() == 0
                            && countResponse.getContent() != null) {
                        // A value of zero or less ends the broadcast through the same path as the
                        // exit button, passing 0.
                        int liveRemainTime = countResponse.getContent().getInTime();
                        if (liveRemainTime <= 0) {
                            pauseCloseLiveNet(0);
                        } else {
                            if (isAlertRemainTime) {
                                // Integer division rounds down, so 599 gives 9 and shows the
                                // warning, while 660 gives 11 and waits for a later poll.
                                int remainMinute = liveRemainTime / 60;
                                if (remainMinute <= 10) {
                                    CommonNoticeDialogSingle commonNoticeDialogSingle = new CommonNoticeDialogSingle(PushLiveActivity.this);
                                    commonNoticeDialogSingle.setTitle("温馨提示");
                                    commonNoticeDialogSingle.setMsgTxt("老师，您的直播间将在" + remainMinute + "分钟后自动关闭～");
                                    commonNoticeDialogSingle.setSureTxt("我知道了");
                                    commonNoticeDialogSingle.show();
                                    isAlertRemainTime = false;
                                }
                            }
                        }
                        // The count label is updated through runOnUiThread because this callback
                        // reads the response off the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                psOnline.setText(countResponse.getContent().getWatchNum() + "人在线");
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("hgyd_live", e.getMessage());
                }
            }
        });
    }
}
