/*
 * Runs the discover tab: two horizontal category strips, a paged discover list with
 * pull-to-refresh and load-more, and a live-entry button. init registers for category events and
 * builds the views, which starts a chain of requests: top-level categories, then the second-level
 * categories of the first one, then page 1 of the list for the first second-level category.
 * Selection events restart the chain at the matching step. The fields page, totalNum and listCode
 * are shared by the request callbacks, the event handlers and the swipe listeners, and every fresh
 * load sets page to 1 first.
 */
package com.example.win.koo.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.discover.DiscoverClassifyAdapter;
import com.example.win.koo.adapter.discover.DiscoverListAdapter;
import com.example.win.koo.adapter.discover.DiscoverSecondClassifyAdapter;
import com.example.win.koo.base.BaseMainTabFragment;
import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.bean.DiscoverClassifyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.DiscoverClassifyResponse;
import com.example.win.koo.bean.base.response_bean.DiscoverResponse;
import com.example.win.koo.ui.live.LiveListActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.DiscoverClassifyChooseEvent;
import com.example.win.koo.util.eventbus.DiscoverSecondClassifyChooseEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 */

public class DiscoverFragment extends BaseMainTabFragment {

    @BindView(R.id.ivLive)
    ImageView ivLive;
    @BindView(R.id.room_flipper)
    ViewFlipper roomFlipper;
    @BindView(R.id.room_flipper_ll)
    View roomFlipperLL;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rvDiscover;
    @BindView(R.id.rvRanking)
    RecyclerView rvRanking;
    @BindView(R.id.rvSecondRanking)
    RecyclerView rvSecondRanking;
    private List<DiscoverBean.DataBean> discoverBeans = new ArrayList<>();
    /**
     * Titles for the flipper; initFlipper adds one child view per entry and hides the strip when
     * the list is empty.
     */
    private List<DiscoverBean.LiveTitle> liveTitleBeans = new ArrayList<>();
    private DiscoverListAdapter adapter;
    /**
     * Total item count reported by the last successful list reply; load-more stops once the
     * adapter holds this many rows.
     */
    private int totalNum;
    /**
     * One-based number of the next page to request; it is reset to 1 for every fresh load and
     * advanced only after a successful reply.
     */
    private int page = 1;
    /**
     * Code of the first top-level category, taken from the first category reply.
     */
    private String firstCode = "";
    /**
     * Category level sent with second-level requests; it is assigned nowhere else, so it stays 2.
     */
    private int level = 2;
    /**
     * Code of the checked second-level category; every list request, including refresh and
     * load-more, uses it as the key.
     */
    private String listCode = "";
    private DiscoverClassifyAdapter classifyAdapter;
    private DiscoverSecondClassifyAdapter secondClassifyAdapter;
    private List<DiscoverClassifyBean.DataBean> firstClassifyList = new ArrayList<>();
    private List<DiscoverClassifyBean.DataBean> secondClassifyList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frament_discover;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView(){
        rvDiscover.setAdapter(adapter=new DiscoverListAdapter(getContext()));
        rvDiscover.setLayoutManager(new LinearLayoutManager(getContext()));

        LinearLayoutManager firstLinearLayoutManager = new LinearLayoutManager(getContext());
        // Both category strips scroll horizontally.
        firstLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRanking.setLayoutManager(firstLinearLayoutManager);
        rvRanking.setAdapter(classifyAdapter = new DiscoverClassifyAdapter(getContext()));

        LinearLayoutManager secondLinearLayoutManager = new LinearLayoutManager(getContext());
        secondLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecondRanking.setLayoutManager(secondLinearLayoutManager);
        rvSecondRanking.setAdapter(secondClassifyAdapter = new DiscoverSecondClassifyAdapter(getContext()));

        // Started after both category adapters exist, because its callbacks write into them.
        firstClassifyNet();

        setListener();

    }

