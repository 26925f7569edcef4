/*
 * Builds a three-tab screen, with topic, ask-author and Q&A pages, for the book passed in the
 * intent bundle. The fragments sit in a ViewPager, and a MagicIndicator shows their titles above
 * it. Page changes and title taps are kept in sync by ViewPagerHelper.bind and the click listener
 * on each title. The book from the bundle is kept and exposed through getBookBean.
 */
package com.example.win.koo.ui.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.HGCircleViewPagerAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HGCircleActivity extends BaseActivity {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;
    private HGTopicFragment hgTopicFragment;
    private HGTalkAuthorFragment authorFragment;
    private HGAskFragment askFragment;
    /**
     * Titles are matched to fragmentList by index, so both lists must stay in the same order.
     */
    private String[] titles = {"话题", "问作者", "书虫问答"};
    private HomeMainBookShelfResponseBean.ListBean bookBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hg_circle);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("慧谷圈").withBack();
        init();

    }

    private void init() {
        // The bundle under IntentKeys.BUNDLE must be present; if it is missing, b is null and the
        // next line throws.
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        bookBean = (HomeMainBookShelfResponseBean.ListBean) b.getSerializable(IntentKeys.BOOK_BEAN);
        hgTopicFragment = new HGTopicFragment();
        authorFragment = new HGTalkAuthorFragment();
        askFragment = new HGAskFragment();
        fragmentList = new ArrayList<>();
        // Order here sets the page order: topic is page 0, author is 1, Q&A is 2.
        fragmentList.add(hgTopicFragment);
        fragmentList.add(authorFragment);
        fragmentList.add(askFragment);
        viewPager.setAdapter(new HGCircleViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the full width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from fragmentList, so adding a fragment also needs a
                // matching entry in titles.
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from gray to orange while the page scrolls
                // between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_gray_83));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so the listener can capture it; a tap jumps the pager to
                        // that page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.orange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links scroll and selection events so the indicator follows swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * Returns the book read from the bundle in init, or null if the bundle held no book.
     */
    public HomeMainBookShelfResponseBean.ListBean getBookBean() {
        return bookBean;
    }
}
