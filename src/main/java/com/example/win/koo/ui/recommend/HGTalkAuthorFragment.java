/*
 * Shows a book's author Q&A tab inside HGCircleActivity. The header holds the book's cover, name
 * and author plus topic and question counts, above one list that switches between unanswered
 * questions (with a pinned top question) and answered questions with audio. The type field picks
 * which endpoint answerNet calls and which adapter rvAnswer shows. nowPage is shared by tab
 * switches, pull-to-refresh, load-more and post-action reloads, and it advances only inside
 * success callbacks. Asking first checks whether the book has an author and then posts the
 * question. Audio answers arrive as EventBus events, raise a server listen count, pause
 * home-screen music and then play through MediaPlayManager.
 */
package com.example.win.koo.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.HGTalkAuthorAnswerAdapter;
import com.example.win.koo.adapter.recommend.HGTalkAuthorAnswerAudioAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.HGTalkAuthorAnswerResponseBean;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.HGTalkAuthorUnanseredResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AskHasAuthorResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.bean.base.response_bean.HGTalkAuthorAnswerResponse;
import com.example.win.koo.bean.base.response_bean.HGTalkAuthorUnanseredResponse;
import com.example.win.koo.bean.base.response_bean.HGTopicQuestionResponse;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.HGTalkAuthorAnswerAudioPlayEvent;
import com.example.win.koo.util.eventbus.HGTalkAuthorHelpTopEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.player.MediaPlayManager;
import com.example.win.koo.util.service.AudioProgressService;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the SwipeToLoadLayout refresh and load-more listener for rvAnswer. It is registered on
 * the default EventBus from initView until onDestroy, so list items can ask it to play audio or
 * boost a question.
 */
