/*
 * Lists an author's answered questions in a paged, pull-to-refresh list and plays each answer's
 * audio. Data flows from askQuestionNet into the adapter: page 1 replaces the rows and later pages
 * append, with nowPage advancing after every successful response. Play requests arrive as EventBus
 * events, must pass a login check and a server "listen" record, and then toggle playback through
 * MediaPlayManager. Before playing, any MusicManager playback is paused. The author id is read
 * from the host AuthorIndexActivity at attach time, so this fragment must be hosted by that
 * activity.
 */
package com.example.win.koo.ui.author.index;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorIndexAnsweredAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.base.AuthorHuidaResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorHuidaResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AuthorIndexAnsweredAudioPlayEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.player.MediaPlayManager;
import com.example.win.koo.util.service.AudioProgressService;
import com.lzx.musiclibrary.manager.MusicManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorIndexAnswerFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the next page to request: it is reset to 1 for a fresh load and incremented after
     * each successful response.
     */
    public int nowPage = 1;
    @BindView(R.id.swipe_target)
    RecyclerView rvAnswer;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    private AuthorIndexAnsweredAdapter answeredAdapter;
    /**
     * Empty until onAttachToContext copies the id from the host activity.
     */
    private String authorId = "";
    /**
     * Holds the id of the question whose audio is playing now, and is reset to empty when playback
     * stops.
     */
    private String nowPlayId = "";
    private String userId = "";

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        // The isRegistered guard avoids EventBus throwing on a repeat registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_author_index_answer, null);
        return view;
    }

    @Override
    public void initData() {
        // A new adapter is created here, so any rows from an earlier load are dropped before page
        // 1 is fetched.
        nowPage = 1;
        rvAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        answeredAdapter = new AuthorIndexAnsweredAdapter(getContext());
        rvAnswer.setAdapter(answeredAdapter);
        askQuestionNet(nowPage, authorId);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tvClickRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvClickRefresh:
                // This is the retry from the empty state: the empty view is hidden and page 1 is
                // requested again.
                nowPage = 1;
                rlEmpty.setVisibility(View.GONE);
                askQuestionNet(nowPage, authorId);
                break;
            default:
        }
    }

    public void askQuestionNet(final int page, String authorId) {
        // The page size is fixed at 10. The page parameter, rather than nowPage, decides between
        // replacing and appending, because nowPage may have moved on by the time the response
        // arrives.
        HttpGo.authorCenterQuestion(page, 10, authorId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                if (page == 1 && answeredAdapter != null && answeredAdapter.getData().size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMyNetSuccess(String response) {
                AuthorHuidaResponse authorHuidaResponse = NetUtil.GsonInstance().fromJson(response, AuthorHuidaResponse.class);
                if (authorHuidaResponse.getCode() == 0) {
                    if (page == 1) {
                        // Only an empty first page switches to the empty view. An empty later page
                        // appends nothing, and the list stays visible.
                        if (authorHuidaResponse.getContent().getList().size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        if (answeredAdapter != null) {
                            answeredAdapter.freshData(authorHuidaResponse.getContent().getList());
                        }
                    } else {
                        if (answeredAdapter != null) {
                            answeredAdapter.addAll(authorHuidaResponse.getContent().getList());
                        }
                    }
                    // The counter advances even when a page comes back empty. For example,
                    // initData requests page 1 and moves to 2 on success, and the next load more
                    // requests 2 and moves to 3.
                    nowPage = page + 1;
                } else {
                    CommonUtil.showToast(authorHuidaResponse.getMsg());
                }
            }
        });
    }

    private void pausePlayingAudio() {
        NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession()
                .getNowPlayingAudioTableDao();

        // The service is notified only when MusicManager was actually playing and the now-playing
        // table has a row. The first row's audio id is sent.
        if (MusicManager.isPlaying()) {
            MusicManager.get().pauseMusic();
            if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                Intent intent = new Intent(getContext(), AudioProgressService.class);
                intent.setAction("com.example.win.koo.util.service.AudioProgressService");
                intent.setPackage(getContext().getPackageName());
                intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                intent.putExtra("audioBookId", "" +
                        (nowPlayingAudioTableDao.loadAll().get(0).getAudioId()));
                getContext().startService(intent);
            }
        }
    }

    private void listenAudioAdd(final String questionId, final String playUrl) {
        // Without a logged-in user the login screen opens and nothing is played.
        if (getUser() == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            userId = getUser().getUser_id();
            HttpGo.listenAudioAdd(questionId, userId, new IResponse() {
                @Override
                public void onMyNetError(Exception e) {

                }

                @Override
                public void onMyNetSuccess(String response) {
                    Log.e("response", response);
                    EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response, EmptyBeanResponse.class);
                    if (emptyBeanResponse.getCode() == 0) {
                        // Playback starts only after the server accepts the listen record. On
                        // failure only the message is shown.
                        questionAudioPlay(questionId, playUrl);
                    } else {
                        CommonUtil.showToast(emptyBeanResponse.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Playback toggles per question. Tapping the playing question again stops it, while tapping
     * another one starts that question in its place.
     */
    private void questionAudioPlay(final String id, final String url) {
        //如果播放，则先暂停正在播放的音频
        pausePlayingAudio();
        // For example, with nowPlayId "A", tapping A stops playback and clears the id, while
        // tapping B sets the id to "B" and plays B's url.
        if (nowPlayId.equals(id)) {
            MediaPlayManager.stop();
            nowPlayId = "";
        } else {
            nowPlayId = id;
            MediaPlayManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MediaPlayManager.stop();
                    nowPlayId = "";
                    //所有的播放状态全为false
                    for (AuthorHuidaResponseBean audioBean : answeredAdapter.getData()) {
                        audioBean.setPlay(false);
                    }
                    answeredAdapter.freshData(answeredAdapter.getData());
                }
            });
        }

        // The flags are rebuilt from nowPlayId after either branch, so only the row whose question
        // id equals it is marked as playing.
        for (AuthorHuidaResponseBean audioBean : answeredAdapter.getData()) {
            if (audioBean.getQuestionId().equals(nowPlayId)) {
                audioBean.setPlay(true);
            } else {
                audioBean.setPlay(false);
            }
        }
        answeredAdapter.freshData(answeredAdapter.getData());
    }

    /**
     * This runs on the main thread because it can start an activity and refresh the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayEvent(AuthorIndexAnsweredAudioPlayEvent authorIndexAnsweredAudioPlayEvent) {
        listenAudioAdd(authorIndexAnsweredAudioPlayEvent.getId(), authorIndexAnsweredAudioPlayEvent.getUrl());

    }

    @Override
    public void onRefresh() {
        // After a 500 ms delay, page 1 is requested again. The refresh indicator is cleared as
        // soon as the request is sent, not when the response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                askQuestionNet(nowPage, authorId);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The current nowPage is used as it is; it has already moved past the last page
                // that loaded.
                askQuestionNet(nowPage, authorId);
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The shared player is released when this fragment is destroyed, which stops any answer
        // audio still playing.
        MediaPlayManager.release();
        super.onDestroy();
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast throws if the host is not AuthorIndexActivity. The id is copied once here, so
        // later changes in the activity are not seen.
        authorId = ((AuthorIndexActivity) context).getAuthorId();
    }
}
