/*
 * Backs a ViewPager with the caller's fragment list, mapping each position directly to the list
 * element at that index.
 */
package com.example.win.koo.adapter.classify;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 有声书详情页的ViewPager：目录、评论两页，页序即列表顺序
 */
public class ListeningAudioDetaillViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public ListeningAudioDetaillViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, not copied, so later additions or removals change
        // getCount without a new adapter.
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
