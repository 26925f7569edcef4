/*
 * Shows a search screen with a text box above a horizontal card carousel of books loaded from the
 * network, and blurs the current card's cover into the background. onCreate binds the views and
 * registers with EventBus, then init starts the carousel load and setListener toggles the clear
 * button. Tapping search hides the keyboard and opens SearchResultActivity with the typed text, or
 * with the hint word when the box is empty. The network callback fills mList and attaches a
 * CardScaleHelper before it calls initBlurBackground, because notifyBackgroundChange reads both.
 * The EventBus registration from onCreate is undone in onDestroy.
 */
package com.example.win.koo.ui.recommend;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.ar.CardAdapter;
import com.example.win.koo.adapter.ar.IArBook;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ArBookBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.SearchIndexResponse;
import com.example.win.koo.gen.SearchHistoryTableDao;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.ar.CardScaleHelper;
import com.example.win.koo.util.eventbus.DelHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchHistoryEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.SpeedRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    private SearchHistoryTableDao searchHistoryTableDao;

    /**
     * Default search word taken from the launching intent; when it is non-empty it becomes the
     * hint, and search() falls back to it for an empty box.
     */
    private String hotWord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and newer the content is drawn behind a transparent status bar, and
        // LAYOUT_STABLE keeps the insets fixed while the system bars show or hide.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the two subscriber methods below receive
        // history events on the main thread.
        EventBus.getDefault().register(this);
        // Transparent at first; init later replaces this with the bg_ar_book_title drawable.
        rlSearch.setBackgroundColor(Color.parseColor("#00000000"));
        init();
        setListener();
    }

    private void init() {
        // Every edit of the search box passes through the shared CommonUtil.inputFilter.
        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});

        // The bundle is optional. If it is absent or the word is empty, the hint stays as laid out
        // and hotWord stays null or empty, so search() then requires typed text.
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        if (b != null) {
            hotWord = b.getString(IntentKeys.SEARCH_HOT_WORD);
            if (hotWord != null && !"".equals(hotWord)) {
                etSearch.setHint(hotWord);
            }
        }
        // The DAO is kept in a field because onDelHistoryEvent deletes rows through it.
        searchHistoryTableDao = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao();
        List<SearchHistoryTable> historyTableList = searchHistoryTableDao.loadAll();
        Collections.reverse(historyTableList);

        // Cards scroll horizontally, and the list's height is set to the screen width before
        // layout, so the carousel is as tall as the screen is wide.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter = new CardAdapter(this));
        mRecyclerView.getLayoutParams().height = CommonUtil.getScreenWidth();
        rlSearch.setBackground(getResources().getDrawable(com.example.win.koo.R.drawable.bg_ar_book_title));

        // The cast assumes rlSearch sits inside a RelativeLayout; its top margin becomes the x50
        // dimension and the other margins become zero.
        RelativeLayout.LayoutParams pm= (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        pm.setMargins(0, (int) getResources().getDimension(R.dimen.x50),0,0);
        rlSearch.setLayoutParams(pm);
        // The box has only just been inflated here, so bookName stays empty unless the layout
        // pre-fills the text.
        String bookName = "";

        if (!TextUtils.isEmpty(etSearch.getText()) && !"".equals(etSearch.getText().toString().trim())) {
            bookName = etSearch.getText().toString().trim();
        }
        // Starts the asynchronous load that fills the carousel; init returns without waiting for
        // it.
        getArBookList(bookName);
    }

    private void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s. Because the text is trimmed, a box holding
                // only spaces still hides the clear button.
                String search = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby
                    // views do not shift as it appears and disappears.
                    ivSearchDel.setVisibility(View.INVISIBLE);
                } else {
                    ivSearchDel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * One handler serves three buttons and is wired up by SearchActivity_ViewBinding. Clearing the
     * box through ivSearchDel also hides that button, via the TextWatcher.
     */
    @OnClick({R.id.ivBack, R.id.ivSearchDel, R.id.ivSearch})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.ivSearchDel:
                etSearch.setText("");
                break;
            case R.id.ivSearch:
                search();
                break;
        }
    }

    /**
     * Hides the keyboard first and then picks the query. Trimmed typed text wins. An empty box
     * falls back to the hint only when hotWord was supplied; otherwise a toast asks for input and
     * nothing opens.
     */
    private void search() {
        InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String search = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            // 是否有默认热词
            if (hotWord == null || "".equals(hotWord)) {
                CommonUtil.showToast("请输入要搜索内容");
                return;
            } else {
                // The hint equals hotWord here because init set it whenever hotWord was non-empty;
                // for example, hotWord "abc" with an empty box searches "abc".
                search = etSearch.getHint().toString();
            }
        }
        Bundle bundle = new Bundle();
        // The result screen receives the query under IntentKeys.SEARCH_NAME.
        bundle.putString(IntentKeys.SEARCH_NAME, search);
        redirectTo(SearchResultActivity.class, false, bundle);
    }

    /**
     * Removes the history row carried by the event from the database, on the main thread because
     * of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelHistoryEvent(DelHistorySearchEvent event) {
        SearchHistoryTable historyTable = event.getHistoryTable();
        searchHistoryTableDao.delete(historyTable);
        List<SearchHistoryTable> historyTableList = searchHistoryTableDao.loadAll();
        Collections.reverse(historyTableList);
    }

    /**
     * Puts the history entry into the box and runs the same path as the search button, so the
     * keyboard is hidden and the result screen opens with that text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHistoryEvent(SearchHistoryEvent event) {
        SearchHistoryTable historyTable = event.getHistoryTable();
        etSearch.setText(historyTable.getSearchContent());
        search();
    }

    @Override
    public void onDestroy() {
        blurView.removeCallbacks(mBlurRunnable);
        super.onDestroy();
        // Unregisters only when still registered, matching the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * AR
     */
    @BindView(R.id.blurView)
    ImageView blurView;

    /**
     * Loading indicator; clearLoadingAnim hides it once books arrive.
     */
    @BindView(R.id.ab_loading)
    TextView ab_loading;

    @BindView(R.id.recyclerView)
    SpeedRecyclerView mRecyclerView;
    private CardAdapter adapter;

    /**
     * Length in milliseconds of each fade step of the loading pulse.
     */
    private long animitionDur = 1000;
    /**
     * While this is true, the show and hide fades keep starting each other. The successful load
     * sets it false, so whichever fade ends next hides the view.
     */
    private boolean isRotating = true;
    /**
     * Backing list of the carousel. The adapter is given this same instance, and
     * notifyBackgroundChange reads it by position.
     */
    private List<ArBookBean.ContentBean> mList = new ArrayList<>();

    /**
     * Created only after a successful load. notifyBackgroundChange cannot run before then, because
     * initBlurBackground is called from the same callback.
     */
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Position whose cover was last blurred; starting at -1 makes the first call always load a
     * background.
     */
    private int mLastPos = -1;
    /**
     * Pending blur load, kept so that a later position can cancel it before it runs.
     */
    private Runnable mBlurRunnable;
    private Animation mShowAnimation;
    private Animation mHideAnimation;

    /**
     * Maps each returned entry to a ContentBean with its id, its name and a cover URL built from
     * the id, then swaps the beans into mList and wires up the adapter, the click handler and the
     * scale helper. Only a response with content present, returnCode 0 and non-empty data changes
     * anything. Any other response, or a network error, leaves the loading view and the empty
     * carousel as they are. For example, two items with ids 7 and 9 give two cards whose cover
     * URLs contain 7 and 9.
     */
    private void getArBookList(String book_name) {
        HttpGo2.getSearchMainBooks(new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                SearchIndexResponse indexResponse = new Gson().fromJson(response, SearchIndexResponse.class);
                if (indexResponse.getContent() != null && indexResponse.getContent().getReturnCode() == 0 && indexResponse.getContent().getData() != null && indexResponse.getContent().getData().size() > 0) {
                    List<ArBookBean.ContentBean> arbeans = new ArrayList<ArBookBean.ContentBean>();
                    for (int i = 0; i < indexResponse.getContent().getData().size(); i++) {
                        ArBookBean.ContentBean ar = new ArBookBean.ContentBean();
                        ar.setId(indexResponse.getContent().getData().get(i).getId());
                        ar.setName(indexResponse.getContent().getData().get(i).getName());
                        ar.setCoverImg("http://www.bookcovers.example/cover/book/" + indexResponse.getContent().getData().get(i).getId() + "/normal.png");
                        arbeans.add(ar);
                    }

                    // Keeps the loading pulse from restarting and hides the indicator right away.
                    isRotating=false;
                    clearLoadingAnim(ab_loading);
                    // Clears and refills the same list instance, so a repeated load replaces the
                    // cards instead of appending to them.
                    mList.clear();
                    mList.addAll(arbeans);
                    adapter.setmList(mList);
                    adapter.setiArBook(new IArBook() {
                        @Override
                        public void chooseBook(ArBookBean.ContentBean book) {
                            Bundle b = new Bundle();
                            b.putString(IntentKeys.BOOK_ID, book.getId());
                            b.putInt(IntentKeys.BOOK_SOURCE_FROM, 4);
                            redirectTo(BookSourceActivity.class, false, b);
                        }
                    });
                    // A fresh helper starting at position 0 is attached on each successful load;
                    // it tracks which card is current for notifyBackgroundChange.
                    mCardScaleHelper = new CardScaleHelper();
                    mCardScaleHelper.setCurrentItemPos(0);
                    mCardScaleHelper.attachToRecyclerView(mRecyclerView);

                    // Called last, once mList and mCardScaleHelper are set, because the first
                    // background update reads both.
                    initBlurBackground();
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });


    }

    /**
     * Re-checks the background whenever scrolling comes to rest, and once immediately so the first
     * card's cover shows without any scroll.
     */
    private void initBlurBackground() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
        notifyBackgroundChange();
    }

    private void notifyBackgroundChange() {
        // Does nothing when the resting card has not changed; for example, a fling that starts on
        // card 2 and settles back on card 2 triggers no new load.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();
        // The position is assumed to be within mList; the load callback attaches the helper only
        // when at least one book exists.
        String resUrl = mList.get(mCardScaleHelper.getCurrentItemPos()).getCoverImg();
        // mLastPos has already been updated at this point, so a position skipped while finishing
        // is not retried.
        if (isFinishing()) {
            return;
        }
        // Cancels a load for an earlier card that has not run yet, so swipes faster than 300 ms
        // blur only the last card reached.
        blurView.removeCallbacks(mBlurRunnable);
        mBlurRunnable = new Runnable() {
            @Override
            public void run() {
                // Loads the cover with a BlurTransformation of radius 50 and falls back to
                // fm_run_result_bg on error.
                Glide.with(SearchActivity.this)
                        .load(resUrl)
                        .error(R.drawable.fm_run_result_bg)
                        .bitmapTransform(new BlurTransformation(SearchActivity.this, 50))
                        .into(blurView);
            }
        };

        blurView.postDelayed(mBlurRunnable, 300);
    }


    /**
     * Fades the view from 30% to full opacity. When the fade ends, it starts the hide fade while
     * isRotating holds, or hides the view once loading is done. A null view or a negative duration
     * does nothing.
     */
    public void setShowAnimation(final View view, final long duration) {
        if (view == null || duration < 0) return;
        // Cancels the previous show fade so that only one show animation drives the view at a
        // time.
        if (mShowAnimation != null)
            mShowAnimation.cancel();

        mShowAnimation = new AlphaAnimation(0.3f, 1.0f);
        mShowAnimation.setDuration(duration);
        // FillAfter keeps the final alpha after the animation, so the view does not jump back to
        // full opacity between fades.
        mShowAnimation.setFillAfter(true);
        mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isRotating) {
                    setHideAnimation(view, animitionDur);
                } else {
                    view.setVisibility(View.GONE);
                }

            }
        });
        view.startAnimation(mShowAnimation);
    }

    /**
     * Mirror of setShowAnimation: fades from full to 30% opacity and hands back to the show fade
     * while isRotating holds.
     */
    public void setHideAnimation(final View view, final long duration) {
        if (view == null || duration < 0) return;
        if (mHideAnimation != null) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.3f);
        mHideAnimation.setDuration(duration);
        mHideAnimation.setFillAfter(true);

        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isRotating) {
                    setShowAnimation(view, animitionDur);
                } else {
                    view.setVisibility(View.GONE);
                }

            }
        });
        view.startAnimation(mHideAnimation);
    }


    /**
     * Stops any running fade and hides the view. It goes through runOnUiThread, so the view
     * changes happen on the main thread whichever thread calls it.
     */
    private void clearLoadingAnim(final View view) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
        });
    }

}
