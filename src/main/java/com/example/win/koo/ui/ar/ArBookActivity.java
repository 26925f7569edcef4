/*
 * Shows a horizontal, card-style list of books from a server query, with a blurred copy of the
 * centred book's cover as the screen background. onCreate binds the views, starts a fading loading
 * label, sizes the list and requests all books; the search icon repeats the request with the
 * trimmed query. A successful response stops the fade loop, fills the adapter, attaches a
 * CardScaleHelper and starts background updates keyed to that helper's current position. Choosing
 * a card opens ArScanActivity with the book's id and name.
 */
package com.example.win.koo.ui.ar;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.ar.CardAdapter;
import com.example.win.koo.adapter.ar.IArBook;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ArBookBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.ar.CardScaleHelper;
import com.example.win.koo.view.SpeedRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ArBookActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ab_loading)
    TextView ab_loading;

    private Animation mShowAnimation,mHideAnimation; //淡入淡出动画
    /**
     * Length in milliseconds of each fade step, so one full dim-then-brighten cycle of the loading
     * label lasts 2000 ms.
     */
    private long animitionDur = 1000;
    /**
     * Starts true so the fades keep alternating; the success callback sets it false, after which
     * the next finished fade hides the view.
     */
    private boolean isRotating = true; // 用于控制动画开关
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView mRecyclerView;
    @BindView(R.id.blurView)
    ImageView blurView;


    private CardAdapter adapter;
    private List<ArBookBean.ContentBean> mList = new ArrayList<>();
    private CardScaleHelper mCardScaleHelper = null;
    private int mLastPos = -1; //缓存上次的中心位置
    private Runnable mBlurRunnable; //模糊处理
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the layout is drawn under a transparent status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_arbook);
        ButterKnife.bind(this);
        // Starts the loading label's fade loop, which alternates with setShowAnimation until
        // isRotating turns false.
        setHideAnimation(ab_loading,animitionDur);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter = new CardAdapter(this));
        // The list height is set to the screen width, so a display 1080 px wide gives a list 1080
        // px tall.
        mRecyclerView.getLayoutParams().height=CommonUtil.getScreenWidth();
        rlSearch.setBackground(getResources().getDrawable(R.drawable.bg_ar_book_title));
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        layoutParams.setMargins(0,(int)getResources().getDimension(R.dimen.x50),0,0);
        rlSearch.setLayoutParams(layoutParams);
        // init sends the first request with the search box's text, which is an empty string unless
        // the box already holds text.
        init();
        setListener();
    }

    @Override
    protected void onDestroy() {
        blurView.removeCallbacks(mBlurRunnable);
        super.onDestroy();
    }

    private void setListener() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                setAnimationOut();
                break;
            case R.id.ivSearch:
                String queryName = "";
                // The query stays empty unless the box has text that is not all whitespace; input
                // of "  tang  " is sent as "tang".
                if (!TextUtils.isEmpty(etSearch.getText()) && !"".equals(etSearch.getText().toString().trim())) {
                    queryName = etSearch.getText().toString().trim();
                }
                getArBookList(queryName);

                break;
        }
    }

    private void init() {
        String queryName = "";
        if (!TextUtils.isEmpty(etSearch.getText()) && !"".equals(etSearch.getText().toString().trim())) {
            queryName = etSearch.getText().toString().trim();
        }
        getArBookList(queryName);
    }

    private void getArBookList(String queryName) {
        HttpGo2.getArBooks(queryName, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                Log.i("hgyd_ar_scan_error",String.valueOf(e.getMessage()));
                isRotating = false;
                clearLoadingAnim(ab_loading);
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String result) {
                // Gson maps the raw response onto ArBookBean; the list branch runs only when the
                // content list exists and has at least one entry.
                ArBookBean bookBean = new Gson().fromJson(result,ArBookBean.class);
                // Clearing the flag before hiding the label makes any fade that ends afterwards
                // set the view GONE instead of starting the next fade.
                isRotating = false;
                clearLoadingAnim(ab_loading);
                if(bookBean != null && bookBean.getContent()!=null && bookBean.getContent().size() > 0){
                    mList.clear();
                    mList.addAll(bookBean.getContent());
                    adapter.setmList(mList);
                    // The click callback is replaced on every successful response; it passes the
                    // chosen book's id and name in a Bundle under the IntentKeys names.
                    adapter.setiArBook(new IArBook() {
                        @Override
                        public void chooseBook(ArBookBean.ContentBean contentBean) {
                            Bundle b = new Bundle();
                            b.putString(IntentKeys.BOOK_ID,contentBean.getId());
                            b.putString(IntentKeys.BOOK_NAME,contentBean.getName());
                            redirectTo(ArScanActivity.class,false,b);
                        }
                    });
                    // A fresh helper starting at position 0 is attached, and initBlurBackground
                    // then reads its position to pick the background cover.
                    mCardScaleHelper = new CardScaleHelper();
                    mCardScaleHelper.setCurrentItemPos(0);
                    mLastPos = -1;
                    mCardScaleHelper.attachToRecyclerView(mRecyclerView);
                    initBlurBackground();
                }else{
                    // With no results the adapter gets the emptied list and a new helper is still
                    // attached, but the background is left unchanged and a toast reports that
                    // nothing was found.
                    mList.clear();
                    adapter.setmList(mList);
                    mCardScaleHelper = new CardScaleHelper();
                    mCardScaleHelper.attachToRecyclerView(mRecyclerView);
                    CommonUtil.showToast("未查询到相关图书");
                }
            }
        });
    }

    private void initBlurBackground() {
        // Backgrounds refresh only when scrolling settles to idle, not during a fling, so each
        // stop triggers at most one image load.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
        // Called once directly so the first centred card gets its background without waiting for a
        // scroll.
        notifyBackgroundChange();
    }

    /**
     * 对应RecyclerView滚动监听 设置当前模糊的背景
     */
    private void notifyBackgroundChange() {
        // Skips work when the centred card has not changed; because mLastPos starts at -1, the
        // first call always loads, and settling on card 2 twice in a row loads its cover only
        // once.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos())
            return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();

        final String resUrl = "http://media.example/"+this.mList.get(mCardScaleHelper.getCurrentItemPos()).getCoverImg();

        if (!isFinishing()) {
            // Any blur load still waiting is cancelled and a new one is posted 300 ms later, so
            // stopping on card 3 and then on card 4 within 300 ms loads only card 4's cover.
            blurView.removeCallbacks(mBlurRunnable);
            mBlurRunnable = new Runnable() {
                @Override
                public void run() {
                    // Glide fetches the cover, blurs it with radius 50 and shows it in blurView;
                    // if the load fails, the fm_run_result_bg drawable is shown instead.
                    Glide.with(ArBookActivity.this)
                            .load(resUrl)
                            .error(R.drawable.fm_run_result_bg)
                            .bitmapTransform(new BlurTransformation(ArBookActivity.this, 50))
                            .into(blurView);
                }
            };
            blurView.postDelayed(mBlurRunnable, 300);
        }
    }

    /**
     * view渐显动画
     * view 动画控件
     * @param duration 动画时长 单位毫秒
     */
    public void setShowAnimation(final View view, long duration){
        // A null view or a negative duration makes this a no-op; a previous fade-in is cancelled
        // so the field always holds the one in progress.
        if(view == null || duration<0){
            return;
        }
        if(mShowAnimation!=null){
            mShowAnimation.cancel();
        }
        mShowAnimation = new AlphaAnimation(0.3f,1.0f);
        mShowAnimation.setDuration(duration);
        mShowAnimation.setFillAfter(true);
        mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // While isRotating is true, each finished fade-in starts a fade-out on the same
                // view, forming a loop with setHideAnimation; once it is false the view is hidden
                // instead.
                if(isRotating){
                    setHideAnimation(view,animitionDur);
                }else{
                    view.setVisibility(View.GONE);
                }
            }
        });
        view.startAnimation(mShowAnimation);
    }
    /**
     * view渐隐动画
     * view 动画控件
     * @param duration 动画时长  单位毫秒
     */
    public void setHideAnimation(final View view, long duration){
        if(view == null || duration<0){
            return;
        }
        if(mHideAnimation!=null){
            mHideAnimation.cancel();
        }
        // Mirror of setShowAnimation: fades from full to 30% opacity, and setFillAfter holds that
        // dim alpha until the next fade begins.
        mHideAnimation = new AlphaAnimation(1.0f,0.3f);
        mHideAnimation.setDuration(duration);
        mHideAnimation.setFillAfter(true);
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                if(isRotating){
                    setShowAnimation(view,animitionDur);
                }else{
                    view.setVisibility(View.GONE);
                }
            }
        });
        view.startAnimation(mHideAnimation);
    }

    private void clearLoadingAnim(final View view) {
        // runOnUiThread makes these view changes happen on the UI thread, whichever thread calls
        // clearLoadingAnim.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
        });
    }
}
