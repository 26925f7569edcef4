/*
 * Shows one topic's text, photo grid, like count and paged reply list, and lets the user like the
 * topic, write a reply, and like or report replies. onCreate binds the views, registers on
 * EventBus, builds the adapters and the five fixed report reasons, then loads page 1 through
 * getTopicDetailNet. Every later reload (pull-to-refresh, the retry tap, a reply like, a like
 * change posted from elsewhere, or a return from the write screen) sets nowPage back to 1 and
 * calls that same method. Reply actions arrive as EventBus events rather than direct callbacks.
 * The report popup shares reportBeanList, reportAdapter and etReportInput with reportChooseEvent.
 */
package com.example.win.koo.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.TopicCommentAdapter;
import com.example.win.koo.adapter.recommend.TopicPhotoAdapter;
import com.example.win.koo.adapter.recommend.TopicReportAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.TopicDetailResponseBean;
import com.example.win.koo.bean.TopicReportBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.bean.base.response_bean.TopicDetailResponse;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.TopicCommentDetailLikeChangeEvent;
import com.example.win.koo.util.eventbus.TopicCommentLikeEvent;
import com.example.win.koo.util.eventbus.TopicCommentReportEvent;
import com.example.win.koo.util.eventbus.TopicReportChooseEvent;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @describe 话题详情
 */

