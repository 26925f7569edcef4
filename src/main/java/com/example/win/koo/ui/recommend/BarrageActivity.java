/*
 * Shows a list of danmu comments for one book page that scrolls by itself, and lets the user post
 * a new one. onCreate binds the views first, then init loads records from the intent bundle into
 * the adapter and starts a timer that scrolls the list every 200 ms. setListener blocks manual
 * scrolling. clickView inserts the new comment into the list near the visible area and sends it to
 * the server.
 */
package com.example.win.koo.ui.recommend;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.BarrageAdapter;
import com.example.win.koo.base.BaseApplication;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 * 功能描述    弹幕Activity
 */
public class BarrageActivity extends Activity {

    @BindView(R.id.rvBarrage)
    RecyclerView rvBarrage;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Read from the bundle but not used by any shown method.
     */
    private List<String> dataList;
    private BarrageAdapter barrageAdapter;

    /**
     * Natural height of the bottom input bar, measured in init before any layout pass.
     */
    private int bottomHeight;
    private LinearLayoutManager manager;
    private Timer timer;

    private DanmuBean danmuBean;
    /**
     * Starts empty, so the adapter still gets a non-null list when the bundle or its records are
     * missing.
     */
    private List<DanmuBean.RecordsBean> recordsBeans=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barrage);
        // Must run before init, which reads the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, null);
        init();
        setListener();
    }

    private void init() {
        etInput.setFilters(new InputFilter[]{CommonUtil.inputFilter});
        Bundle extra = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        // With no bundle, danmuBean stays null and the list starts empty.
        if (extra!=null){
            dataList = extra.getStringArrayList(IntentKeys.DANMU_POST_STR);
            danmuBean = (DanmuBean) extra.getSerializable(IntentKeys.DANMU_BEAN);
            if (danmuBean!=null&&danmuBean.getRecords()!=null){
                recordsBeans.addAll(danmuBean.getRecords());
            }
        }

        // An UNSPECIFIED spec with size 0 lets the bar report its full wanted height, since no
        // parent layout has run yet in onCreate.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llBottom.measure(measureSpec, measureSpec2);
        bottomHeight = llBottom.getMeasuredHeight();
        manager = new LinearLayoutManager(this);
        rvBarrage.setLayoutManager(manager);
        barrageAdapter = new BarrageAdapter(this);
        rvBarrage.setAdapter(barrageAdapter);

        barrageAdapter.freshData(recordsBeans);

        timer = new Timer();

        // First run is immediate and then repeats every 200 ms on the timer thread. The scroll is
        // posted to the UI thread because views may only change there.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick scrolls down by the y20 dimension converted to pixels, which
                        // gives a steady crawl.
                        rvBarrage.smoothScrollBy(0,((int)getResources().getDimension(R.dimen.y20)));

                    }
                });
            }
        }, 0, 200);

    }

    private void setListener() {
        rvBarrage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch on the list, so the user's drags never move
                // it and only the timer scrolls it.
                return true;
            }
        });
    }


    @OnClick({R.id.rlSend})
    public void clickView(View view) {
        UserInfoTable user = BaseApplication.getAppUser();
        switch (view.getId()) {
            case R.id.rlSend:
                String danmuContent = etInput.getText().toString().trim();
                // A blank or whitespace-only entry shows a toast. When no user is logged in,
                // nothing happens.
                if (TextUtils.isEmpty(danmuContent)) {
                    CommonUtil.showToast("请输入您想发表的讨论内容");
                } else {
                    if (user != null && danmuBean != null) {
                        DanmuBean.RecordsBean danmu = new DanmuBean.RecordsBean("", danmuBean.getBookPageID(), user.getUser_id(), user.getNICKNAME(),danmuContent,  "");
                        //获取recycleview可见区域最后一个item的position
                        int position = manager.findLastVisibleItemPosition();
                        Log.e("position",position+"");
                        // Example with 10 records: last visible 9 inserts at 10 (the end). Last
                        // visible 6 gives 6+5=11>=10, so it inserts at 7. Last visible 3 gives
                        // 8<10, so it inserts at 7 (3+4).
                        if (position+1==recordsBeans.size()){
                            //如果可见区域最后一个item是集合的最后一个，则直接插入集合
                            barrageAdapter.insert(danmu,position+1);
                        }else {
                            if (position+5>=recordsBeans.size()){
                                //如果可见区域最后一个position距离集合末尾未超过4个，则插入可见区域最后一个position的下一个位置
                                barrageAdapter.insert(danmu,position+1);
                            }else {
                                //如果可见区域最后一个position距离末尾超过4个，则插入可见区域最后一个position的第4个位置
                                barrageAdapter.insert(danmu, position+4);
                            }
                        }

                        // The comment is already in the list before the request returns. The input
                        // is cleared only on success, so a failed send leaves the text in the
                        // field.
                        HttpGo2.sendDanmu(danmuBean.getBookPageID(), user.getUser_id(), user.getNICKNAME(), user.getHEAD_IMG_URL(), danmuContent, new IResponse() {
                            @Override
                            public void onMyNetSuccess(String s) {
                                Log.i("hgyd_danmu","success");
                                etInput.setText("");
                            }

                            @Override
                            public void onMyNetError(Exception e) {

                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
