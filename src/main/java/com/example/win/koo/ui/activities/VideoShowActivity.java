/*
 * Plays one video, either a recorded replay or a live stream, picked by the "from" code in the
 * launching Intent's bundle, and for live rooms adds a chat list, a message box and an online
 * count. onCreate binds the views and registers for EventBus, then initData reads the bundle and
 * either calls load at once with a known url or first fetches room details whose callback sets
 * url, title and imgPath and then calls load. In live mode three Timers poll the server on
 * background threads for chat messages, audience count and broadcast state, and onDestroy cancels
 * them and reports leaving the room. Rotation is driven by VideoPlayerScreenEvent together with an
 * OrientationEventListener that is re-armed after each forced switch. Network trouble reported by
 * the player or found in onResume shows one reused notice dialog.
 */
package com.example.win.koo.ui.activities;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorLiveMsgAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.bean.author.LiveMsgBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;
import com.example.win.koo.bean.base.response_bean.GetRoomStateResponse;
import com.example.win.koo.bean.base.response_bean.LiveAudienceCountResponse;
import com.example.win.koo.bean.base.response_bean.LiveDetailResponse;
import com.example.win.koo.bean.base.response_bean.LiveMsgListResponse;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.interfaces.ICommonDialogSingle;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.VideoPlayerScreenEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.pingnet.PingNet;
import com.example.win.koo.util.pingnet.PingNetEntity;
import com.example.win.koo.util.player.MediaController;
import com.example.win.koo.util.service.AudioProgressService;
import com.example.win.koo.view.ListViewNoScroll;
import com.example.win.koo.view.dialog.CommonNoticeDialogSingle;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.lzx.musiclibrary.manager.MusicManager;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频观看页面
 */
public class VideoShowActivity extends BaseActivity implements View.OnClickListener, PLOnVideoSizeChangedListener {