    private void initFlipper(){
        roomFlipperLL.setVisibility(View.VISIBLE);
        // Builds one flipper page per live title from item_room_flipper, with the title text and
        // an image set through Glide.
        if (liveTitleBeans != null && liveTitleBeans.size()>0) {
            roomFlipperLL.setVisibility(View.VISIBLE);
            for (int i = 0; i < liveTitleBeans.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_room_flipper, null);
                TextView textView = (TextView) view.findViewById(R.id.flipper_txt);
                RoundedImageView img = (RoundedImageView) view.findViewById(R.id.flipper_img);
                textView.setText(liveTitleBeans.get(i).getTitle());
                Glide.with(this).load("").error(R.drawable.ic_default_head).into(img);
                roomFlipper.addView(view);
            }
        } else {
            roomFlipperLL.setVisibility(View.GONE);
        }
    }

    private void setListener(){
        ivLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectTo(LiveListActivity.class);
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms, then restarts at page 1 for the current listCode; the spinner
                // stops right after the request is sent, not when its reply arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        load(listCode);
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
                        // Compares the rows already shown with the server total. With totalNum 25
                        // and 20 rows, 20 < 25, so the next page loads; at 25 rows a last-page
                        // toast appears instead.
                        int nowTotal = adapter.getItemCount();
                        if (nowTotal<totalNum){
                            load(listCode);
                        }else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });

    }

    /**
     * 加载列表
     */
    private void load(final String code){
        Log.e("code",code);
        final int requestPage = page;
        HttpGo2.getDiscoverList(page, code, new IResponse() {
            @Override
            public void onMyNetSuccess(String respStr) {
                // A reply for a category or page that is no longer current is ignored.
                if (requestPage != page || !code.equals(listCode)){
                    return;
                }
                DiscoverResponse discoverResponse = new Gson().fromJson(respStr, DiscoverResponse.class);
                if (discoverResponse.getContent().getReturnCode() == 0){
                    // totalNum is refreshed from each successful reply, so load-more always
                    // compares against the latest total.
                    totalNum = discoverResponse.getContent().getTotal();
                    // Page 1 replaces the list and shows a no-data toast if it is empty; later
                    // pages are appended.
                    if (page==1){
                        if (discoverResponse.getContent().getData().size() == 0){
                            CommonUtil.showToast("暂无数据");
                        }
                        adapter.freshData(discoverResponse.getContent().getData());
                    }else {
                        adapter.addAll(discoverResponse.getContent().getData());
                    }
                    // Advanced only on success, so a failed or non-zero reply leaves page
                    // unchanged and the next load-more asks for the same page again.
                    page++;
                }else{
                    CommonUtil.showToast(discoverResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    /**
     * 一级分类
     */
    private void firstClassifyNet(){
        // Requested at level 1, while second-level requests pass level.
        HttpGo.getDiscoverClassify("",1, new IResponse() {
            @Override
            public void onMyNetSuccess(String respStr) {
                DiscoverClassifyResponse classifyResponse = NetUtil.GsonInstance().fromJson(respStr, DiscoverClassifyResponse.class);
                if (classifyResponse.getContent().getReturnCode() == 0){
                    firstClassifyList = classifyResponse.getContent().getData();
                    // An empty reply ends the chain: no category is checked, and neither the
                    // second strip nor the list is requested.
                    if (firstClassifyList.size() != 0){
                        DiscoverClassifyBean.DataBean dataBean = firstClassifyList.get(0);
                        // String concatenation turns the code into the String that
                        // secondClassifyNet expects.
                        firstCode = dataBean.getBOOK_CATEGORY_CODE()+"";
                        dataBean.setCheck(true);
                        classifyAdapter.freshData(firstClassifyList);
                        page = 1;
                        secondClassifyNet(firstCode,level);
                    }
                }else{
                    CommonUtil.showToast(classifyResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    /**
     * 二级分类
     * @param code
     */
    private void secondClassifyNet(String code, int level){
        HttpGo.getDiscoverClassify(code, level, new IResponse() {
            @Override
            public void onMyNetSuccess(String respStr) {
                DiscoverClassifyResponse classifyResponse = NetUtil.GsonInstance().fromJson(respStr, DiscoverClassifyResponse.class);
                if (classifyResponse.getContent().getReturnCode() == 0){
                    // The old list object is emptied before the field is pointed at the parsed
                    // reply.
                    secondClassifyList.clear();
                    secondClassifyList = classifyResponse.getContent().getData();
                    // When second-level categories exist, the first is checked, its code becomes
                    // listCode and page 1 of the list is loaded for it.
                    if (secondClassifyList.size() != 0){
                        DiscoverClassifyBean.DataBean dataBean = secondClassifyList.get(0);
                        listCode = dataBean.getBOOK_CATEGORY_CODE();
                        dataBean.setCheck(true);
                        secondClassifyAdapter.freshData(secondClassifyList);
                        page = 1;
                        load(listCode);
                    }else{
                        // When there are none, the strip and the discover list are both cleared,
                        // and listCode and totalNum are reset.
                        listCode = "";
                        totalNum = 0;
                        secondClassifyAdapter.freshData(secondClassifyList);
                        adapter.freshData(new ArrayList<>());
                    }
                }else{
                    CommonUtil.showToast(classifyResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    //切换一级分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(DiscoverClassifyChooseEvent event){
        // Checks the top-level entry whose code equals the event's code and clears the rest. It
        // then reloads the second strip for that code, which in turn reloads the list from page 1.
        String code = event.getCategoryCode();
        for (DiscoverClassifyBean.DataBean dataBean : firstClassifyList){
            if (dataBean.getBOOK_CATEGORY_CODE().equals(code)){
                dataBean.setCheck(true);
            }else {
                dataBean.setCheck(false);
            }
        }
        classifyAdapter.freshData(firstClassifyList);
        secondClassifyNet(code, level);
    }

    //切换二级分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(DiscoverSecondClassifyChooseEvent event){
        // EventBus picks this overload by the event type, so second-level choices arrive here; the
        // chosen code becomes listCode, which later refresh and load-more requests also use.
        listCode = event.getCategoryCode();
        for (DiscoverClassifyBean.DataBean dataBean : secondClassifyList){
            if (dataBean.getBOOK_CATEGORY_CODE().equals(listCode)){
                dataBean.setCheck(true);
            }else {
                dataBean.setCheck(false);
            }
        }
        secondClassifyAdapter.freshData(secondClassifyList);
        // Reset so that load replaces the list instead of appending to it.
        page = 1;
        load(listCode);
    }

    @Override
    public void onDestroy() {
        super .onDestroy();
        // Unregisters only if still registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds three local entries with titles numbered 0 to 2 and replaces the list with them,
     * without any request.
     */
    private void test(){
        for (int i = 0;i<3;i++){
            DiscoverBean.DataBean discoverBean = new DiscoverBean.DataBean();
            DiscoverBean.LiveTitle liveTitle = new DiscoverBean.LiveTitle();
            discoverBean.setNEWS_ID(i);
            discoverBean.setNEWS_TITLE("测试标题"+i);
            discoverBean.setNEWS_AUTHOR("作者");
            discoverBean.setTOP_COUNT(123);
            discoverBean.setIMAGE_URL("");
            discoverBean.setVIDEO_URL("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
            discoverBeans.add(discoverBean);
            liveTitle.setId("");
            liveTitle.setTitle("测试标题");
        }
        adapter.freshData(discoverBeans);
    }

}
