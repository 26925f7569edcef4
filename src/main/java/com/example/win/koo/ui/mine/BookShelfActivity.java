/*
 * Book-shelf screen with a search box, a two-option radio bar and a two-page pager that shows an
 * e-book fragment at index 0 and an audio-book fragment at index 1. onCreate binds the views,
 * registers the listeners and then builds the pages. A search submitted from the keyboard goes to
 * whichever fragment is on screen, and the query is kept with a pending flag so the other fragment
 * receives it once the user switches tabs. The radio bar and the pager each drive the other. Both
 * ways of leaving the screen, the back icon and the back key, first call downLoadImp(1) on the
 * e-book fragment.
 */
package com.example.win.koo.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.BookSelfFragmentPagerAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架
 */

public class BookShelfActivity extends BaseActivity {
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rgTop)
    RadioGroup rgTop;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order matters: a fragment's position in this list is the pager index that onEditorAction and
     * onPageSelected switch on.
     */
    private List<Fragment> fragmentList;
    private BookSelfEBookFragment eBookFragment;
    private BookSelfAudioBookFragment audioBookFragment;
    private BookSelfFragmentPagerAdapter pagerAdapter;
    /**
     * Last submitted query, kept untrimmed, so it can be resent when the user switches tabs.
     */
    private String searchContent;
    /**
     * True from a keyboard search until the next radio change. That change replays searchContent
     * on the newly selected fragment and clears the flag, so only one tab switch carries the query
     * over.
     */
    private boolean isSearchContentChange ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_shelf);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Views must be bound before setListener and init touch etSearch, rgTop and viewPager.
        ButterKnife.bind(this);
        setListener();
        init();
    }

    private void init() {
        eBookFragment = new BookSelfEBookFragment();
        audioBookFragment = new BookSelfAudioBookFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(eBookFragment);
        fragmentList.add(audioBookFragment);
        // Both fragments are created up front so the search, tab and back handlers can call them
        // directly through the fields.
        pagerAdapter = new BookSelfFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    @OnClick({R.id.ivSearchDel, R.id.ivBack})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Runs before finish() so the e-book fragment is still live when it receives
                // downLoadImp(1).
                eBookFragment.downLoadImp(1);
                finish();
                break;
            case R.id.ivSearchDel:
                // Clearing the text triggers afterTextChanged, which hides this delete icon again.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }


    private void setListener() {
        //设置搜索栏是否显示删除图片
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //文本变化前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文本变化时调用

            }

            @Override
            public void afterTextChanged(Editable s) {
                //文本变化后调用
                String search = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    ivSearchDel.setVisibility(View.INVISIBLE);
                } else {
                    ivSearchDel.setVisibility(View.VISIBLE);
                }
            }
        });

        //搜索栏点击搜索事件监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false so
                // its default behavior still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Marks the query as new so the next tab change resends it to the fragment
                    // being switched to.
                    isSearchContentChange = true;
                    searchContent = etSearch.getText().toString();
                    // An empty box still sends "", so the fragment receives an empty query rather
                    // than null.
                    if (TextUtils.isEmpty(searchContent)) {
                        searchContent = "";
                    }
                    // Only the visible page searches now; the other page waits for the next radio
                    // change.
                    switch (viewPager.getCurrentItem()) {
                        case 0:
                            if (null != eBookFragment) {
                                eBookFragment.searchBookNameEBookShelf(searchContent);
                            }
                            break;

                        case 1:
                            if (null != audioBookFragment) {
                                audioBookFragment.searchNameAudioBookNet(searchContent);
                            }
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                return false;
            }
        });

        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reached both from a tap on a radio button and from onPageSelected calling
                // rgTop.check, so a swipe also replays a pending query. setCurrentItem does
                // nothing when the pager is already on that page, so the two listeners do not call
                // each other in a loop.
                switch (checkedId) {
                    case R.id.rbEBook:
                        if(isSearchContentChange){
                            if (null != eBookFragment) {
                                eBookFragment.searchBookNameEBookShelf(searchContent);
                            }
                            isSearchContentChange = false;
                        }
                        viewPager.setCurrentItem(0);
                        break;

                    case R.id.rbAudioBook:
                        if(isSearchContentChange){
                            if (null != audioBookFragment) {
                                audioBookFragment.searchNameAudioBookNet(searchContent);
                            }
                            isSearchContentChange = false;
                        }
                        viewPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });

        viewPager.setOnPageChangeListener(new MyPagerChangeListener());
    }


    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Mirrors swipes onto the radio bar; check() only notifies its listener when the selection
         * actually changes.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    rgTop.check(R.id.rbEBook);
                    break;

                case 1:
                    rgTop.check(R.id.rbAudioBook);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The super call still performs the normal back handling after the e-book fragment has
        // been notified.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            eBookFragment.downLoadImp(1);
        }
        return super.onKeyDown(keyCode, event);
    }
}
