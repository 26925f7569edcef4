/*
 * Hosts a three-tab pager of the user's circle content: topics, questions and a review square. On
 * creation it sets the layout, the status bar and the view bindings. It then asks the server
 * whether the user has a new reply. When that request succeeds with code 0, or fails on the
 * network, init builds the fragments, the pager adapter and the tab indicator, so the tabs stay
 * empty until the response arrives. The returned flag decides whether the question tab starts
 * with a red dot badge, which is removed when that tab is tapped or selected.
 */
package com.example.win.koo.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.PersonCenterHGCircleViewPagerAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.HaveNewReplyResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class PersonCenterHGCircleActivity extends BaseActivity {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList;
    /**
     * Tab titles in pager order. Their count drives getCount, and each index must match the
     * fragment order added in init, so the two lists change together.
     */
    private String[] titles = {"我的话题", "我的提问", "书评广场"};
    private PersonCenterHGCircleTopicFragment topicFragment;
    private PersonCenterHGCircleQuestionFragment questionFragment;
    private PersonCenterHGCircleReviewFragment reviewFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_hg_circle);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // With no logged-in user the request still goes out, with an empty id. The pager is built
        // only inside the response callback.
        haveNewReply(getUser_2() == null ? "" : getUser_2().getUser_id());
    }

    /**
     * Builds the pager and its indicator once the reply flag is known. When haveNewReply is true,
     * the question tab at index 1 gets a badge. Each call creates fresh fragments and replaces the
     * adapter and navigator.
     */
    private void init(boolean haveNewReply) {
        topicFragment = new PersonCenterHGCircleTopicFragment();
        questionFragment = new PersonCenterHGCircleQuestionFragment();
        reviewFragment = new PersonCenterHGCircleReviewFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(topicFragment);
        fragmentList.add(questionFragment);
        fragmentList.add(reviewFragment);
        viewPager.setAdapter(new PersonCenterHGCircleViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Each title is a badge wrapper around a color-transition text view, so a dot can
                // sit beside the text without changing the text view itself.
                final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
                // A tap moves the pager to that index and drops any badge on the title, so the
                // new-reply dot disappears once the questions tab is opened.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Only the second title is marked, because index 1 is questionFragment's position
                // in fragmentList.
                if (haveNewReply && index == 1) {
                    ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_red_dot_badge_layout, null);
                    badgePagerTitleView.setBadgeView(badgeImageView);
                }

                // setup badge
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 3)));
                // The badge sits 3dp right of the text's right edge and flush with its top, with
                // both offsets converted to pixels for the screen density.
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 0)));

                // Auto-cancel removes the badge when the tab becomes selected by swiping as well,
                // not only by a click.
                badgePagerTitleView.setAutoCancelBadge(true);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the 2dp orange underline to the title text width, and
                // its rounded ends use the same 2dp radius.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.orange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Sends the reply check and, on code 0, builds the tabs. Any non-zero haveNew means a badge:
     * for example, 2 gives a dot and 0 gives none. A non-zero response code only shows the server
     * message as a toast, so the pager is never built, while a network error builds the tabs with
     * no badge.
     */
    private void haveNewReply(String user_id) {
        HttpGo.haveNewReply(user_id, new IResponse() {
            @Override
            public void onMyNetSuccess(String json) {
                Log.e("sss", json);
                HaveNewReplyResponse response = NetUtil.GsonInstance().fromJson(json, HaveNewReplyResponse.class);
                if (response.getCode() == 0) {
                    init(response.getContent().getHaveNew() != 0);
                } else {
                    CommonUtil.showToast(response.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                init(false);
            }
        });
    }
}
