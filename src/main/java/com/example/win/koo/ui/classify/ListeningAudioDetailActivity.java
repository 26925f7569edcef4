/*
 * Shows one audiobook product and lets the user try, buy, shelve, share, comment on or order it.
 * onCreate calls getDetailNet, whose success stores detailBean, sets the buttons and then starts
 * three requests: comments (which builds the tabs through init), the matching paper-book product,
 * and the chapter count. Click handlers read detailBean, isHaveBuy, shelf and type, which those
 * requests fill. They route the user to login, playback, shelf adding, a balance check and
 * purchase popup, or a paper order. EventBus events and the comment screen's result run
 * getDetailNet again and pass in the current tab so the pager returns to it.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ListeningAudioDetaillViewPagerAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.AudioBookDetailChapterBean;
import com.example.win.koo.bean.AudioBookToGoodsResponseBean;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddShelfResponse;
import com.example.win.koo.bean.base.response_bean.AudioBookDetailChapterResponse;
import com.example.win.koo.bean.base.response_bean.AudioBookToGoodsResponse;
import com.example.win.koo.bean.base.response_bean.EAudiobookCommentResponse;
import com.example.win.koo.bean.base.response_bean.GoodDetailResponse;
import com.example.win.koo.bean.base.response_bean.UserBalanceResponse;
import com.example.win.koo.gen.SampleAudioTableDao;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.SampleAudioTable;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.PurchaseSuccessEvent;
import com.example.win.koo.util.eventbus.RechargeSuccessEvent;
import com.example.win.koo.util.eventbus.RefreshGoodsDetailEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jameson.io.library.util.ScreenUtil;

import java.io.Serializable;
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

public class ListeningAudioDetailActivity extends BaseActivity {
    @BindView(R.id.fmTopContent)
    FrameLayout fmTopContent;
    @BindView(R.id.ivBookCover)
    ImageView ivBookCover;
    @BindView(R.id.ivTopGradientBg)
    View ivTopGradientBg;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvCountChapterNum)
    TextView tvCountChapterNum;

    @BindView(R.id.tvSimpleListen)
    TextView tvSimpleListen;
    @BindView(R.id.tvPurchaseListen)
    TextView tvPurchaseListen;
    @BindView(R.id.tvPurchasePaper)
    TextView tvPurchasePaper;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.rlSimpleListen)
    RelativeLayout rlSimpleListen;
    @BindView(R.id.rlPurchase)
    RelativeLayout rlPurchase;
    @BindView(R.id.rlWriteComment)
    RelativeLayout rlWriteComment;

    //是否购买过
    private boolean isHaveBuy = false;
    /**
     * Content of the last successful detail response, replaced on every refresh. The click
     * handlers, the chained requests and getDetailBean all read it.
     */
    private GoodDetailBean detailBean;
    /**
     * The most recent purchase popup. It is dismissed by its close views and by the
     * purchase-success and recharge-success events.
     */
    private BasicPopUpView purchaseView;
    /**
     * Tab labels, index-aligned with fragmentList: catalog first, then comments with their count.
     */
    private List<String> titles;
    private List<Fragment> fragmentList;
    private ListeningAudioDetailCatalogFragment catalogFragment;
    private ListeningAudioDetailCommentFragment commentFragment;
    /**
     * Shared by every request. getDetailNet and getAudioPlayChapterNet set it to an empty string
     * when no user is logged in, while the other requests keep the previous value in that case.
     */
    private String userId;
    //书籍id
    private int bookId;
    //章节数量
    private int chapterCount;
    //评论数量
    private String commentTotal;
    /**
     * Becomes true after a login refresh event and is never cleared here. Other code reads it
     * through isLoginSuccessRefresh().
     */
    private boolean isLoginSuccessRefresh;
    //1 表示加入了书架和听书籍
    private int shelf;
    /**
     * "book" for product type 1 and "audio" for type 5, as set in getDetailNet. It is sent to the
     * shelf and checkout requests and stays unset for other product types.
     */
    private String type;
    /**
     * Paper-book product matched to this audiobook; it is filled only when that lookup returns
     * content. The paper-purchase button becomes visible at the same point, so its click handler
     * can rely on this value.
     */
    private AudioBookToGoodsResponseBean audioBookToGoodsResponseBean;

    /**
     * Reports each share outcome to the user as a toast; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonUtil.showToast("分享失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonUtil.showToast("取消分享");
        }
    };

    /**
     * The order matters: views are bound before the detail request, because its callback writes to
     * them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listening_audio_detail);
        // The status bar is made translucent so the cover can draw beneath it, which is why init
        // adds the status-bar height to the header height and to the top paddings.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        ButterKnife.bind(this);
        getDetailNet(0);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs after every successful comment fetch, so each refresh builds new titles, fragments,
     * adapter and navigator, then selects viewPagerSelect.
     */
    private void init(final int viewPagerSelect) {
        titles = new ArrayList<>();
        titles.add("目录");
        titles.add(commentTotal == null ? "评论" : "评论(" + commentTotal + ")");

        int screenWidth = ScreenUtil.getScreenWidth(this);
        // The header keeps a 7:5 width-to-height ratio plus the status bar. For example, width
        // 1080 and status bar 72 give 1080*5/7 = 771 (integer division), plus 72, for a height of
        // 843.
        int topContentHeight = screenWidth * 5 / 7 + CommonUtil.getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fmTopContent.getLayoutParams();
        params.height = topContentHeight;
        params.width = screenWidth;
        fmTopContent.setLayoutParams(params);

        // The top padding of the back and share icons includes the status-bar height, so they sit
        // below the translucent status bar rather than under it.
        ivBack.setPadding((int) getResources().getDimension(R.dimen.x30), CommonUtil.getStatusBarHeight() + (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.x30), (int) getResources().getDimension(R.dimen.x30));
        ivShare.setPadding(0, CommonUtil.getStatusBarHeight() - (int) getResources().getDimension(R.dimen.x5), (int) getResources().getDimension(R.dimen.x30), (int) getResources().getDimension(R.dimen.x30));

        // Measuring with UNSPECIFIED before layout gives the back button's natural height, padding
        // included, so the top gradient can be set to exactly that height.
        int unAnsweredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivBack.measure(unAnsweredSpec, unAnsweredSpec);
        int measuredHeight = ivBack.getMeasuredHeight();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivTopGradientBg.getLayoutParams();
        layoutParams.height = measuredHeight;
        ivTopGradientBg.setLayoutParams(layoutParams);

        catalogFragment = new ListeningAudioDetailCatalogFragment();
        commentFragment = new ListeningAudioDetailCommentFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(catalogFragment);
        fragmentList.add(commentFragment);
        viewPager.setAdapter(new ListeningAudioDetaillViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Tab count follows fragmentList. Each title fades between gray and orange as the page
        // moves, and tapping a title switches the pager to that index.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_gray_83));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is drawn as wide as its title text (wrap-content mode), 2dp tall
                // with rounded ends, and offset from the bottom edge.
                indicator.setYOffset(getResources().getDimension(R.dimen.y10));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.orange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets the indicator follow swipes and scroll offsets on the pager. The tab clicks
        // above move it in the other direction.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Restores the tab that was open before a refresh; 0 (catalog) on first load.
        viewPager.setCurrentItem(viewPagerSelect);
    }

    /**
     * One handler for all click targets, dispatched by view id. Every branch except back and share
     * first sends users who are not logged in to the login screen.
     */
    @OnClick({R.id.ivBack, R.id.btWriteComment, R.id.ivShare, R.id.tvPurchasePaper, R.id.rlSimpleListen, R.id.rlPurchase})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btWriteComment:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    // The cover URL is built by putting the entity id in place of the '#' in the
                    // template.
                    String replace = "http://www.audio-books.example/cover/audio/#/middle.png".replace("#", detailBean.getData().getENTITY_ID() + "");
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.BOOK_ID, detailBean.getData().getENTITY().getAUDIO_BOOK_ID());
                    bundle.putInt(IntentKeys.ENEITY_TYPE, detailBean.getData().getENTITY_TYPE());
                    bundle.putInt(IntentKeys.ENEITY_ID, detailBean.getData().getENTITY_ID());
                    bundle.putString(IntentKeys.COVER_IMG, replace);
                    bundle.putString(IntentKeys.BOOK_NAME, detailBean.getData().getENTITY().getBOOK_NAME());
                    // Request code 100 is matched in onActivityResult, which refreshes the page
                    // after a comment is written.
                    redirectToForResult(CommentAudioBookActivity.class, bundle, 100);
                }
                break;
            case R.id.ivShare:
                if (detailBean != null) {
                    // An empty product description is replaced with "..." for the share text.
                    // Nothing happens until detailBean has loaded.
                    share(detailBean.getData().getPRODUCT_NAME(), TextUtils.isEmpty(detailBean.getData().getPRODUCT_DESCRIPTION()) ? "..." : detailBean.getData().getPRODUCT_DESCRIPTION(), "http://share.audio-books.example:18828/Share/auditionsList?id=" + detailBean.getData().getENTITY().getAUDIO_BOOK_ID(), "http://www.audio-books.example/cover/audio/" + detailBean.getData().getENTITY_ID() + "/middle.png", shareListener);
                }
                break;
            case R.id.tvPurchasePaper:
                if (getUser_2() != null) {
                    // Wraps the paper book in a one-item cart list: quantity 1, product type 3,
                    // and entity id parsed from the book id string (a non-numeric id makes
                    // parseInt throw). The order screen receives the list as a Serializable extra.
                    List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                    dataBean.setPRODUCT_PRICE(audioBookToGoodsResponseBean.getBook_price());
                    dataBean.setPRODUCT_QUANTITY(1);
                    dataBean.setPRODUCT_NAME(audioBookToGoodsResponseBean.getBook_name());
                    dataBean.setPRODUCT_TYPE(3);
                    dataBean.setPRODUCT_ID(audioBookToGoodsResponseBean.getProduct_id());
                    dataBean.setENTITY_ID(Integer.parseInt(audioBookToGoodsResponseBean.getBook_id()));
                    carts.add(dataBean);
                    Intent intent = new Intent(this, CommitOrderActivity.class);
                    intent.putExtra("goodsList", (Serializable) carts);
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("commitOrderType", 1);
                    startActivity(intent);
                } else {
                    redirectTo(LoginActivity.class);
                }
                break;
            case R.id.rlSimpleListen:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    // Owned books play in full; free unowned books also play in full through
                    // listenAllBook(true). Priced unowned books play only the free chapter length
                    // and time.
                    if (isHaveBuy) {
                        listenAllBook(false);
                    } else {
                        if (getDetailBean().getData().getPRODUCT_PRICE() == 0) {
                            listenAllBook(true);
                        } else {
                            Intent intent = new Intent(ListeningAudioDetailActivity.this, AudioPlayActivity.class);
                            intent.putExtra("bookId", detailBean.getData().getENTITY().getAUDIO_BOOK_ID());
                            intent.putExtra("isSampleAudio", true);
                            intent.putExtra("isExitStop", false);
                            intent.putExtra("sampleAudioChapterLength", detailBean.getData().getFREE_CHAPTER_LEN());
                            intent.putExtra("sampleAudioChapterTime", detailBean.getData().getFREE_CHAPTER_TIME());

                            // Only the first stored trial record is checked. If it belongs to this
                            // book, playback resumes from its saved chapter and progress;
                            // otherwise it seeks to the start. With no record at all, neither flag
                            // is sent.
                            SampleAudioTableDao sampleAudioTableDao = GreenDaoHelper.getDaoSession().getSampleAudioTableDao();
                            List<SampleAudioTable> sampleAudioTableList = sampleAudioTableDao.loadAll();
                            if (sampleAudioTableList.size() != 0) {
                                SampleAudioTable audioTable = sampleAudioTableList.get(0);
                                String audioBookId = audioTable.getAudioBookId();
                                if (audioBookId.equals(detailBean.getData().getENTITY().getAUDIO_BOOK_ID() + "")) {
                                    intent.putExtra("isNeedSeekToStart", false);
                                    intent.putExtra("sampleProgress", audioTable.getSampleProgress());
                                    intent.putExtra("sampleChapter", audioTable.getSampleChapter());
                                } else {
                                    intent.putExtra("isNeedSeekToStart", true);
                                }
                            }
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.rlPurchase:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    // Owned and not shelved: add to shelf. Owned and shelved: play. Not owned:
                    // fetch the balance first, because the purchase popup needs both amounts.
                    if (isHaveBuy) {
                        if (shelf == 0) {
                            addBookShelf(type, detailBean.getData().getPRODUCT_ID() + "");
                        } else {
                            listenAllBook(false);
                        }
                    } else {
                        //判断余额
                        getUserBalance(view);
                    }
                }
                break;
        }
    }

    /**
     * Starts full playback. isExitStop is sent only for free books that are not owned. All trial
     * progress is then deleted, for every book and not just this one.
     */
    private void listenAllBook(boolean isSampleAudio) {
        Intent intent = new Intent(ListeningAudioDetailActivity.this, AudioPlayActivity.class);
        intent.putExtra("bookId", detailBean.getData().getENTITY().getAUDIO_BOOK_ID());
        if (isSampleAudio) {
            intent.putExtra("isExitStop", true);
        }
        startActivity(intent);

        //清除试听记录
        SampleAudioTableDao sampleAudioTableDao = GreenDaoHelper.getDaoSession().getSampleAudioTableDao();
        sampleAudioTableDao.deleteAll();
    }

    /**
     * Server errors are ignored. A zero return code sets shelf to 1 and swaps the purchase button
     * for "start listening", so the next tap plays the book; any other code shows the server
     * message.
     */
    private void addBookShelf(String type, String productId) {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        HttpGo.addShelf(userId, type, productId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String result) {
                AddShelfResponse addShelfResponse = NetUtil.GsonInstance().fromJson(result, AddShelfResponse.class);
                if (addShelfResponse.getContent().getReturnCode() == 0) {
                    shelf = 1;

                    CommonUtil.showToast("加入书架成功");
                    rlPurchase.setVisibility(View.GONE);
                    rlSimpleListen.setVisibility(View.VISIBLE);
                    tvSimpleListen.setText("开始听书");
                } else {
                    CommonUtil.showToast(addShelfResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * Converts the product price to the same unit as the balance by multiplying by 100 and
     * rounding. For example, a price of 1.5 becomes 150, compared with a balance of 120
     * truncated from 120.8, which makes the popup offer a recharge.
     */
    private void getUserBalance(final View view) {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        HttpGo.getUserBalance(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String result) {
                Log.e("sssss", result);
                UserBalanceResponse userBalanceResponse = NetUtil.GsonInstance().fromJson(result, UserBalanceResponse.class);
                if (userBalanceResponse.getContent().getReturnCode() == 0) {
                    //商品所需要的谷粒
                    int goodsGuLi = (int) Math.round(detailBean.getData().getPRODUCT_PRICE() * 100);
                    //账户所有谷粒
                    int accountGuLi = (int) userBalanceResponse.getContent().getData().getAnBalance();
                    purchasePopView(view, goodsGuLi, accountGuLi);
                } else {
                    CommonUtil.showToast(userBalanceResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 购买弹窗
     */
    private void purchasePopView(View view, final int goodsGuLi, final int accountGuLi) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btPurchase:
                        // A short balance opens recharge. Otherwise checkout receives goodsType 0,
                        // the shelf type, the product id and the original price, not the
                        // multiplied amount.
                        if (accountGuLi < goodsGuLi) {
                            Intent intent = new Intent(ListeningAudioDetailActivity.this, RechargeActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ListeningAudioDetailActivity.this, CheckStandActivity.class);
                            intent.putExtra("goodsType", 0);
                            intent.putExtra("type", type);
                            intent.putExtra("productId", detailBean.getData().getPRODUCT_ID());
                            intent.putExtra("totalPrice", detailBean.getData().getPRODUCT_PRICE());
                            startActivity(intent);
                        }
                        break;
                    case R.id.rlContent:
                    case R.id.ivClose:
                        if (purchaseView != null) {
                            purchaseView.dismiss();
                        }
                        break;
                }
            }
        };
        purchaseView = new BasicPopUpView(ListeningAudioDetailActivity.this, R.layout.popup_ebook_detail_purchase, onClickListener);
        TextView tvTotalCount = (TextView) purchaseView.getInsideViewById(R.id.tvTotalCount);
        TextView tvGoods = (TextView) purchaseView.getInsideViewById(R.id.tvGoods);
        TextView tvAccount = (TextView) purchaseView.getInsideViewById(R.id.tvAccount);
        Button btPurchase = (Button) purchaseView.getInsideViewById(R.id.btPurchase);

        tvGoods.setText(goodsGuLi + "谷粒");
        tvAccount.setText(accountGuLi + "谷粒");
        // Html markup colours and enlarges the total amount. The button label also changes to a
        // recharge prompt when the balance is short, mirroring the branch in the click listener.
        Spanned alertSpanned = Html.fromHtml("共计支付：<font color=#ff0700><big>" + goodsGuLi + "谷粒</big></font>");
        tvTotalCount.setText(alertSpanned);
        if (accountGuLi < goodsGuLi) {
            btPurchase.setText("余额不足，请充值");
        } else {
            btPurchase.setText("立即购买");
        }
        purchaseView.show(view);
    }

    /**
     * 获取详情网络请求
     */
    public void getDetailNet(final int viewPagerSelect) {
        bookId = getIntent().getIntExtra("bookId", 0);
        //上一页的章节数量传递过来
        chapterCount = getIntent().getIntExtra("chapterCount", 0);

        // An empty userId is sent when logged out, so the detail can load without a user.
        if (getUser_2() == null) {
            userId = "";
        } else {
            userId = getUser_2().getMD5_USER_ID();
        }
        HttpGo2.getGoodDetail(userId, bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                if (detailBean == null) {
                    CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    finish();
                }
            }

            @Override
            public void onMyNetSuccess(String result) {
                GoodDetailResponse detailResponse = new Gson().fromJson(result, GoodDetailResponse.class);
                if (detailResponse.getContent().getReturnCode() == 0) {
                    int productType = detailResponse.getContent().getData().getPRODUCT_TYPE();
                    if (productType == 1 || productType == 5) {
                        shelf = detailResponse.getContent().getData().getSelf();
                        if (productType == 1) {
                            type = "book";
                        } else if (productType == 5) {
                            type = "audio";
                        }
                        // Not owned: free books hide the trial button and only the purchase label
                        // changes. Priced books show the trial button when FREE_TRIAL is non-zero.
                        // Writing a comment is hidden until the book is owned.
                        if (detailResponse.getContent().getData().getOwned() == 0) {
                            if (detailResponse.getContent().getData().getPRODUCT_PRICE() == 0.0) {
                                tvPurchaseListen.setText("购买/" + ((int) (detailResponse.getContent().getData().getPRODUCT_PRICE() * 100)) + "谷粒");
                                rlSimpleListen.setVisibility(View.GONE);
                            } else {
                                if (detailResponse.getContent().getData().getFREE_TRIAL() == 0) {
                                    rlSimpleListen.setVisibility(View.GONE);
                                } else {
                                    tvSimpleListen.setText("试听");
                                    rlSimpleListen.setVisibility(View.VISIBLE);
                                }
                                tvPurchaseListen.setText("购买/" + Math.round(detailResponse.getContent().getData().getPRODUCT_PRICE() * 100) + "谷粒");
                            }
                            rlWriteComment.setVisibility(View.GONE);
                        } else {
                            rlWriteComment.setVisibility(View.VISIBLE);
                            rlPurchase.setVisibility(View.GONE);
                            if (detailResponse.getContent().getData().getSelf() == 0) {
                                shelf = 0;
                                rlPurchase.setVisibility(View.VISIBLE);
                                tvPurchaseListen.setText("加入书架");

                                rlSimpleListen.setVisibility(View.GONE);
                                tvSimpleListen.setText("开始听书");
                            } else {
                                shelf = 1;
                                rlPurchase.setVisibility(View.GONE);
                                rlSimpleListen.setVisibility(View.VISIBLE);
                                tvSimpleListen.setText("开始听书");
                            }
                            isHaveBuy = true;
                        }
                    }

                    // Must be assigned before the three requests below, because each of them reads
                    // detailBean for the audiobook id.
                    detailBean = detailResponse.getContent();
                    String url = "http://www.audio-books.example/cover/audio/" + detailBean.getData().getENTITY_ID() + "/normal.png";
                    CommonUtil.glideUtil(url, ivBookCover, R.drawable.ic_default_book_9);

                    tvBookName.setText(detailBean.getData().getENTITY().getBOOK_NAME());
                    httpGetComments(viewPagerSelect);
                    audioBookToGoodsNet();
                    getAudioPlayChapterNet(detailBean.getData().getENTITY().getAUDIO_BOOK_ID());
                } else {
                    CommonUtil.showToast(detailResponse.getContent().getMsg());
                    // A non-zero return code closes the screen after showing the server message,
                    // so the page never stays open with an unloaded product.
                    finish();
                }
            }
        });
    }

    public GoodDetailBean getDetailBean() {
        return detailBean;
    }

    public boolean isLoginSuccessRefresh() {
        return isLoginSuccessRefresh;
    }

    /**
     * Always asks for page 1; only the total count is used. That total goes into the tab title
     * before init rebuilds the pager.
     */
    private void httpGetComments(final int viewPagerSelect) {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        HttpGo.bookGetComment(detailBean.getData().getENTITY().getAUDIO_BOOK_ID(), 1, userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                init(viewPagerSelect);
            }

            @Override
            public void onMyNetSuccess(String result) {
                EAudiobookCommentResponse commentListResponse = new Gson().fromJson(result, EAudiobookCommentResponse.class);
                if (commentListResponse.getContent().getReturnCode() == 0) {
                    commentTotal = String.valueOf(commentListResponse.getContent().getTotal());
                    init(viewPagerSelect);
                } else {
                    CommonUtil.showToast(commentListResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * The paper-purchase button is revealed only when the code is 0 and content exists. Otherwise
     * its visibility is left unchanged and the stored bean keeps its previous value.
     */
    private void audioBookToGoodsNet() {
        HttpGo.audioBookToGoods(detailBean.getData().getENTITY().getAUDIO_BOOK_ID(), new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String result) {
                AudioBookToGoodsResponse goodsResponse = NetUtil.GsonInstance().fromJson(result, AudioBookToGoodsResponse.class);
                if (goodsResponse.getCode() == 0) {
                    if (goodsResponse.getContent() != null) {
                        tvPurchasePaper.setVisibility(View.VISIBLE);
                        audioBookToGoodsResponseBean = goodsResponse.getContent();
                    }
                }

            }
        });
    }

    /**
     * Shows the chapter count as the size of the returned chapter list, replacing the value from
     * the intent.
     */
    private void getAudioPlayChapterNet(int bookId) {
        if (getUser_2() == null) {
            userId = "";
        } else {
            userId = getUser_2().getMD5_USER_ID();
        }
        HttpGo.getAudioBookDetail(userId, bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String result) {
                AudioBookDetailChapterResponse audioBookDetailChapterResponse = NetUtil.GsonInstance().fromJson(result, AudioBookDetailChapterResponse.class);
                if (audioBookDetailChapterResponse.getContent().getReturnCode() == 0) {
                    List<AudioBookDetailChapterBean.DataBean.ChapterBean> chapterList = audioBookDetailChapterResponse.getContent().getData().getChapter();
                    chapterCount = chapterList.size();
                    tvCountChapterNum.setText("共" + chapterCount + "讲");
                } else {
                    CommonUtil.showToast(audioBookDetailChapterResponse.getContent().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //写评论页面回调
        if (requestCode == 100 && resultCode == 1) {
            getDetailNet(viewPager.getCurrentItem());
        }
    }

    /**
     * Main-thread subscriber, because it touches views. It reloads the detail after login so
     * ownership and shelf state match the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessRefreshEvent(RefreshGoodsDetailEvent event) {
        isLoginSuccessRefresh = true;
        getDetailNet(viewPager.getCurrentItem());
    }

    /**
     * After a purchase the popup is closed and the detail is reloaded, which turns the buttons
     * into the owned state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buySuccessEvent(PurchaseSuccessEvent event) {
        if (purchaseView != null) {
            purchaseView.dismiss();
        }
        getDetailNet(viewPager.getCurrentItem());
    }

    /**
     * Only dismisses the popup; the balance is fetched again the next time purchase is tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        if (purchaseView != null) {
            purchaseView.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The isRegistered check keeps teardown from unregistering a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