public class TopicActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.ivLikeTopic)
    ImageView ivLikeTopic;
    @BindView(R.id.rvTopicPhoto)
    RecyclerView rvTopicPhoto;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;

    @BindView(R.id.viewDashed)
    View viewDashed;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    @BindView(R.id.tvTopicTitle)
    TextView tvTopicTitle;
    @BindView(R.id.tvAttentionNum)
    TextView tvAttentionNum;
    @BindView(R.id.tvReplyNumTitle)
    TextView tvReplyNumTitle;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    /**
     * Holds the most recently built report popup; reportPopUpView replaces it on every report
     * event, and report dismisses it on success.
     */
    private BasicPopUpView reportPopUpView;

    private TopicPhotoAdapter topicPhotoAdapter;
    private TopicCommentAdapter commentAdapter;
    private TopicReportAdapter reportAdapter;

    private String topicId;
    /**
     * Starts as an empty string so requests still send a user value when nobody is logged in; init
     * overwrites it from getUser_2.
     */
    private String userId="";
    /**
     * Mirrors the liked state from the last detail response; likeNet flips it locally instead of
     * reloading.
     */
    private boolean isLikeTopic;
    /**
     * Like count from the last detail response, adjusted by one in likeNet so the label updates
     * without a reload.
     */
    private int likeNum;


    /**
     * Next page to request. It starts at 1 and is incremented after every successful response.
     * Example: once page 1 loads it is 2, so the next load-more asks for page 2 of 10-item pages.
     */
    private int nowPage =1;

    /**
     * Cached for the write-comment screen; stays null until the first successful detail load.
     */
    private String topicContent;
    private List<String> topicDetailPhotoList;

    /**
     * Report reasons shared by the popup adapter and the event handlers; the choose flag is the
     * selection, and the handlers leave exactly one reason chosen.
     */
    private List<TopicReportBean> reportBeanList;

    /**
     * Looked up inside each newly built popup, so it is null until the first report popup is
     * shown.
     */
    private EditText etReportInput;




    /**
     * The order matters: bind must run before init, which touches bound views; init fills topicId
     * and userId, which the first request needs; and setData must build reportBeanList before any
     * report event can use it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);
        showTitle("话题").withBack();

        EventBus.getDefault().register(this);

        init();
        setData();
        setListener();
        getTopicDetailNet(userId,topicId,nowPage);

    }

    private void init() {
        // If the extra is absent, topicId stays null and is passed as-is to every request.
        topicId = getIntent().getStringExtra("topicId");


        if (getUser_2()!=null){
            userId = getUser_2().getUser_id();
        }

        topicPhotoAdapter = new TopicPhotoAdapter(this);
        // Topic photos are laid out three per row.
        rvTopicPhoto.setLayoutManager(new GridLayoutManager(this,3));
        rvTopicPhoto.setAdapter(topicPhotoAdapter);

        commentAdapter = new TopicCommentAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);


        viewDashed.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Reason ids run from 1 to 5, with only id 1 chosen initially. Id 5 is the one that enables
     * the free-text box in reportChooseEvent and that requires text before submitting.
     */
    private void setData(){
        reportBeanList = new ArrayList<>();
        TopicReportBean reportBean = new TopicReportBean(1,"淫秽色情",true);
        reportBeanList.add(reportBean);

        TopicReportBean reportBean1 = new TopicReportBean(2,"违法信息",false);
        reportBeanList.add(reportBean1);

        TopicReportBean reportBean2 = new TopicReportBean(3,"营销广告",false);
        reportBeanList.add(reportBean2);

        TopicReportBean reportBean3 = new TopicReportBean(4,"恶意攻击谩骂",false);
        reportBeanList.add(reportBean3);

        TopicReportBean reportBean4 = new TopicReportBean(5,"我有话要说",false);
        reportBeanList.add(reportBean4);

    }

    /**
     * Requests one page of 10 replies. On code 0 the header (text, photos, like count and icon) is
     * refreshed on every page, not only the first. Page 1 replaces the reply list, while later
     * pages append to it. A non-zero code shows the server message. Network errors are ignored and
     * nowPage is left unchanged, so the next attempt asks for the same page.
     */
    private void getTopicDetailNet(String userId,String topicId,final int page) {
        HttpGo.hgCircleTopicDetail(userId, topicId, page, 10, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                TopicDetailResponse detailResponse = NetUtil.GsonInstance().fromJson(response, TopicDetailResponse.class);
                if (detailResponse.getCode() == 0) {
                    //描述和图片
                    tvTopicTitle.setText(detailResponse.getContent().getTopicContent());
                    List<String> topicDetailPhoto = detailResponse.getContent().getTopicImage();
                    topicPhotoAdapter.freshData(topicDetailPhoto);
                    tvAttentionNum.setText(detailResponse.getContent().getAttentionNumber()+"人点赞");
                    likeNum = detailResponse.getContent().getAttentionNumber();

                    // An attention value of 0 means not liked (gray icon); any other value is
                    // treated as liked (orange icon).
                    if (detailResponse.getContent().getiAttention()==0){
                        ivLikeTopic.setImageResource(R.drawable.ic_topic_comment_like_gray);
                        isLikeTopic = false;
                    }else {
                        ivLikeTopic.setImageResource(R.drawable.ic_topic_comment_like_orange);
                        isLikeTopic = true;
                    }


                    topicContent = detailResponse.getContent().getTopicContent();
                    topicDetailPhotoList = detailResponse.getContent().getTopicImage();

                    //评论列表
                    List<TopicDetailResponseBean.ReplyBean> replyBeanList = detailResponse.getContent().getRplyList();
                    tvReplyNumTitle.setText("评论（"+detailResponse.getContent().getJoinNumber()+"）");
                    // The empty state is decided only on page 1; a later empty page just appends
                    // nothing.
                    if (page == 1){
                        //第一页
                        if (replyBeanList.size()==0){
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvComment.setVisibility(View.GONE);
                        }else {
                            rlEmpty.setVisibility(View.GONE);
                            rvComment.setVisibility(View.VISIBLE);
                        }
                        commentAdapter.freshData(replyBeanList);
                    }else {
                        commentAdapter.addAll(replyBeanList);
                    }
                    // Also runs for page 1, so nowPage always ends one past the last loaded page.
                    nowPage++;

                } else {
                    CommonUtil.showToast(detailResponse.getMsg());
                }
            }
        });
    }
    /**
     * The same endpoint both likes and unlikes, and its response does not return the new state.
     * The method therefore inverts isLikeTopic and moves likeNum by one. Example: with likeNum 7
     * and not liked, a success shows 8 and the orange icon; a second tap returns it to 7 and gray.
     */
    private void likeNet(){
        HttpGo.commentLike(userId, topicId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response, EmptyBeanResponse.class);
                if (emptyBeanResponse.getCode() == 0) {
                    if (!isLikeTopic){
                        //点赞成功
                        isLikeTopic=true;
                        ivLikeTopic.setImageResource(R.drawable.ic_topic_comment_like_orange);
                        likeNum=likeNum+1;
                        tvAttentionNum.setText(likeNum+"人点赞");
                        CommonUtil.showToast("点赞成功");
                    }else {
                        isLikeTopic = false;
                        ivLikeTopic.setImageResource(R.drawable.ic_topic_comment_like_gray);
                        likeNum=likeNum-1;
                        tvAttentionNum.setText(likeNum+"人点赞");
                        CommonUtil.showToast("取消点赞成功");
                    }
                } else {
                    CommonUtil.showToast(emptyBeanResponse.getMsg());
                }
            }

        });
    }

    private void setListener(){
        // The activity itself handles both swipe gestures through onRefresh and onLoadMore.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

    }


    @Override
    public void onRefresh() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                getTopicDetailNet(userId, topicId,nowPage);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);

    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getTopicDetailNet(userId,topicId,nowPage);
                swipeToLoadLayout.setLoadingMore(false);

            }
        }, 500);
    }

    @OnClick({R.id.btWriteComment,R.id.ivLikeTopic,R.id.tvClickRefresh})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.btWriteComment:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                }else {
                    Intent intent = new Intent(this,TopicDetailWriteCommentActivity.class);
                    intent.putExtra("topicId",topicId);
                    intent.putExtra("topicContent",topicContent);
                    intent.putExtra("topicDetailPhotoList",(Serializable)topicDetailPhotoList);
                    // Request code 100 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent,100);
                }

                break;
            case R.id.ivLikeTopic:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                }else {
                    likeNet();
                }

                break;
            case R.id.tvClickRefresh:
                nowPage=1;
                // Hides the empty view before reloading; the page-1 response shows it again if
                // there are still no replies.
                rlEmpty.setVisibility(View.GONE);
                getTopicDetailNet(userId,topicId,nowPage);
                break;
        }
    }


    /**
     * Builds a new popup from pop_topic_report on each call, anchored at the given view, and fills
     * its list from reportBeanList. A single listener handles closing (a tap on rlContent or
     * ivClose) and submitting.
     */
    private void reportPopUpView(View view, final TopicDetailResponseBean.ReplyBean replyBean){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.rlContent:
                    case R.id.ivClose:
                        reportPopUpView.dismiss();
                        break;
                    case R.id.tvReport:
                        // Finds the selected reason by scanning the adapter data; the last chosen
                        // entry wins, and if none is chosen the value stays 0.
                        int chooseNum=0;
                        for (TopicReportBean topicReportBean:reportAdapter.getData()){
                            if (topicReportBean.isChoose()){
                                chooseNum = topicReportBean.getId();
                            }
                        }
                        // The reason id maps to the report type by subtracting 1. Ids 1–4 send
                        // types 0–3 with an empty message, and id 5 sends type 4 with the trimmed
                        // text. Example: id 3 sends type 2.
                        if (chooseNum==5){
                            //输入
                            if (TextUtils.isEmpty(etReportInput.getText().toString().trim())){
                                CommonUtil.showToast("请输入您要举报的内容");
                                return;
                            }
                            // The reporter id falls back to an empty string when no user is logged
                            // in.
                            report(replyBean.getReplyId(),4,getUser_2()!=null?getUser_2().getUser_id():"",replyBean.getReplyerId(),etReportInput.getText().toString().trim());

                        }else {
                            report(replyBean.getReplyId(),chooseNum-1,getUser_2()!=null?getUser_2().getUser_id():"",replyBean.getReplyerId(),"");
                        }
                        break;
                }
            }
        };
        reportPopUpView = new BasicPopUpView(this, R.layout.pop_topic_report, onClickListener);
        RecyclerView rvReport = (RecyclerView) reportPopUpView.getInsideViewById(R.id.rvReport);
        etReportInput = (EditText) reportPopUpView.getInsideViewById(R.id.etReportInput);

        rvReport.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new TopicReportAdapter(this);
        rvReport.setAdapter(reportAdapter);
        reportAdapter.freshData(reportBeanList);


        reportPopUpView.show(view);
    }
    /**
     * Always passes 2 as the sixth argument alongside the reply, reporter and reported user. On
     * success it shows a toast and dismisses the current popup; on a failure code the popup stays
     * open with its selection intact.
     */
    private void report(String commentId,int type,String fromUserId,String toUserId,String msg){
        HttpGo2.reportInfo(commentId, type, fromUserId, toUserId, 2, msg, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                EmptyBeanResponse emptyBeanResponse = new Gson().fromJson(response, EmptyBeanResponse.class);
                if (emptyBeanResponse.getCode() == 0) {
                    CommonUtil.showToast("举报成功");
                        if (reportPopUpView!=null){
                            reportPopUpView.dismiss();
                        }
                } else {
                    CommonUtil.showToast(emptyBeanResponse.getMsg());
                }
            }
        });
    }

    /**
     * The like argument is the reply's state before the toggle: 0 shows the liked toast and
     * anything else shows the unliked toast. Instead of patching the row, the method reloads page
     * 1, which drops any later pages already loaded.
     */
    private void likeCommentNet(String replyId,final int like){
        HttpGo.commentLike(userId, replyId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                EmptyBeanResponse emptyBeanResponse = NetUtil.GsonInstance().fromJson(response, EmptyBeanResponse.class);
                if (emptyBeanResponse.getCode() == 0) {
                    if (like==0){
                        CommonUtil.showToast("点赞成功");
                    }else {
                        CommonUtil.showToast("取消点赞成功");
                    }
                        nowPage = 1;
                        getTopicDetailNet(userId, topicId,nowPage);

                } else {
                    CommonUtil.showToast(emptyBeanResponse.getMsg());
                }
            }
        });
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeEvent(TopicCommentLikeEvent event){
        if (getUser_2() == null) {
            redirectTo(LoginActivity.class);
        }else {
            String replyId = event.getReplyBean().getReplyId();
            likeCommentNet(replyId,event.getReplyBean().getiLike());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeChangeEvent(TopicCommentDetailLikeChangeEvent event){
        nowPage=1;
        getTopicDetailNet(userId,topicId,nowPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportEvent(TopicCommentReportEvent event){
        if (getUser_2() == null) {
            redirectTo(LoginActivity.class);
        }else {
            for (TopicReportBean reportBean:reportBeanList){
                if (reportBean.getId() == 1){
                    reportBean.setChoose(true);
                }else {
                    reportBean.setChoose(false);
                }
                }
            reportPopUpView(rlContent,event.getBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportChooseEvent(TopicReportChooseEvent event){
            int id = event.getId();

            for (TopicReportBean reportBean:reportBeanList){
                if (reportBean.getId() == id){
                    reportBean.setChoose(true);
                }else {
                    reportBean.setChoose(false);
                }
            }

            if (reportAdapter!=null){
                reportAdapter.freshData(reportBeanList);
            }

            if (id==5){
                etReportInput.setEnabled(true);
                etReportInput.setBackground(getDrawable(R.drawable.round_topic_recharge_input_able_bg));
            }else {
                etReportInput.setText("");
                etReportInput.setEnabled(false);
                etReportInput.setBackground(getDrawable(R.drawable.round_topic_recharge_input_enable_bg));
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK){
            //评论成功返回
            nowPage = 1;
            getTopicDetailNet(userId, topicId, nowPage);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }
}
