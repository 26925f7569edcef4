/*
 * Shows one book's resource page: a video header, prices, a catalog list and the resources of the
 * chosen catalog entry. onCreate either takes the book bean from the intent bundle or fetches it
 * by id, then load() fills the header, starts the video and sends the detail, catalog and
 * recommendation requests. Picking a catalog entry calls initSourceInfo, which refills the content
 * list. Tapping a resource calls getSourceByActionId and opens a pay, web, video, audio or AR
 * screen chosen by its action type. Fields such as bookBean, bookId, catalogBean,
 * recommendBookList and isPlayComplete carry state between these asynchronous callbacks and the
 * EventBus handlers that switch full screen.
 */
package com.example.win.koo.ui.source;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.source.BookSourceCatalogAdapter;
import com.example.win.koo.adapter.source.BookSourceChapterContentAdapter;
import com.example.win.koo.adapter.source.IBookSourceCatalog;
import com.example.win.koo.adapter.source.IBookSourceInfoAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.RecommendBookGroupBean;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.BookRecommendResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ArBookCoverCompareResponse;
import com.example.win.koo.bean.base.response_bean.BookRecommendResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceCatalogResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceClickResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceInfoResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceOtherInfoResponse;
import com.example.win.koo.bean.base.response_bean.BookSourceSourceResponse;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.ArActivity;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.author.AuthorCenterActivity;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.danmu.ScanActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.order.ResourcePayActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.ui.recommend.HGCircleActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.BookSourceClickAddEvent;
import com.example.win.koo.util.eventbus.VideoPlayerScreenEvent;
import com.example.win.koo.util.eventbus.VideoStartPauseEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.player.MediaController;
import com.example.win.koo.util.service.AudioProgressService;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.example.win.koo.view.ScrollChangeScrollView;
import com.example.win.koo.view.ScrollViewforListView;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.example.win.koo.view.dialog.CommonNoticeDialogSingle;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.google.gson.Gson;
import com.lzx.musiclibrary.manager.MusicManager;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for every button wired in setListener, so onClick dispatches on the
 * view id; it also subscribes to EventBus between onCreate and onDestroy.
 */
