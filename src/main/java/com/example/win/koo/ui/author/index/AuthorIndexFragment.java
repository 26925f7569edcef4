/*
 * Shows an author's profile header above two swipeable pages, unanswered and answered questions,
 * with a tab strip whose titles carry each list's count. The host AuthorIndexActivity supplies the
 * author id and profile bean in onAttachToContext, and the header is filled from that bean when
 * the view is first built. The pages are built through a chain of two requests: the
 * unanswered-count request, on success, starts the answered-count request, which on success calls
 * init. titleNumList is shared by the chain: the first step creates it with the unanswered title,
 * the second appends the answered title, so its order matches fragmentList. An
 * UploadAudioSuccessEvent reruns the chain and sends both child lists back to page 1.
 */
package com.example.win.koo.ui.author.index;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorIndexViewPagerAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.AuthorIndexInfoResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorHuidaResponse;
import com.example.win.koo.bean.base.response_bean.AuthorIndexUnansweredListResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.UploadAudioSuccessEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorIndexFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rlTopContent)
    RelativeLayout rlTopContent;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvTopic)
    TextView tvTopic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;

    private List<String> titleNumList;

    private AuthorIndexUnansweredFragment unansweredFragment;
    private AuthorIndexAnswerFragment answerFragment;
    private String authorId;
    private AuthorIndexInfoResponseBean authorIndexInfoResponseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated, registered and loaded only once per fragment instance; when the
        // view is requested again, the cached view is returned without repeating the requests.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_author_index, container, false);
            ButterKnife.bind(this, rootView);
            // EventBus throws if the same subscriber registers twice, so registration is guarded.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            setListener();
            // Relies on onAttachToContext having already stored the bean, which it does because
            // attach runs before onCreateView.
            setAuthorInfo();
            // true makes init, at the end of the chain, size the header and create the pages as
            // well as the titles.
            unanseredListNet(authorId, true);
        }
        return rootView;
    }

    private void setListener() {

    }

    /**
     * Concatenating with a string turns each count into a String, so the CharSequence overload of
     * setText is used.
     */
    private void setAuthorInfo() {
        CommonUtil.glideUtil(authorIndexInfoResponseBean.getHeadImg(), rvHead, R.drawable.ic_default_head);
        tvNickName.setText(authorIndexInfoResponseBean.getNimeName());
        tvFans.setText("" + authorIndexInfoResponseBean.getFans());
        tvQuestion.setText("" + authorIndexInfoResponseBean.getQuestions());
        tvLike.setText("" + authorIndexInfoResponseBean.getLike());
        tvTopic.setText("" + authorIndexInfoResponseBean.getTopic());
    }

    /**
     * On the first call it sizes the header to the full screen width and half that height (a 1080
     * px screen gives 540 px), creates the two child fragments and sets the pager adapter. Every
     * call builds a fresh navigator from titleNumList, so a refresh rebuilds only the titles and
     * keeps the existing pages.
     */
    private void init(boolean isFirstInit) {
        if (isFirstInit) {
            int screenWidth = CommonUtil.getScreenWidth();
            int height = screenWidth / 2;
            // The cast requires rlTopContent's parent to be a LinearLayout; otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTopContent.getLayoutParams();
            params.height = height;
            params.width = screenWidth;
            rlTopContent.setLayoutParams(params);


            unansweredFragment = new AuthorIndexUnansweredFragment();
            answerFragment = new AuthorIndexAnswerFragment();

            //初始化fragment
            fragmentList = new ArrayList<>();
            // List order fixes page indices: 0 is unanswered and 1 is answered, matching the order
            // in which the two requests add titles.
            fragmentList.add(unansweredFragment);
            fragmentList.add(answerFragment);

            //viewpager设置适配器
            viewPager.setAdapter(new AuthorIndexViewPagerAdapter(getChildFragmentManager(), fragmentList));
        }

        //setNavigator
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode gives each title an equal share of the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getTitleView reads titleNumList at the same indices, so it needs at least as
                // many titles as there are pages. That holds because init runs only after both
                // requests have added their titles.
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(getContext().getResources().getColor(R.color.orange));
                simplePagerTitleView.setText(titleNumList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so each click selects its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(getResources().getDimension(R.dimen.y2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getContext().getResources().getColor(R.color.orange));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow both swipes and programmatic page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Requests the first page of 10 unanswered items only to read the total count for the first
     * tab title, then hands off to askQuestionNet.
     */
    private void unanseredListNet(final String authorId, final boolean isFirstInit) {
        HttpGo.authorIndexUnansweredList(1, 10, authorId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                AuthorIndexUnansweredListResponse response = NetUtil.GsonInstance().fromJson(json, AuthorIndexUnansweredListResponse.class);
                // 0 means success. Any other code shows the server message and ends the chain, so
                // init is not called for this load.
                if (response.getCode() == 0) {
                    // A new list on every run keeps titles from piling up across refreshes. After
                    // this step it holds exactly one title, and the next step adds the second.
                    titleNumList = new ArrayList<>();

                    int num = response.getContent().getCount();
                    titleNumList.add("未答(" + num + ")");
                    askQuestionNet(authorId, isFirstInit);
                } else {
                    CommonUtil.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Second step of the chain: reads the answered total from a first page of 10, appends its
     * title, then builds the pager.
     */
    private void askQuestionNet(String authorId, final boolean isFirstInit) {
        HttpGo.authorCenterQuestion(1, 10, authorId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                AuthorHuidaResponse response = NetUtil.GsonInstance().fromJson(json, AuthorHuidaResponse.class);
                if (response.getCode() == 0) {
                    int count = response.getContent().getCount();
                    // Must come after the unanswered title, so that the answered title lands at
                    // index 1 next to answerFragment.
                    titleNumList.add("已答(" + count + ")");
                    init(isFirstInit);
                } else {
                    CommonUtil.showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadAudioEvent(UploadAudioSuccessEvent event) {
        setAuthorInfo();
        // Child fragments still null means no load has finished both requests, so true lets the
        // chain create the pages. Otherwise false rebuilds only the titles with the new counts.
        unanseredListNet(authorId, unansweredFragment == null);
        // Both child fragments are created in init; until a first load got through both
        // requests they are still null, and the chain above builds the pages instead.
        if (unansweredFragment == null || answerFragment == null) {
            return;
        }
        // Each child's page counter is set back to 1 before asking it to load, so both lists
        // restart from their first page.
        unansweredFragment.nowPage = 1;
        unansweredFragment.unanseredListNet(unansweredFragment.nowPage, authorId);
        answerFragment.nowPage = 1;
        answerFragment.askQuestionNet(answerFragment.nowPage, authorId);
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast requires the host activity to be an AuthorIndexActivity; any other host throws
        // ClassCastException.
        authorId = ((AuthorIndexActivity) context).getAuthorId();
        authorIndexInfoResponseBean = ((AuthorIndexActivity) context).getAuthorIndexInfoResponseBean();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy pairs with the once-per-instance registration, since the view
        // and subscription outlive individual view rebuilds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
