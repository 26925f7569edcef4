/*
 * Tab-fragment form of the same two-pane category browser: top-level sections on the left, and the
 * checked section's subcategories on the right. setLayoutId supplies the layout, and init does the
 * set-up: it registers for ClassifyTopSortChooseEvent, creates the adapters and requests the
 * sections. The first section reply checks the first entry and chains the subcategory request.
 * Later choices arrive through onSortChangeEvent, which rewrites the check flags on the shared
 * firstClassifyList and requests subcategories for the chosen code. The EventBus registration is
 * released in onDestroy.
 */
package com.example.win.koo.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ClassifyAdapter;
import com.example.win.koo.adapter.classify.ClassifyDirectoryAdapter;
import com.example.win.koo.base.BaseMainTabFragment;
import com.example.win.koo.bean.FirstClassifyBean;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.FirstClassifyResponse;
import com.example.win.koo.bean.base.response_bean.SecondClassifyResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.ClassifyTopSortChooseEvent;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends BaseMainTabFragment {

    @BindView(R.id.rvClassify)
    RecyclerView rvClassify;
    private ClassifyAdapter classifyAdapter;
    @BindView(R.id.rvDirectory)
    RecyclerView rvDirectory;
    private ClassifyDirectoryAdapter classifyDirectoryAdapter;
    /**
     * Sections from the last successful reply; it stays null until then, and onSortChangeEvent
     * rewrites its check flags.
     */
    private List<FirstClassifyBean.DataBean> firstClassifyList;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        initView();
        // Comes after initView so the reply callback finds classifyAdapter already created; the
        // bound RecyclerView fields must be set before init runs, because initView dereferences
        // them.
        firstClassifyNet();
    }

    private void initView(){
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyAdapter = new ClassifyAdapter(getContext());
        rvClassify.setAdapter(classifyAdapter);
        rvDirectory.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyDirectoryAdapter = new ClassifyDirectoryAdapter(getContext());
        rvDirectory.setAdapter(classifyDirectoryAdapter);
    }

    private void firstClassifyNet(){
        HttpGo.getFirstClassify(new IResponse() {
            @Override
            public void onMyNetSuccess(String respStr) {
                FirstClassifyResponse firstClassifyResponse = NetUtil.GsonInstance().fromJson(respStr, FirstClassifyResponse.class);
                // Only return code 0 updates the panes; otherwise the server message is shown as a
                // toast.
                if (firstClassifyResponse.getContent().getReturnCode() == 0){
                    firstClassifyList = firstClassifyResponse.getContent().getData();
                    // An empty section list checks nothing and triggers no subcategory request.
                    if (firstClassifyList.size() != 0){
                        FirstClassifyBean.DataBean dataBean = firstClassifyList.get(0);
                        dataBean.setCheck(true);
                        classifyAdapter.freshData(firstClassifyList);
                        // The first section's code seeds the right pane.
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
                    // Replaces the subcategory pane with the reply's data.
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
        // Matching compares the string form of each section code with the event id, so every match
        // is checked and the rest are cleared. For example, id "5" unchecks the old choice and
        // checks section 5, then the subcategories for "5" are fetched.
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
        // Unregisters only if registered, so destruction still works if the registration in init
        // never happened.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

}
