/*
 * Shows a one-level list of sub-categories for one of two fixed category codes, chosen by the int
 * "type" intent extra. onCreate binds the views, then init reads the extra, sets the title and
 * installs the adapter. Only after that is the list requested, because the request needs key and
 * the response handler needs the adapter. A response with return code 0 replaces the adapter's
 * data; any other code shows the server's message instead.
 */
package com.example.win.koo.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ClassifyDirectoryAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.SecondClassifyResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

public class ListenToBookActivity extends BaseActivity {
    @BindView(R.id.rvDirectory)
    RecyclerView rvDirectory;

    private int type;
    private String key;
    private ClassifyDirectoryAdapter classifyDirectoryAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_to_book);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);

        init();
        secondClassifyNet(key);
    }

    private void init(){
        // A missing extra yields 0 and takes the first branch; every nonzero value, such as 1 or
        // -1, takes the second code and title.
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            key = "CLIENT_AAAE";
            showTitle("听书").withBack();
        } else {
            key = "CLIENT_AAAF";
            showTitle("看书").withBack();
        }

        rvDirectory.setLayoutManager(new LinearLayoutManager(this));
        classifyDirectoryAdapter = new ClassifyDirectoryAdapter(this);
        rvDirectory.setAdapter(classifyDirectoryAdapter);
    }

    private void secondClassifyNet(String categoryCode) {
        HttpGo.getSecondClassify(categoryCode, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                // The JSON body is parsed with the shared Gson instance, and the content's return
                // code decides between using the data and showing the message.
                SecondClassifyResponse secondClassifyResponse = NetUtil.GsonInstance().fromJson(response, SecondClassifyResponse.class);
                if (secondClassifyResponse.getContent().getReturnCode() == 0) {
                    List<SecondClassifyBean.DataBean> dataBeanList = secondClassifyResponse.getContent().getData();
                    // An empty list shows a toast but is still passed to freshData below.
                    if (dataBeanList.size() == 0) {
                        CommonUtil.showToast("当前暂无数据");
                    }
                    classifyDirectoryAdapter.freshData(dataBeanList);
                } else {
                    CommonUtil.showToast(secondClassifyResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }
}
