/*
 * Hosts two tabs, hot reviews and the review square, each backed by a fragment shown in
 * R.id.review_content. initTab gives each tab its fragment class, removes any fragments the
 * manager still holds and opens the hot tab. Tab clicks then go through changeTabs, which tracks
 * the visible tab in currentTab.
 */
package com.example.win.koo.ui.review;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.view.CustomerFragmentTab;

import java.util.List;

public class ReviewSquareActivity extends BaseActivity implements View.OnClickListener {
    //热门书评
    @BindView(R.id.re_hot)
    CustomerFragmentTab reHot;
    @BindView(R.id.re_square)
    CustomerFragmentTab reSquare;

    //当前所在的tab
    private CustomerFragmentTab currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_square);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("书评广场").withBack();
        init();
    }

    private void init() {
        initTab();
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_hot:
                changeTabs(currentTab, reHot);
                break;
            case R.id.re_square:
                changeTabs(currentTab, reSquare);
                break;
        }
    }

    private void setListener() {
        reHot.setOnClickListener(this);
        reSquare.setOnClickListener(this);
    }

    /**
     * clearTabs must run before the first changeTabs. It removes fragments left in the manager,
     * for example after the activity is recreated, and commits synchronously so they are gone
     * before the new fragment is added.
     */
    private void initTab() {
        reHot.setmClass(HotReviewFragment.class);
        reSquare.setmClass(NormalReviewFragment.class);
        clearTabs();
        changeTabs(currentTab, reHot);
    }

    /**
     * Does nothing when the current tab is clicked again. On its first visit a tab's fragment is
     * created by class name and added, tagged with that name. Later visits reattach the kept
     * instance. The old tab's fragment is detached rather than removed, so it is reused.
     */
    private void changeTabs(CustomerFragmentTab oldTab, CustomerFragmentTab newTab) {
        if (oldTab != newTab) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (oldTab != null) {
                ft.detach(oldTab.getmFragment());
                oldTab.setSelected(false);
            }
            if (newTab != null) {
                if (newTab.getmFragment() == null) {
                    Fragment fragment = Fragment.instantiate(this, newTab.getmClass().getName(), null);
                    newTab.setmFragment(fragment);
                    ft.add(R.id.review_content, fragment, newTab.getmClass().getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                currentTab = newTab;
            }
            ft.commit();
        }
    }

    private void clearTabs() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            FragmentTransaction ft =getSupportFragmentManager().beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commitNow();
        }
    }

}
