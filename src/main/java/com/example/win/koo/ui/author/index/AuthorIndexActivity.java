/*
 * Shows the author space screen, with three bottom tabs that swap fragments into
 * R.id.main_content. onCreate sets up the shared title bar and requests the author info for the
 * logged-in user. Tabs are built only after that request succeeds, so the author id and info bean
 * exist before any tab fragment attaches and reads them through the public getters. changeTabs
 * tracks the selected tab in currentTab and detaches or attaches fragments rather than recreating
 * them. Leaving the screen, through the title button or the back key, always stops
 * MediaPlayManager playback first.
 */
package com.example.win.koo.ui.author.index;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.AuthorIndexInfoResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorIndexInfoResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.player.MediaPlayManager;
import com.example.win.koo.view.MainTabBtn;

import java.util.List;

public class AuthorIndexActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_btn)
    TextView comBtn;
    @BindView(R.id.com_title)
    TextView comTitle;
    @BindView(R.id.main_tab_main)
    MainTabBtn mainTabMain;
    @BindView(R.id.main_tab_ask)
    MainTabBtn mainTabAsk;
    @BindView(R.id.main_tab_live)
    MainTabBtn mainTabLive;
    @BindView(R.id.com_title_rl)
    RelativeLayout titleRl;

    /**
     * Null until the first changeTabs call, which is why initTab passes it as the old tab without
     * detaching anything.
     */
    private MainTabBtn currentTab;
    /**
     * Set only by a successful author info response. It stays null before then, and fragments read
     * it through getAuthorId.
     */
    private String authorId;
    /**
     * Same lifecycle as authorId. It is exposed to fragments through
     * getAuthorIndexInfoResponseBean.
     */
    private AuthorIndexInfoResponseBean authorIndexInfoResponseBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_index);
        ButterKnife.bind(this);
        // The shared title bar is repurposed here: the back arrow is hidden and the right-hand
        // button becomes the way out of this screen.
        comBack.setVisibility(View.INVISIBLE);
        comTitle.setText("作者空间");
        comBtn.setText("去用户端");
        comBtn.setTextColor(Color.parseColor("#ff6600"));
        comBtn.setVisibility(View.VISIBLE);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        titleRl.setBackground(getResources().getDrawable(R.drawable.ic_normal_top_bg));
        // The tab setup waits for this response, so the content area stays empty until the author
        // info arrives.
        authorInfo(getUser_2().getUser_id());
        setListener();
    }

    private void setListener() {
        comBtn.setOnClickListener(this);
        mainTabMain.setOnClickListener(this);
        mainTabAsk.setOnClickListener(this);
        mainTabLive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.com_btn && currentTab == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.com_btn:
                // Playback is stopped before finishing, so audio started from this screen does not
                // keep playing after it closes.
                MediaPlayManager.stop();
                finish();
                setAnimationOut();
                break;
            case R.id.main_tab_main:
                comTitle.setText("作者空间");
                changeTabs(currentTab, mainTabMain);
                break;
            case R.id.main_tab_ask:
                comTitle.setText("话题");
                changeTabs(currentTab, mainTabAsk);
                break;
            case R.id.main_tab_live:
                comTitle.setText("直播列表");
                changeTabs(currentTab, mainTabLive);
                break;
            default:

        }
    }

    private void authorInfo(String userId) {
        HttpGo.authorIndexAuthorInfo(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                AuthorIndexInfoResponse authorIndexInfoResponse = NetUtil.GsonInstance().fromJson(response, AuthorIndexInfoResponse.class);
                // A code of 0 means success. Any other code only shows the server message, and the
                // tabs are never built.
                if (authorIndexInfoResponse.getCode() == 0) {
                    authorIndexInfoResponseBean = authorIndexInfoResponse.getContent();
                    // authorId must be assigned before initTab. Tab fragments read it from this
                    // activity when they attach.
                    authorId = authorIndexInfoResponse.getContent().getAuthorId();
                    initTab();
                } else {
                    CommonUtil.showToast(authorIndexInfoResponse.getMsg());
                }
            }
        });
    }

    public String getAuthorId() {
        return authorId;
    }

    public AuthorIndexInfoResponseBean getAuthorIndexInfoResponseBean() {
        return authorIndexInfoResponseBean;
    }

    private void load() {

    }


    /**
     * Each tab is given its fragment class before any switch, because changeTabs instantiates
     * fragments from that class name. The main tab is then shown first.
     */
    private void initTab() {
        mainTabMain.setmClass(AuthorIndexFragment.class);
        mainTabAsk.setmClass(AuthorIndexTalkFragment.class);
        mainTabLive.setmClass(AuthorIndexLiveFragment.class);
        // This removes every fragment the manager still holds before the first add, so stale
        // instances cannot stack under the new main tab.
        clearTabs();
        changeTabs(currentTab, mainTabMain);
    }

    /**
     * Switching to the already selected tab does nothing. The old fragment is detached rather than
     * removed, so it keeps its instance and only its view is torn down. For example, going Main to
     * Ask to Main adds the Ask fragment once, then on the way back detaches Ask and re-attaches
     * the same Main instance.
     */
    private void changeTabs(MainTabBtn oldTab, MainTabBtn newTab) {
        if (oldTab != newTab) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (oldTab != null) {
                ft.detach(oldTab.getmFragment());
                oldTab.setSelected(false);
            }
            if (newTab != null) {
                if (newTab.getmFragment() == null) {
                    // On the first visit the fragment is created from the tab's class and tagged
                    // with the class name. Later visits hit the attach branch instead.
                    Fragment fragment = Fragment.instantiate(this, newTab.getmClass().getName(), null);
                    newTab.setmFragment(fragment);
                    ft.add(R.id.main_content, fragment, newTab.getmClass().getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                currentTab = newTab;
            }
            ft.commitAllowingStateLoss();
        }
    }

    private void clearTabs() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments && fragments.size() > 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment mFragment : fragments) {
                ft.remove(mFragment);
            }
            // commitNowAllowingStateLoss applies the removals synchronously, so they are finished
            // before the add transaction that changeTabs starts right after.
            ft.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key stops playback. Every key is still passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MediaPlayManager.stop();
        }

        return super.onKeyDown(keyCode, event);
    }
}
