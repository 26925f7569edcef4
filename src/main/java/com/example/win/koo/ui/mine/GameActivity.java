/*
 * Shows a banner and three simulated game downloads. Tapping a download button hides it, shows
 * that game's progress bar, and starts a handler loop that adds 1 every 100 ms. At 100 the loop
 * stops, the button comes back labelled as complete, and a per-game flag is set so later taps only
 * show a toast. The handler learns which game to advance from nowDownGame and nowDownProgress,
 * which the click handler sets before starting the loop.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends BaseActivity {


    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvDown)
    TextView tvDown;
    @BindView(R.id.progressbar1)
    ProgressBar progressbar1;
    @BindView(R.id.tvDown2)
    TextView tvDown2;
    @BindView(R.id.progressbar2)
    ProgressBar progressbar2;

    private List<Integer> imageList;
    /**
     * The only message code the handler posts, which lets removeMessages drop any queued tick at
     * completion.
     */
    private static final int MSG_PROGRESS_UPDATE = 0x110;
    @BindView(R.id.tvDown3)
    TextView tvDown3;
    @BindView(R.id.progressbar3)
    ProgressBar progressbar3;
    /**
     * Holds 1 to 3 and picks which views the handler restores at completion; it must always change
     * together with nowDownProgress.
     */
    private int nowDownGame=1;
    private ProgressBar nowDownProgress;
    /**
     * These flags are set only by the handler when a bar reaches 100 and are never cleared, so a
     * finished game stays finished while this activity lives.
     */
    private boolean isGameOneDown;
    private boolean isGameTwoDown;
    private boolean isGameThreeDown;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("书香小游戏").withBack();

        init();

    }

    /**
     * Builds a list of three drawable ids for the banner.
     */
    private void init() {
        imageList=new ArrayList<>();
        imageList.add(R.drawable.banner1);
        imageList.add(R.drawable.banner2);
        imageList.add(R.drawable.banner3);
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new Holder<Integer>(itemView) {
                    private ImageView imageView;

                    @Override
                    protected void initView(View itemView) {
                        imageView = (ImageView) itemView;
                    }

                    @Override
                    public void updateUI(Integer data) {
                        imageView.setImageResource(data);
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_game_banner;
            }
        }, imageList);
    }

    @OnClick({R.id.tvDown, R.id.tvDown2, R.id.tvDown3})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tvDown:
                if(isGameOneDown) {
                    CommonUtil.showToast("打开1");
                }else if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
                    // Both selectors are assigned before the first message is sent because
                    // handleMessage reads them on its first run.
                    nowDownGame=1;
                    nowDownProgress=progressbar1;
                    tvDown.setVisibility(View.GONE);
                    progressbar1.setVisibility(View.VISIBLE);
                    // Starts the loop; each later tick is scheduled by the handler itself.
                    mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
                }
                break;
            case R.id.tvDown2:
                if(isGameTwoDown) {
                    CommonUtil.showToast("打开2");
                }else if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
                    nowDownGame=2;
                    nowDownProgress=progressbar2;
                    tvDown2.setVisibility(View.GONE);
                    progressbar2.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
                }
                break;
            case R.id.tvDown3:
                if(isGameThreeDown) {
                    CommonUtil.showToast("打开3");
                }else if (!mHandler.hasMessages(MSG_PROGRESS_UPDATE)) {
                    nowDownGame=3;
                    nowDownProgress=progressbar3;
                    tvDown3.setVisibility(View.GONE);
                    progressbar3.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessage(MSG_PROGRESS_UPDATE);
                }
                break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(2000);
    }

    // 停止自动翻页
    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity, which is the main thread, and it can update views directly.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The value is incremented before it is stored and tested: a bar at 99 is set to 100
            // and enters the completion branch on that same tick.
            int progress = nowDownProgress.getProgress();
            nowDownProgress.setProgress(++progress);
            if (progress >= 100) {
                // Clears any tick still queued so the bar stops at 100.
                mHandler.removeMessages(MSG_PROGRESS_UPDATE);
                switch (nowDownGame) {
                    case 1:
                        progressbar1.setVisibility(View.GONE);
                        tvDown.setVisibility(View.VISIBLE);
                        tvDown.setText("下载完成");
                        isGameOneDown=true;
                        break;
                    case 2:
                        progressbar2.setVisibility(View.GONE);
                        tvDown2.setVisibility(View.VISIBLE);
                        tvDown2.setText("下载完成");
                        isGameTwoDown=true;
                        break;
                    case 3:
                        progressbar3.setVisibility(View.GONE);
                        tvDown3.setVisibility(View.VISIBLE);
                        tvDown3.setText("下载完成");
                        isGameThreeDown=true;
                        break;
                }
                // download finished, stop updating
                return;
            }

            // At 100 ms a step, a bar goes from 0 to 100 in about 10 seconds.
            mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 100);
        }
    };

}
