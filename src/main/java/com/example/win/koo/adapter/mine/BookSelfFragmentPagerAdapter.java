/*
 * Serves the pages of a FragmentPagerAdapter straight from a fragment list that the caller
 * supplies.
 */
package com.example.win.koo.adapter.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 书架的ViewPager：电子书、听书两页，页序即列表顺序
 */
public class BookSelfFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public BookSelfFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so changes the caller makes to it show up in getItem and
        // getCount.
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
