/*
 * Shows the detail page for one e-book or audio product. It loads the product named by the
 * launching Intent, then its comment count and a linked printed-book offer, and fills the header,
 * the read, buy, comment and shelf buttons, and a three-tab pager. Each load runs getDetailNet; on
 * success it calls httpGetComments, which rebuilds the pager through init, and getGoodsDetailNet,
 * which fills the printed-book card. Reading goes through a storage permission check, a lookup of
 * local download records, an optional epub download and openBook, with needDownLoadType choosing
 * sample or full book at every step. Buying fetches the balance and shows a popup leading to
 * recharge or checkout, and EventBus events or a comment-screen result re-run getDetailNet on the
 * current tab.
 */
package com.example.win.koo.ui.classify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.EBookDetailViewPagerAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.EBookGetGoodResponseBean;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddShelfResponse;
import com.example.win.koo.bean.base.response_bean.CommentListResponse;
import com.example.win.koo.bean.base.response_bean.EBookGetGoodResponse;
import com.example.win.koo.bean.base.response_bean.GoodDetailResponse;
import com.example.win.koo.bean.base.response_bean.UserBalanceResponse;
import com.example.win.koo.gen.EBookDownloadTableDao;
import com.example.win.koo.gen.EBookIsNeedGoHomeTableDao;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.EBookDownloadTable;
import com.example.win.koo.tables.EBookIsNeedGoHomeTable;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.PurchaseSuccessEvent;
import com.example.win.koo.util.eventbus.RechargeSuccessEvent;
import com.example.win.koo.util.eventbus.RefreshGoodsDetailEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.coodinatorlayout.SwipeLayout;
import com.google.gson.Gson;
import com.koolearn.android.kooreader.events.EBookPurchaseEvent;
import com.koolearn.android.kooreader.view.YueDuActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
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

/**
 * Implements the swipe layout's refresh and load-more callbacks, but init and every tab change
 * switch both gestures off again.
 */
