/*
 * FragmentPagerAdapter that serves pages from a caller-supplied fragment list: page i is
 * fragmentList.get(i) and the page count is the list size.
 */
package com.example.win.koo.adapter.author;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 作者空间首页的ViewPager：未答、已答两页，页序即列表顺序
 */
public class AuthorIndexViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public AuthorIndexViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // Stores the list by reference, so the caller must not shrink it below any page index the
        // pager may request.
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
