/*
 * Serves the given fragments by position, so page i is fragmentList.get(i) and the page count is
 * the list size; the adapter holds the caller's list rather than a copy.
 */
package com.example.win.koo.adapter.recommend;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 慧谷圈的ViewPager：话题、问作者、书虫问答三页，页序即列表顺序
 */
public class HGCircleViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public HGCircleViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
