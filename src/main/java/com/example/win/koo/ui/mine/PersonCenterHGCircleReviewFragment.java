/*
 * Shows two child tabs, hot reviews and the review square, inside the review_content container and
 * swaps between them on click. initTab gives each tab its fragment class, removes any child
 * fragments already held by the child manager, then selects the hot tab. changeTabs detaches the
 * old tab's fragment and attaches the new one, creating it by class name on first use. Each tab
 * therefore keeps a single instance that is reattached rather than rebuilt, and currentTab records
 * the selection between calls.
 */
package com.example.win.koo.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.ui.review.HotReviewFragment;
import com.example.win.koo.ui.review.NormalReviewFragment;
import com.example.win.koo.view.CustomerFragmentTab;

import java.util.List;

public class PersonCenterHGCircleReviewFragment extends BaseLazyFragment {

    @BindView(R.id.re_hot)
    CustomerFragmentTab reHot;
    @BindView(R.id.re_square)
    CustomerFragmentTab reSquare;

    /**
     * Null until the first changeTabs, so that first call has no old tab to detach.
     */
    private CustomerFragmentTab currentTab;

    @Override
    protected void setListener() {
        reHot.setOnClickListener(this);
        reSquare.setOnClickListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_person_center_hg_circle_review, null);
    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        initTab();
    }

    private void initTab() {
        reHot.setmClass(HotReviewFragment.class);
        reSquare.setmClass(NormalReviewFragment.class);
        // clearTabs uses commitNow, so leftover child fragments are removed before the hot tab's
        // fragment is added.
        clearTabs();
        changeTabs(currentTab, reHot);
    }

    private void changeTabs(CustomerFragmentTab oldTab, CustomerFragmentTab newTab) {
        // Choosing the tab that is already current does nothing.
        if (oldTab != newTab) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (oldTab != null) {
                ft.detach(oldTab.getmFragment());
                oldTab.setSelected(false);
            }
            if (newTab != null) {
                if (newTab.getmFragment() == null) {
                    // The first visit creates the fragment from the tab's class and tags it with
                    // the class name; later visits reattach the same instance.
                    Fragment fragment = Fragment.instantiate(getContext(), newTab.getmClass().getName(), null);
                    newTab.setmFragment(fragment);
                    ft.add(R.id.review_content, fragment, newTab.getmClass().getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                currentTab = newTab;
            }
            // This commit is asynchronous, unlike the commitNow in clearTabs.
            ft.commit();
        }
    }

    private void clearTabs() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commitNow();
        }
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
}
