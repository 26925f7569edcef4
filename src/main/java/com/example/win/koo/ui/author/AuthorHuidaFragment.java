/*
 * Shows an author's question-and-answer list in a pull-to-refresh, load-more list and plays the
 * audio answer the user picks. The author, nickname and person data come from the hosting
 * AuthorCenterActivity in onAttachToContext, which must run before onCreateView because init reads
 * them. askQuestionNet fetches pages of 10, and nowPage moves forward only on a successful
 * response. Play requests arrive as AuthorHuidaAudioPlayEvent over EventBus and pass through
 * listenAudioAdd, which checks login and records the listen on the server, and then through
 * questionAudioPlay, which toggles playback and updates the adapter's play flags.
 */
package com.example.win.koo.ui.author;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorAskAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.AuthorHuidaResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorHuidaResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AuthorHuidaAudioPlayEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.player.MediaPlayManager;
import com.example.win.koo.util.service.AudioProgressService;
import com.lzx.musiclibrary.manager.MusicManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorHuidaFragment extends BaseFragment {

    /**
     * Kept for the fragment's lifetime, so inflating, binding, EventBus registration and the first
     * request happen only on the first onCreateView call; later calls return the same view.
     */
    private View rootView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    /**
     * Filled from the hosting activity in onAttachToContext and used in init for the author id,
     * nickname and avatar.
     */
    private HomeMainBookShelfResponseBean.ListBean authorBean;
    private GetPersonDateResponse.ContentBean.DataBean personBean;
    private String nickName;

    private AuthorAskAdapter adapter;
    /**
     * The 1-based page the next request asks for; refresh and the retry button reset it to 1.
     */
    private int nowPage = 1;
    private String userId = "";//用户id
    private String authorId = "";//作者id
    /**
     * Question id of the answer now playing, or "" when none is playing; questionAudioPlay
     * compares a tapped id against it to decide between stop and play.
     */
    private String nowPlayId = "";//正在播放的id

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_huida, container, false);
            ButterKnife.bind(this, rootView);
            // Registered once together with the first inflation; onDestroy unregisters it.
            EventBus.getDefault().register(this);
            init();
            // Must come after init, because init copies the author id into the field passed here;
            // called earlier, the request would send "".
            askQuestionNet(nowPage, authorId);
            setListener();
        }
        return rootView;
    }

    private void init() {
        authorId = authorBean.getAuthorID();
        // The adapter gets the nickname and an avatar address built by appending the person's
        // head-image file name to a fixed upload path.
        swipeTarget.setAdapter(adapter = new AuthorAskAdapter(getActivity(), nickName, "http://www.readerapp.example/upload/user/" + personBean.getHEAD_IMG_URL()));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * page is final so the callbacks can tell a first-page load (replace the list) from a later
     * page (append).
     */
    private void askQuestionNet(final int page, String authorId) {
        HttpGo.authorCenterQuestion(page, 10, authorId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                Log.e("sss", response);
                AuthorHuidaResponse huidaResponse = NetUtil.GsonInstance().fromJson(response, AuthorHuidaResponse.class);
                if (huidaResponse.getCode() == 0) {
                    // The first page replaces the list, and a null or empty result swaps the list
                    // for the rlEmpty view.
                    if (page == 1) {
                        if(huidaResponse.getContent()==null||huidaResponse.getContent().getList().size()==0){
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        }else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        if (huidaResponse.getContent() != null) {
                            adapter.freshData(huidaResponse.getContent().getList());
                        }
                    } else if (huidaResponse.getContent() != null) {
                        // A later page that returns no content adds nothing.
                        adapter.addAll(huidaResponse.getContent().getList());
                    }
                    // Moves forward only after a success. For example, once page 1 loads, nowPage
                    // is 2 and the next load-more asks for page 2. A failure leaves it unchanged,
                    // so the same page is asked for again.
                    nowPage++;
                } else {
                    CommonUtil.showToast(huidaResponse.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                // On a failed request, the empty view replaces the list only when the first page
                // failed and nothing is shown; items loaded earlier stay visible.
                if (page == 1 && adapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared right after the request is sent, 500 ms after the pull,
                // not when the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        askQuestionNet(nowPage, authorId);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500L);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more reuses nowPage as left by the last successful response.
                        askQuestionNet(nowPage, authorId);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500L);
            }
        });
    }

    @OnClick({R.id.tvClickRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvClickRefresh:
                nowPage = 1;
                // Hides the empty view before retrying; the callback shows it again if the first
                // page is still empty or fails.
                rlEmpty.setVisibility(View.GONE);
                askQuestionNet(nowPage, authorId);
                break;
        }
    }

    /**
     * 暂停正在播放的音频
     */
    private void pausePlayingAudio() {
        // Pauses MusicManager playback so it does not overlap the answer audio. When the
        // now-playing table has a row, it also sends PAUSE_MSG with that first row's audio id to
        // AudioProgressService. Nothing happens when MusicManager is not playing.
        NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
        if (MusicManager.isPlaying()) {
            MusicManager.get().pauseMusic();
            if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                Intent intent = new Intent(getContext(), AudioProgressService.class);
                intent.setAction("com.example.win.koo.util.service.AudioProgressService");
                intent.setPackage(getContext().getPackageName());
                intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                intent.putExtra("audioBookId", "" + nowPlayingAudioTableDao.loadAll().get(0).getAudioId());
                getContext().startService(intent);
            }
        }
    }

    /**
     * 音频试听添加
     */
    private void listenAudioAdd(final String questionId, final String playUrl) {
        // A user who is not logged in is sent to LoginActivity, and nothing plays.
        if (getUser() == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            userId = getUser().getUser_id();
            // The listen is recorded on the server first, and playback starts only on code 0. A
            // network error is ignored, so nothing plays.
            HttpGo.listenAudioAdd(questionId, userId, new IResponse() {
                @Override
                public void onMyNetSuccess(String response) {
                    Log.e("response", response);
                    EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response, EmptyBeanResponse.class);
                    if (emptyBeanResponse.getCode() == 0) {
                        questionAudioPlay(questionId, playUrl);
                    } else {
                        CommonUtil.showToast(emptyBeanResponse.getMsg());
                    }
                }

                @Override
                public void onMyNetError(Exception e) {

                }
            });
        }
    }

    private void questionAudioPlay(final String id, final String url) {
        // The other player is paused whether this call starts or stops an answer.
        pausePlayingAudio();
        // Tapping the answer that is already playing stops it; tapping a different one replaces
        // nowPlayId and starts its url.
        if (nowPlayId.equals(id)) {
            //正在播放的是同一个,停止播放
            MediaPlayManager.stop();
            nowPlayId = "";
        } else {
            nowPlayId = id;
            MediaPlayManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MediaPlayManager.stop();
                    nowPlayId = "";
                    for (AuthorHuidaResponseBean bean : adapter.getData()) {
                        bean.setPlay(false);
                    }
                    adapter.freshData(adapter.getData());
                }
            });
        }
        // Every item's play flag is set to whether its question id equals nowPlayId, and the list
        // is then redrawn.
        for (AuthorHuidaResponseBean audioBean : adapter.getData()) {
            if (audioBean.getQuestionId().equals(nowPlayId)) {
                audioBean.setPlay(true);
            } else {
                audioBean.setPlay(false);
            }
        }
        adapter.freshData(adapter.getData());
    }

    /**
     * Delivered on the main thread because the handler ends up touching the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayEvent(AuthorHuidaAudioPlayEvent event) {
        listenAudioAdd(event.getId(), event.getUrl());
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // MediaPlayManager is released when the fragment is destroyed, after unsubscribing from
        // play events.
        MediaPlayManager.release();
        super.onDestroy();
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        authorBean = ((AuthorCenterActivity) context).getBookBean();
        nickName = ((AuthorCenterActivity) context).getNickName();
        personBean = ((AuthorCenterActivity) context).getPersonBean();
    }
}
