/*
 * Shows a swipeable pager of four image pages followed by one video page, and turns the video
 * page's status on only while that page is selected and the activity is in the foreground.
 * onCreate binds views before init builds the fragments and adapter. setListener runs after init,
 * so the page-change listener always finds linkPageVideoFragment created. onPause, onResume and
 * the listener all call setVideoStatus on that same fragment instance. The video page is index 4
 * only because it is added to the list last, and every position check below depends on that order.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.LinkPageAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.ui.recommend.LinkPageImageFragment;
import com.example.win.koo.ui.recommend.LinkPageVideoFragment;
import com.example.win.koo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkPageActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * List order is page order: indexes 0 to 3 are image fragments and index 4 is the video
     * fragment.
     */
    private List<Fragment> fragmentList;
    private LinkPageAdapter linkPageAdapter;

    private LinkPageImageFragment firstImageFragment, secondImageFragment, thirdImageFragment, fourthImageFragment;
    /**
     * Kept as a field so the lifecycle callbacks and the pager listener can reach the same
     * instance the adapter shows.
     */
    private LinkPageVideoFragment linkPageVideoFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_page);
        //侵入式状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Must come before init, because init calls setAdapter on viewPager, which stays null
        // until binding fills it.
        ButterKnife.bind(this);
        init();
        setListener();
    }

    private void init() {
        fragmentList = new ArrayList<>();
        firstImageFragment = new LinkPageImageFragment();
        Bundle bundle = new Bundle();
        // Each image fragment gets its own Bundle whose imageType, from 0 to 3, equals its
        // position in the pager.
        bundle.putInt("imageType", 0);
        firstImageFragment.setArguments(bundle);
        fragmentList.add(firstImageFragment);

        secondImageFragment = new LinkPageImageFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("imageType", 1);
        secondImageFragment.setArguments(bundle2);
        fragmentList.add(secondImageFragment);

        thirdImageFragment = new LinkPageImageFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("imageType", 2);
        thirdImageFragment.setArguments(bundle3);
        fragmentList.add(thirdImageFragment);

        fourthImageFragment = new LinkPageImageFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("imageType", 3);
        fourthImageFragment.setArguments(bundle4);
        fragmentList.add(fourthImageFragment);

        // Added last with no arguments, which puts it at position 4, the index that onResume and
        // onPageSelected test for.
        // After a restart of the screen (the phone turned) the pager shows the fragment it restored
        // under its tag, so that one is kept.
        linkPageVideoFragment = (LinkPageVideoFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":4");
        if (linkPageVideoFragment == null) {
            linkPageVideoFragment = new LinkPageVideoFragment();
        }
        fragmentList.add(linkPageVideoFragment);

        linkPageAdapter = new LinkPageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(linkPageAdapter);
        // A limit of 5 covers more than the 4 neighbours any page can have among 5 pages, so every
        // fragment stays alive while the user swipes.
        viewPager.setOffscreenPageLimit(5);
        // Position 0 is the first image page, so the video page starts with its status off until
        // the user reaches it.
        viewPager.setCurrentItem(0);
    }

    private void setListener() {
        viewPager.setOnPageChangeListener(new MyPagerChangeListener());
    }

    //当页面离开前台时调用
    @Override
    protected void onPause() {
        super.onPause();
        // The status is always switched off here, whichever page is showing.
        linkPageVideoFragment.setVideoStatus(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the video page, index 4, turns the status back on; returning while an image page is
        // showing leaves it off.
        if (viewPager.getCurrentItem() == 4) {
            linkPageVideoFragment.setVideoStatus(true);
        }
    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions 0 to 3 all pass false and position 4 passes true, so swiping away from the
            // video page turns its status off and swiping onto it turns it on; with five pages no
            // other position occurs.
            switch (position) {
                case 0:
                    linkPageVideoFragment.setVideoStatus(false);
                    break;
                case 1:
                    linkPageVideoFragment.setVideoStatus(false);
                    break;
                case 2:
                    linkPageVideoFragment.setVideoStatus(false);
                    break;
                case 3:
                    linkPageVideoFragment.setVideoStatus(false);
                    break;
                case 4:
                    linkPageVideoFragment.setVideoStatus(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
