/*
 * Shows a two-pane category browser: a vertical list of top-level sections, and a list of the
 * subcategories of whichever section is checked. On creation it binds the views, attaches empty
 * adapters to both panes, then requests the sections. The first reply checks the first section and
 * chains a request for its subcategories. Later section choices arrive on the main thread as
 * ClassifyTopSortChooseEvent, which re-marks the checked section and requests subcategories again.
 * firstClassifyList is shared by the network callback and the event handler, and the EventBus
 * registration made in onCreate is released in onDestroy.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ClassifyAdapter;
import com.example.win.koo.adapter.classify.ClassifyDirectoryAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.FirstClassifyBean;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.FirstClassifyResponse;
import com.example.win.koo.bean.base.response_bean.SecondClassifyResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.ClassifyTopSortChooseEvent;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyActivity extends BaseActivity {

    @BindView(R.id.rvClassify)
    RecyclerView rvClassify;
    /**
     * Left-pane adapter; it is handed the full section list again after every change of check
     * flags.
     */
    private ClassifyAdapter classifyAdapter;
    @BindView(R.id.rvDirectory)
    RecyclerView rvDirectory;
    private ClassifyDirectoryAdapter classifyDirectoryAdapter;
    /**
     * Sections from the last successful first-level reply; null until that reply arrives, and
     * onSortChangeEvent rewrites the check flags on these same objects.
     */
    private List<FirstClassifyBean.DataBean> firstClassifyList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(R.layout.fragment_classify);
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("分类").withBack();
        // Binding must come after setContentView and before initView, which dereferences
        // rvClassify and rvDirectory.
        ButterKnife.bind(this);
        initView();
        // Issued after initView because the reply callback writes straight into classifyAdapter.
        firstClassifyNet();
    }

    private void initView(){
        rvClassify.setLayoutManager(new LinearLayoutManager(this));
        classifyAdapter = new ClassifyAdapter(this);
        rvClassify.setAdapter(classifyAdapter);
        rvDirectory.setLayoutManager(new LinearLayoutManager(this));
        classifyDirectoryAdapter = new ClassifyDirectoryAdapter(this);
        rvDirectory.setAdapter(classifyDirectoryAdapter);
    }

    private void firstClassifyNet(){
        HttpGo.getFirstClassify(new IResponse() {
            @Override
            public void onMyNetSuccess(String respStr) {
                FirstClassifyResponse firstClassifyResponse = NetUtil.GsonInstance().fromJson(respStr, FirstClassifyResponse.class);
                // Only return code 0 updates the panes; any other code shows the server message as
                // a toast and leaves both panes unchanged.
                if (firstClassifyResponse.getContent().getReturnCode() == 0){
                    firstClassifyList = firstClassifyResponse.getContent().getData();
                    // With an empty section list nothing is checked and no subcategory request is
                    // made, so the right pane stays empty.
                    if (firstClassifyList.size() != 0){
                        FirstClassifyBean.DataBean dataBean = firstClassifyList.get(0);
                        // The first section is checked by default, and its code drives the initial
                        // subcategory load.
                        dataBean.setCheck(true);
                        classifyAdapter.freshData(firstClassifyList);
                        secondClassifyNet(dataBean.getSECTION_CODE());
                    }
                }else{
                    CommonUtil.showToast(firstClassifyResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    private void secondClassifyNet(String code){
        HttpGo.getSecondClassify(code, new IResponse() {
            @Override
            public void onMyNetSuccess(String respStr) {
                SecondClassifyResponse secondClassifyResponse = NetUtil.GsonInstance().fromJson(respStr, SecondClassifyResponse.class);
                if (secondClassifyResponse.getContent().getReturnCode() == 0){
                    List<SecondClassifyBean.DataBean> dataBeanList = secondClassifyResponse.getContent().getData();
                    // Replaces the right pane's contents with the subcategories of the requested
                    // code.
                    classifyDirectoryAdapter.freshData(dataBeanList);
                }else{
                    CommonUtil.showToast(secondClassifyResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    //切换搜索条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortChangeEvent(ClassifyTopSortChooseEvent event){
        // The event id is compared with the string form of each section code, so every matching
        // section is checked and all others are cleared. For example, id "3" unchecks the old
        // choice and checks section 3, then the subcategories for "3" are fetched.
        String code = event.getId();
        for (FirstClassifyBean.DataBean dataBean : firstClassifyList){
            if (String.valueOf(dataBean.getSECTION_CODE()).equals(code)){
                dataBean.setCheck(true);
            }else {
                dataBean.setCheck(false);
            }
        }
        classifyAdapter.freshData(firstClassifyList);
        secondClassifyNet(code);
    }

    @Override
    public void onDestroy() {
        super .onDestroy();
        // Unregistering is guarded, so it only runs when EventBus still holds this subscriber.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