    private View rootView;
    /**
     * Cover image for the player and the share card; stays empty unless liveVideoDetail sets it
     * from the room's cover path.
     */
    private String imgPath ="";
    /**
     * url is what load plays and what share sends, and it starts as null because only title has
     * the "" initializer; title goes only into the share card, while the on-screen title is
     * tvTitle.
     */
    private String url,title ="";
    /**
     * Room or video record taken from the bundle; the live polling methods read its id, so
     * initData starts them only after finding it non-null.
     */
    private UserLiveListResponseBean liveBean;
    @BindView(R.id.pLVideoView)
    PLVideoTextureView pLVideoView;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_comment)
    ImageView tvComment;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tv_concern)
    ImageView tvConcern;
    @BindView(R.id.tv_do)
    LinearLayout tvDo;
    @BindView(R.id.tv_img)
    RoundedImageView tvImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.rlSend)
    RelativeLayout rlSend;
    @BindView(R.id.tv_thumb)
    ImageView tvThumb;
    @BindView(R.id.tv_thumb_count)
    TextView tvThumbCount;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.coverView)
    ImageView coverView;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.id_comment_count)
    TextView idCommentCount;
    @BindView(R.id.ps_sv)
    ScrollView psSv;
    @BindView(R.id.ps_lv)
    ListViewNoScroll psLv;
    @BindView(R.id.vLIne)
    View vLine;
    @BindView(R.id.tv_title_rl)
    RelativeLayout tvTitleRl;
    /**
     * Rebuilt on every load call and hidden in live mode, so a live stream shows no playback
     * controls.
     */
    private MediaController mMediaController;
    private String videoName;
    //视频来源
    private int from;
    private String baseUrlTest = "http://203.0.113.10:8080/upload/news/";
    /**
     * Prefix that getUrl puts in front of relative paths.
     */
    private String baseUrl = "http://www.videoapp.example/upload/news/";
    /**
     * Background polling timers: msgTimer and audienceTimer are created only in live mode,
     * getAnchorTimer only when liveVideoDetail succeeds in live mode; onDestroy cancels whichever
     * exist.
     */
    private Timer msgTimer,audienceTimer,getAnchorTimer;
    /**
     * True only in the FROM_LIVE branch; passed to MediaController when load builds it.
     */
    private boolean isFromLive = false;
    /**
     * Read once when the activity object is constructed, and empty when getUser_2 returns null;
     * the send button reads the user again on every click instead of using this copy.
     */
    private String userId = getUser_2()!=null?getUser_2().getUser_id():"";
    /**
     * Every message batch returned by the poll is appended here and nothing clears it, so the
     * adapter always receives the whole history.
     */
    private List<LiveMsgBean> msgBeanList = new ArrayList<>();
    /**
     * Poll period in seconds; 3 gives initMsgs an interval of 3000 ms.
     */
    private int msgRate = 3;
    private AuthorLiveMsgAdapter adapter;
    @BindView(R.id.tvLivePauseAlert)
    TextView tvLivePauseAlert;

    /**
     * Order matters: ButterKnife.bind must run before initData touches any bound view, and
     * EventBus registration comes before playback so rotation events are caught from the start.
     * startListener only builds the orientation listener; it stays off until orientationHandler
     * enables it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_video_show2, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
        startListener();
        pausePlayingAudio();
        StatusBarUtil.setColor(this, Color.parseColor("#000000"));
        //让屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Branches on the "from" code. A missing code reads as -1 and falls into the last branch,
     * which plays AR_URL_PATH. With no bundle at all nothing is loaded and only the click
     * listeners are set.
     */
    private void initData() {
        tvConcern.setVisibility(View.INVISIBLE);
        tvTitleRl.setBackgroundColor(Color.parseColor("#00000000"));
        etInput.setFilters(new InputFilter[]{CommonUtil.inputFilter});
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        if (b != null) {
            videoName = b.getString(IntentKeys.VIDEO_NAME);
            from = b.getInt(IntentKeys.VIDEO_FROM, -1);
            // Plain video: an author's record plays its host field directly; a discover video plays
            // its VIDEO_URL through getUrl and reports the view with discoverDetail. Playback
            // starts at once.
            if (from == Defination.FROM_VIDEO) {
                llBottom.setVisibility(View.GONE);
                liveBean = (UserLiveListResponseBean) b.getSerializable(IntentKeys.LIVE_BEAN);
                GetPersonDateResponse.ContentBean.DataBean personBean = (GetPersonDateResponse.ContentBean.DataBean) b.getSerializable(IntentKeys.AUTHOR_BEAN);
                DiscoverBean.DataBean discoverBean = (DiscoverBean.DataBean) b.getSerializable(IntentKeys.DISCOVER_BEAN);
                if (liveBean != null) {
                    url = liveBean.getHost();
                    title = liveBean.getTitle();
                    tvTitle.setText(liveBean.getTitle());
                    if (personBean != null) {
                        tvAuthor.setText(personBean.getUSER_NAME());
                        //加载头像
                        Glide.with(this).load("http://www.videoapp.example/upload/user/" + personBean.getHEAD_IMG_URL()).error(R.drawable.ic_default_head).into(tvImg);
                    }
                    load(liveBean.getBroadcasting());
                } else if (discoverBean != null) {
                    url = getUrl(discoverBean.getVIDEO_URL());
                    title = discoverBean.getNEWS_TITLE();
                    tvTitle.setText(discoverBean.getNEWS_TITLE());
                    tvAuthor.setText(discoverBean.getNEWS_AUTHOR());
                    discoverDetail(discoverBean.getNEWS_ID() + "", userId);
                    load(0);
                }
            } else if (from == Defination.FROM_LIVE_VIDEO){
                // Replay: the url is not known yet; liveVideoDetail's callback sets it and calls
                // load.
                llBottom.setVisibility(View.GONE);
                liveBean = (UserLiveListResponseBean) b.getSerializable(IntentKeys.LIVE_BEAN);
                if (liveBean != null) {
                    liveVideoDetail(liveBean.getId(),userId, liveBean.getBroadcasting());
                    tvTitle.setText(liveBean.getTitle());
                }
            } else if(from == Defination.FROM_LIVE){
                // Live room: the chat panel is shown and share is hidden; joining is announced
                // with an empty type 0 message before message and audience polling start.
                isFromLive = true;
                llBottom.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.INVISIBLE);
                psSv.setVisibility(View.VISIBLE);
                liveBean = (UserLiveListResponseBean) b.getSerializable(IntentKeys.LIVE_BEAN);
                if (liveBean != null) {
                    tvTitle.setText(liveBean.getTitle());
                    // The adapter must exist before initMsgs runs, because the poll callback
                    // pushes lists into it.
                    psLv.setAdapter(adapter = new AuthorLiveMsgAdapter(this));
                    liveVideoDetail(liveBean.getId(),userId, liveBean.getBroadcasting());
                    ivShare.setVisibility(View.INVISIBLE);
                    firstJoinLive();
                    initMsgs(liveBean.getId());
                    initAudienceCount();
                }
            } else {
                // Any other code: a bare video from AR_URL_PATH with author, likes, avatar and
                // follow hidden. liveBean is not read from the bundle in this branch, so load
                // always receives 0 here.
                llBottom.setVisibility(View.GONE);
                url = b.getString(IntentKeys.AR_URL_PATH);
                tvAuthor.setVisibility(View.GONE);
                tvThumbCount.setVisibility(View.GONE);
                tvImg.setVisibility(View.GONE);
                tvConcern.setVisibility(View.GONE);
                tvThumb.setVisibility(View.GONE);
                tvTitle.setText(videoName);
                title = getString(R.string.app_name) + "分享";
                load(liveBean != null? liveBean.getBroadcasting():0);
            }
        }
        setListener();
    }

    /**
     * Announces entry to the room as a type 0 message with empty text; success is only logged and
     * failure is ignored.
     */
    private void firstJoinLive() {
        HttpGo2.sendLiveMsg(userId, liveBean!=null?liveBean.getId():"","", 0, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                Log.i("app_live_user:" + userId, "join live room");
            }
        });
    }

    /**
     * Schedules a fixed-period poll with no initial delay. Each non-empty batch is appended,
     * handed to the adapter, the scroll view is pushed to the bottom and focus moves to the input;
     * a non-zero code, an empty batch or a network error changes nothing.
     */
    private void initMsgs(final String roomId) {
        msgTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                HttpGo2.getLiveMsgList(roomId, new IResponse() {
                    @Override
                    public void onMyNetError(Exception e) {

                    }

                    @Override
                    public void onMyNetSuccess(String json) {
                        LiveMsgListResponse listResponse = NetUtil.GsonInstance().fromJson(json, LiveMsgListResponse.class);
                        if (listResponse.getCode() == 0) {
                            if (listResponse.getContent()!= null && listResponse.getContent().size()>0) {
                                msgBeanList.addAll(listResponse.getContent());
                                adapter.setMsgBeanList(msgBeanList);
                                psSv.fullScroll(ScrollView.FOCUS_DOWN);
                                etInput.setFocusable(true);
                                etInput.requestFocus();
                            }
                        }
                    }
                });
            }
        };
        //每隔固定时间刷新一次
        msgTimer.schedule(task, 0, msgRate * 1000);
    }

    /**
     * Only logs the returned JSON; errors are ignored.
     */
    private void discoverDetail(String id,String urserId) {
        HttpGo.discoverDetail(id, urserId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                Log.e("sssssss",json);
            }
        });
    }

    /**
     * 获取直播回放信息
     * @param roomID
     * @param userID
     * @param boradcasting
     */
    private void liveVideoDetail(String roomID, String userID, int boradcasting) {
        // On code 0 the response fills imgPath, url, title and the header texts, then starts
        // playback through load with the server's broadcasting value; a non-zero code shows the
        // server message and nothing plays.
        HttpGo.liveVideoDetail(roomID, userID, boradcasting, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                LiveDetailResponse detailResponse = NetUtil.GsonInstance().fromJson(json, LiveDetailResponse.class);
                if (detailResponse.getCode() == 0) {
                    imgPath = detailResponse.getContent().getCoverPath();
                    tvDo.setVisibility(View.INVISIBLE);
                    if (from == Defination.FROM_VIDEO) {
                        url = detailResponse.getContent().getRecordFilePath();
                        tvAuthor.setText(detailResponse.getContent().getAudienceNum() + "人观看");
                    } else if (from == Defination.FROM_LIVE_VIDEO){
                        url = detailResponse.getContent().getRecordFilePath();
                        tvAuthor.setText(detailResponse.getContent().getAudienceNum() + "人观看");

                    } else if (from == Defination.FROM_LIVE){
                        // The live url is the connection url joined to the broadcast path with no
                        // separator added, and only this branch starts the broadcast-state poll.
                        url = detailResponse.getContent().getNetConnectionUrl() + detailResponse.getContent().getBroadcastPath();
                        tvAuthor.setText(detailResponse.getContent().getAudienceNum() + "人在线");
                        if (!isDestroy) {
                            initAnchorTimer();
                        }
                    } else {
                        url = detailResponse.getContent().getRecordFilePath();
                        tvAuthor.setText(detailResponse.getContent().getAudienceNum() + "人观看");
                    }
                    title = detailResponse.getContent().getRoomDescription();
                    // Overwrites the title set in initData with the teacher name, and the header
                    // image shows the cover path, not a user avatar.
                    tvTitle.setText(detailResponse.getContent().getTeacherName());
                    if (!isDestroy) {
                        //加载头像
                        Glide.with(VideoShowActivity.this).load(detailResponse.getContent().getCoverPath()).error(R.drawable.ic_default_head).into(tvImg);
                        load(detailResponse.getContent().getBroadcasting());
                    }
                } else {
                    CommonUtil.showToast(detailResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取观众数量计时器
     */
    private void initAudienceCount() {
        // First count request after 1 s, then every 5 s, on the Timer's own thread.
        audienceTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                getAudienceCount();
            }
        };
        audienceTimer.schedule(task, 1000, 5000);
    }

    /**
     * 获取主播状态计时器
     */
    private void initAnchorTimer() {
        // Starts at once and repeats every 10 s; the task reads liveBean on the Timer thread each
        // time.
        getAnchorTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                getRoomStateNet(liveBean.getId());
            }
        };
        getAnchorTimer.schedule(task, 0, 10000);
    }

    /**
     * 获取观众数量
     */
    private void getAudienceCount() {
        // Parsing sits inside try so a malformed reply is only logged; the label is updated
        // through runOnUiThread because this callback is reached from the timer's poll.
        HttpGo2.getLiveAudiences(liveBean.getId(), new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                try {
                    final LiveAudienceCountResponse countResponse = NetUtil.GsonInstance().fromJson(json, LiveAudienceCountResponse.class);
                    if (countResponse.getCode() == 0) {
                        if (countResponse.getContent() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvAuthor.setVisibility(View.VISIBLE);
                                    tvAuthor.setText(countResponse.getContent().getWatchNum() + "人在线");
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    Log.e("app_live", e.getMessage());
                }
            }
        });
    }

    /**
     * 获取主播开播状态
     */
    private void getRoomStateNet(String roomId) {
        HttpGo.getRoomState(roomId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                // Maps the broadcasting state to visibility: 1 and 3 show the player and hide the
                // alert, 2 and 4 hide the player and show the closed or paused text. Any other
                // state leaves the views as they are, and hiding the view does not pause playback.
                GetRoomStateResponse roomStateResponse = NetUtil.GsonInstance().fromJson(json, GetRoomStateResponse.class);
                if (roomStateResponse.getCode() == 0) {
                    if (roomStateResponse.getContent().getBroadcasting() == 1) {
                        tvLivePauseAlert.setVisibility(View.GONE);
                        pLVideoView.setVisibility(View.VISIBLE);
                    } else if (roomStateResponse.getContent().getBroadcasting() == 2) {
                        //直播已关闭
                        pLVideoView.setVisibility(View.GONE);
                        tvLivePauseAlert.setVisibility(View.VISIBLE);
                        tvLivePauseAlert.setText("主播已退出房间，直播结束");
                    } else if (roomStateResponse.getContent().getBroadcasting() == 3) {
                        tvLivePauseAlert.setVisibility(View.GONE);
                        pLVideoView.setVisibility(View.VISIBLE);
                    } else if (roomStateResponse.getContent().getBroadcasting() == 4) {
                        //主播已暂停
                        pLVideoView.setVisibility(View.GONE);
                        tvLivePauseAlert.setVisibility(View.VISIBLE);
                        tvLivePauseAlert.setText("主播开小差去了，马上回来哦~");
                    }
                } else {
                    // Shown on every failed poll, so with a 10 s period the toast can repeat until
                    // the server answers with code 0.
                    CommonUtil.showToast("获取房间直播状态失败");
                }
            }
        });
    }

    //监听屏幕旋转事件
    private OrientationEventListener mOrientationListener;
    /**
     * Baseline angle for the rotation check; orientationHandler sets it to -2, meaning the next
     * reading becomes the baseline.
     */
    private int startRotation;
    private final  String PING_ADDRESS = "www.baidu.com";
    /**
     * Set in onDestroy; the info listener and pingNet check it before touching the dialog after
     * the screen is gone.
     */
    private boolean isDestroy = false;
    /**
     * Compares each reading with the baseline along the shorter arc. Baseline 350 and reading 20
     * give 330, folded to 30, which is not enough; reading 25 gives 35, so the request goes back
     * to FULL_SENSOR and the listener turns itself off. The forced orientation thus holds until
     * the device is turned more than 30 degrees.
     */
    private final void startListener() {
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (startRotation == -2){
                    startRotation = rotation;
                }
                int r = Math.abs(startRotation - rotation);
                if (r > 180) r = 360 - r;
                if (r > 30) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    disable();
                }
            }
        };
    }

    /**
     * 判断url合法性
     * @param url
     * @return
     */
    @Nullable
    private String getUrl(String url) {
        // Null, empty or strings of four characters or fewer give null. "video.mp4" becomes
        // baseUrl plus "video.mp4"; anything starting with "http", including "https", is returned
        // unchanged.
        if (url != null && !"".equals(url) && url.length()>4) {
            String subStr = url.substring(0, 4);
            if (!"http".equals(subStr)) {
                url = baseUrl + url;
            }
        } else {
            url = null;
        }
        return url;
    }

    private void setListener() {
        tvBack.setOnClickListener(this);
        tvThumb.setOnClickListener(this);
        tvConcern.setOnClickListener(this);
        tvAuthor.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        rlSend.setOnClickListener(this);
    }

    /**
     * Share uses title, url and imgPath as they are at click time, so before a detail request
     * returns it sends whatever initData set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                setAnimationOut();
                break;
            case R.id.ivShare:
                share("视频链接分享", title, url, imgPath, shareListener);
                break;

            // Trimmed text is sent as a type 1 message and the box is cleared only on code 0.
            // Nothing is added to the list here; it grows only from the poll in initMsgs.
            case R.id.rlSend:
                if (!TextUtils.isEmpty(etInput.getText())) {
                    HttpGo2.sendLiveMsg(getUser_2()!=null?getUser_2().getUser_id():"",
                            liveBean!=null?liveBean.getId():"",etInput.getText().toString().trim(), 1,
                            new IResponse() {
                                @Override
                                public void onMyNetError(Exception e) {

                                }

                                @Override
                                public void onMyNetSuccess(String json) {
                                    EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(json, EmptyBeanResponse.class);
                                    if (emptyBeanResponse.getCode() == 0) {
                                        etInput.setText("");
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Toasts the outcome of a share: success, the error message, or cancel; start is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            CommonUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonUtil.showToast("分享失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonUtil.showToast("取消分享");
        }
    };

    /**
     * A null or empty url shows a dialog whose button closes the screen. Otherwise it builds
     * controls, a buffering indicator and a cover image, sets the path and starts playback, then
     * attaches listeners.
     */
    private void load(int boradcasting) {
        if (url != null && !"".equals(url) ) {
            mMediaController = new MediaController(this, false, isFromLive, 1);
            if (from == Defination.FROM_LIVE) {
                mMediaController.setVisibility(View.GONE);
            }
            pLVideoView.setMediaController(mMediaController);
            View loadingView = findViewById(R.id.loadingView);
            pLVideoView.setBufferingIndicator(loadingView);
            pLVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cover height is three quarters of the screen width, e.g. 1080 px wide gives 810 px
            // tall.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.getScreenWidth(), (int) (CommonUtil.getScreenWidth() * 0.75)));
            Glide.with(this).load(imgPath).error(R.drawable.ic_default_video_9).into(imageView);
            pLVideoView.setCoverView(imageView);
            pLVideoView.setVideoPath(url);
            pLVideoView.setLooping(false);
            pLVideoView.start();
            // A live room already paused when loaded (state 4) is hidden at once instead of
            // waiting for the first state poll.
            if (from == Defination.FROM_LIVE && boradcasting == 4) {
                pLVideoView.setVisibility(View.GONE);
                tvLivePauseAlert.setVisibility(View.VISIBLE);
                tvLivePauseAlert.setText("主播开小差去了，马上回来哦~");
            }

            pLVideoView.setOnVideoSizeChangedListener(this);
            pLVideoView.setOnErrorListener(mOnErrorListener);
            pLVideoView.setOnInfoListener(onInfoListener);
            // Completion calls start again, the only replay path since looping is set off.
            pLVideoView.setOnCompletionListener(new PLOnCompletionListener() {
                @Override
                public void onCompletion() {
                    pLVideoView.start();
                }
            });
        } else {
            CommonNoticeDialogSingle dialogSingle = new CommonNoticeDialogSingle(this);
            dialogSingle.setMsgTxt("无法识别的视频地址，无法播放");
            dialogSingle.setSureTxt("返回列表");
            dialogSingle.setDialogSingle(new ICommonDialogSingle() {
                @Override
                public void onSingleSurePressed() {
                    finish();
                    setAnimationOut();
                }
            });
            dialogSingle.show();
        }
    }

    /**
     * 暂停  音频等等
     */
    private void pausePlayingAudio() {
        // Only acts when music is playing: it pauses it and, if the now-playing table has a row,
        // starts AudioProgressService with MSG 2 and the first row's audio id as a string.
        NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
        boolean isPlaying = MusicManager.isPlaying();
        if (isPlaying) {
            MusicManager.get().pauseMusic();
            if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                Intent intent = new Intent(this, AudioProgressService.class);
                intent.setAction("com.example.win.koo.util.service.AudioProgressService");
                intent.setPackage(getPackageName());
                intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                intent.putExtra("audioBookId",
                        nowPlayingAudioTableDao.loadAll().get(0).getAudioId() + "");
                startService(intent);
            }
        }
    }

    /**
     * Receives the delayed message from onChangeEvent, takes a fresh baseline and turns the
     * orientation listener back on.
     */
    private Handler orientationHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            startRotation = -2;
            mOrientationListener.enable();
        }
    };
    /**
     * 横竖屏 切换
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(VideoPlayerScreenEvent event) {
        //如果当前屏幕为竖屏则转为横屏，如果当前屏幕为横屏则转为竖屏
        int currentOrientation = getResources().getConfiguration().orientation;
        // Toggles: portrait goes to landscape with ratio mode 2, landscape goes to UNSPECIFIED
        // with mode 1; any other orientation only reschedules the handler.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            pLVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            pLVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // The 1 s delay lets the forced rotation settle before a new baseline is read.
        orientationHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also resumes after onPause; without a network connection it shows the dialog instead of
        // starting.
        if (CommonUtil.isNetworkConnected(this)) {
            pLVideoView.start();
        } else {
            showNetErrorDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pLVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops the player first; isDestroy is set before the leave request so late callbacks skip
        // dialog work.
        pLVideoView.stopPlayback();
        isDestroy = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        orientationHandler.removeCallbacksAndMessages(null);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        // Live mode reports leaving the room; success is only logged.
        if (from == Defination.FROM_LIVE) {
            HttpGo2.userCloseLive(liveBean!=null?liveBean.getId():"", new IResponse() {
                @Override
                public void onMyNetError(Exception e) {

                }

                @Override
                public void onMyNetSuccess(String json) {
                    Log.i("app_live_user:" + userId, "leave live room");
                }
            });
            msgTimer.cancel();
            msgTimer = null;
        }
        // Canceling the timers stops the background polls, which would otherwise keep running
        // after the screen is gone.
        if (audienceTimer!= null) {
            audienceTimer.cancel();
        }
        if (getAnchorTimer != null) {
            getAnchorTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Applies the black status bar and transparent title bar again, then picks ratio mode 1
        // for portrait and 2 for anything else, matching onChangeEvent.
        super.onConfigurationChanged(newConfig);
        StatusBarUtil.setColor(this, Color.parseColor("#000000"));
        tvTitleRl.setBackgroundColor(Color.parseColor("#00000000"));
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            pLVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
        } else {
            pLVideoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        }
    }

    /**
     * Only code -3, marked as a network error, is acted on: the dialog is dismissed if the network
     * is back or shown if not, and false is returned. Every other code returns true with no
     * action.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            boolean handled = true;
            switch (errorCode) {
                case -3:
                    //网络错误
                    if (CommonUtil.isNetworkConnected(VideoShowActivity.this)) {
                        if (netErrorDialog != null) {
                            netErrorDialog.dismiss();
                        }
                    } else {
                        showNetErrorDialog();
                    }
                    handled = false;
                    break;
            }
            return handled;


        }
    };

    private PLOnInfoListener onInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // On info code 200 connectivity is checked again: connected and still alive dismisses
            // the dialog, offline shows it; other codes are ignored.
            switch (what) {
                case 200:
                    if (CommonUtil.isNetworkConnected(VideoShowActivity.this)) {
                        if (!isDestroy) {
                            if (netErrorDialog != null) {
                                netErrorDialog.dismiss();
                            }
                        }
                    } else {
                        showNetErrorDialog();
                    }
                    break;
            }
        }
    };

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int kind = MediaStore.Video.Thumbnails.MINI_KIND;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime(1000000);
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                // Ignore failures while cleaning up.
            }
        }
        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Only logs the new width; the height is unused.
     */
    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.e("ssssssss", width +"");
    }

    /**
     * One dialog instance shared by all network checks, created on first need.
     */
    private CommonNoticeDialogSingle netErrorDialog;

    /**
     * 没网的时候弹出一个网络错误dialog
     */
    private void showNetErrorDialog(){
        // Created once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (netErrorDialog == null) {
            netErrorDialog = new CommonNoticeDialogSingle(this);
            netErrorDialog.setTitleTxt("提示");
            netErrorDialog.setMsgTxt("亲，您的手机网络不太顺畅哦~");
            netErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    netErrorDialog.dismiss();
                }
            });
        }
        netErrorDialog.show();
    }


    /**
     * Runs one ping on a new thread and logs the result; if the screen is still alive, success
     * dismisses the dialog and failure shows it, both posted to the main thread.
     */
    private void pingNet() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PingNetEntity pingNetEntity = new PingNetEntity(PING_ADDRESS, 1, 1, new StringBuffer());
                pingNetEntity = PingNet.ping(pingNetEntity);
                Log.i("testPing", pingNetEntity.getIp());
                Log.i("testPing", "time=" + pingNetEntity.getPingTime());
                Log.i("testPing", pingNetEntity.isResult() + "");
                if (!isDestroy) {
                    if (pingNetEntity.isResult()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (netErrorDialog != null) {
                                    netErrorDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showNetErrorDialog();
                            }
                        });
                    }
                }

            }
        }).start();
    }
}
