/*
 * Shows one store product, loaded by the id in the launching intent, and handles buying, the cart,
 * the book shelf and samples for it. getDetailNet fetches the detail and sets up the bottom
 * buttons by product type and ownership. It then stores the result in detailBean and calls init to
 * build the three tab fragments. Most click handlers read detailBean, so they need that first
 * successful load. Event-bus messages re-run the detail request, and onResume re-reads the cart
 * count. An e-book sample is looked up or downloaded under a "<BOOK_ID>-sample" key, which the
 * download table, the go-home table and the file name all share, and is then opened in the reader.
 */
package com.example.win.koo.ui.classify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ProductDetailFragmentPagerAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddShelfResponse;
import com.example.win.koo.bean.base.response_bean.AddShopCartResponse;
import com.example.win.koo.bean.base.response_bean.GoodDetailResponse;
import com.example.win.koo.bean.base.response_bean.ShopCartNumResponse;
import com.example.win.koo.gen.EBookDownloadTableDao;
import com.example.win.koo.gen.EBookIsNeedGoHomeTableDao;
import com.example.win.koo.tables.EBookDownloadTable;
import com.example.win.koo.tables.EBookIsNeedGoHomeTable;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.PurchaseSuccessEvent;
import com.example.win.koo.util.eventbus.RefreshGoodsDetailEvent;
import com.example.win.koo.util.eventbus.RefreshShopCartNumEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.ShopCartView;
import com.example.win.koo.view.productdetail.NoScrollViewPager;
import com.google.gson.Gson;
import com.koolearn.android.kooreader.view.YueDuActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import jameson.io.library.util.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.tvTitleDetail)
    TextView tvTitleDetail;
    @BindView(R.id.rgTop)
    RadioGroup rgTop;
    @BindView(R.id.etNum)
    EditText etNum;
    @BindView(R.id.ivMinus)
    ImageView ivMinus;
    @BindView(R.id.ivPlus)
    ImageView ivPlus;
    @BindView(R.id.btBuyOrReadItNow)
    Button btBuyOrReadItNow;
    @BindView(R.id.btAddShopCart)
    Button btAddShopCart;
    @BindView(R.id.btSampleReadListen)
    Button btSampleReadListen;
    @BindView(R.id.ivShopCart)
    ShopCartView ivShopCart;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    private ProductDetailFragmentPagerAdapter fragmentPagerAdapter;
    private ProductDetailMainFragment mainFragment;
    private ProductDetailIntroduceFragment introduceFragment;
    private ProductDetailCommentFragment commentFragment;
    /**
     * Holds the three pages in tab order: main, introduction, comment. These indices must match
     * the cases in setListener's RadioGroup listener and in MyPagerChangeListener.
     */
    private List<Fragment> fragmentList;
    /**
     * Content of the last successful detail response. It stays null until the first response
     * arrives, and a failed refresh keeps the old value.
     */
    private GoodDetailBean detailBean;
    //商品类型
    private int goodsType;
    //最大库存量
    private int maxQuality;
    /**
     * Read from the intent extra "bookId" on each fetch; it is 0 when the extra is absent.
     */
    private int bookId;
    /**
     * MD5 user id, or an empty string when no user was logged in at fetch time. addBookShelf sends
     * this field rather than reading the user again.
     */
    private String userId;
    /**
     * Shelf flag from the detail response, set only for digital goods. 0 means the product is not
     * on the shelf, and addBookShelf sets it to 1 after a successful add.
     */
    private int shelf;
    /**
     * "book" for product type 1 and "audio" for type 5. It stays null until such a product loads,
     * and the sample button compares against it.
     */
    private String type;
    /**
     * Popup shown while the sample downloads. downloadPop builds it once, and progressbar is its
     * bar, updated through mHandler.
     */
    private BasicPopUpView downLoadingPopView;
    private ProgressBar progressbar;

    /**
     * Becomes true once a fetched detail reports the product as owned. Only onCreate sets it back
     * to false, so later refetches can turn it on but never off.
     */
    private boolean isHaveBuy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        isHaveBuy = false;

        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        // Registered before the request starts so purchase, login and cart events are received;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Views must be bound before getDetailNet, because its callback writes to the buttons and
        // the quantity controls.
        ButterKnife.bind(this);
        getDetailNet();
        setListener();
    }


    /**
     * Runs after every successful detail fetch. Each refresh therefore creates new fragment
     * instances and a new adapter and returns to the first page.
     */
    private void init() {
        // The download DAO is assigned only here, so the sample-download path works only after a
        // detail has loaded.
        eBookDownloadTableDao = GreenDaoHelper.getDaoSession().getEBookDownloadTableDao();

        mainFragment = new ProductDetailMainFragment();
        introduceFragment = new ProductDetailIntroduceFragment();
        commentFragment = new ProductDetailCommentFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(mainFragment);
        fragmentList.add(introduceFragment);
        fragmentList.add(commentFragment);




        fragmentPagerAdapter = new ProductDetailFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setCurrentItem(0);



    }

    private void setListener() {
        // MyPagerChangeListener does the reverse mapping, so a swipe and a tab tap keep the tab
        // row and the page in step.
        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbMain://主页
                        viewPager.setCurrentItem(0);
                        break;

                    case R.id.rbDetail://介绍
                        viewPager.setCurrentItem(1);
                        break;

                    case R.id.rbComment://评论
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        });

        //监听输入数字事件
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps the typed quantity. Calling setText inside this callback fires it again
                // with the new value, which then passes both checks. With stock 5, typing 8 shows
                // the toast and sets the text to 5, and the second pass changes nothing.
                if (!TextUtils.isEmpty(etNum.getText().toString().trim())) {//检测数字不为空的情况
                    int num = Integer.parseInt(etNum.getText().toString().trim());
                    if (num == 0) {//输入0，直接变成1
                        etNum.setText("1");
                    }

                    //检测最大库存量
                    if (num > maxQuality && maxQuality > 0) {
                        // Reached only when stock is positive. maxQuality stays 0 for digital
                        // goods, which turns the cap off.
                        CommonUtil.showToast("商品最大库存为" + maxQuality);
                        etNum.setText(maxQuality + "");
                    }
                }
            }

        });


        // Mirrors page changes back onto the tab row.
        viewPager.setOnPageChangeListener(new MyPagerChangeListener());
    }


    //获取商品详情
    private void getDetailNet() {
        getIntent();
        bookId = getIntent().getIntExtra("bookId", 0);
        // Sends an empty id when no user is logged in.
        userId = getUser_2()==null?"":getUser_2().getMD5_USER_ID() ;
        HttpGo2.getGoodDetail(userId, bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                // Closes only when nothing has been shown yet. A failed refresh triggered by an
                // event keeps the page as it was.
                if (detailBean == null) {
                    finish();
                }
            }

            @Override
            public void onMyNetSuccess(String content) {
                GoodDetailResponse detailResponse = new Gson().fromJson(content, GoodDetailResponse.class);
                // returnCode 0 means success. Any other code shows the server message and closes
                // the page.
                if (detailResponse.getContent().getReturnCode() == 0) {
                    //判断商品类型，根据类型进行相应的设置
                    int productType = detailResponse.getContent().getData().getPRODUCT_TYPE();

                    // Types 1 and 5 are digital: no quantity, goodsType 0 and a shelf flag. Types
                    // 3 and 4 are physical: goodsType 1, a stock cap and quantity controls. Any
                    // other type changes neither goodsType nor the buttons.
                    if (productType == 1 || productType == 5) {//电子书/音频

                        goodsType = 0;
                        shelf = detailResponse.getContent().getData().getSelf();
                        if (productType == 1) {
                            type = "book";

                        } else if (productType == 5) {
                            type = "audio";

                        }

//                        1.没购买：显示立即购买
//                        2.已购买：没在书架：显示添加到书架；否则：显示到书架查看
//                        3.试读
                        ivMinus.setVisibility(View.GONE);
                        etNum.setVisibility(View.GONE);
                        ivPlus.setVisibility(View.GONE);

                        // Owned == 0 shows only the buy button. Otherwise the same button becomes
                        // a shelf action whose text follows the shelf flag, and it is widened to
                        // full screen width.
                        if (detailResponse.getContent().getData().getOwned() == 0) {//未购买
                            btBuyOrReadItNow.setVisibility(View.VISIBLE);
                            btAddShopCart.setVisibility(View.INVISIBLE);
                            btBuyOrReadItNow.setText("立即购买");
                        } else {//已购买
                            if (detailResponse.getContent().getData().getSelf() == 0) {//没在书架
                                btBuyOrReadItNow.setText("添加到书架");
                            } else {//已在书架
                                btBuyOrReadItNow.setText("到书架查看");
                            }

                            isHaveBuy = true;
                            //设置按钮宽度为整个屏幕宽度
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btBuyOrReadItNow.getLayoutParams();
                            params.width = ScreenUtil.getScreenWidth(ProductDetailActivity.this);
                            btBuyOrReadItNow.setLayoutParams(params);


                            btBuyOrReadItNow.setVisibility(View.VISIBLE);
                            btAddShopCart.setVisibility(View.INVISIBLE);
                        }

                        // FREE_TRIAL 1 shows the sample button, labelled for reading or listening.
                        // This callback never hides it, so in other cases its visibility comes
                        // from the layout or an earlier load.
                        if (detailResponse.getContent().getData().getFREE_TRIAL() == 1) {
                            btSampleReadListen.setVisibility(View.VISIBLE);
                            if (type.equals("book")) {
                                btSampleReadListen.setText("试读");
                            } else if (type.equals("audio")) {
                                btSampleReadListen.setText("试听");
                            }

                        }

                    }


                    if (productType == 3 || productType == 4) {

                        goodsType = 1;

                        // Stock becomes the cap for both the quantity field and the plus button.
                        maxQuality = detailResponse.getContent().getData().getPRODUCT_STOCK_QUANTITY();

                        ivMinus.setVisibility(View.VISIBLE);
                        etNum.setVisibility(View.VISIBLE);
                        ivPlus.setVisibility(View.VISIBLE);

                        btBuyOrReadItNow.setVisibility(View.VISIBLE);
                        btBuyOrReadItNow.setText("立即购买");

                        btAddShopCart.setVisibility(View.VISIBLE);

                        // Type 4 also hides the share icon.
                        if (productType == 4) {
                            ivShare.setVisibility(View.GONE);
                        }
                    }


                    // Stored before init, so the fragments built there can read it through
                    // getDetailBean.
                    detailBean = detailResponse.getContent();
                    init();
                } else {
                    CommonUtil.showToast(detailResponse.getContent().getMsg());
                    finish();
                }
            }
        });
    }

    //获取购物车商品数
    private void getShopCartNumNet() {
        // Failures are ignored and the badge keeps its last count. An empty id is sent when no
        // user is logged in.
        HttpGo.getShopCartNum(getUser_2()==null?"":getUser_2().getMD5_USER_ID(), new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String content) {
                ShopCartNumResponse numResponse = NetUtil.GsonInstance().fromJson(content, ShopCartNumResponse.class);
                if (numResponse.getContent().getReturnCode() == 0) {
                    // The response data goes straight to the cart badge view.
                    ivShopCart.setCartNum(numResponse.getContent().getData());
                }
            }
        });
    }

    /**
     * Public accessor for the loaded detail; returns null before the first successful fetch.
     */
    public GoodDetailBean getDetailBean() {
        return detailBean;
    }

    private int getInputNum() {
        String text = etNum.getText().toString().trim();
        // Empty text counts as 1, so minus, plus and both order paths treat a blank field as one
        // item.
        return TextUtils.isEmpty(text) ? 1 : Integer.parseInt(text);
    }

    @OnClick({R.id.ivBack, R.id.ivShopCart, R.id.btAddShopCart, R.id.ivMinus,
            R.id.ivPlus, R.id.btBuyOrReadItNow, R.id.ivShare, R.id.btSampleReadListen})
    public void clickView(View view) {

        // Cart, buy and add-to-cart send a logged-out user to LoginActivity and stop there. Back
        // and the quantity buttons need no login.
        switch (view.getId()) {
            case R.id.ivBack://返回

                finish();

                break;

            case R.id.ivShare://分享
               // Sharing needs a loaded detail. The cover path depends on ENTITY_TYPE, 1 for a
               // book or 2 for goods; any other value shares with an empty cover URL. An empty
               // description becomes "...", and the link carries the entity's BOOK_ID.
               if(detailBean!=null){
                   String shareCoverUrl="";
                   if(detailBean.getData().getENTITY_TYPE()==1){
                       shareCoverUrl="http://www.bookstore.example/cover/book/"+detailBean.getData().getENTITY_ID()+"/middle.png";
                   }else if(detailBean.getData().getENTITY_TYPE()==2){
                       shareCoverUrl="http://www.bookstore.example/cover/goods/"+detailBean.getData().getENTITY_ID()+"/middle.png";
                   }
                   share(detailBean.getData().getPRODUCT_NAME(),TextUtils.isEmpty(detailBean.getData().getPRODUCT_DESCRIPTION())?"...":
                           detailBean.getData().getPRODUCT_DESCRIPTION(),"http://share.bookstore.example:18828/Share/commodityDetails?id="+
                           detailBean.getData().getENTITY().getBOOK_ID(),shareCoverUrl, shareListener );
               }
                break;

            case R.id.ivShopCart://跳到购物车界面
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                    return;
                }
                userId = getUser_2().getMD5_USER_ID();
                redirectTo(ShoppingCartActivity.class);

                break;


            case R.id.ivMinus://商品数减1
                int minusNum = getInputNum();
                // Minus stops at 1: for example, 3 becomes 2, but at 1 the tap only shows a toast.
                if (minusNum == 1) {
                    CommonUtil.showToast("当前已是最小购买数量");
                    return;
                }
                minusNum = minusNum - 1;
                etNum.setText(minusNum + "");
                break;


            case R.id.ivPlus://商品数加1
                int plusNum = getInputNum();

                // Plus stops when the value equals the stock: with stock 5, a value of 4 becomes 5
                // and the next tap shows the toast.
                if (plusNum == maxQuality) {
                    CommonUtil.showToast("当前已是最大库存数量");
                    return;
                }
                plusNum = plusNum + 1;
                etNum.setText(plusNum + "");
                break;

            case R.id.btBuyOrReadItNow://立即购买或到书架查看


                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                    return;
                }

                // An owned product uses this button for the shelf. If shelf is 0 it calls
                // addBookShelf with type and PRODUCT_ID; otherwise it opens the shelf.
                if(isHaveBuy){//已经购买
                    if (shelf == 0) {
                        //跳添加到书架接口
                        addBookShelf(type, detailBean.getData().getPRODUCT_ID() + "");
                    } else {
                        redirectTo(BookShelfActivity.class);
                    }
                }else{
                    //进行购买流程
                    if (goodsType == 0) {//电子书/音频
                        //直接进入收费界面
                        Intent intent = new Intent(this, CheckStandActivity.class);
                        // A digital purchase goes straight to checkout with the product id and its
                        // price as the total. No quantity is passed.
                        intent.putExtra("goodsType", goodsType);
                        intent.putExtra("type", type);
                        intent.putExtra("productId", detailBean.getData().getPRODUCT_ID());
                        intent.putExtra("totalPrice", detailBean.getData().getPRODUCT_PRICE());
                        startActivity(intent);
                    } else {
                        //跳到commitOrder界面
                        List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
                        // A physical purchase wraps this single product and the typed quantity in
                        // a one-item list of cart beans. The list is passed as a Serializable
                        // extra together with commitOrderType 1.
                        ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                        dataBean.setPRODUCT_PRICE(detailBean.getData().getPRODUCT_PRICE());
                        dataBean.setPRODUCT_QUANTITY(getInputNum());
                        dataBean.setPRODUCT_NAME(detailBean.getData().getPRODUCT_NAME());
                        dataBean.setPRODUCT_TYPE(detailBean.getData().getPRODUCT_TYPE());
                        dataBean.setPRODUCT_ID(detailBean.getData().getPRODUCT_ID());
                        dataBean.setENTITY_ID(detailBean.getData().getENTITY_ID());
                        carts.add(dataBean);

                        Intent intent = new Intent(this, CommitOrderActivity.class);
                        intent.putExtra("goodsList", (Serializable) carts);
                        intent.putExtra("goodsType", goodsType);
                        intent.putExtra("commitOrderType", 1);
                        startActivity(intent);
                    }
                }



                break;


            case R.id.btAddShopCart://加入购物车
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                    return;
                }
                userId = getUser_2().getMD5_USER_ID();
                // The quantity comes from the field, with blank counting as 1. A successful add
                // refreshes the cart badge.
                int num = getInputNum();
                addShopCartNet(userId, detailBean.getData().getPRODUCT_ID() + "", num);
                break;

            case R.id.btSampleReadListen:
                // E-books go through the storage permission and download flow. Audio opens the
                // player in sample mode, passing the free chapter length and time from the detail.
                if (type.equals("book")) {//电子书
                    getPermission();
                } else if (type.equals("audio")) {//音频
                    Intent intent = new Intent(this, AudioPlayActivity.class);
                    intent.putExtra("bookId", detailBean.getData().getENTITY().getAUDIO_BOOK_ID() );
                    intent.putExtra("isSampleAudio",true);
                    intent.putExtra("isNeedSeekToStart",true);
                    intent.putExtra("sampleAudioChapterLength",detailBean.getData().getFREE_CHAPTER_LEN()  );
                    intent.putExtra("sampleAudioChapterTime",detailBean.getData().getFREE_CHAPTER_TIME());
                    startActivity(intent);
                }
                break;
        }
    }


    //添加到购物车
    private void addShopCartNet(String userId, String productId, int productQuantity) {
        // Network errors are silent. returnCode 0 shows a success toast and re-reads the cart
        // count; any other code shows the server message.
        HttpGo.addShopCart(userId, productId, productQuantity, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String content) {
                AddShopCartResponse addShopCartResponse = NetUtil.GsonInstance().fromJson(content, AddShopCartResponse.class);
                if (addShopCartResponse.getContent().getReturnCode() == 0) {
                    CommonUtil.showToast("加入购物车成功");
                    getShopCartNumNet();
                } else {
                    CommonUtil.showToast(addShopCartResponse.getContent().getMsg());
                }
            }
        });
    }

    //添加到书架
    private void addBookShelf(String type, String productId) {
        // Uses the userId field set in getDetailNet. On success it opens the shelf and sets shelf
        // to 1 and the button text, so later taps go straight to the shelf.
        HttpGo.addShelf(userId, type, productId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String content) {
                AddShelfResponse addShelfResponse = NetUtil.GsonInstance().fromJson(content, AddShelfResponse.class);
                if (addShelfResponse.getContent().getReturnCode() == 0) {
                    //成功后，直接进入书架界面
                    redirectTo(BookShelfActivity.class);

                    shelf = 1;
                    btBuyOrReadItNow.setText("到书架查看");


                } else {
                    CommonUtil.showToast(addShelfResponse.getContent().getMsg());
                }
            }
        });
    }


    //下载弹窗
    private void downloadPop(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
            }
        };

        // The popup and its progress bar are created once and reused for later downloads.
        if (downLoadingPopView == null) {
            downLoadingPopView = new BasicPopUpView(this, R.layout.popup_ebook_download, onClickListener);
            //获取PoPView中的控件
            progressbar = (ProgressBar) downLoadingPopView.getInsideViewById(R.id.progressbar);
        }

        // The connected download callback calls this with llContent as the anchor.
        downLoadingPopView.show(view);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buySuccessEvent(PurchaseSuccessEvent event) {
        // A purchase elsewhere refetches the detail so ownership and the buttons update.
        getDetailNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessRefreshEvent(RefreshGoodsDetailEvent event) {
        // Reloads the detail so it is fetched with the logged-in user's id.
        getDetailNet();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RefreshShopCartNumEvent event) {
        // Refreshes only the cart badge.
        getShopCartNumNet();
    }

    ////////////////////////////////////////////////文件下载/////////////////////////////////////////////////////

    private EBookDownloadTableDao eBookDownloadTableDao;

    /**
     * 通过Handler更新UI
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // msg.what carries the download percentage. This Handler was created on the main
            // thread along with the activity, so the bar is updated there. progressbar is set in
            // downloadPop, which the connected callback calls.
            progressbar.setProgress(msg.what);
        }
    };


    /**
     * Shows toasts for the share result, for errors with their message and for cancel; start is
     * ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            CommonUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonUtil.showToast("分享失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonUtil.showToast("取消分享");
        }
    };


    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            //判断权限是否开启了,开启了才能下载书籍信息
            if (AndPermission.hasPermission(ProductDetailActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                //获取已下载书籍数据库记录
                List<EBookDownloadTable> tableList = eBookDownloadTableDao.loadAll();
                // Collects every downloaded key and looks for this book's "-sample" key. If found,
                // the existing file is opened; if not, the download starts with mode 0.
                List<String> bookIdList = new ArrayList<>();
                for (EBookDownloadTable table : tableList) {
                    bookIdList.add(table.getEBookId());
                }

                boolean isDownLoad;
                if (bookIdList.contains(detailBean.getData().getENTITY().getBOOK_ID() + "-sample")) {
                    isDownLoad = true;
                } else {
                    isDownLoad = false;
                }

                if (isDownLoad == true) {

                    openBook();

                } else {//没下载
                    downLoadImp(0);
                }

            }

        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限被拒绝了
            CommonUtil.showToast("权限获取失败,请到设置中开启读写内存权限");
        }
    };

    /**
     * 获取权限
     */
    private void getPermission() {
        // Request code 100 only tags the request; the result goes to listener.
        AndPermission.with(this)
                .requestCode(100)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(listener)
                .start();
    }

    /**
     * Mode 0 starts the sample download. Any other value pauses tasks bound to
     * fileDownloadListener, which is what onDestroy uses. setup is called on each entry before the
     * downloader is used.
     */
    public void downLoadImp(int type) {

        FileDownloader.setup(this);

        if (type == 0) {
            int nowId = Integer.valueOf(detailBean.getData().getENTITY().getBOOK_ID());
            // Sample files sit in folders of 10000 ids. For BOOK_ID 23456, group = 23455 / 10000 =
            // 2, giving folder 20001-30000; id 10000 gives group 0 and folder 1-10000.
            int group = (nowId - 1) / 10000;
            int firstNum = group * 10000 + 1;
            int secondNum = group * 10000 + 10000;
            String url = "http://www.bookstore.example/book/" + firstNum + "-" + secondNum + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "/AndroidFree.epub";
            // Saved in app-private storage under the same "<BOOK_ID>-sample.epub" name that
            // openBook opens. The false argument to setPath marks the path as a file, not a
            // directory.
            String path = getFilesDir().toString() + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "-sample.epub";
            FileDownloader.getImpl().create(url)
                    .setPath(path, false)
                    .setListener(fileDownloadListener)
                    .start();
        } else {
            FileDownloader.getImpl().pause(fileDownloadListener);
        }
    }

    /**
     * Chooses the reader's isNeedGoHome flag from the go-home table. No record for this sample
     * gives true, and a record gives its stored value. After the reader starts, a first-time open
     * inserts a record with false, so the first open passes true and later ones pass the stored
     * value.
     */
    private void openBook() {
        //获取是否需要回到首页
        boolean isNeedGoHome = true;
        boolean isContainsBook = false;
        EBookIsNeedGoHomeTable homeTable = null;
        EBookIsNeedGoHomeTableDao goHomeTableDao = GreenDaoHelper.getDaoSession().getEBookIsNeedGoHomeTableDao();
        List<EBookIsNeedGoHomeTable> goHomeTableList = goHomeTableDao.loadAll();
        if (goHomeTableList.size() == 0) {
            isNeedGoHome = true;
        } else {
            // Scans every row; if several match, the last match wins.
            for (EBookIsNeedGoHomeTable table : goHomeTableList) {
                if (table.getEBookId().equals(detailBean.getData().getENTITY().getBOOK_ID() + "-sample")) {
                    homeTable = table;
                    isContainsBook = true;
                }
            }
            if (isContainsBook == true) {
                isNeedGoHome = homeTable.getIsNeedGoHome();
            } else {
                isNeedGoHome = true;
            }
        }
        //进入阅读界面
        Intent intent = new Intent(this, YueDuActivity.class);
        intent.putExtra("path", getFilesDir().toString() + "/" + detailBean.getData().getENTITY().getBOOK_ID() + "-sample.epub");
        intent.putExtra("isNeedGoHome", isNeedGoHome);
        intent.putExtra("isSampleChapter",true);
        startActivity(intent);

        if (isContainsBook == false) {
            EBookIsNeedGoHomeTable goHomeTable = new EBookIsNeedGoHomeTable(null, detailBean.getData().getENTITY().getBOOK_ID() + "-sample", false);
            goHomeTableDao.insert(goHomeTable);
        }
    }

    /**
     * Only connected, progress, completed and error take action; the other callbacks only log.
     */
    FileDownloadListener fileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("demo", "pending");
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            Log.e("demo", "connected");
            // The popup appears once the connection is made, anchored on the content layout.
            downloadPop(llContent);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Divides as floats before scaling: 512 of 2048 bytes gives 25, whereas integer
            // division would give 0 until the end.
            int downProgress = (int) ((float) soFarBytes / totalBytes * 100.0F);
            Log.e("downProgress", downProgress + "");
            mHandler.sendEmptyMessage(downProgress);


        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
            Log.e("demo", "blockComplete");

        }

        @Override
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            Log.e("demo", "retry");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.e("demo", "completed");
            // Records the sample as downloaded before opening it, so the next sample tap goes
            // straight to openBook.
            EBookDownloadTable eBookDownloadTable = new EBookDownloadTable(null, detailBean.getData().getENTITY().getBOOK_ID() + "-sample");
            eBookDownloadTableDao.insert(eBookDownloadTable);
            if (downLoadingPopView != null) {
                downLoadingPopView.dismiss();
            }

            //进入阅读界面
            openBook();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Log.e("demo", "paused");

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            Log.e("demo", "error");
            // Shows only a toast and leaves the popup as it is. A new tap finds no record and
            // starts the download again.
            CommonUtil.showToast("下载出错,请重试");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            Log.e("demo", "warn");
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the page comes back, for example after the cart
        // screen.
        getShopCartNumNet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses any sample download attached to fileDownloadListener before unregistering from
        // the event bus.
        downLoadImp(1);
                /*
                 * 注销
                 */
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        @Override
        public void onPageSelected(int position) {
            // Maps the page index back to its tab, using the same indices as the RadioGroup
            // listener in setListener.
            switch (position) {
                case 0:
                    rgTop.check(R.id.rbMain);
                    break;
                case 1:
                    rgTop.check(R.id.rbDetail);
                    break;
                case 2:
                    rgTop.check(R.id.rbComment);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