public class BookSourceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.bs_circle)
    TextView bsCircle;
    @BindView(R.id.bs_parent_sv)
    ScrollChangeScrollView bsParentSv;
    @BindView(R.id.bs_danmu)
    LinearLayout bsDanmu;
    @BindView(R.id.bs_ar)
    LinearLayout bsAr;
    @BindView(R.id.bs_btn_ll)
    LinearLayout bsBtnLl;
    @BindView(R.id.bs_catalog)
    ScrollViewforListView bsCatalog;
    @BindView(R.id.bs_book_img)
    ImageView bsBookImg;
    @BindView(R.id.bs_book_name)
    TextView bsBookName;
    @BindView(R.id.bs_price)
    TextView bsPrice;
    @BindView(R.id.bs_pay)
    TextView bsPay;
    @BindView(R.id.bs_real_price)
    TextView bsRealPrice;
    @BindView(R.id.bs_book_info)
    RelativeLayout bsBookInfo;
    @BindView(R.id.bs_source_title)
    TextView bsSourceTitle;
    @BindView(R.id.bs_count)
    TextView bsCount;
    @BindView(R.id.bs_ebook)
    LinearLayout bsEbook;
    @BindView(R.id.bs_listen)
    LinearLayout bsListen;
    @BindView(R.id.bs_book)
    RelativeLayout bsBook;
    /**
     * Video header; its height is set from the screen width in onCreate and swapped between
     * portrait and landscape sizes in changeVideoScreen.
     */
    @BindView(R.id.bs_video)
    PLVideoTextureView bsVideo;
    @BindView(R.id.bs_book_img_rl)
    RelativeLayout bsBookImgRl;
    @BindView(R.id.lvBottomInfoContent)
    ScrollViewforListView lvBottomInfoContent;
    @BindView(R.id.bs_book_name_2)
    TextView bsBookName2;//书名
    @BindView(R.id.bs_book_author)
    TextView bsBookAuthor;

    @BindView(R.id.convenientBookRecommend)
    ConvenientBanner convenientBookRecommend;
    @BindView(R.id.ivLine)
    View ivLine;//分割线
    @BindView(R.id.rlBookRecommend)
    RelativeLayout rlBookRecommend;//书籍推荐
    @BindView(R.id.llReplayVideo)
    LinearLayout llReplayVideo;//重新播放
    @BindView(R.id.fmGradient)
    FrameLayout fmGradient;
    @BindView(R.id.webViewDetail)
    X5WebView webViewDetail;
    @BindView(R.id.llLogo)
    LinearLayout llLogo;
    /**
     * Copied from the bean in load(); only the value 2 has an effect, which is to retitle the
     * resource section.
     */
    private int bookType;
    /**
     * Key for every request on this page; it comes from the bundle or from the fetched bean, and
     * load() and all later requests read it.
     */
    private String bookId;
    /**
     * Null until the bundle or the lookup supplies it; header text, the author and circle buttons
     * and the order builder all read from it.
     */
    private HomeMainBookShelfResponseBean.ListBean bookBean;
    /**
     * Filled by the book detail response in load(); the listen and e-book clicks parse its audio
     * and e-book ids, and those buttons are only enabled when the matching id is non-empty.
     */
    private BookSourceBean.OtherInfo bookSourceBean;
    private BookSourceCatalogAdapter catalogAdapter;//目录适配器
    private BookSourceChapterContentAdapter chapterContentAdapter;//章节内容适配器
    /**
     * Parsed from the detail response's price string and put into the order line; it stays 0.0
     * until that response arrives.
     */
    private double price;//书籍价格
    /**
     * Product id from the detail response, sent as PRODUCT_ID when an order is committed.
     */
    private int pBookId;//实体书ID
    private MediaController mMediaController;
    /**
     * Read from the bundle; 1 or 2 means a serialized bean came with the intent, any other value
     * means only an id came and the bean must be fetched.
     */
    private int from;//跳转来源
    /**
     * Passed to the MediaController constructor in initVideo; no code in this class assigns it
     * after declaration.
     */
    private boolean isFromLive = false;
    /**
     * Catalog rows in server order; the positions here are the keys of the selection map built in
     * intCatalogInfo, so both must stay aligned.
     */
    private List<BookSourceBean.BookSourceCatalog.ListBean> catalogBean = new ArrayList<>();//存放目录列表
    /**
     * Video address taken from the bean's action data in load(), then handed to the player in
     * initVideo.
     */
    private String url;//视频url
    private String coverImgPath;//视频封面url
    /**
     * Created in startListener and re-enabled by orientationHandler; it disables itself once the
     * device turns more than 30 degrees.
     */
    private OrientationEventListener mOrientationListener;
    /**
     * Baseline angle for the orientation listener; -2 marks that the next sensor reading should
     * become the new baseline.
     */
    private int startRotation;
    //书籍推荐集合
    private List<BookRecommendResponseBean.ListBean> recommendBookList;//推荐书籍集合
    //视频播放完毕
    private boolean isPlayComplete = false;//视频播放是否完毕

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the layout extends under a transparent status bar, which is why
        // load() later adds the status bar height to the gradient overlay.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, and binding must come before any bound
        // field is read on the following lines.
        setContentView(R.layout.activity_book_source);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; the three @Subscribe methods
        // below receive events only between the two.
        EventBus.getDefault().register(this);
        //初始化video大小
        bsVideo.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.53);
        rlBookRecommend.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.53);
        //暂停音频
        pausePlayingAudio();
        // Without a bundle none of the branches below run, so nothing is loaded and neither the
        // orientation listener nor the click listeners are created.
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        if (b != null) {
            from = b.getInt(IntentKeys.BOOK_SOURCE_FROM);
            // The serialized bean is used directly, so load() runs at once on the main thread with
            // bookId taken from the bean.
            if (from == 1 || from == 2) {
                bookBean = (HomeMainBookShelfResponseBean.ListBean) b.getSerializable(IntentKeys.BOOK_BEAN);
                bookId = bookBean.getID();
                load();
            } else {
                bookId = b.getString(IntentKeys.BOOK_ID);
                // Only an id is known, so the book is fetched first; a logged-out user is sent as
                // an empty user id, the same rule every request in this class follows.
                HttpGo2.getBookSourceById(getUser_2() == null ? "" : getUser_2().getUser_id(), bookId, new IResponse() {
                    @Override
                    public void onMyNetError(Exception e) {
                        CommonUtil.showToast(BookSourceActivity.this.getString(R.string.net_error));
                        finish();
                        setAnimationOut();
                    }

                    @Override
                    public void onMyNetSuccess(String response) {
                        ArBookCoverCompareResponse bookCompareResponse = NetUtil
                                .GsonInstance().fromJson(response, ArBookCoverCompareResponse.class);
                        // Success needs both code 0 and a non-null content; bookId is then
                        // replaced by the server bean's id before load() uses it.
                        if (bookCompareResponse.getCode() == 0 && bookCompareResponse.getContent() != null) {
                            bookBean = bookCompareResponse.getContent();
                            bookId = bookBean.getID();
                            if (!isDestroyed()) {
                                load();
                            }
                        } else {
                            // Any other answer shows a single-button notice, and dismissing it in
                            // any way finishes this activity with the exit animation.
                            CommonNoticeDialogSingle commonNoticeDialogSingle = new CommonNoticeDialogSingle(BookSourceActivity.this);
                            commonNoticeDialogSingle.setMsgTxt("未查询到指定资源");
                            commonNoticeDialogSingle.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                    setAnimationOut();
                                }
                            });
                            commonNoticeDialogSingle.show();
                        }
                    }
                });
            }

            // Both run right after the request is sent, without waiting for it to return.
            startListener();
            setListener();
        }
    }

    /**
     * @Title: 初始化书籍推荐
     * @Description: 初始化书籍推荐
     * @param bookList 新的书籍集合
     */
    private void initBookRecommend(List<BookRecommendResponseBean.ListBean> bookList){
        // Splits the list into banner pages of two books: indexes 0–1, 2–3 and 4–5, with anything
        // past index 5 dropped. Five books give pages [0,1], [2,3], [4], and the last page shows
        // only its left cell. A page with no books is never added, so an empty list gives no
        // pages.
        List<RecommendBookGroupBean> groupBeanList = new ArrayList<>();

        RecommendBookGroupBean recommendBookGroupBean1 = new RecommendBookGroupBean();
        List<BookRecommendResponseBean.ListBean> list1 = new ArrayList<>();
        RecommendBookGroupBean recommendBookGroupBean2 = new RecommendBookGroupBean();
        List<BookRecommendResponseBean.ListBean> list2 = new ArrayList<>();

        RecommendBookGroupBean recommendBookGroupBean3 = new RecommendBookGroupBean();
        List<BookRecommendResponseBean.ListBean> list3 = new ArrayList<>();

        for (int i = 0; i < bookList.size(); i++) {
            if (i==0||i==1){
                list1.add(bookList.get(i));
            }
            if (i==2||i==3){
                list2.add(bookList.get(i));
            }
            if (i==4||i==5){
                list3.add(bookList.get(i));
            }
        }

        if (list1.size()!=0){
            recommendBookGroupBean1.setListBeen(list1);
            groupBeanList.add(recommendBookGroupBean1);
        }

        if (list2.size()!=0){
            recommendBookGroupBean2.setListBeen(list2);
            groupBeanList.add(recommendBookGroupBean2);
        }

        if (list3.size()!=0){
            recommendBookGroupBean3.setListBeen(list3);
            groupBeanList.add(recommendBookGroupBean3);
        }

        // Each page is drawn by a LocalImageHolderView built from the recommendation item layout;
        // looping is on and the dot indicator is centred.
        convenientBookRecommend.setPages
                (new CBViewHolderCreator() {
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_book_source_recommend_book;
                    }
                }, groupBeanList)
                //设置指示器样式
                .setPageIndicator(new int[]{R.drawable.ic_banner_no_select, R.drawable.ic_banner_select})
                //设置指示器的位置
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(true);
    }

    /**
     * Draws one banner page holding one or two recommended books, left cell first; tapping a cell
     * opens that book's product page.
     */
    public class LocalImageHolderView extends Holder<RecommendBookGroupBean> {

        private LinearLayout llLeftContent;//书籍左侧布局
        private LinearLayout llRightContent;//书籍右侧布局
        private RoundedImageView ivLeftCover;//书籍左封面
        private RoundedImageView ivRightCover;//书籍右封面
        private TextView tvLeftName;//书籍左名称
        private TextView tvRightName;//书籍右名称
        private TextView tvLeftPrice;//书籍左价格
        private TextView tvRightPrice;//书籍右价格

        /**
         * Two fixed decimals with no grouping, so 12.5 shows as "12.50" and 1234.567 as "1234.57".
         */
        private DecimalFormat decimalFormat = new DecimalFormat("###0.00");

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // Looks up the cover, name and price views of both cells once per holder so updateUI
            // only sets values.
            ivLeftCover = (RoundedImageView) itemView.findViewById(R.id.ivLeftCover);
            ivRightCover = (RoundedImageView) itemView.findViewById(R.id.ivRightCover);
            tvLeftName = (TextView) itemView.findViewById(R.id.tvLeftName);
            tvRightName = (TextView) itemView.findViewById(R.id.tvRightName);
            tvLeftPrice = (TextView) itemView.findViewById(R.id.tvLeftPrice);
            tvRightPrice = (TextView) itemView.findViewById(R.id.tvRightPrice);
            llLeftContent = (LinearLayout) itemView.findViewById(R.id.llFirstContent);
            llRightContent = (LinearLayout) itemView.findViewById(R.id.llSecondContent);
        }

        @Override
        public void updateUI(RecommendBookGroupBean groupBean) {
            final List<BookRecommendResponseBean.ListBean> listBeen = groupBean.getListBeen();
            // A one-book page makes the right cell INVISIBLE rather than GONE, so it keeps its
            // space and the left cell stays in place. Pages with more than two books cannot occur
            // because initBookRecommend caps each page at two.
            if (listBeen.size() == 1) {
                llLeftContent.setVisibility(View.VISIBLE);
                llRightContent.setVisibility(View.INVISIBLE);
                if (listBeen.get(0) != null) {
                    tvLeftName.setText(listBeen.get(0).getBookName());
                    tvLeftPrice.setText("¥" + decimalFormat.format((listBeen.get(0).getPrice())));
                    // The cover address is built from the book id; the default book drawable shows
                    // if loading fails.
                    CommonUtil.glideUtil("http://www.bookapp.example/cover/book/" + listBeen.get(0).getBookId() + "/normal.png", ivLeftCover, R.drawable.ic_default_book_9);
                }
            } else if (listBeen.size() == 2) {
                llLeftContent.setVisibility(View.VISIBLE);
                llRightContent.setVisibility(View.VISIBLE);
                if (listBeen.get(0) != null) {
                    tvLeftName.setText(listBeen.get(0).getBookName());
                    tvLeftPrice.setText("¥" + decimalFormat.format((listBeen.get(0).getPrice())));
                    CommonUtil.glideUtil("http://www.bookapp.example/cover/book/" + listBeen.get(0).getBookId() + "/normal.png", ivLeftCover, R.drawable.ic_default_book_9);
                }
                if (listBeen.get(1) != null) {
                    tvRightName.setText(listBeen.get(1).getBookName());
                    tvRightPrice.setText("¥" + decimalFormat.format((listBeen.get(1).getPrice())));
                    CommonUtil.glideUtil("http://www.bookapp.example/cover/book/" + listBeen.get(1).getBookId() + "/normal.png", ivRightCover, R.drawable.ic_default_book_9);
                }
            }

            // Listeners are set again on every updateUI so they capture this page's list rather
            // than one from an earlier page the holder showed.
            llLeftContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BookSourceActivity.this, ProductDetailActivity.class);
                    if (listBeen.get(0) != null) {
                        // The product page gets the book's product id under "bookId"; a null entry
                        // still opens the page, only without that extra.
                        intent.putExtra("bookId",listBeen.get(0).getBook_p_id());
                    }
                    startActivity(intent);
                }
            });

            llRightContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BookSourceActivity.this, ProductDetailActivity.class);
                    if (listBeen.get(1) != null) {
                        intent.putExtra("bookId",listBeen.get(1).getBook_p_id());
                    }
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * With isClick 1 it reports a click and, after any successful answer, calls itself once with 0
     * to read the count again; the call with 0 never recurses further. A count of 10 or more shows
     * the paper-book row and divider, so 12 shows them and 9 hides them.
     */
    private void bookSourceClickGet(final int isClick){
        HttpGo2.clickBookSource(getUser_2()!=null?getUser_2().getUser_id():"",bookId,isClick
                , new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                BookSourceClickResponse clickResponse = NetUtil.GsonInstance().fromJson(response,BookSourceClickResponse.class);
                if (clickResponse.getCode()==0){
                    if (clickResponse.getContent()>=10){
                        bsBook.setVisibility(View.VISIBLE);
                        ivLine.setVisibility(View.VISIBLE);
                    }else {
                        bsBook.setVisibility(View.GONE);
                        ivLine.setVisibility(View.GONE);
                    }
                }

                // This runs even when the code is not 0, so the follow-up read happens whenever
                // the first request gets an answer.
                if (isClick == 1){
                    bookSourceClickGet(0);
                }
            }
        });
    }

    /**
     * Asks for six books, which is exactly what the three two-book banner pages can hold.
     */
    private void recommendBookNet(String id){
        HttpGo.recommendBook(id, 6, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                Log.e("response",response);
                BookRecommendResponse recommendResponse = NetUtil.GsonInstance().fromJson(response,BookRecommendResponse.class);
                // Only code 0 stores the list and builds pages; on error or another code the list
                // stays null and the panel is never shown.
                if (recommendResponse.getCode() ==0){
                    recommendBookList = recommendResponse.getContent().getList();
                    initBookRecommend(recommendBookList);
                }
            }
        });
    }

    private void load() {
        // Content draws under the transparent status bar, so the gradient overlay is the status
        // bar height plus the y108 dimension.
        fmGradient.getLayoutParams().height = (int) (CommonUtil.getStatusBarHeight()+getResources().getDimension(R.dimen.y108));
        if (bookBean != null) {
            url = bookBean.getActionData();
            // Strike-through is added to the paint's existing flags, so the old price renders
            // crossed out.
            bsPrice.getPaint().setFlags(bsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bsBookName.setText(bookBean.getBookName());
            Glide.with(this).load(bookBean.getBookCover()).error(R.drawable.ic_default_book_9).into(bsBookImg);
            bsBookName2.setText(bookBean.getBookName());
            bsBookAuthor.setText("作者：" + bookBean.getAuthorName());
            bookType = bookBean.getBookType();
            // Type 2 books get a different section title; other types keep the layout's title.
            if (bookType == 2) {
                bsSourceTitle.setText("扩展阅读");
            }
            // url must already be set on the line above because initVideo passes it to the player.
            // intCatalogInfo creates the two adapters that the scroll listeners and
            // changeVideoScreen later use.
            initVideo();
            intCatalogInfo();
            recommendBookNet(bookBean.getID());
        }

        //获取书籍详情
        HttpGo2.getBookDetail(bookId, getUser_2() != null ? getUser_2().getUser_id() : "", new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                // This response is checked with getReturnCode, unlike the other responses here,
                // which use getCode.
                BookSourceOtherInfoResponse otherInfoResponse = new Gson().fromJson(response, BookSourceOtherInfoResponse.class);
                if (otherInfoResponse.getReturnCode() == 0) {
                    if (otherInfoResponse.getContent() != null) {
                        if (otherInfoResponse.getContent().getReal_book() != null) {
                            BookSourceBean.OtherInfo info = otherInfoResponse.getContent().getReal_book();
                            bsRealPrice.setText("¥" + info.getBookPrice() + "");
                            // The price arrives as a string; a value that is not a number throws
                            // NumberFormatException inside this callback, and the fields below are
                            // then not filled.
                            price = Double.parseDouble(info.getBookPrice());
                            bsPrice.setText("¥" + info.getOldPrice());
                            // The compare is on strings, so "10" and "10.00" count as different
                            // and the struck-through old price stays visible.
                            if (info.getBookPrice().equals(info.getOldPrice())) {
                                bsPrice.setVisibility(View.GONE);
                            }
                            bsCount.setVisibility(View.VISIBLE);
                            bsCount.setText(info.getHuiguCount() + "");
                            pBookId = info.getP_BookID();

                            //判断导览中的听书和电子书源
                            bookSourceBean = info;
                            // A null or empty audio id greys out the listen button and disables
                            // it, so its click handler never has an id to parse; the e-book button
                            // below follows the same rule.
                            if (info.getA_BookID() == null || "".equals(info.getA_BookID())) {
                                bsListen.setBackgroundDrawable(BookSourceActivity.this.getResources().getDrawable(R.drawable.bg_no_source_span));
                                bsListen.setEnabled(false);
                            } else {
                                bsListen.setBackgroundDrawable(BookSourceActivity.this.getResources().getDrawable(R.drawable.bg_source_span));
                                bsListen.setEnabled(true);
                            }

                            if (info.getE_BookID() == null || "".equals(info.getE_BookID())) {
                                bsEbook.setBackgroundDrawable(BookSourceActivity.this.getResources().getDrawable(R.drawable.bg_no_source_span));
                                bsEbook.setEnabled(false);
                            } else {
                                bsEbook.setBackgroundDrawable(BookSourceActivity.this.getResources().getDrawable(R.drawable.bg_source_span));
                                bsEbook.setEnabled(true);
                            }

                        }
                    }
                }
            }
        });
    }

    private void intCatalogInfo() {
        // The content list height is 70% of the screen width minus the x390 dimension; if x390
        // resolves to 390 px on a 1080 px screen, that is (1080 − 390) × 0.7 = 483 px.
        lvBottomInfoContent.getLayoutParams().height = (int) ((CommonUtil.getScreenWidth() - getResources().getDimension(R.dimen.x390)) * 0.7);
        // Adapters are created here, so they stay null when load() runs without a bean; the scroll
        // listeners and changeVideoScreen depend on them.
        bsCatalog.setAdapter(catalogAdapter = new BookSourceCatalogAdapter(this));
        lvBottomInfoContent.setAdapter(chapterContentAdapter = new BookSourceChapterContentAdapter(this));
        chapterContentAdapter.setiBookSourceInfoAdapter(new IBookSourceInfoAdapter() {
            @Override
            public void chooseInfo(BookSourceBean.BookSourceInfoBean.ImagesBean info) {
                // Every resource tap needs a logged-in user; a logged-out tap only opens the login
                // screen.
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    // The loading dialog goes up before the request; getSourceByActionId hides it
                    // whether the request succeeds or fails.
                    showDialog();
                    int type = info.getType();
                    Bundle b = new Bundle();
                    // Type was set by initSourceInfo: 0 for image rows and 2 for chapter rows. The
                    // header row has type 1, which falls to the default case.
                    switch (type) {
                        case 0://0表示是图片列表
                            if (info.getActionType() == 3)//type = 3 则是ar资源
                            {
                                // AR resources go to the AR screen; the video and audio branches
                                // below use the same request and the same pay check.
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        // A url of "NeedPay" means the resource must be bought
                                        // first, so the pay screen gets the full response plus the
                                        // book id, row type and action id; every branch repeats
                                        // this check. A null url throws here and
                                        // getSourceByActionId turns that into a toast.
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            // Off Wi-Fi the user must confirm in a dialog before
                                            // the AR screen opens; on Wi-Fi it opens at once with
                                            // the same bundle.
                                            if (CommonUtil.isWifi(BookSourceActivity.this)) {
                                                Bundle b = new Bundle();
                                                b.putString(IntentKeys.BOOK_ID, bookId);
                                                b.putString(IntentKeys.USER_ID, getUser_2().getUser_id());
                                                b.putString(IntentKeys.UNITY_URL, sourceResponse.getContent().getUrl());
                                                // The response's method field must be an integer
                                                // string; anything else throws and ends in the
                                                // "cannot view" toast from getSourceByActionId.
                                                b.putInt(IntentKeys.UNITY_VERSION, Integer.parseInt(sourceResponse.getContent().getMethod()));
                                                redirectTo(ArActivity.class, false, b);
                                            } else {
                                                CommonNoticeDialog noticeDialog = new CommonNoticeDialog(BookSourceActivity.this);
                                                noticeDialog.setTitleTxt(BookSourceActivity.this.getString(R.string.wifi_alert));
                                                noticeDialog.setMsgTxt(BookSourceActivity.this.getString(R.string.wifi_alert_msg));
                                                noticeDialog.setCancelTxt(BookSourceActivity.this.getString(R.string.wifi_cancel));
                                                noticeDialog.setSureTxt(BookSourceActivity.this.getString(R.string.wifi_continue));
                                                noticeDialog.setICommonDialog(new ICommonDialog() {
                                                    @Override
                                                    public void onSurePressed() {
                                                        Bundle b = new Bundle();
                                                        b.putString(IntentKeys.BOOK_ID, bookId);
                                                        b.putString(IntentKeys.USER_ID, getUser_2().getUser_id());
                                                        b.putString(IntentKeys.UNITY_URL, sourceResponse.getContent().getUrl());
                                                        b.putInt(IntentKeys.UNITY_VERSION, Integer.parseInt(sourceResponse.getContent().getMethod()));
                                                        redirectTo(ArActivity.class, false, b);
                                                        noticeDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onCancelPressed() {
                                                        noticeDialog.dismiss();
                                                    }
                                                });
                                                noticeDialog.show();
                                            }
                                        }
                                    }
                                });
                            } else if (info.getActionType() == 0)//type = 0 则是文章或者链接
                            {
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            // Uses the outer bundle b created in chooseInfo, which
                                            // holds nothing but this url when the web page opens.
                                            b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                            redirectTo(CommonWebActivity.class, false, b);
                                        }
                                    }
                                });
                            } else if (info.getActionType() == 1) {
                                // Video resources follow the same Wi-Fi confirmation as AR, then
                                // open the video screen with the url and the row's name as its
                                // title.
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            if (CommonUtil.isWifi(BookSourceActivity.this)) {
                                                b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                                b.putString(IntentKeys.VIDEO_NAME, info.getName());
                                                redirectTo(VideoShowActivity.class, false, b);
                                            } else {
                                                CommonNoticeDialog noticeDialog = new CommonNoticeDialog(BookSourceActivity.this);
                                                noticeDialog.setTitleTxt(BookSourceActivity.this.getString(R.string.wifi_alert));
                                                noticeDialog.setMsgTxt(BookSourceActivity.this.getString(R.string.wifi_alert_msg));
                                                noticeDialog.setCancelTxt(BookSourceActivity.this.getString(R.string.wifi_cancel));
                                                noticeDialog.setSureTxt(BookSourceActivity.this.getString(R.string.wifi_continue));
                                                noticeDialog.setICommonDialog(new ICommonDialog() {
                                                    @Override
                                                    public void onSurePressed() {
                                                        b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                                        b.putString(IntentKeys.VIDEO_NAME, info.getName());
                                                        redirectTo(VideoShowActivity.class, false, b);
                                                        noticeDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onCancelPressed() {
                                                        noticeDialog.dismiss();
                                                    }
                                                });
                                                noticeDialog.show();
                                            }
                                        }
                                    }
                                });
                            } else if (info.getActionType() == 2) {
                                // Audio resources open the audio player with the url plus the
                                // row's thumbnail and name as cover and title; no Wi-Fi check is
                                // made.
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            Intent intent = new Intent(BookSourceActivity.this, AudioPlayActivity.class);
                                            intent.putExtra("audioBookId", 101);
                                            intent.putExtra("isFromScan", true);
                                            intent.putExtra("playUrl", sourceResponse.getContent().getUrl());
                                            intent.putExtra("scanCoverUrl", info.getThumbnailPath());
                                            intent.putExtra("scanTitle", info.getName());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                            break;
                        case 2://type = 2 表示的是章节列表
                            // AR entries in the chapter list start no request, so the loading
                            // dialog is hidden again at once.
                            if (info.getActionType() == 3) {
                                hideLoading();
                            } else if (info.getActionType() == 0) {
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                            redirectTo(CommonWebActivity.class, false, b);
                                        }
                                    }
                                });
                            } else if (info.getActionType() == 1) {
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            if (CommonUtil.isWifi(BookSourceActivity.this)) {
                                                b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                                b.putString(IntentKeys.VIDEO_NAME, info.getName());
                                                redirectTo(VideoShowActivity.class, false, b);
                                            } else {
                                                CommonNoticeDialog noticeDialog = new CommonNoticeDialog(BookSourceActivity.this);
                                                noticeDialog.setTitleTxt(BookSourceActivity.this.getString(R.string.wifi_alert));
                                                noticeDialog.setMsgTxt(BookSourceActivity.this.getString(R.string.wifi_alert_msg));
                                                noticeDialog.setCancelTxt(BookSourceActivity.this.getString(R.string.wifi_cancel));
                                                noticeDialog.setSureTxt(BookSourceActivity.this.getString(R.string.wifi_continue));
                                                noticeDialog.setICommonDialog(new ICommonDialog() {
                                                    @Override
                                                    public void onSurePressed() {
                                                        b.putString(IntentKeys.AR_URL_PATH, sourceResponse.getContent().getUrl());
                                                        b.putString(IntentKeys.VIDEO_NAME, info.getName());
                                                        redirectTo(VideoShowActivity.class, false, b);
                                                        noticeDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onCancelPressed() {
                                                        noticeDialog.dismiss();
                                                    }
                                                });
                                                noticeDialog.show();
                                            }
                                        }
                                    }
                                });
                            } else if (info.getActionType() == 2) {
                                getSourceByActionId(info.getActionID(), new IBookSource() {
                                    @Override
                                    public void redirctToSource(BookSourceSourceResponse sourceResponse) {
                                        if (sourceResponse.getContent().getUrl().equals("NeedPay")) {
                                            Bundle b = new Bundle();
                                            b.putSerializable(IntentKeys.SOURCE, sourceResponse);
                                            b.putSerializable(IntentKeys.BOOK_ID, bookId);
                                            b.putSerializable(IntentKeys.INFO_TYPE, type);
                                            b.putSerializable(IntentKeys.ACTION_ID, info.getActionID());
                                            redirectTo(ResourcePayActivity.class,false,b);
                                        } else {
                                            Intent intent = new Intent(BookSourceActivity.this, AudioPlayActivity.class);
                                            intent.putExtra("audioBookId", 101);
                                            intent.putExtra("isFromScan", true);
                                            intent.putExtra("playUrl", sourceResponse.getContent().getUrl());
                                            // Chapter rows built in initSourceInfo carry no
                                            // thumbnail or name, so the book cover and the page
                                            // number serve as cover and title.
                                            intent.putExtra("scanCoverUrl", bookBean.getBookCover());
                                            intent.putExtra("scanTitle", info.getPageNum());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }

                            break;
                        default:
                            hideLoading();
                            break;
                    }
                }
            }
        });

        // Loads the catalog once per load(); its first entry's content is requested as soon as the
        // list arrives.
        HttpGo2.getBookSourceCatalog(getUser_2() != null ? getUser_2().getUser_id() : "", bookId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                BookSourceCatalogResponse catalogResponse = NetUtil
                        .GsonInstance().fromJson(response, BookSourceCatalogResponse.class);
                if (catalogResponse.getCode() == 0) {
                    // Maps each catalog position to its selected state, all false at first; the
                    // adapter reads this map to mark the chosen entry.
                    final LinkedHashMap<Integer, Boolean> hashMap = new LinkedHashMap<>();
                    // addAll appends to the field list, so positions in catalogBean match the keys
                    // put in the map just below.
                    catalogBean.addAll(catalogResponse.getContent().getList());
                    for (int i = 0; i < catalogBean.size(); i++) {
                        hashMap.put(i, false);
                    }
                    // An empty catalog hides both lists and shows the web detail page for the
                    // book's introduction instead.
                    if (catalogBean.size() == 0) {
                        bsCatalog.setVisibility(View.GONE);
                        lvBottomInfoContent.setVisibility(View.GONE);
                        webViewDetail.setVisibility(View.VISIBLE);
                        webViewDetail.loadUrl("http://www.bookapp.example/html/app/index.html#/bookDetails/"+catalogResponse.getContent().getIntroduction());
                    } else {
                        bsCatalog.setVisibility(View.VISIBLE);
                        lvBottomInfoContent.setVisibility(View.VISIBLE);
                        webViewDetail.setVisibility(View.GONE);
                    }
                    catalogAdapter.setCatalogBeans(catalogBean);
                    catalogAdapter.setiBookSourceCatalog(new IBookSourceCatalog() {
                        @Override
                        public void clickCatalog(Integer position, Integer lastPosition) {
                            // The new position is marked before the old one is cleared, so when
                            // both are the same index the second put wins and that entry ends up
                            // unselected.
                            hashMap.put(position, true);
                            hashMap.put(lastPosition, false);
                            catalogAdapter.setChooseMap(hashMap);
                            // Each catalog tap replaces the content list with the resources of the
                            // chosen entry.
                            initSourceInfo(catalogBean.get(position).getID());
                        }
                    });
                    // The first entry's content loads at once, although its map entry stays false
                    // until the user taps a catalog row.
                    if (catalogBean.size() != 0) {
                        initSourceInfo(catalogBean.get(0).getID());
                    }
                }
            }
        });
    }

    /**
     * Fetches the resource behind one action id and calls back only when the code is 0 and content
     * is present; any exception thrown by the callback becomes a toast instead of a crash.
     */
    private void getSourceByActionId(String actionId, final IBookSource iBookSource) {
        HttpGo2.getAction(actionId, getUser_2() != null ? getUser_2().getUser_id() : "", new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                // The loading dialog opened by chooseInfo is closed on failure too, so it never
                // stays on screen after the request ends.
                hideLoading();
            }

            @Override
            public void onMyNetSuccess(String response) {
                hideLoading();
                BookSourceSourceResponse sourceResponse = new Gson().fromJson(response, BookSourceSourceResponse.class);
                if (sourceResponse.getCode() == 0) {
                    if (sourceResponse.getContent() != null) {
                        try {
                            iBookSource.redirctToSource(sourceResponse);
                        } catch (Exception e) {
                            CommonUtil.showToast("无法查看资源");
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one flat list for the content adapter: image rows with type 0, then, if chapters
     * exist, a single type 1 header row followed by one type 2 row per chapter. Two images and
     * three chapters give six rows typed 0, 0, 1, 2, 2, 2.
     */
    private void initSourceInfo(String catalogId) {
        HttpGo2.getBookSourceCatalogInfo(getUser_2() != null ? getUser_2().getUser_id() : "", catalogId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                BookSourceInfoResponse infoResponse = NetUtil.GsonInstance().fromJson(response, BookSourceInfoResponse.class);
                if (infoResponse.getCode() == 0) {
                    if (infoResponse.getContent()!=null){
                        List<BookSourceBean.BookSourceInfoBean.ImagesBean> dataList = new ArrayList<>();
                        if (infoResponse.getContent().getImages().size()!=0){
                            for (BookSourceBean.BookSourceInfoBean.ImagesBean imagesBean : infoResponse.getContent().getImages()) {
                                //增加类型判断
                                imagesBean.setType(0);
                                dataList.add(imagesBean);
                            }
                        }

                        if (infoResponse.getContent().getChapter().size()!=0){
                            BookSourceBean.BookSourceInfoBean.ImagesBean imagesBean = new BookSourceBean.BookSourceInfoBean.ImagesBean();
                            // This row has no action id or type; it only marks where the chapter
                            // rows begin.
                            imagesBean.setType(1);
                            dataList.add(imagesBean);
                            for (BookSourceBean.BookSourceInfoBean.ChapterBean chapterBean : infoResponse.getContent().getChapter()) {
                                // Only action id, action type, page number, price and update time
                                // are copied, so chapter rows have no name or thumbnail.
                                BookSourceBean.BookSourceInfoBean.ImagesBean dataBean = new BookSourceBean.BookSourceInfoBean.ImagesBean();
                                dataBean.setActionID(chapterBean.getActionID());
                                dataBean.setActionType(chapterBean.getActionType());
                                dataBean.setPageNum(chapterBean.getPageNum());
                                dataBean.setPrice(chapterBean.getPrice());
                                dataBean.setUpdateTime(chapterBean.getUpdateTime());
                                //增加类型判断
                                dataBean.setType(2);
                                dataList.add(dataBean);
                            }
                        }
                        // Replaces the adapter's rows with the new list, so a later catalog tap
                        // fully swaps the content.
                        chapterContentAdapter.setInfoBeans(dataList);
                    }
                }
            }
        });
    }

    private void initVideo() {
        // The controller is created fresh on every load and stored so changeVideoScreen can hide
        // it and move it between the two window layouts.
        mMediaController = new MediaController(this, false, isFromLive, 0);
        bsVideo.setMediaController(mMediaController);
        View loadingView = findViewById(R.id.loadingView);
        bsVideo.setBufferingIndicator(loadingView);
        // Portrait uses ratio mode 1; changeVideoScreen switches to 2 for landscape and back to 1.
        bsVideo.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);

        //设置封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover view uses the same full-width, 0.53-ratio size as the video itself.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtil.getScreenWidth(),
                (int) (CommonUtil.getScreenWidth() * 0.53));
        imageView.setLayoutParams(params);

        Glide.with(this).load(coverImgPath).error(R.drawable.ic_default_video_9).into(imageView);
        bsVideo.setCoverView(imageView);

        // Playback starts as soon as the path is set; looping is off so the completion listener
        // fires at the end.
        bsVideo.setVideoPath(url);
        bsVideo.setLooping(false);
        bsVideo.start();

        bsVideo.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });

        bsVideo.setOnErrorListener(mOnErrorListener);
        bsVideo.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // In portrait the recommendation panel shows only when recommendations exist; in
                // landscape it stays hidden, and changeVideoScreen shows it on the return to
                // portrait because this flag is set.
                isPlayComplete = true;
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (recommendBookList != null && recommendBookList.size()!=0){
                        rlBookRecommend.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlBookRecommend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Every button shares onClick, which tells them apart by view id.
     */
    private void setListener() {
        bsPay.setOnClickListener(this);
        comBack.setOnClickListener(this);
        bsCircle.setOnClickListener(this);
        bsDanmu.setOnClickListener(this);
        bsBookAuthor.setOnClickListener(this);
        bsAr.setOnClickListener(this);
        bsListen.setOnClickListener(this);
        bsEbook.setOnClickListener(this);
        llReplayVideo.setOnClickListener(this);
        //列表停止滚动时把外层滚动到目录处，并放大列表高度
        lvBottomInfoContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // When the content list stops scrolling, the outer scroll view moves to the
                    // catalog at x350 + y95 and both lists grow to x600 high.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (chapterContentAdapter != null) {
                            int yPosition = (int) (getResources().getDimension(R.dimen.x350) + getResources().getDimension(R.dimen.y95));
                            bsParentSv.smoothScrollTo(0, yPosition);
                            // Scroll callbacks already run on the UI thread, so runOnUiThread runs
                            // this block at once; notifying both adapters makes the lists redraw
                            // at their new heights.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lvBottomInfoContent.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x600);
                                    bsCatalog.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x600);
                                    chapterContentAdapter.notifyDataSetChanged();
                                    catalogAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        bsCatalog.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // Same handling as the content list: a stopped catalog scroll brings the
                    // section into view and enlarges both lists.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (catalogAdapter != null) {
                            int yPosition = (int) (getResources().getDimension(R.dimen.x350) + getResources().getDimension(R.dimen.y95));
                            bsParentSv.smoothScrollTo(0, yPosition);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lvBottomInfoContent.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x600);
                                    bsCatalog.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x600);
                                    chapterContentAdapter.notifyDataSetChanged();
                                    catalogAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // A new bundle per click keeps extras from one tap out of the next.
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.com_back:
                // In portrait back leaves the page; in landscape it only returns the video to
                // portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    backPress();
                } else {
                    changeVideoScreen();
                }
                break;
            case R.id.llReplayVideo:
                // Replay clears the completion flag so onResume restarts the video again, and
                // hides the recommendations shown at the end.
                isPlayComplete = false;
                bsVideo.start();
                rlBookRecommend.setVisibility(View.GONE);
                break;
            case R.id.bs_ar:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    b.putString(IntentKeys.BOOK_ID, bookId);
                    b.putString(IntentKeys.USER_ID, getUser_2().getUser_id());
                    redirectTo(ArActivity.class, false, b);
                }
                break;
            case R.id.bs_listen:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else if (bookSourceBean != null) {
                    Intent intent = new Intent();
                    // The id is parsed as an int; it is read only after the detail response set
                    // bookSourceBean, and the button is disabled when that id is empty.
                    intent.putExtra("bookId", Integer.parseInt(bookSourceBean.getA_BookID()));
                    intent.setClass(this, ListeningAudioDetailActivity.class);
                    startActivity(intent);
                    setAnimationIn();
                }
                break;
            case R.id.bs_ebook:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else if (bookSourceBean != null) {
                    Intent intent = new Intent();
                    // Same rule as the listen button, using the e-book id.
                    intent.putExtra("bookId", Integer.parseInt(bookSourceBean.getE_BookID()));
                    intent.setClass(this, EBookDetailActivity.class);
                    startActivity(intent);
                    setAnimationIn();
                }
                break;
            case R.id.bs_danmu:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    redirectTo(ScanActivity.class);
                }
                break;
            case R.id.bs_circle:

                b.putSerializable(IntentKeys.BOOK_BEAN, bookBean);
                redirectTo(HGCircleActivity.class, false, b);
                break;
            case R.id.bs_pay:
                try {
                    if (getUser_2() == null) {
                        redirectTo(LoginActivity.class);
                    } else {
                        // Builds a one-line cart: quantity 1, product type 3, the parsed price and
                        // product id, and the book id parsed as int as the entity id.
                        final List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
                        ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                        dataBean.setPRODUCT_PRICE(price);
                        dataBean.setPRODUCT_QUANTITY(1);
                        dataBean.setPRODUCT_NAME(bookBean.getBookName());
                        dataBean.setPRODUCT_TYPE(3);
                        dataBean.setPRODUCT_ID(pBookId);
                        dataBean.setENTITY_ID(Integer.parseInt(bookBean.getBookID()));
                        carts.add(dataBean);
                        Intent intent = new Intent(this, CommitOrderActivity.class);
                        intent.putExtra("goodsList", (Serializable) carts);
                        intent.putExtra("goodsType", 1);
                        intent.putExtra("commitOrderType", 1);
                        this.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception while building the order, such as a non-numeric book id, is
                    // logged and shown as a toast, and no screen opens.
                    Log.e("hgyd_", String.valueOf(e.getMessage()));
                    CommonUtil.showToast("下单失败，请重试");
                }
                break;
            case R.id.bs_book_author:
                // An empty or null author hash means the author has no page, so a toast is shown
                // instead.
                if (TextUtils.isEmpty(bookBean.getAuthorMD5())) {
                    CommonUtil.showToast("当前作者尚未入驻平台");
                } else {
                    b.putSerializable(IntentKeys.BOOK_BEAN, bookBean);
                    redirectTo(AuthorCenterActivity.class, false, b);
                }
                break;
            default:
                break;
        }
    }

    private void pausePlayingAudio() {
        NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
        // Audio is only touched when the music manager reports it is playing; it is paused here.
        if (MusicManager.isPlaying()) {
            MusicManager.get().pauseMusic();
            // When a now-playing row exists, the progress service is started with MSG 2 and that
            // row's audio id as a string.
            if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                Intent intent = new Intent(this, AudioProgressService.class);
                intent.setAction("com.example.win.koo.util.service.AudioProgressService");
                intent.setPackage(getPackageName());
                intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                intent.putExtra("audioBookId", "" + nowPlayingAudioTableDao.loadAll().get(0).getAudioId());
                startService(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(VideoPlayerScreenEvent event) {
        // Runs on the main thread and toggles the same way the back key does in landscape.
        changeVideoScreen();
    }

    private void changeVideoScreen() {
        // Portrait to landscape: both sizes are read while still in portrait, so the height
        // becomes the width; on a 1080×1920 screen the video becomes 2120 wide and 1080 high.
        // Everything but the video is hidden.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            bsVideo.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
            int screenWidth = CommonUtil.getScreenWidth();
            int screenHeight = CommonUtil.getScreenHeight();
            bsVideo.getLayoutParams().width = CommonUtil.getScreenHeight() + 200;
            bsVideo.getLayoutParams().height = CommonUtil.getScreenWidth();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mMediaController.hide();
            mMediaController.setWindowLocation(true);
            bsParentSv.setVisibility(View.GONE);
            bsBtnLl.setVisibility(View.GONE);
            llLogo.setVisibility(View.GONE);
            bsCatalog.setVisibility(View.GONE);
            webViewDetail.setVisibility(View.GONE);
            lvBottomInfoContent.setVisibility(View.GONE);

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape to portrait restores the full-width, 0.53-ratio size and shows the catalog
            // lists or the web page depending on whether the catalog has rows.
            bsVideo.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            int screenWidth = CommonUtil.getScreenWidth();
            int screenHeight = CommonUtil.getScreenHeight();
            bsVideo.getLayoutParams().width = CommonUtil.getScreenWidth();
            bsVideo.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.53);
            mMediaController.hide();
            mMediaController.setWindowLocation(false);
            // This reads catalogAdapter, which exists only after intCatalogInfo has run.
            if (catalogAdapter.getCount() == 0) {
                bsCatalog.setVisibility(View.GONE);
                lvBottomInfoContent.setVisibility(View.GONE);
                webViewDetail.setVisibility(View.VISIBLE);
            } else {
                bsCatalog.setVisibility(View.VISIBLE);
                lvBottomInfoContent.setVisibility(View.VISIBLE);
                webViewDetail.setVisibility(View.GONE);
            }
            bsParentSv.setVisibility(View.VISIBLE);
            bsBtnLl.setVisibility(View.VISIBLE);
            llLogo.setVisibility(View.VISIBLE);
            // The recommendations come back only if the video had finished before the switch and
            // recommendations exist.
            if (recommendBookList != null && recommendBookList.size()!=0&&isPlayComplete){
                rlBookRecommend.setVisibility(View.VISIBLE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addClickEvent(BookSourceClickAddEvent addEvent) {
        bookSourceClickGet(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoStartEvent(VideoStartPauseEvent event) {
        // A new playback start clears the finished flag, so the recommendation panel is not shown
        // again on the return to portrait and onResume will resume playback.
        isPlayComplete = false;
    }

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // Each error code shows a toast; an IO error returns false and every other code
            // returns true.
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                    CommonUtil.showToast("进度拖动失败，请重试");
                    break;
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    CommonUtil.showToast("当前视频无法播放，请重试");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    CommonUtil.showToast("当前视频无法播放，请重试");
                    break;
                default:
                    CommonUtil.showToast("当前视频无法播放，请重试");
                    break;
            }
            return true;
        }
    };

    /**
     * Creates the orientation listener without enabling it; orientationHandler enables it later.
     */
    private final void startListener() {
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                // The -2 sentinel takes the first reading after enabling as the baseline.
                if (startRotation == -2) {
                    startRotation = rotation;
                }

                // The angle difference is folded into 0..180, so a baseline of 350 and a reading
                // of 20 give 330, then 30, which does not pass the 30-degree test; a reading of 25
                // gives 35 and does.
                int r = Math.abs(startRotation - rotation);
                if (r > 180) {
                    r = 360 - r;
                }
                if (r > 30) {//大于30度改变屏幕方向
                    // Past 30 degrees the orientation lock is released to full sensor control and
                    // the listener stops itself until orientationHandler re-enables it.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    disable();//禁用方向监听
                }
            }
        };
    }

    Handler orientationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message resets the baseline and turns the listener back on; mOrientationListener
            // must already exist, so startListener has to run first.
            startRotation = -2;
            mOrientationListener.enable();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes on return unless the video already finished, so a finished video does
        // not restart by itself.
        if (!isPlayComplete){
            bsVideo.start();
        }
        // The banner auto-scrolls only while the activity is in the foreground; onPause stops it.
        convenientBookRecommend.startTurning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bsVideo.pause();
        convenientBookRecommend.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // Playback stops before unregistering so no event can act on a released player.
        bsVideo.stopPlayback();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here for both orientations, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                backPress();
            } else {
                changeVideoScreen();
            }
        }
        return false;
    }

    private void backPress() {
        // Result code 100 is set before finishing so the calling screen receives it.
        setResult(100);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
