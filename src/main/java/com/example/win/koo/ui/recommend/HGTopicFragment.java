/*
 * Shows the topic list for the book chosen in the host HGCircleActivity, with pull to refresh,
 * load more, an empty view with a refresh button, and topic and question counts. onAttachToContext
 * takes bookBean from the activity; initView then fills the book header, and initData attaches the
 * adapter and requests page 1 and the counts. unanseredListNet is the one list loader: page 1
 * replaces the list and later pages append. The shared nowPage counter both picks the next page
 * and lets stale responses be dropped. Creating a topic returns through onActivityResult, which
 * reloads page 1.
 */
package com.example.win.koo.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.HGCircleTopicAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.HGTopicBean;
import com.example.win.koo.bean.HGTopicReponseBean;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.HGTopicQuestionResponse;
import com.example.win.koo.bean.base.response_bean.HGTopicReponse;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class HGTopicFragment extends BaseLazyFragment implements  OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvTopic)
    RecyclerView rvTopic;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tvClickRefresh)
    TextView tvClickRefresh;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvBookAuthor)
    TextView tvBookAuthor;
    @BindView(R.id.tvTopicNum)
    TextView tvTopicNum;
    @BindView(R.id.tvQuestionNum)
    TextView tvQuestionNum;


    /**
     * Every topic shown, top topics first; rebuilt on page 1, appended to on later pages, and read
     * by the error handler to decide whether the empty view should appear.
     */
    private List<HGTopicBean> hgTopicBeanList = new ArrayList<>();
    private  HGCircleTopicAdapter topicAdapter;
    /**
     * Next page to fetch, starting at 1; advanced only after a successful response, and reset to 1
     * by refresh, by the empty view's refresh button and by a returned topic creation.
     */
    private int nowPage = 1;
    /**
     * Book this fragment is about, copied from the host activity in onAttachToContext and used by
     * every request and by the header.
     */
    private HomeMainBookShelfResponseBean.ListBean bookBean;


    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        // Binding comes first because the lines below use the bound views; bookBean must already
        // be set by onAttachToContext, or these calls throw a NullPointerException.
        ButterKnife.bind(this, mRootView);
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTopic.setFocusable(false);

        CommonUtil.glideUtil(bookBean.getBookCover(), ivCover, R.drawable.ic_default_book_9);
        tvBookName.setText(bookBean.getBookName());
        tvBookAuthor.setText("作者：" + bookBean.getAuthorName());

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_hg_topic, null);

        return view;
    }

    @Override
    public void initData() {
        topicAdapter = new HGCircleTopicAdapter(getContext());
        rvTopic.setAdapter(topicAdapter);
        // Needs rvTopic from initView's binding. The two requests run independently, so the counts
        // may arrive before or after the list.
        unanseredListNet(bookBean.getBookID(), nowPage);

        getBookTopicQuestionNet(bookBean.getBookID());

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.btCreateTopic, R.id.tvClickRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btCreateTopic:
                // Without a logged-in user the button opens LoginActivity instead, and nothing is
                // reloaded afterwards.
                if (getUser()==null){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), CreateTopicActivity.class);
                    intent.putExtra("bookName", bookBean.getBookName());
                    intent.putExtra("bookId", bookBean.getBookID());
                    intent.putExtra("isNeedChooseBook", false);
                    // Request code 100 is the one onActivityResult checks before reloading page 1.
                    startActivityForResult(intent, 100);//请求结果id
                }
                break;
            case R.id.tvClickRefresh:
                // Hides the empty view and reloads from page 1; the list becomes visible again
                // only when a successful first page holds at least one topic.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                unanseredListNet(bookBean.getBookID(),  nowPage);
                break;

            default:
                break;
        }
    }

    /**
     * Fetches one page of 10 topics for the book. A response is used only while the field nowPage
     * still holds the requested page; otherwise it is dropped.
     */
    private void unanseredListNet(String id, final int page) {
        HttpGo.hgCircleMyTopic(id, page, 10, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                // A network error on an empty first page shows the empty view with its refresh
                // button; otherwise the list and the empty view stay as they were.
                if (page == 1 && nowPage == 1 && hgTopicBeanList.isEmpty()) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rvTopic.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMyNetSuccess(String response) {
                // Drops a response for a page other than the one now expected. For example, if
                // load more asked for page 3 and a refresh then reset nowPage to 1, the page 3
                // reply arrives with 3 != 1 and is ignored. If two load-mores both ask for page 2,
                // only the first reply gets through, since it raises nowPage to 3.
                if (page != nowPage) {
                    return;
                }
                HGTopicReponse topicReponse = NetUtil.GsonInstance().fromJson(response, HGTopicReponse.class);
                // Any code other than 0 shows the server message and leaves nowPage unchanged, so
                // the next load more asks for the same page again.
                if (topicReponse.getCode() == 0) {
                    List<HGTopicBean> nowTimeList = new ArrayList<HGTopicBean>();

                    // Only the first page carries pinned topics: the list is cleared and they go
                    // in first, marked top.
                    if (nowPage == 1) {
                        hgTopicBeanList.clear();
                        for (HGTopicReponseBean.TopicTopListBean topicTopListBean : topicReponse.getContent().getTopicTopList()) {
                            HGTopicBean hgTopicBean = new HGTopicBean();
                            hgTopicBean.setTop(true);
                            hgTopicBean.setAttentionNumber(topicTopListBean.getAttentionNumber());
                            hgTopicBean.setJoinNumber(topicTopListBean.getJoinNumber());
                            hgTopicBean.setPublisherType(topicTopListBean.getPublisherType());
                            hgTopicBean.setTopicContent(topicTopListBean.getTopicContent());
                            hgTopicBean.setTopicId(topicTopListBean.getTopicId());
                            hgTopicBean.setTopicImage(topicTopListBean.getTopicImage());
                            hgTopicBeanList.add(hgTopicBean);
                        }
                    }

                    // New topics go both into nowTimeList, which holds just this page for
                    // appending, and into the full list.
                    for (HGTopicReponseBean.TopicNewListBean topicNewListBean : topicReponse.getContent().getTopicNewList()) {
                        HGTopicBean hgTopicBean = new HGTopicBean();
                        hgTopicBean.setTop(false);
                        hgTopicBean.setAttentionNumber(topicNewListBean.getAttentionNumber());
                        hgTopicBean.setJoinNumber(topicNewListBean.getJoinNumber());
                        hgTopicBean.setPublisherType(topicNewListBean.getPublisherType());
                        hgTopicBean.setTopicContent(topicNewListBean.getTopicContent());
                        hgTopicBean.setTopicId(topicNewListBean.getTopicId());
                        hgTopicBean.setTopicImage(topicNewListBean.getTopicImage());
                        nowTimeList.add(hgTopicBean);
                        hgTopicBeanList.add(hgTopicBean);
                    }

                    // On page 1 the whole list replaces the adapter's data and decides between the
                    // empty view and the list, counting pinned and new topics together; later
                    // pages only append nowTimeList and never change visibility.
                    if (nowPage == 1) {
                        if (hgTopicBeanList.size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvTopic.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            rvTopic.setVisibility(View.VISIBLE);
                        }
                        topicAdapter.freshData(hgTopicBeanList);
                    } else {
                        topicAdapter.addAll(nowTimeList);
                    }
                    // Advanced after either branch, so after the first page nowPage is 2 and the
                    // next load more fetches page 2.
                    nowPage++;

                } else {
                    CommonUtil.showToast(topicReponse.getMsg());
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Runs after 500 ms on the UI thread; the refresh indicator is turned off as soon as the
        // request is sent, not when its reply arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                unanseredListNet(bookBean.getBookID(), nowPage);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses nowPage as it stands, so a page whose earlier request failed is requested
                // again.
                unanseredListNet(bookBean.getBookID(), nowPage);
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast requires the host to be an HGCircleActivity; any other host throws
        // ClassCastException here.
        bookBean = ((HGCircleActivity) context).getBookBean();//父activity获取选中当前书籍
    }

    private void getBookTopicQuestionNet(String bookId) {

        // Fills the topic and question counts; a network error leaves them as they were.
        HttpGo.hgTopicQuestionNum(bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                HGTopicQuestionResponse topicQuestionResponse = NetUtil.GsonInstance().fromJson(response, HGTopicQuestionResponse.class);
                if (topicQuestionResponse.getCode() == 0) {
                    tvTopicNum.setText("话题（" + topicQuestionResponse.getContent().getTopic() + "）");
                    tvQuestionNum.setText("问答（" + topicQuestionResponse.getContent().getQuestion() + "）");
                } else {
                    CommonUtil.showToast(topicQuestionResponse.getMsg());
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 100 used when opening CreateTopicActivity; only a RESULT_OK
        // return reloads the list from page 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            nowPage = 1;
            unanseredListNet(bookBean.getBookID(), nowPage);
        }
    }
}
