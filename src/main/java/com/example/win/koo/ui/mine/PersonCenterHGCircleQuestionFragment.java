/*
 * Shows the user's questions in a paged list with pull-to-refresh and load-more, and plays a
 * question's audio when an event asks for it. hgCircleQuestion requests pages of 10. It uses the
 * field nowPage both to choose between replacing and appending rows and as the next page to ask
 * for. Playback starts from onAudioPlayEvent, which records the listen with the server.
 * questionAudioPlay then pauses book audio, toggles the chosen clip and marks only the playing
 * row. nowPlayId is the shared state that lets a second play request for the same question stop
 * it.
 */
package com.example.win.koo.ui.mine;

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
import com.example.win.koo.adapter.mine.PersonCenterHGCircleQuestionAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.PersonCenterHGCircleQuestionBean;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.bean.base.response_bean.PersonCenterHGCircleQuestionResponse;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.PersonCenterHGCircleQuestionAudioPlayEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.player.MediaPlayManager;
import com.example.win.koo.util.service.AudioProgressService;
import com.lzx.musiclibrary.manager.MusicManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonCenterHGCircleQuestionFragment extends BaseLazyFragment {

    @BindView(R.id.swipe_target)
    RecyclerView rvQuestion;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private PersonCenterHGCircleQuestionAdapter questionAdapter;
    /**
     * The next page to request, starting at 1. Every successful load adds one, and each refresh
     * resets it to 1.
     */
    private int nowPage = 1;
    /**
     * Stays empty until a logged-in user is found; until then requests go out with the empty id.
     */
    private String userId = "";
    /**
     * Id of the question whose clip is playing, or empty when nothing plays. questionAudioPlay
     * compares against it to decide between stopping and starting.
     */
    private String nowPlayId = "";

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent after a 500 ms delay, and the refresh indicator is closed
                // right after sending, not when the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes the callback replace the list rather than
                        // append to it.
                        nowPage = 1;
                        hgCircleQuestion(nowPage, userId);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more asks for whatever nowPage the last success left. For example,
                        // after pages 1 and 2 have loaded it holds 3.
                        hgCircleQuestion(nowPage, userId);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        // Registration here is paired with the unregister in onDestroy, and onAudioPlayEvent only
        // receives events while registered.
        EventBus.getDefault().register(this);
        rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_person_center_hg_circle_question, null);
    }

    @Override
    public void initData() {
        questionAdapter = new PersonCenterHGCircleQuestionAdapter(getContext());
        rvQuestion.setAdapter(questionAdapter);
        // Without a login userId stays empty, but the first page is still requested.
        if (getUser() != null) {
            userId = getUser().getUser_id();
        }
        hgCircleQuestion(nowPage, userId);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The parameter nowPage shadows the field, so the callback reads the field through the
     * outer-class reference. The field's value when the response arrives decides replace versus
     * append.
     */
    private void hgCircleQuestion(int nowPage, String user_id) {
        HttpGo.personCenterHGCircleQuestion(nowPage, 10, user_id, new IResponse() {
            @Override
            public void onMyNetSuccess(String json) {
                PersonCenterHGCircleQuestionResponse response = NetUtil.GsonInstance().fromJson(json, PersonCenterHGCircleQuestionResponse.class);
                if (response.getCode() == 0) {
                    // For page 1 the adapter's rows are replaced. A null or empty list hides the
                    // swipe layout and shows rlEmpty; any rows show the list again.
                    if (PersonCenterHGCircleQuestionFragment.this.nowPage == 1) {
                        if (response.getContent() == null || response.getContent().size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        questionAdapter.freshData(response.getContent());
                    } else {
                        questionAdapter.addAll(response.getContent());
                    }
                    // Advances after every successful response, whatever its size. For example, it
                    // goes from 1 to 2 after the first page.
                    PersonCenterHGCircleQuestionFragment.this.nowPage++;
                } else {
                    CommonUtil.showToast(response.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                if (PersonCenterHGCircleQuestionFragment.this.nowPage == 1 && questionAdapter.getData().size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Retry from the empty view: hides rlEmpty and reloads page 1. The swipe layout becomes
     * visible again only if the new first page has rows.
     */
    @OnClick({R.id.llRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRefresh:
                nowPage = 1;
                rlEmpty.setVisibility(View.GONE);
                hgCircleQuestion(nowPage, userId);
                break;
        }
    }

    /**
     * Without a login this opens LoginActivity and plays nothing. Otherwise it records the listen
     * and plays only after the server answers with code 0.
     */
    private void listenAudioAdd(final String questionId, final String playUrl) {
        if (getUser() == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            // Refreshes userId from the current user, so later page loads use this id too.
            userId = getUser().getUser_id();
            HttpGo.listenAudioAdd(questionId, userId, new IResponse() {
                @Override
                public void onMyNetSuccess(String json) {
                    Log.e("response", json);
                    EmptyBeanResponse response = NetUtil.GsonInstance().fromJson(json, EmptyBeanResponse.class);
                    if (response.getCode() == 0) {
                        questionAudioPlay(questionId, playUrl);
                    } else {
                        CommonUtil.showToast(response.getMsg());
                    }
                }

                @Override
                public void onMyNetError(Exception e) {

                }
            });
        }
    }

    /**
     * Requesting the question that is already playing stops it and clears nowPlayId. Any other id
     * starts that clip and becomes nowPlayId. For example, while q1 plays, q1 again stops it,
     * while q2 switches to q2.
     */
    private void questionAudioPlay(String questionId, String url) {
        // Music from MusicManager is paused first on every call, whether the clip is starting or
        // stopping.
        pausePlayingAudio();
        final String id = questionId;
        final String playUrl = url;
        if (nowPlayId.equals(id)) {
            MediaPlayManager.stop();
            nowPlayId = "";
        } else {
            nowPlayId = id;
            MediaPlayManager.playSound(playUrl, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MediaPlayManager.stop();
                    nowPlayId = "";
                    for (PersonCenterHGCircleQuestionBean bean : questionAdapter.getData()) {
                        bean.setPlay(false);
                    }
                    questionAdapter.freshData(questionAdapter.getData());

                }
            });
        }
        // Marks only the row whose id matches nowPlayId, clears the flag on all others, then
        // redraws the list.
        for (PersonCenterHGCircleQuestionBean audioBean : questionAdapter.getData()) {
            if (audioBean.getQuestionId().equals(nowPlayId)) {
                audioBean.setPlay(true);
            } else {
                audioBean.setPlay(false);
            }
        }
        questionAdapter.freshData(questionAdapter.getData());
    }

    /**
     * If the music player is playing, pauses it. When a now-playing record exists, it also starts
     * AudioProgressService with MSG 2 and the first record's audio id.
     */
    private void pausePlayingAudio() {
        NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
        if (MusicManager.isPlaying()) {
            MusicManager.get().pauseMusic();
            if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                Intent mIntent = new Intent(getContext(), AudioProgressService.class);
                mIntent.setAction("com.example.win.koo.util.service.AudioProgressService");
                mIntent.setPackage(getContext().getPackageName());
                mIntent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                // Only the first stored record is used, and concatenating with "" turns its id
                // into a String.
                mIntent.putExtra("audioBookId", "" + nowPlayingAudioTableDao.loadAll().get(0).getAudioId());
                getContext().startService(mIntent);
            }
        }
    }

    /**
     * Delivered on the main thread because the handler ends in adapter and view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayEvent(PersonCenterHGCircleQuestionAudioPlayEvent event) {
        listenAudioAdd(event.getId(), event.getUrl());
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the player that questionAudioPlay uses when the fragment is destroyed.
        MediaPlayManager.release();
        super.onDestroy();
    }
}
