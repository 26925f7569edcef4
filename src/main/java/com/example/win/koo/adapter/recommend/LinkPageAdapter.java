/*
 * Feeds the guide pages to a ViewPager: getItem returns the fragment at that index of the stored
 * list and getCount its size, so list order is page order.
 */
package com.example.win.koo.adapter.recommend;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页：依次显示给定的页面
 */
public class LinkPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public LinkPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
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