public class EBookDetailActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBookCover)
    ImageView ivBookCover;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvWordNum)
    TextView tvWordNum;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.app_bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.root_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.btFreeSimplyRead)
    Button btFreeSimplyRead;
    @BindView(R.id.btPurchase)
    Button btPurchase;
    @BindView(R.id.btWriteComment)
    Button btWriteComment;
    @BindView(R.id.btAddShelf)
    Button btAddShelf;

    @BindView(R.id.bs_book)
    RelativeLayout bs_book;
    @BindView(R.id.bs_book_img)
    ImageView bs_book_img;
    @BindView(R.id.bs_book_name)
    TextView bs_book_name;
    @BindView(R.id.bs_real_price)
    TextView bs_real_price;
    @BindView(R.id.bs_price)
    TextView bs_price;
    @BindView(R.id.llRight)
    LinearLayout llRight;


    /**
     * Tab labels in pager order. The third label carries the comment total once a comment request
     * has succeeded, so a total of 12 gives the label plus "(12)".
     */
    private List<String> titles;
    /**
     * Pages in the same order as titles. The navigator's tab count is read from this list's size.
     */
    private List<Fragment> fragmentList;
    private EBookDetailFragment detailFragment;
    private EBookDetailCatalogFragment catalogFragment;
    private EBookDetailCommentFragment commentFragment;
    /**
     * Download progress popup, created on the first connected callback and reused for later
     * downloads so progressbar keeps pointing into it.
     */
    private BasicPopUpView downLoadingPopView;
    /**
     * Replaced by a new popup on every purchasePopView call. The purchase-success and
     * recharge-success handlers dismiss whichever one is current.
     */
    private BasicPopUpView purchaseView;
    /**
     * Null until the first successful detail response. Share, comment, shelf, read and purchase
     * paths all dereference it, so they depend on that response having arrived.
     */
    private GoodDetailBean detailBean;
    /**
     * Set true by the connected callback and false by completed or error. While true, the read
     * button only shows a toast.
     */
    private boolean isNowDownLoading;

    /**
     * Set true when a detail response reports the product as owned; the read button turns it into
     * needDownLoadType 1.
     */
    private boolean isHaveBuy = false;
    private int needDownLoadType;  //0为下载样章,1为下载成书

    private EBookDownloadTableDao eBookDownloadTableDao;
    /**
     * "book" for product type 1, "audio" for type 5, and left unchanged for any other type. It is
     * sent to the shelf API and to checkout.
     */
    private String type;
    /**
     * Found inside the download popup when that popup is first built; mHandler writes percentages
     * into it.
     */
    private ProgressBar progressbar;
    /**
     * Assigned only when the printed-book card is filled; the card and its pay button read it.
     */
    private EBookGetGoodResponseBean eBookGetGoodResponseBean;
    /**
     * Kept so the next init call can detach the listener it replaces.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Reports the outcome of the share sheet opened from the title bar as a toast, including the
     * error message on failure.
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
     * Builds the title bar, registers for EventBus and starts the first detail load with the first
     * tab selected.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebook_detail);
        // Must follow setContentView so the @BindView fields and @OnClick handlers find their
        // views.
        ButterKnife.bind(this);
        // Registered before any load starts so login, purchase and recharge events raised later
        // reach the handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("图书详情").
                withBack()
                .withRightIcon(R.drawable.ic_ebook_detail_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing does nothing until the detail has loaded. An empty introduction
                        // is replaced by "..." so the share text is never blank.
                        if (detailBean != null) {
                            share(
                                    detailBean.getData().getPRODUCT_NAME(),
                                    TextUtils.isEmpty(detailBean.getData().getENTITY().getEBOOK_INTRODUCTION()) ? "..." :
                                            detailBean.getData().getENTITY().getEBOOK_INTRODUCTION(),
                                    "http://share.reader.example:18828/Share/bookDetails?id=" +
                                            detailBean.getData().getENTITY().getBOOK_ID(),
                                    "http://www.reader.example/cover/book/" + detailBean.getData().getENTITY_ID() + "/ebookmiddle.png",
                                    shareListener);
                        }
                    }
                });
        getDetailNet(0);
        setListener();
    }

    /**
     * Rebuilds the tab labels, the three fragments, the pager adapter and the indicator from
     * scratch. It runs after every comment request, so each refresh also replaces the fragments.
     * viewPagerSelectPosition restores the tab the user was on.
     */
    private void init(int viewPagerSelectPosition) {
        titles = new ArrayList<>();
        titles.add("详情");
        titles.add("目录");
        titles.add(commentTotal == null ? "评论" : "评论" + "(" + commentTotal + ")");
        // ORs the strike-through flag into the original-price view's paint; repeating it on each
        // init leaves the flag set once.
        bs_price.getPaint().setFlags(bs_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The download DAO is first fetched here, so the read flow's permission callback relies on
        // init having run at least once.
        eBookDownloadTableDao = GreenDaoHelper.getDaoSession().getEBookDownloadTableDao();
        detailFragment = new EBookDetailFragment();
        catalogFragment = new EBookDetailCatalogFragment();
        commentFragment = new EBookDetailCommentFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(detailFragment);
        fragmentList.add(catalogFragment);
        fragmentList.add(commentFragment);

        // Both swipe gestures stay disabled; the tab click and page-selected handlers below
        // disable them again after each switch.
        swipeLayout.setLoadMoreEnabled(false);
        swipeLayout.setRefreshEnabled(false);
        viewPager.setAdapter(new EBookDetailViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between gray and orange as the pager scrolls, and a tap jumps
                // to its page.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_gray_83));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.orange));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        swipeLayout.setLoadMoreEnabled(false);
                        swipeLayout.setRefreshEnabled(false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.orange));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Restores the previously selected tab after the new adapter is set.
        viewPager.setCurrentItem(viewPagerSelectPosition);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate the
        // fragments.
        viewPager.setOffscreenPageLimit(3);
        // Removes the listener added by the previous init; without this, each refresh would add
        // another listener and the indicator would receive every scroll event several times.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Forwards pager scrolling to the indicator so the tab underline follows the page.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                swipeLayout.setLoadMoreEnabled(false);
                swipeLayout.setRefreshEnabled(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void setListener() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadMoreListener(this);
    }

    public GoodDetailBean getDetailBean() {
        return detailBean;
    }

    /**
     * Fetches the product detail, sets buttons, header, word count and price, then starts the
     * comment and printed-book requests. viewPagerSelectPosition is passed through to init so a
     * refresh keeps the current tab.
     */
    private void getDetailNet(final int viewPagerSelectPosition) {
        // Re-read from the Intent on every call; when the extra is absent the id is 0.
        bookId = getIntent().getIntExtra("bookId", 0);
        // A guest is sent as an empty user id; a later login raises RefreshGoodsDetailEvent and
        // reloads with the real id.
        if (getUser_2() == null) {
            userId = "";
        } else {
            userId = getUser_2().getMD5_USER_ID();
        }

        HttpGo2.getGoodDetail(userId, bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                // Only the first load closes the page on a network error; a failed refresh keeps
                // the details already shown.
                if (detailBean == null) {
                    finish();
                }
            }

            @Override
            public void onMyNetSuccess(String response) {
                GoodDetailResponse detailResponse = new Gson().fromJson(response, GoodDetailResponse.class);
                // A nonzero return code shows the server message and closes the page, even on a
                // refresh.
                if (detailResponse.getContent().getReturnCode() == 0) {
                    int productType = detailResponse.getContent().getData().getPRODUCT_TYPE();
                    // Buttons, type and shelf are only updated for product types 1 and 5; any
                    // other type still gets the header filled below.
                    if (productType == 1 || productType == 5) {

                        shelf = detailResponse.getContent().getData().getSelf();

                        if (productType == 1) {
                            EBookDetailActivity.this.type = "book";
                        } else if (productType == 5) {
                            EBookDetailActivity.this.type = "audio";
                        }

                        // Not owned: the purchase button shows, the sample-read button shows only
                        // when FREE_TRIAL is nonzero, and the comment and shelf buttons are
                        // hidden.
                        if (detailResponse.getContent().getData().getOwned() == 0) { //未购买
                            if (detailResponse.getContent().getData().getPRODUCT_PRICE() == 0) {  //免费
                                if (detailResponse.getContent().getData().getFREE_TRIAL() == 0) {  //无样章
                                    btFreeSimplyRead.setVisibility(View.GONE);
                                } else {
                                    btFreeSimplyRead.setText("免费试读");
                                    btFreeSimplyRead.setVisibility(View.VISIBLE);
                                }
                                btPurchase.setVisibility(View.VISIBLE);
                            } else { //非免费
                                if (detailResponse.getContent().getData().getFREE_TRIAL() == 0) {  //无样章
                                    btFreeSimplyRead.setVisibility(View.GONE);
                                } else {
                                    btFreeSimplyRead.setText("免费试读");
                                    btFreeSimplyRead.setVisibility(View.VISIBLE);
                                }
                                btPurchase.setVisibility(View.VISIBLE);
                            }
                            btWriteComment.setVisibility(View.GONE);
                            btAddShelf.setVisibility(View.GONE);
                        } else { //已购买
                            btPurchase.setVisibility(View.GONE);
                            btFreeSimplyRead.setVisibility(View.VISIBLE);
                            btFreeSimplyRead.setText("开始阅读");
                            btWriteComment.setVisibility(View.VISIBLE);
                            if (detailResponse.getContent().getData().getSelf() == 0) {
                                shelf = 0;
                                btAddShelf.setVisibility(View.VISIBLE);
                            } else {
                                shelf = 1;
                                btAddShelf.setVisibility(View.GONE);
                            }
                            isHaveBuy = true;
                        }
                    }

                    // Stored only after the buttons are set, so getDetailBean returns null until a
                    // successful response.
                    detailBean = detailResponse.getContent();

                    CommonUtil.glideUtil("http://www.reader.example/cover/book/" +
                                    detailBean.getData().getENTITY_ID() + "/ebooknormal.png",
                            ivBookCover, R.drawable.ic_default_book_9);

                    tvTitle.setText(detailBean.getData().getENTITY().getBOOK_NAME());
                    tvAuthor.setText(detailBean.getData().getENTITY().getAUTHOR());
                    // Shows the word count in units of ten thousand, rounded. For example,
                    // "123456" gives 12.3456, formatted "12.35", rounded to 12; "5000" gives
                    // "0.50", which rounds to 1.
                    if (!TextUtils.isEmpty(detailBean.getData().getENTITY().getWORD_COUNT())) {
                        // parseInt expects WORD_COUNT to hold plain digits.
                        int wordCount = Integer.parseInt(detailBean.getData().getENTITY().getWORD_COUNT());
                        DecimalFormat df = new DecimalFormat("0.00");
                        String x = df.format((float) wordCount / 10000);
                        tvWordNum.setText(Math.round(Float.parseFloat(x)) + "万字");
                    } else {
                        tvWordNum.setText("字数未知");
                    }

                    // A price of 0 shows the free label. Otherwise the price is multiplied by 100
                    // and rounded into the in-app unit, so 1.5 shows as 150.
                    if (detailResponse.getContent().getData().getPRODUCT_PRICE() == 0) {
                        tvMoney.setText("免费");
                    } else {
                        tvMoney.setText(
                                Math.round(detailResponse.getContent().getData().getPRODUCT_PRICE() * 100) + "谷粒"
                        );
                    }

                    // The comment request builds the pager through init, while the printed-book
                    // request only touches the card; the two run independently.
                    httpGetComments(viewPagerSelectPosition);
                    getGoodsDetailNet(detailBean.getData().getENTITY_ID());
                } else {
                    CommonUtil.showToast(detailResponse.getContent().getMsg());
                    finish();

                }

            }
        });


    }

    /**
     * Looks up the printed edition linked to this e-book, passed ENTITY_ID. It fills the card at
     * the bottom or hides the card on error, a nonzero code, a book_price of -1 or a product_id of
     * 1.
     */
    private void getGoodsDetailNet(int bookId) {
        HttpGo.eBookToGoods(bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                bs_book.setVisibility(View.GONE);
            }

            @Override
            public void onMyNetSuccess(String response) {
                EBookGetGoodResponse goodResponse = NetUtil.GsonInstance().fromJson(response, EBookGetGoodResponse.class);
                if (goodResponse.getCode() == 0) {
                    if (goodResponse.getContent().getBook_price() == -1 ||
                            goodResponse.getContent().getProduct_id() == 1) {
                        Log.e("hgyd", "对应的实体书未上架");
                        //出现错误的或者没上架的，不显示
                        bs_book.setVisibility(View.GONE);
                    } else {
                        eBookGetGoodResponseBean = goodResponse.getContent();
                        CommonUtil.glideUtil(goodResponse.getContent().getImg(), bs_book_img, R.drawable.ic_default_book_9);
                        bs_book_name.setText(goodResponse.getContent().getBook_name());
                        bs_real_price.setText("¥" + goodResponse.getContent().getBook_price());
                        bs_price.setText("¥" + goodResponse.getContent().getProduct_original_price());
                        // When the sale price equals the original price, the struck-through
                        // original price is hidden.
                        if (goodResponse.getContent().getBook_price() ==
                                goodResponse.getContent().getProduct_original_price()) {
                            bs_price.setVisibility(View.GONE);
                        }
                    }
                } else {
                    bs_book.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Taken from the Intent extra "bookId" on each detail load.
     */
    private int bookId;
    private String userId;
    /**
     * Null until a comment request succeeds. A later failed request leaves the previous total in
     * place, because nothing resets it.
     */
    private String commentTotal;

    /**
     * Requests the first comment page only to read the total for the tab label. init runs on
     * error, on a nonzero code and on success, so the pager is built whatever the outcome.
     */
    private void httpGetComments(final int viewPagerSelectPosition) {
        HttpGo.bookGetComment(detailBean.getData().getENTITY().getBOOK_ID(), 1, userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                init(viewPagerSelectPosition);
            }

            @Override
            public void onMyNetSuccess(String response) {
                CommentListResponse commentListResponse = new Gson().fromJson(response, CommentListResponse.class);

                if (commentListResponse.getContent().getReturnCode() == 0) {
                    commentTotal = String.valueOf(commentListResponse.getContent().getTotal());
                    init(viewPagerSelectPosition);
                } else {
                    CommonUtil.showToast(commentListResponse.getContent().getMsg());
                    init(viewPagerSelectPosition);
                }

            }
        });
    }

    /**
     * Adds the product to the user's shelf. On success it opens the shelf screen, marks shelf as 1
     * and reloads the detail on the current tab, which hides the shelf button.
     */
    private void addBookShelf(String type, String productId) {
        HttpGo.addShelf(userId, type, productId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                AddShelfResponse addShelfResponse = NetUtil.GsonInstance().fromJson(response, AddShelfResponse.class);
                if (addShelfResponse.getContent().getReturnCode() == 0) {
                    redirectTo(BookShelfActivity.class);
                    shelf = 1;
                    CommonUtil.showToast("加入书架成功");
                    getDetailNet(viewPager.getCurrentItem());
                } else {
                    CommonUtil.showToast(addShelfResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * A single handler for the printed-book card, its pay button and the four bottom buttons.
     */
    @OnClick({R.id.bs_book, R.id.bs_pay, R.id.btPurchase, R.id.btAddShelf, R.id.btWriteComment, R.id.btFreeSimplyRead})
    public void clickView(View view) {
        switch (view.getId()) {
            // Opens the printed book's own page. eBookGetGoodResponseBean is only set when the
            // card was filled.
            case R.id.bs_book:
                Intent intent=new Intent(this,ProductDetailActivity.class);
                intent.putExtra("bookId",eBookGetGoodResponseBean.getProduct_id());
                startActivity(intent);
                break;

            // Builds a one-item cart for the printed edition with a quantity of 1 and product type
            // 3, and hands it to order submission. Guests are sent to login first.
            case R.id.bs_pay:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                    return;
                } else {
                    List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                    dataBean.setPRODUCT_PRICE(eBookGetGoodResponseBean.getBook_price());

                    dataBean.setPRODUCT_QUANTITY(1);            //设置为一(本地）
                    dataBean.setPRODUCT_NAME(eBookGetGoodResponseBean.getBook_name());
                    dataBean.setPRODUCT_TYPE(3);
                    dataBean.setPRODUCT_ID(eBookGetGoodResponseBean.getProduct_id());
                    // book_id arrives as a string and is parsed to the entity id, so it has to
                    // hold digits.
                    dataBean.setENTITY_ID(Integer.parseInt(eBookGetGoodResponseBean.getBook_id()));
                    carts.add(dataBean);

                    intent = new Intent(this, CommitOrderActivity.class);
                    intent.putExtra("goodsList", (Serializable) carts);
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("commitOrderType", 1);

                    startActivity(intent);
                }
                break;
            // Opens the comment editor with request code 100. onActivityResult reloads the detail
            // when it returns result code 1, which refreshes the comment total.
            case R.id.btWriteComment:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.BOOK_ID, detailBean.getData().getENTITY().getBOOK_ID());
                    bundle.putInt(IntentKeys.ENEITY_TYPE, detailBean.getData().getENTITY_TYPE());
                    bundle.putInt(IntentKeys.ENEITY_ID, detailBean.getData().getENTITY_ID());
                    bundle.putString(IntentKeys.COVER_IMG, "http://www.reader.example/cover/book/" +
                            detailBean.getData().getENTITY_ID() + "/ebooknormal.png");
                    bundle.putString(IntentKeys.BOOK_NAME, detailBean.getData().getENTITY().getBOOK_NAME());
                    redirectToForResult(CommentEBookActivity.class, bundle, 100);
                }
                break;

            // Uses the type chosen by the last detail load and the product id as a string.
            case R.id.btAddShelf:
                addBookShelf(type, "" + detailBean.getData().getPRODUCT_ID());
                break;

            // Guests go to login. A tap during a download only shows a toast. Otherwise an owned
            // product gets the full book (1) and anything else gets the sample (0), then storage
            // permission is requested.
            case R.id.btFreeSimplyRead:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                    return;
                }
                if (isNowDownLoading) {
                    CommonUtil.showToast("当前内容正在下载中，请稍后");
                } else {
                    if (isHaveBuy) {
                        needDownLoadType = 1;               //需要下载成书
                    } else {
                        needDownLoadType = 0;              //需要下载样章
                    }
                    getPermission();
                }
                break;

            // Fetches the balance first because the purchase popup compares it with the price.
            case R.id.btPurchase:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    getUserBalance(view);
                }
                break;

        }
    }


    /**
     * Matches the comment editor's request code 100 and result code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 1) {
            getDetailNet(viewPager.getCurrentItem());
        }
    }

    /**
     * Asks for external storage write permission; the result goes to listener.
     */
    private void getPermission() {
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(listener)
                .start();

    }

    /**
     * When permission is granted, the download records decide whether to open the local file or
     * start a download. A denial only shows a toast.
     */
    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 权限申请成功回调。

            // 这里的requestCode就是申请时设置的requestCode。
            if (AndPermission.hasPermission(EBookDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // The book ids of every download record are gathered so the lookup below is a
                // plain contains check.
                List<EBookDownloadTable> tableList = eBookDownloadTableDao.loadAll();
                boolean isDownLoad;
                List<String> bookIdList = new ArrayList<>();
                for (EBookDownloadTable table : tableList) {
                    bookIdList.add(table.getEBookId());
                }
                // Samples are recorded as "<BOOK_ID>-sample" and full books as "<BOOK_ID>", so
                // each kind is tracked on its own; for example, book 42 uses "42-sample" and "42".
                if (needDownLoadType == 0) {
                    if (bookIdList.contains(detailBean.getData().getENTITY().getBOOK_ID() + "-sample")) {
                        isDownLoad = true;
                    } else {
                        isDownLoad = false;
                    }
                } else {
                    if (bookIdList.contains("" + detailBean.getData().getENTITY().getBOOK_ID())) {
                        isDownLoad = true;
                    } else {
                        isDownLoad = false;
                    }
                }

                // A recorded book opens straight away without checking that the file still exists
                // on disk.
                if (isDownLoad) {
                    //打开图书
                    openBook();
                } else {
                    downLoadImp(0);
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            CommonUtil.showToast("权限获取失败,请到设置中开启读写内存权限");
        }
    };


    /**
     * With stutas 0 it starts downloading the sample or full epub chosen by needDownLoadType. Any
     * other value pauses the tasks tied to fileDownloadListener, which onDestroy relies on.
     */
    public void downLoadImp(int stutas) {
        FileDownloader.setup(this);
        if (stutas == 0) {
            // Files are grouped on the server in blocks of 10000 ids. For id 12345, integ = 12344
            // / 10000 = 1, giving the folder "10001-20000"; id 10000 gives 9999 / 10000 = 0 and
            // the folder "1-10000". Subtracting 1 keeps each multiple of 10000 in the lower block.
            int nowId = Integer.valueOf(detailBean.getData().getENTITY().getBOOK_ID());
            int integ = (nowId - 1) / 10000;
            int firstNum = integ * 10000 + 1;
            int secondNum = integ * 10000 + 10000;
            String url;
            String path;
            if (needDownLoadType == 0) {
                // The local file name matches the record key: "<id>-sample.epub" for the sample
                // and "<id>.epub" for the full book. openBook rebuilds the same paths.
                url = "http://www.reader.example/book/" + firstNum + "-" + secondNum + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "/AndroidFree.epub";
                path = getFilesDir().toString() + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "-sample.epub";
            } else {
                url = "http://www.reader.example/book/" + firstNum + "-" + secondNum + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "/original.epub";
                path = getFilesDir().toString() + "/" + detailBean.getData().getENTITY().getBOOK_ID() + ".epub";
            }

            // setPath with false treats the path as a file path rather than a directory.
            FileDownloader.getImpl().create(url)
                    .setPath(path, false)
                    .setListener(fileDownloadListener)
                    .start();
        } else {
            FileDownloader.getImpl().pause(fileDownloadListener);
        }

    }

    FileDownloadListener fileDownloadListener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("demo", "pending");
        }

        @Override
        protected void progress(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Converts bytes to a whole percentage; for example, 512 of 2048 bytes gives 25. The
            // value becomes the message's what field.
            int downProgress = (int) ((float) soFarBytes / totalBytes * 100);
            Log.e("downProgress", downProgress + "");
            // The percentage is sent through mHandler so the progress bar is updated by
            // handleMessage rather than inside the download callback.
            mHandler.sendEmptyMessage(downProgress);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.e("demo", "completed");
            // Clears the busy flag and writes the download record under the same key the
            // permission callback looks up, so the next tap opens the file directly.
            isNowDownLoading = false;
            if (needDownLoadType == 0) {
                EBookDownloadTable eBookDownloadTable = new EBookDownloadTable(null, detailBean.getData().getENTITY().getBOOK_ID() + "-sample");
                eBookDownloadTableDao.insert(eBookDownloadTable);
            } else {
                EBookDownloadTable eBookDownloadTable = new EBookDownloadTable(null, detailBean.getData().getENTITY().getBOOK_ID() + "");
                eBookDownloadTableDao.insert(eBookDownloadTable);
            }
            if (downLoadingPopView != null) {
                downLoadingPopView.dismiss();
            }

            // The book opens as soon as the download finishes.
            openBook();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("demo", "paused");
        }

        // Clears the busy flag so the read button can start a new download.
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Log.e("demo", "error");
            CommonUtil.showToast("下载出错,请重试");
            isNowDownLoading = false;
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            Log.e("demo", "warn");
        }

        // The progress popup first appears here, once the connection is made, and the busy flag is
        // set at the same moment.
        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            Log.e("demo", "connected");
            downloadPop(rlLayout);
            isNowDownLoading = true;
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
            Log.e("demo", "blockComplete");
        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            Log.e("demo", "retry");
        }

    };

    /**
     * Created as a field while the Activity is constructed on the main thread, so handleMessage
     * runs on the UI thread; msg.what carries the percentage.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressbar.setProgress(msg.what);
        }
    };


    /**
     * Shows the download progress popup over the given view, creating it and finding its progress
     * bar only on first use.
     */
    private void downloadPop(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                }
            }
        };
        if (downLoadingPopView == null) {
            downLoadingPopView = new BasicPopUpView(this, R.layout.popup_ebook_download, onClickListener);
            progressbar = (ProgressBar) downLoadingPopView.getInsideViewById(R.id.progressbar);
        }
        downLoadingPopView.show(view);

    }


    /**
     * Mirrors the server's self flag from the last detail load (0 or 1) and is set to 1 after a
     * successful shelf add.
     */
    private int shelf;

    /**
     * Opens the downloaded sample or full book in the reader. isNeedGoHome comes from a stored
     * flag per book key; it is true when no record exists, and a record with false is stored after
     * the first open, so only the first open of each book passes true.
     */
    private void openBook() {
        boolean isContainsBook = false;
        EBookIsNeedGoHomeTableDao goHomeTableDao = GreenDaoHelper.getDaoSession().getEBookIsNeedGoHomeTableDao();

        List<EBookIsNeedGoHomeTable> goHomeTableList = goHomeTableDao.loadAll();

        boolean isNeedGoHome;
        // With an empty table, isContainsBook stays false, so the record is inserted after the
        // reader starts.
        if (goHomeTableList.size() == 0) {
            isNeedGoHome = true;  //默认为true
        } else {
            EBookIsNeedGoHomeTable homeTable = null;
            // Scans every record. If the key occurs more than once, the last match wins.
            for (EBookIsNeedGoHomeTable table : goHomeTableList) {

                if (needDownLoadType == 0) {  //如果是样章
                    if (table.getEBookId().equals(detailBean.getData().getENTITY().getBOOK_ID() + "-sample")) {
                        homeTable = table;
                        isContainsBook = true;
                    }
                } else {
                    if (table.getEBookId().equals(detailBean.getData().getENTITY().getBOOK_ID() + "")) {
                        homeTable = table;
                        isContainsBook = true;
                    }
                }
            }

            if (isContainsBook) {
                isNeedGoHome = homeTable.getIsNeedGoHome();
            } else {
                isNeedGoHome = true;
            }
        }


        // The path and sample flag follow needDownLoadType, using the same file names as
        // downLoadImp.
        Intent intent = new Intent(this, YueDuActivity.class);
        if (needDownLoadType == 0) {  //样章
            intent.putExtra("path", getFilesDir().toString() + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "-sample.epub");
            intent.putExtra("isSampleChapter", true);
        } else {
            intent.putExtra("path", getFilesDir().toString() + "/" + detailBean.getData().getENTITY().getBOOK_ID() + ".epub");
            intent.putExtra("isSampleChapter", false);
        }

        intent.putExtra("isNeedGoHome", isNeedGoHome);
        startActivity(intent);

        // Inserted after startActivity, so the flag for this open is read before the record
        // exists.
        if (!isContainsBook) {
            if (needDownLoadType == 0) {  //样章
                EBookIsNeedGoHomeTable goHomeTable = new EBookIsNeedGoHomeTable(null, detailBean.getData().getENTITY().getBOOK_ID() + "-sample", false);
                goHomeTableDao.insert(goHomeTable);
            } else {
                EBookIsNeedGoHomeTable goHomeTable = new EBookIsNeedGoHomeTable(null, detailBean.getData().getENTITY().getBOOK_ID() + "", false);
                goHomeTableDao.insert(goHomeTable);
            }
        }
    }

    /**
     * Fetches the account balance and opens the purchase popup. A network error shows nothing; a
     * nonzero code shows the server message.
     */
    private void getUserBalance(final View view) {
        HttpGo.getUserBalance(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                Log.e("sssss", response);
                UserBalanceResponse userBalanceResponse = NetUtil.GsonInstance().fromJson(response, UserBalanceResponse.class);
                if (userBalanceResponse.getContent().getReturnCode() == 0) {
                    // Price in the in-app unit, rounded. For example, 2.99 × 100 = 299.
                    int goodsGuLi = (int) Math.round(detailBean.getData().getPRODUCT_PRICE() * 100);
                    // The balance is truncated to an int before it is compared with the price.
                    int accountGuLi = (int) userBalanceResponse.getContent().getData().getAnBalance();
                    purchasePopView(view, goodsGuLi, accountGuLi);
                } else {
                    CommonUtil.showToast(userBalanceResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * Shows the amount due and the balance in the in-app unit. Its purchase button leads to
     * recharge when the balance is lower than the price and to checkout otherwise. Tapping the
     * close icon or the content area dismisses it.
     */
    private void purchasePopView(View view, final int goodsGuLi, final int accountGuLi) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivClose:
                    case R.id.rlContent:
                        if (purchaseView != null) {
                            purchaseView.dismiss();
                        }
                        break;
                    case R.id.btPurchase:
                        // With a balance of 150 and a price of 299, the user is sent to recharge;
                        // an equal balance is enough to go to checkout.
                        if (accountGuLi < goodsGuLi) {
                            Intent intent = new Intent(EBookDetailActivity.this, RechargeActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(EBookDetailActivity.this, CheckStandActivity.class);
                            intent.putExtra("goodsType", 0);
                            intent.putExtra("type", type);
                            intent.putExtra("productId", detailBean.getData().getPRODUCT_ID());
                            // Checkout receives the raw product price, not the converted unit
                            // count shown in the popup.
                            intent.putExtra("totalPrice", detailBean.getData().getPRODUCT_PRICE());
                            startActivity(intent);
                        }
                        break;
                }
            }
        };
        purchaseView = new BasicPopUpView(this, R.layout.popup_ebook_detail_purchase, onClickListener);

        TextView tvTotalCount = (TextView) purchaseView.getInsideViewById(R.id.tvTotalCount);
        TextView tvGoods = (TextView) purchaseView.getInsideViewById(R.id.tvGoods);
        TextView tvAccount = (TextView) purchaseView.getInsideViewById(R.id.tvAccount);
        Button btPurchase = (Button) purchaseView.getInsideViewById(R.id.btPurchase);

        tvGoods.setText(goodsGuLi + "谷粒");
        tvAccount.setText(accountGuLi + "谷粒");
        Spanned alertSpanned = Html.fromHtml("共计支付：<font color=#ff0700><big>" + goodsGuLi + "谷粒</big></font>");
        tvTotalCount.setText(alertSpanned);
        // The button label uses the same comparison as the click handler, so the text always
        // matches where a tap leads.
        if (accountGuLi < goodsGuLi) {
            btPurchase.setText("余额不足，请充值");
        } else {
            btPurchase.setText("立即购买");
        }
        purchaseView.show(view);
    }

    //登录成功之后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessRefreshEvent(RefreshGoodsDetailEvent event) {
        // Reloads with the current tab so the buttons reflect the new user's ownership and shelf
        // state.
        getDetailNet(viewPager.getCurrentItem());
    }

    //购买成功之后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buySuccessEvent(PurchaseSuccessEvent event) {
        // Closes the purchase popup before reloading, because ownership changes which buttons
        // show.
        if (purchaseView != null) {
            purchaseView.dismiss();
        }
        getDetailNet(viewPager.getCurrentItem());
    }

    //充值成功之后关闭购买弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Only closes the popup. The balance is fetched again the next time purchase is tapped.
        if (purchaseView != null) {
            purchaseView.dismiss();
        }
    }

    /**
     * A purchase request raised from the sample reader opens the purchase popup here, anchored to
     * the root layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSampleReadBuyEvent(EBookPurchaseEvent event) {
        getUserBalance(rlLayout);
    }


    @Override
    public void onDestroy() {
        // Unregisters only if registered, so EventBus does not throw when the Activity is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        downLoadImp(1);  //当退出的时候，让其下载暂停,当完成的时候无效
        super.onDestroy();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
