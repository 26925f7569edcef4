/*
 * Feeds a ViewPager with five tabbed pages, each an EBookDetailCommentFragment, titled from a
 * fixed array.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.win.koo.ui.classify.EBookDetailCommentFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must not exceed tabTitles.length, because getPageTitle indexes that array with positions 0
     * to PAGE_COUNT - 1.
     */
    final int PAGE_COUNT = 5;
    private String tabTitles[] = new String[]{"", "分享", "收藏", "关注", "关注者"};
    private Context context;

    public ViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored, so every page gets an identical new fragment.
        return new EBookDetailCommentFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
