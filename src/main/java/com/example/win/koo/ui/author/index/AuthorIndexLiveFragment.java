/*
 * Switches between two child tabs, a live list and a live video list, inside one container. When
 * the view is first built, each tab is given its fragment class, the live tab is selected, and
 * both tabs get click listeners. changeTabs runs one transaction that detaches the current tab's
 * fragment and attaches or creates the new one, then records the new tab as currentTab.
 */
package com.example.win.koo.ui.author.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.ui.author.index.live.AuthorLiveListFragment;
import com.example.win.koo.ui.author.index.live.AuthorLiveVideoFragment;
import com.example.win.koo.view.CustomerFragmentTab;

import java.util.List;

public class AuthorIndexLiveFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    @BindView(R.id.al_live)
    CustomerFragmentTab alLive;
    @BindView(R.id.al_video)
    CustomerFragmentTab alVideo;
    private CustomerFragmentTab currentTab;
    private int page = 1;
    private int countPerPage = 15;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_live, container, false);
            ButterKnife.bind(this, rootView);
            init();
            setListener();
        }
        return rootView;
    }

    private void setListener() {
        alLive.setOnClickListener(this);
        alVideo.setOnClickListener(this);
    }

    private void init() {
        initTab();
    }

    private void initTab() {
        alLive.setmClass(AuthorLiveListFragment.class);
        alVideo.setmClass(AuthorLiveVideoFragment.class);
        // currentTab is still null here, so nothing is detached and the live tab becomes the
        // selected one.
        changeTabs(currentTab, alLive);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.al_live://直播列表
                // Passing the field as the current tab makes a click on the tab that is already
                // selected a no-op through the inequality check in changeTabs.
                changeTabs(currentTab, alLive);
                break;
            case R.id.al_video://直播视频
                changeTabs(currentTab, alVideo);
                break;
        }
    }

    /**
     * The parameter shadows the field, so the new selection is written back through
     * this.currentTab.
     */
    public void changeTabs(CustomerFragmentTab currentTab, CustomerFragmentTab newTab) {
        if (currentTab != newTab) {
            // Uses this fragment's child fragment manager, so the fragments sit in R.id.al_content
            // under this fragment's view.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            //detach当前fragment
            if (currentTab != null) {
                currentTab.setSelected(false);
                // Detaching keeps the fragment in the manager but removes its view; a later attach
                // builds the view again on the same instance.
                ft.detach(currentTab.getmFragment());
            }
            //attach点击的fragment
            if (newTab != null) {
                // A tab's fragment is created once on first selection and tagged with its class
                // name (or taken back by that tag after recreation); after that it is only attached
                // and detached, which keeps the instance.
                if (newTab.getmFragment() == null) {
                    Fragment fragment = getChildFragmentManager().findFragmentByTag(newTab.getmClass().getName());
                    if (fragment == null) {
                        fragment = Fragment.instantiate(getActivity(), newTab.getmClass().getName(), null);
                        ft.add(R.id.al_content, fragment, newTab.getmClass().getName());
                    } else {
                        ft.attach(fragment);
                    }
                    newTab.setmFragment(fragment);
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                this.currentTab = newTab;
            }
            // commit is asynchronous, so the tab swap takes effect when the manager runs the
            // transaction, not on return.
            ft.commit();
        }

    }

    /**
     * Removes every fragment in the activity's fragment manager, not this fragment's child
     * manager, and runs it synchronously with commitNow. If that list is null or empty, nothing is
     * committed.
     */
    private void clearTabs() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commitNow();
        }
    }
}