public class HGTalkAuthorFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTopContent)
    TextView tvTopContent;
    @BindView(R.id.tvTopQuestionHelpTop)
    TextView tvTopQuestionHelpTop;
    @BindView(R.id.ivUnAnsweredIcon)
    ImageView ivUnAnsweredIcon;
    @BindView(R.id.ivAnsweredIcon)
    ImageView ivAnsweredIcon;
    @BindView(R.id.tvUnAnswered)
    TextView tvUnAnswered;
    @BindView(R.id.tvAnswered)
    TextView tvAnswered;
    @BindView(R.id.viewNoAnswered)
    View viewNoAnswered;
    @BindView(R.id.viewHaveAnswer)
    View viewHaveAnswer;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.llLatestNewQuestion)
    LinearLayout llLatestNewQuestion;
    @BindView(R.id.viewLatestNewQuestion)
    View viewLatestNewQuestion;
    @BindView(R.id.rlNowTopLatestAnswer)
    RelativeLayout rlNowTopLatestAnswer;
    @BindView(R.id.rlNewsQuestionTitle)
    RelativeLayout rlNewsQuestionTitle;
    @BindView(R.id.rvAnswer)
    RecyclerView rvAnswer;
    @BindView(R.id.etAddQuestion)
    EditText etAddQuestion;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvBookAuthor)
    TextView tvBookAuthor;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvTopicNum)
    TextView tvTopicNum;
    @BindView(R.id.tvQuestionNum)
    TextView tvQuestionNum;
    @BindView(R.id.llTopTag)
    LinearLayout llTopTag;
    @BindView(R.id.btHomeQuestion)
    Button btHomeQuestion;
    @BindView(R.id.llUnAnswered)
    LinearLayout llUnAnswered;
    @BindView(R.id.llAnswered)
    LinearLayout llAnswered;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;


    /**
     * Next page number to request. Every full reload resets it to 1 first. Success callbacks
     * increment it, so a load-more asks for the page after the last one received.
     */
    private int nowPage = 1;
    /**
     * Besides choosing the endpoint and adapter, this is checked again inside each success
     * callback. A response that arrives after the user switched tabs is dropped instead of filling
     * the wrong adapter.
     */
    private int type;//0 = 最新 1 = 已解答
    /**
     * Comes from the host activity in onAttachToContext. Its getBookID string is passed through
     * Integer.parseInt in many places, so a non-numeric id throws NumberFormatException.
     */
    private HomeMainBookShelfResponseBean.ListBean bookBean;
    /**
     * Pinned question from the latest unanswered-list response. It is overwritten on each such
     * response and may become null, and the rlHelpTopHome click then does nothing.
     */
    private HGTalkAuthorUnanseredResponseBean.QuestionTopBean questionTopBean;

    /**
     * Stays an empty string for guests. Login-only actions read getUser() again before their
     * request, so this holds the id of the last logged-in action.
     */
    private String userId = "";
    /**
     * Both adapters are created once in initData and swapped on rvAnswer. Each keeps its rows
     * across tab switches until its next page-1 response replaces them.
     */
    private HGTalkAuthorAnswerAdapter unansweredAdapter;
    private HGTalkAuthorAnswerAudioAdapter answeredAdapter;

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast throws ClassCastException unless the fragment is attached to an
        // HGCircleActivity. bookBean must be set here because initView reads it right away.
        bookBean = ((HGCircleActivity)context).getBookBean();
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this,mRootView);
        // Registration is undone in onDestroy. Without it, onAudioPlayEvent and helpTopEvent never
        // fire.
        EventBus.getDefault().register(this);
        setLineWidth();
        llTopTag.setVisibility(View.GONE);
        btHomeQuestion.setVisibility(View.VISIBLE);
        rvAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAnswer.setFocusable(false);
        // Header fields are filled once from bookBean. The cover falls back to the default book
        // drawable.
        CommonUtil.glideUtil(bookBean.getBookCover(), ivCover, R.drawable.ic_default_book_9);
        tvBookName.setText(bookBean.getBookName());
        tvBookAuthor.setText("作者：" + bookBean.getAuthorName());
        etAddQuestion.setFilters(new InputFilter[]{CommonUtil.inputFilter});
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_hg_talk_author,null);
        return view;
    }

    @Override
    public void initData() {
        // Guests keep userId as an empty string, and the unanswered request is still sent with it.
        if(getUser() != null){
            userId = getUser().getUser_id();
        }
        unansweredAdapter = new HGTalkAuthorAnswerAdapter(getContext());
        answeredAdapter = new HGTalkAuthorAnswerAudioAdapter(getContext());
        rvAnswer.setAdapter(unansweredAdapter);
        // type starts at 0, so the first load is page 1 of the unanswered list. The topic and
        // question counts are fetched in parallel.
        answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
        getBookTopicQuestionNet(bookBean.getBookID());
    }

    @OnClick({R.id.llUnAnswered, R.id.llAnswered, 2131690171, R.id.rlHelpTopHome, R.id.btAskQuestion,R.id.tvClickRefresh})
    public void onClickView(View view) {
        // Each tab case sets type and resets nowPage before swapping the adapter and firing the
        // request. The response then lands in the adapter now on screen. It then switches the
        // icons, text colours and underline views of the two tabs.
        switch (view.getId()){
            case R.id.llUnAnswered:
                type = 0;
                nowPage = 1;
                rvAnswer.setAdapter(unansweredAdapter);
                answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                rlNowTopLatestAnswer.setVisibility(View.VISIBLE);
                rlNewsQuestionTitle.setVisibility(View.VISIBLE);
                ivUnAnsweredIcon.setVisibility(View.VISIBLE);
                ivAnsweredIcon.setVisibility(View.INVISIBLE);
                tvUnAnswered.setTextColor(getResources().getColor(R.color.orange));
                tvAnswered.setTextColor(getResources().getColor(R.color.person_center_font_color));
                viewNoAnswered.setVisibility(View.VISIBLE);
                viewHaveAnswer.setVisibility(View.INVISIBLE);
                break;
            case R.id.llAnswered:
                type = 1;
                nowPage = 1;
                rvAnswer.setAdapter(answeredAdapter);
                answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                // The pinned-question block and the latest-questions title belong only to the
                // unanswered tab, so they are hidden here.
                rlNowTopLatestAnswer.setVisibility(View.GONE);
                rlNewsQuestionTitle.setVisibility(View.GONE);
                ivUnAnsweredIcon.setVisibility(View.INVISIBLE);
                ivAnsweredIcon.setVisibility(View.VISIBLE);
                tvUnAnswered.setTextColor(getResources().getColor(R.color.person_center_font_color));
                tvAnswered.setTextColor(getResources().getColor(R.color.orange));
                viewNoAnswered.setVisibility(View.INVISIBLE);
                viewHaveAnswer.setVisibility(View.VISIBLE);
                break;
            case R.id.rlHelpTopHome:
                // questionTopBean is null when no top question was returned, so the click is
                // ignored.
                if(questionTopBean != null){
                    helpTop(questionTopBean.getQuestionId());
                }
                break;
            case R.id.btAskQuestion:
                // Guests are sent to LoginActivity and no request is made.
                if(getUser() == null){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                    return;
                }
                userId = getUser().getUser_id();
                // Trimming makes whitespace-only input count as empty, which shows a prompt toast
                // instead of asking.
                String askContent = etAddQuestion.getText().toString().trim();
                if(TextUtils.isEmpty(askContent)){
                    CommonUtil.showToast("请输入您要提问内容");
                    return;
                }
                // Posting has two steps. askHasAuthor checks for an author first, and only then
                // does askQuestionNet submit the content.
                askHasAuthor(bookBean.getBookID(),askContent);
                break;
            case R.id.tvClickRefresh:
                // Retry from the empty view hides it and reloads page 1 of the current tab.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                break;
        }

    }

    /**
     * Sizes each underline view to its label. Measuring with UNSPECIFIED specs (the 0 size is
     * ignored) gives the label's natural width, which is then copied into the underline's
     * LayoutParams. This runs before the first layout pass. It needs each underline's params to be
     * LinearLayout.LayoutParams, or the cast throws.
     */
    private void setLineWidth(){
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llUnAnswered.measure(w, w);
        int width = llUnAnswered.getMeasuredWidth();
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewNoAnswered.getLayoutParams();
        param.width = width;
        viewNoAnswered.setLayoutParams(param);

        int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llAnswered.measure(w1, w1);
        int width1 = llAnswered.getMeasuredWidth();
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) viewHaveAnswer.getLayoutParams();
        param1.width = width1;
        viewHaveAnswer.setLayoutParams(param1);

        int w2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llLatestNewQuestion.measure(w2, w2);
        int width2 = llLatestNewQuestion.getMeasuredWidth();
        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) viewLatestNewQuestion.getLayoutParams();
        param2.width = width2;
        viewLatestNewQuestion.setLayoutParams(param2);
    }

    /**
     * Requests 11 items per page for the unanswered list and 10 for the answered list. The
     * answered branch ignores the bookId and userId arguments and reads the id from bookBean
     * again.
     */
    private void answerNet(final int page, int bookId, String userId){
        if(type == 0){//未解答 (最新提问)
            HttpGo.hgCircleUnanswered(page, 11, bookId, userId, new IResponse() {
                @Override
                public void onMyNetError(Exception e) {

                }

                @Override
                public void onMyNetSuccess(String response) {
                    if(type != 0){
                        return;
                    }
                    // A non-zero code only shows the server message and leaves nowPage and the
                    // views unchanged.
                    HGTalkAuthorUnanseredResponse unanseredResponse = NetUtil.GsonInstance().fromJson(response,HGTalkAuthorUnanseredResponse.class);
                    if(unanseredResponse.getCode() == 0){
                        if(unanseredResponse.getContent() != null){
                            // Stored even when null, so a later top-question click is skipped if
                            // the newest response had no pinned question.
                            questionTopBean = unanseredResponse.getContent().getQuestionTop();
                            if(unanseredResponse.getContent().getQuestionTop() == null){
                                rlNowTopLatestAnswer.setVisibility(View.GONE);//无一条最新解答
                            }else{
                                rlNowTopLatestAnswer.setVisibility(View.VISIBLE);
                                CommonUtil.glideUtil(unanseredResponse.getContent().getQuestionTop().getAvatar(),rvHead,R.drawable.ic_default_head);
                                String name = "";
                                // Phone-number nicknames are masked by keeping the first 3
                                // characters and everything from index 7 on. For example,
                                // 13800001111 becomes 138****1111. This assumes such names are at
                                // least 7 characters long.
                                if(CommonUtil.isMobilePhoneNum(unanseredResponse.getContent().getQuestionTop().getNickName())){
                                    name = unanseredResponse.getContent().getQuestionTop().getNickName().substring(0,3)+"****" + unanseredResponse.getContent().getQuestionTop().getNickName().substring(7, unanseredResponse.getContent().getQuestionTop().getNickName().length());
                                }else{
                                    name = unanseredResponse.getContent().getQuestionTop().getNickName();
                                }
                                tvName.setText(name);
                                tvTopContent.setText(unanseredResponse.getContent().getQuestionTop().getContent());
                                tvTopQuestionHelpTop.setText("帮他顶到首页(" + unanseredResponse.getContent().getQuestionTop().getTopCount() + ")");
                            }
                            List<HGTalkAuthorUnanseredResponseBean.QuestionListBean> questionList = unanseredResponse.getContent().getQuestionList();
                            // Page 1 replaces the adapter's rows and later pages append. Refresh,
                            // tab switch and post-action reloads therefore all start with a fresh
                            // list.
                            if(page == 1){
                                unansweredAdapter.freshData(questionList);
                            }else{
                                unansweredAdapter.addAll(questionList);
                            }

                            // The empty view appears only when page 1 has neither list items nor a
                            // top question. If only the top question exists, just the list title
                            // is hidden.
                            if(page == 1 && questionList.size() == 0 && unanseredResponse.getContent().getQuestionTop() == null){//一条都没
                                rlNewsQuestionTitle.setVisibility(View.GONE);
                                rlEmpty.setVisibility(View.VISIBLE);
                            }else {
                                rlEmpty.setVisibility(View.GONE);
                                //最新提问 头部 根据无数据 状态
                                if(questionList.size() == 0 && page == 1) {
                                    rlNewsQuestionTitle.setVisibility(View.GONE);
                                }
                            }


                            // Advanced only when content was present. A null content leaves the
                            // page number where it was.
                            nowPage++;
                        }else{
                            // With no content, both header blocks are hidden but the list rows are
                            // kept.
                            rlNowTopLatestAnswer.setVisibility(View.GONE);
                            rlNewsQuestionTitle.setVisibility(View.GONE);
                        }
                    }else{
                        CommonUtil.showToast(unanseredResponse.getMsg());
                    }
                }
            });
        }else {
            // Unlike the unanswered request, this one sends no user id.
            HttpGo.hgCircleAnswer(page, 10, Integer.parseInt(bookBean.getBookID()), new IResponse() {
                @Override
                public void onMyNetError(Exception e) {

                }

                @Override
                public void onMyNetSuccess(String response) {
                    if (type != 1) {
                        return;
                    }
                    Log.e("sssssssss", response);
                    HGTalkAuthorAnswerResponse answerResponse = NetUtil.GsonInstance().fromJson(response, HGTalkAuthorAnswerResponse.class);
                    if (answerResponse.getCode() == 0) {
                        List<HGTalkAuthorAnswerResponseBean> responseBeanList = answerResponse.getContent();
                        if (page == 1) {
                            // The empty view is decided only on page 1. An empty later page leaves
                            // it alone and still increments nowPage.
                            if (responseBeanList.size() == 0) {
                                rlEmpty.setVisibility(View.VISIBLE);
                            } else {
                                rlEmpty.setVisibility(View.GONE);
                            }
                            answeredAdapter.freshData(responseBeanList);
                        } else {
                            answeredAdapter.addAll(responseBeanList);
                        }
                        nowPage++;
                    } else {
                        CommonUtil.showToast(answerResponse.getMsg());
                    }
                }
            });
        }
    }

    /*获得话题和问答数目*/
    private void getBookTopicQuestionNet(String bookId){
        // Called once from initData to fill the two count labels in the header. Failures only show
        // a toast or nothing.
        HttpGo.hgTopicQuestionNum(bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                HGTopicQuestionResponse topicQuestionResponse = NetUtil.GsonInstance().fromJson(response,HGTopicQuestionResponse.class);
                if(topicQuestionResponse.getCode() == 0){
                    tvTopicNum.setText("话题（" + topicQuestionResponse.getContent().getTopic() + "）");
                    tvQuestionNum.setText("问答（" + topicQuestionResponse.getContent().getQuestion() + "）");
                }else{
                    CommonUtil.showToast(topicQuestionResponse.getMsg());
                }
            }
        });
    }

    /*检查是否有作者入驻*/
    private void askHasAuthor(String bookId/*回顾圈id*/, final String content){
        // The response content is treated as an author count. Any value above 0 lets the question
        // be posted, and 0 or less shows a no-author toast.
        HttpGo.commitQuestion(bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                Log.e("ssss",response);
                AskHasAuthorResponse authorResponse = NetUtil.GsonInstance().fromJson(response,AskHasAuthorResponse.class);
                if(authorResponse.getCode() == 0){
                    int count = authorResponse.getContent();
                    if(count > 0){
                        // Uses the userId field set by the ask click just before this chain. The
                        // book id is parsed and turned back into a string as the circle id.
                        askQuestionNet(userId,content,String.valueOf(Integer.parseInt(bookBean.getBookID())));
                    }else{
                        CommonUtil.showToast("本书当前暂无作者入驻");
                    }
                }else{
                    CommonUtil.showToast(authorResponse.getMsg());
                }
            }
        });
    }

    /*提问*/
    private void askQuestionNet(String userId, String content, String huiguCircleId){
        HttpGo.hgAskQuestionn(userId, content, huiguCircleId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response,EmptyBeanResponse.class);
                // On success the input is cleared and the unanswered-tab switch from onClickView
                // is repeated. The new question then shows on page 1 of the latest list, whichever
                // tab was open.
                if(emptyBeanResponse.getCode() == 0){
                    CommonUtil.showToast("提问成功");
                    nowPage = 1;
                    etAddQuestion.setText("");

                    type = 0;
                    nowPage = 1;
                    rvAnswer.setAdapter(unansweredAdapter);
                    answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                    rlNowTopLatestAnswer.setVisibility(View.VISIBLE);
                    rlNewsQuestionTitle.setVisibility(View.VISIBLE);
                    ivUnAnsweredIcon.setVisibility(View.VISIBLE);
                    ivAnsweredIcon.setVisibility(View.INVISIBLE);
                    tvUnAnswered.setTextColor(getResources().getColor(R.color.orange));
                    tvAnswered.setTextColor(getResources().getColor(R.color.person_center_font_color));
                    viewNoAnswered.setVisibility(View.VISIBLE);
                    viewHaveAnswer.setVisibility(View.INVISIBLE);
                }else{
                    CommonUtil.showToast(emptyBeanResponse.getMsg());
                }
            }
        });
    }

    /*帮他顶到首页*/
    private void helpTop(String questionId){
        // Guests get the login screen. Otherwise the user id is refreshed before the request.
        if(getUser() == null){
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }else{
            userId = getUser().getUser_id();
            HttpGo.hgHelpTop(userId, questionId, new IResponse() {
                @Override
                public void onMyNetError(Exception e) {

                }

                @Override
                public void onMyNetSuccess(String response) {
                    EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response,EmptyBeanResponse.class);
                    if(emptyBeanResponse.getCode() == 0){
                        CommonUtil.showToast("帮顶到首页成功");
                        // Reloads page 1 of whichever tab is current. type is not changed, so a
                        // boost fired from an answered item reloads the answered list.
                        nowPage = 1;
                        answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                    }else{
                        CommonUtil.showToast(emptyBeanResponse.getMsg());
                    }
                }
            });
        }
    }

    /*偷听数量递增*/
    private void listenAudioAdd(final String questionId,final String playUrl){
        // Playback happens only after the server accepts the listen-count increment. An error code
        // shows its message and nothing plays.
        if(getUser() == null){
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }else{
            userId = getUser().getUser_id();
            HttpGo.listenAudioAdd(questionId, userId, new IResponse() {
                @Override
                public void onMyNetError(Exception e) {

                }

                @Override
                public void onMyNetSuccess(String response) {
                    Log.e("response",response);
                    EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response,EmptyBeanResponse.class);
                    if(emptyBeanResponse.getCode() == 0){
                        questionAudioPlay(questionId,playUrl);
                    }else{
                        CommonUtil.showToast(emptyBeanResponse.getMsg());
                    }
                }
            });
        }
    }

    /*播放已回答的音频*/
    private String nowPlayId = "";
    /**
     * Toggles playback by question id. Tapping the id in nowPlayId stops it and clears nowPlayId,
     * and any other id starts that url. The loop below then marks only the item whose id equals
     * nowPlayId as playing. For example, tapping A plays A and flags only A. Tapping A again stops
     * it, clears nowPlayId, and clears every flag.
     */
    private void questionAudioPlay(final String id,final  String url){
        // Home-screen music is paused in both branches, so the two players never run at once.
        pausePlayingAudio();
        if(nowPlayId.equals(id)){
            MediaPlayManager.stop();
            nowPlayId = "";
        }else{
            nowPlayId = id;
            // When a clip ends, the player is stopped, nowPlayId is cleared and every item's play
            // flag is reset. The list then stops showing a playing item.
            MediaPlayManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MediaPlayManager.stop();
                    nowPlayId = "";
                    for(HGTalkAuthorAnswerResponseBean audioBean : answeredAdapter.getData()){
                        audioBean.setPlay(false);
                    }
                    answeredAdapter.freshData(answeredAdapter.getData());
                }
            });
        }

        for(HGTalkAuthorAnswerResponseBean audioBean : answeredAdapter.getData()){
            if(audioBean.getQuestionId().equals(nowPlayId)){
                audioBean.setPlay(true);
            }else{
                audioBean.setPlay(false);
            }
        }
        answeredAdapter.freshData(answeredAdapter.getData());
    }

    /*暂停首页播放*/
    private void pausePlayingAudio(){
        // Acts only while MusicManager is playing. It pauses it and, if the now-playing table has
        // rows, tells AudioProgressService to pause using the first row's audio id.
        NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
        if (MusicManager.isPlaying()) {
            MusicManager.get().pauseMusic();
            if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                Intent intent = new Intent(getContext(), AudioProgressService.class);
                intent.setAction(AudioProgressService.class.getName());
                intent.setPackage(getContext().getPackageName());
                intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                intent.putExtra("audioBookId", nowPlayingAudioTableDao.loadAll().get(0).getAudioId()+"");
                getContext().startService(intent);
            }
        }
    }

    /*播放已回答的音频*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayEvent(HGTalkAuthorAnswerAudioPlayEvent event){
        // Runs on the main thread because it leads to view and adapter updates. The listen count
        // is raised before playing.
        listenAudioAdd(event.getId(),event.getUrl());
    }

    /*帮他顶到首页*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helpTopEvent(HGTalkAuthorHelpTopEvent event){
        // Boost requests raised by list items share the helpTop path with the header's
        // top-question button.
        String questionId = event.getQuestionId();
        helpTop(questionId);
    }


    @Override
    public void onDestroy() {
        // Guarded so a fragment whose view was never set up does not fail on unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the shared MediaPlayManager player so an answer clip does not keep playing
        // after the fragment is gone.
        MediaPlayManager.release();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 after a 500 ms delay. The refreshing indicator is cleared right after the
        // request is sent, not when it returns.
        swipeToLoadLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                nowPage = 1;
                answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                // No reset here: it asks for whatever nowPage the last success left. With no new
                // success in between, a repeated load-more requests the same page again.
                answerNet(nowPage,Integer.parseInt(bookBean.getBookID()),userId);
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
}
