/*
 * Backs a ViewPager whose page count and pages come directly from the fragment list passed in.
 */
package com.example.win.koo.adapter.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 个人中心-我的圈子的ViewPager：我的话题、我的提问、书评广场，页序即列表顺序
 */
public class PersonCenterHGCircleViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public PersonCenterHGCircleViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size minus one makes List.get throw IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
