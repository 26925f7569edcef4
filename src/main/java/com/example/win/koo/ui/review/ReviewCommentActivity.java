/*
 * Shows one review, passed in the intent bundle as a ReviewsBean.DataBean, at the top of the
 * screen, with a paged list of replies to it below, and lets the user praise the review or post a
 * reply. onCreate binds the views and sets up the RecyclerView. init then fills the header from
 * the bundle, starts the first comment load and wires the listeners. All comment loading goes
 * through httpGetComments, which shares the page and totalNum fields with the refresh, load-more
 * and reply handlers: page 1 replaces the adapter contents, later pages are appended, and each
 * successful load advances page by one. Network callbacks act only on responses whose return code
 * is 0.
 */
package com.example.win.koo.ui.review;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.basic.lib.ui.BasicRecycleViewDivider;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.adapter.review.ReviewCommentAdapter;
import com.example.win.koo.adapter.review.ReviewCommentAdapterBase;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.CommentListBean;
import com.example.win.koo.bean.ReviewsBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CommentListResponse;
import com.example.win.koo.bean.base.response_bean.PraiseResponse;
import com.example.win.koo.bean.base.response_bean.ReviewCommentResponse;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.ClearEditText;
import com.example.win.koo.view.ListViewNoScroll;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReviewCommentActivity extends BaseActivity {
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title)
    TextView comTitle;
    @BindView(R.id.ir_date)
    TextView irDate;
    @BindView(R.id.ir_head)
    ImageView irHead;
    @BindView(R.id.ir_name)
    TextView irName;
    @BindView(R.id.ir_content)
    TextView irContent;
    @BindView(R.id.iri_img)
    ImageView iriImg;
    @BindView(R.id.iri_item_name)
    TextView iriItemName;
    @BindView(R.id.ir_review_count)
    TextView irReviewCount;
    @BindView(R.id.ir_thumb_count)
    TextView irThumbCount;
    @BindView(R.id.ir_thumb)
    ImageView irThumb;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.rc_lv)
    ListViewNoScroll rcLv;
    @BindView(R.id.rc_rv)
    RecyclerView rcRv;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.msgd_chat_send)
    Button msgd_chat_send;
    @BindView(R.id.msgd_chat_edit)
    ClearEditText reviewEditText;
    /**
     * Backs rcRv; its item count is compared with totalNum to decide whether another page exists.
     */
    private ReviewCommentAdapter adapter;
    private ReviewCommentAdapterBase adapterBase;
    /**
     * Filled only by testData, which pushes three sample entries into the adapter.
     */
    private List<CommentListBean.DataBean> commentList = new ArrayList<>();
    /**
     * The review shown in the header; null when the bundle lacks it, and comments are then
     * requested for note ID "0".
     */
    private ReviewsBean.DataBean data;
    /**
     * Total comment count from the latest successful response; it stays 0 until the first one
     * arrives.
     */
    private int totalNum;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and after a successful
     * reply, and incremented after every successful load.
     */
    private int page=1;
    /**
     * True while a comment page request is pending.
     */
    private boolean loading;

    /**
     * The content view and ButterKnife binding must come first because the status bar and
     * RecyclerView setup use the bound views; init runs last since it reads those views and starts
     * loading.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_comment);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        rcRv.setAdapter(adapter = new ReviewCommentAdapter(this));
        rcRv.setLayoutManager(new LinearLayoutManager(this));
        rcRv.addItemDecoration(new BasicRecycleViewDivider(this, 0, (int) getResources().getDimension(R.dimen.x30), -1));
        init();
    }

    /**
     * Without a bundle the header stays empty, but load still runs, using note ID "0".
     */
    private void init() {
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        if (bundle != null) {
            comTitle.setText(bundle.getString(IntentKeys.REVIEW_TITLE));
            data = (ReviewsBean.DataBean) bundle.getSerializable(IntentKeys.REVIEW_BEAN);
            if (data != null) {
                irDate.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));
                String name;
                // A nickname that passes the phone-number check keeps characters 0 to 2 and
                // everything from index 7 on, with four asterisks in between: an 11-character
                // value 12345678901 becomes 123****8901.
                if (CommonUtil.isMobilePhoneNum(data.getNICKNAME())) {
                    name = data.getNICKNAME().substring(0, 3) + "****" + data.getNICKNAME().substring(7, data.getNICKNAME().length());
                } else {
                    name = data.getNICKNAME();
                }
                irName.setText(name);
                irContent.setText(data.getNOTE_CONTENT());
                iriItemName.setText(data.getBOOK_NAME());
                irReviewCount.setText(data.getCOMMENT_COUNT() + "");
                irThumbCount.setText(data.getPRAISE_COUNT() + "");
                // Avatar and cover locations are built by appending the stored image path or book
                // ID to fixed server paths; the third argument is the default drawable resource.
                CommonUtil.glideUtil("http://www.media-host.example/upload/user/" + data.getHEAD_IMG_URL(), irHead, R.drawable.ic_default_head);
                //类型
                if (data.getPRODUCT_TYPE() == 1) {
                    //电子书
                    CommonUtil.glideUtil("http://www.media-host.example/cover/book/" + data.getBOOK_ID() + "/ebooknormal.png", iriImg, R.drawable.ic_default_book_9);
                } else if (data.getPRODUCT_TYPE() == 3) {
                    // Product type picks the cover folder and file name: types 1 and 3 share the
                    // book folder with different file names, type 4 uses the goods folder, and
                    // every other value uses the audio folder.
                    CommonUtil.glideUtil("http://www.media-host.example/cover/book/" + data.getBOOK_ID() + "/normal.png", iriImg, R.drawable.ic_default_book_9);

                } else if (data.getPRODUCT_TYPE() == 4) {
                    CommonUtil.glideUtil("http://www.media-host.example/cover/goods/" + data.getBOOK_ID() + "/normal.png", iriImg, R.drawable.ic_default_book_9);
                } else {
                    CommonUtil.glideUtil("http://www.media-host.example/cover/audio/" + data.getBOOK_ID() + "/normal.png", iriImg, R.drawable.ic_default_book_9);

                }
            }
        }
        // load runs before setListener, so the first request always goes out with page still 1.
        load();
        setListener();
        comBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                setAnimationOut();
            }
        });
    }

    private void setListener() {
        irThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a praise for this review's note ID with both numeric arguments set to 1;
                // praiseNet changes the shown count only on success.
                if (data == null) {
                    return;
                }
                praiseNet(getUser_2().getMD5_USER_ID(), data.getNOTE_ID(), 1, 1);
            }
        });
        msgd_chat_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces counts as empty and shows a
                // toast instead of sending.
                String review = reviewEditText.getText().toString().trim();
                if (TextUtils.isEmpty(review)){
                    CommonUtil.showToast("请输入您想回复内容");
                }else if (data != null){
                    // The literals "noteComments" and "create" are passed to HttpGo.reviewComment
                    // as the type and method of the request.
                    reviewCommentNet(data.getNOTE_ID(), getUser_2().getMD5_USER_ID(), "noteComments", "create", review);
                }
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // postDelayed runs the reload on the UI thread after 500 ms; the refresh indicator
                // is cleared right after the request is issued, not when its response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page makes the next successful response replace the list
                        // instead of appending to it.
                        page = 1;
                        load();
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
                        // With totalNum 25 and 20 items shown, another page is requested; at 25
                        // items a toast reports the end and nothing is sent. Before any successful
                        // load totalNum is 0, so this always shows the toast.
                        int nowSize = adapter.getItemCount();
                        if (nowSize < totalNum) {
                            if (!loading) load();
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        // As with refresh, the loading indicator is cleared before the response
                        // returns.
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    /**
     * Parses the reply with NetUtil's shared Gson; on a network error the count is left unchanged.
     */
    private void praiseNet(String userId, int id, int type, final int supportType) {
        HttpGo.praise(userId, id, type, supportType, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                PraiseResponse praiseResponse = NetUtil.GsonInstance().fromJson(response, PraiseResponse.class);
                if (praiseResponse.getContent().getReturnCode() == 0) {
                    // The new value is the bean's original PRAISE_COUNT plus one, not the shown
                    // value plus one, so repeated successes keep showing the same number.
                    irThumbCount.setText(data.getPRAISE_COUNT() + 1 + "");
                } else {
                    CommonUtil.showToast(praiseResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * Single entry point for loading the current page, used by init, refresh and load-more.
     */
    private void load() {
        httpGetComments();
    }
    private void httpGetComments() {
        loading = true;
        // The note ID is sent as a string, or "0" when no review bean was passed in.
        HttpGo2.getCommentCom(page, Defination.COMMENT_LIST_BOOK, data != null ? data.getNOTE_ID() + "" : "0", new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                loading = false;
            }

            @Override
            public void onMyNetSuccess(String response) {
                loading = false;
                CommentListResponse commentListResponse = new Gson().fromJson(response, CommentListResponse.class);
                // A non-zero return code shows the server message and leaves page and totalNum
                // unchanged, so the same page is requested next time.
                if (commentListResponse.getContent().getReturnCode() == 0) {
                    totalNum = commentListResponse.getContent().getTotal();
                    // Page 1 replaces the adapter contents; an empty first page also shows a
                    // toast.
                    if (page == 1) {
                        adapter.freshData(commentListResponse.getContent().getData());
                        if (commentListResponse.getContent().getData().size() == 0) {
                            CommonUtil.showToast("未查询到数据");
                        }
                    } else {
                        adapter.addAll(commentListResponse.getContent().getData());
                    }
                    // page advances only after a success, so a failure retries the same page.
                    page++;
                } else {
                    CommonUtil.showToast(commentListResponse.getContent().getMsg());
                }
            }
        });
    }

    private void reviewCommentNet(int id, String userId, String type, String methods, String content) {
        HttpGo.reviewComment(id, userId, type, methods, content, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                ReviewCommentResponse commentResponse = NetUtil.GsonInstance().fromJson(response, ReviewCommentResponse.class);
                if (commentResponse.getContent().getReturnCode() == 0) {
                    CommonUtil.showToast("回复成功");
                    // After a successful reply the list restarts from page 1, so the new reply
                    // shows up in a freshly loaded first page.
                    page = 1;
                    httpGetComments();
                } else {
                    CommonUtil.showToast(commentResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * Fills commentList with three placeholder entries, pushes them into the adapter and scrolls
     * the ScrollView back to the top.
     */
    private void testData(){
        for (int i = 0; i < 3; i++) {
            CommentListBean.DataBean comment = new CommentListBean.DataBean();
            comment.setPRODUCT_COMMENT_ID(i);
            comment.setCOMMENT_CONTENT("内容内容内容内容内容内容内容内容内容内容内容");
            comment.setCREATE_BY("昵称");
            commentList.add(comment);
        }
        adapter.freshData(commentList);
        swipeTarget.scrollTo(0,0);
    }
}
