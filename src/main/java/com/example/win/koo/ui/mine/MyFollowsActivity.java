/*
 * Shows a paged list of the user's follows or fans, chosen by the "type" intent extra, in a
 * RecyclerView inside a SwipeToLoadLayout. onCreate binds views and registers with EventBus. init
 * then sets the title, the request type and the adapter, setListener attaches refresh and
 * load-more, and page 1 is fetched. followsNet parses each page, replaces the adapter data on page
 * 1 and appends it otherwise, then advances nowPage. AddCancelFollowEvent arrives on the main
 * thread; an unfollow is confirmed in a dialog first, then followUnfollowNet calls the server and
 * reloads from page 1. nowPage, totalNum, userId and netType are shared by all these callbacks.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.MyFollowsAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.FollowsFansBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.FollowUnFollowResponse;
import com.example.win.koo.bean.base.response_bean.FollowsFansResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.AddCancelFollowEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的关注 / 我的粉丝
 */
public class MyFollowsActivity extends BaseActivity {
    private MyFollowsAdapter myFollowsAdapter;
    /**
     * nowPage is the next page to request and starts at 1. totalNum is the server's total from the
     * last successful reply and gates load-more. type holds the intent extra.
     */
    private int nowPage = 1, totalNum, type;
    private String userId, netType;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rvComment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follows);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);
        // Registration comes before any follow-change event can be delivered; onDestroy removes
        // it.
        EventBus.getDefault().register(this);
        init();
        setListener();
        // netType is only set inside init, so init has to run before this first request.
        String userId = getUser_2().getMD5_USER_ID();
        followsNet(userId, netType, nowPage);
    }

    private void init() {
        userId = getUser_2().getMD5_USER_ID();
        type = getIntent().getIntExtra("type", 0);
        // Any value other than 0 selects the fans list; for example, type 1 requests "passive".
        if (type == 0) {
            showTitle("我的关注").withBack();
            netType = "active";
        } else {
            showTitle("我的粉丝").withBack();
            netType = "passive";
        }

        rvComment.setLayoutManager(new LinearLayoutManager(this));
        myFollowsAdapter = new MyFollowsAdapter(this);
        rvComment.setAdapter(myFollowsAdapter);
    }

    /**
     * 获取关注的人或粉丝
     *
     * @param userId 用户id
     * @param type   active  关注的人      passive 粉丝
     * @param page   页码
     */
    private void followsNet(String userId, String type, final int page) {
        HttpGo.getFollowsFans(userId, type, page, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                FollowsFansResponse followsFansResponse = NetUtil.GsonInstance().fromJson(response, FollowsFansResponse.class);
                // Only return code 0 touches the list. Any other code shows the server message and
                // leaves nowPage unchanged, so the next load asks for the same page again.
                if (followsFansResponse.getContent().getReturnCode() == 0) {
                    totalNum = followsFansResponse.getContent().getTotal();
                    List<FollowsFansBean.DataBean> dataBeanList = followsFansResponse.getContent().getData();
                    // Page 1 replaces the adapter contents, which is how refresh and the reload
                    // after a follow change drop the old rows; later pages are appended.
                    if (page == 1) {
                        if (dataBeanList.size() == 0) {
                            CommonUtil.showToast("当前暂无数据");
                        }
                        myFollowsAdapter.freshData(dataBeanList);
                    } else {
                        myFollowsAdapter.addAll(dataBeanList);
                    }
                    // Advances after every successful page, so once page 1 has loaded, the next
                    // load-more asks for page 2.
                    nowPage++;
                } else {
                    CommonUtil.showToast(followsFansResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 关注或取消关注
     *
     * @param userId           用户id
     * @param type             follow 加关注     其他 取消关注
     * @param followUnFollowId 被关注Id
     */
    private void followUnfollowNet(final String userId, final String type, String followUnFollowId) {
        HttpGo.getFollowUnfollow(userId, followUnFollowId, type, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                FollowUnFollowResponse followsFansResponse = NetUtil.GsonInstance().fromJson(response, FollowUnFollowResponse.class);
                if (followsFansResponse.getReturnCode() == 0) {
                    // type is the event's type string, and anything other than "follow" (for
                    // example "unFollow") is reported as a cancel.
                    if (type.equals("follow")) {
                        CommonUtil.showToast("关注成功");
                    } else {
                        CommonUtil.showToast("取消关注成功");
                    }
                    // Resetting to page 1 makes followsNet replace the whole list, so the changed
                    // entry appears in its new state.
                    nowPage = 1;
                    followsNet(userId, netType, nowPage);
                } else {
                    CommonUtil.showToast(followsFansResponse.getMsg());
                }
            }
        });
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent after a 500 ms delay, and the refresh header is reset right
                // after sending, not when the reply arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        followsNet(userId, netType, nowPage);
                        swipeToLoadLayout.setRefreshing(false);// 重置刷新头显示状态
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
                        int nowTotal = myFollowsAdapter.getItemCount();
                        // Compares rows already shown with the server total. With 20 of 25 loaded,
                        // another page is requested; with 25 of 25, the last-page toast is shown
                        // instead.
                        if (nowTotal < totalNum) {
                            followsNet(userId, netType, nowPage);
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }

                        swipeToLoadLayout.setLoadingMore(false);// 重置加载头显示状态
                    }
                }, 500);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(final AddCancelFollowEvent event) {
        final String type = event.getType();
        // Only "unFollow" asks for confirmation, and choosing cancel does nothing. Any other type
        // goes to the server at once.
        if (type.equals("unFollow")) {
            CommonNoticeDialog noticeDialog = new CommonNoticeDialog(this);
            noticeDialog.setTitleTxt("提示");
            noticeDialog.setMsgTxt("确定要取消关注吗？");
            noticeDialog.setCancelTxt("否");
            noticeDialog.setSureTxt("是");
            noticeDialog.setICommonDialog(new ICommonDialog() {
                @Override
                public void onSurePressed() {
                    CommonUtil.showToast("是");
                    followUnfollowNet(userId, type, event.getMd5UserId());
                }

                @Override
                public void onCancelPressed() {

                }
            });
            noticeDialog.show();
        } else {
            followUnfollowNet(userId, type, event.getMd5UserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids unregistering a subscriber EventBus does not
        // know.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
