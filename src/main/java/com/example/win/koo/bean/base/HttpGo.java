/*
 * Builds and sends the app's server requests as static methods, and reports each outcome through
 * an IResponse listener supplied by the caller. Most methods put their arguments into an inner
 * bean, wrap that bean in a matching post object, and pass the post with a fixed URL to httpDo.
 * httpDo stamps shared fields (timestamp, IME, app version, OS type, request type, call id) onto
 * the post, serializes it with Gson and posts it as JSON. Three upload paths skip httpDo and send
 * multipart forms that hold a file and a few plain fields. Endpoints sit on two hosts: one whose
 * paths end in .json, and one with controller-style paths such as QuestionApi or TopicApi. The
 * class keeps no fields, so each call builds fresh objects and shares nothing with earlier calls.
 */
package com.example.win.koo.bean.base;

import android.util.Log;

import com.example.win.koo.R;
import com.example.win.koo.bean.BookGetCommentPost;
import com.example.win.koo.bean.LatestNewsContentBean;
import com.example.win.koo.bean.SearchNetContentBean;
import com.example.win.koo.bean.base.post_bean.AddAddressPost;
import com.example.win.koo.bean.base.post_bean.AddGoodsCommentPost;
import com.example.win.koo.bean.base.post_bean.AddRecentlyReadPost;
import com.example.win.koo.bean.base.post_bean.AddShelfPost;
import com.example.win.koo.bean.base.post_bean.AddShopCartPost;
import com.example.win.koo.bean.base.post_bean.AddressListPost;
import com.example.win.koo.bean.base.post_bean.AliPayPost;
import com.example.win.koo.bean.base.post_bean.AudioBookShelfPost;
import com.example.win.koo.bean.base.post_bean.AudioBookToGoodsPost;
import com.example.win.koo.bean.base.post_bean.AudioPlayDetailPost;
import com.example.win.koo.bean.base.post_bean.AuthorCenterQuestionPost;
import com.example.win.koo.bean.base.post_bean.AuthorIndexAuthorInfoPost;
import com.example.win.koo.bean.base.post_bean.AuthorIndexTopicPost;
import com.example.win.koo.bean.base.post_bean.AuthorIndexUnanseredListPost;
import com.example.win.koo.bean.base.post_bean.AuthorLiveListPost;
import com.example.win.koo.bean.base.post_bean.AuthorProductionPost;
import com.example.win.koo.bean.base.post_bean.BalancePayPost;
import com.example.win.koo.bean.base.post_bean.BrowseVideoPost;
import com.example.win.koo.bean.base.post_bean.BuyAgainPost;
import com.example.win.koo.bean.base.post_bean.CancelOrderPost;
import com.example.win.koo.bean.base.post_bean.CheckAliPayPost;
import com.example.win.koo.bean.base.post_bean.CheckUpdatePost;
import com.example.win.koo.bean.base.post_bean.ClassifyDetailPost;
import com.example.win.koo.bean.base.post_bean.CommentDetailPost;
import com.example.win.koo.bean.base.post_bean.CommentLikePost;
import com.example.win.koo.bean.base.post_bean.CommitQuestionPost;
import com.example.win.koo.bean.base.post_bean.CreateBookReviewPost;
import com.example.win.koo.bean.base.post_bean.CreateCommentInsertPhotoPost;
import com.example.win.koo.bean.base.post_bean.CreateCommentPost;
import com.example.win.koo.bean.base.post_bean.CreateOrderPost;
import com.example.win.koo.bean.base.post_bean.CreateTopicChooseBookPost;
import com.example.win.koo.bean.base.post_bean.CreateTopicPost;
import com.example.win.koo.bean.base.post_bean.DelAddressPost;
import com.example.win.koo.bean.base.post_bean.DelEBookPost;
import com.example.win.koo.bean.base.post_bean.DiscoverClassifyPost;
import com.example.win.koo.bean.base.post_bean.DiscoveryDetailPost;
import com.example.win.koo.bean.base.post_bean.EAudioBookSearchPost;
import com.example.win.koo.bean.base.post_bean.EBookSelfPost;
import com.example.win.koo.bean.base.post_bean.EBookToGoodsPost;
import com.example.win.koo.bean.base.post_bean.EditPersonInfoPost;
import com.example.win.koo.bean.base.post_bean.FirstClassifyPost;
import com.example.win.koo.bean.base.post_bean.FollowUnfollowPost;
import com.example.win.koo.bean.base.post_bean.FollowsFansPost;
import com.example.win.koo.bean.base.post_bean.GetOrderDetailPost;
import com.example.win.koo.bean.base.post_bean.GetPersonDataPost;
import com.example.win.koo.bean.base.post_bean.GetPersonInfoPost;
import com.example.win.koo.bean.base.post_bean.GetRoomStatePost;
import com.example.win.koo.bean.base.post_bean.GetShopCartNumPost;
import com.example.win.koo.bean.base.post_bean.GetUserPost;
import com.example.win.koo.bean.base.post_bean.HGAskQuestionPost;
import com.example.win.koo.bean.base.post_bean.HGCircleAnswerPost;
import com.example.win.koo.bean.base.post_bean.HGCircleMyTopicPost;
import com.example.win.koo.bean.base.post_bean.HGCircleTopicDetailPost;
import com.example.win.koo.bean.base.post_bean.HGCircleUnanseredPost;
import com.example.win.koo.bean.base.post_bean.HGHelpTopPost;
import com.example.win.koo.bean.base.post_bean.HaveNewReplyPost;
import com.example.win.koo.bean.base.post_bean.LatestCommentResponse;
import com.example.win.koo.bean.base.post_bean.LatestReadPost;
import com.example.win.koo.bean.base.post_bean.ListenAudioAddPost;
import com.example.win.koo.bean.base.post_bean.LiveVideoDetailPost;
import com.example.win.koo.bean.base.post_bean.LoginPost;
import com.example.win.koo.bean.base.post_bean.MainBookShelfPost;
import com.example.win.koo.bean.base.post_bean.PersonCenterHGCircleQuestionPost;
import com.example.win.koo.bean.base.post_bean.PersonCenterPost;
import com.example.win.koo.bean.base.post_bean.PersonalTopicListPost;
import com.example.win.koo.bean.base.post_bean.PlayAudioAddNumPost;
import com.example.win.koo.bean.base.post_bean.PraisePost;
import com.example.win.koo.bean.base.post_bean.PurchaseBuyPost;
import com.example.win.koo.bean.base.post_bean.RecommendBookPost;
import com.example.win.koo.bean.base.post_bean.ResourcePayPost;
import com.example.win.koo.bean.base.post_bean.ReviewCommentPost;
import com.example.win.koo.bean.base.post_bean.SecondClassifyPost;
import com.example.win.koo.bean.base.post_bean.ShopCartDelPost;
import com.example.win.koo.bean.base.post_bean.ShopCartNumChangePost;
import com.example.win.koo.bean.base.post_bean.SureReceivePost;
import com.example.win.koo.bean.base.post_bean.UserBalancePost;
import com.example.win.koo.bean.base.post_bean.UserLivePost;
import com.example.win.koo.bean.base.post_bean.WriteCommentPost;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 业务请求，需要在请求之前把业务逻辑的公共参数封装进去。
 */
public class HttpGo {
    /**
     * 统一管理请求接口
     */
    //搜索接口
    public static void getHttpSearch(int page, String type, String name, String userId, final IResponse iResponse) {
        // Sets the pattern most methods below follow: the caller's values go into an inner bean in
        // the order page, type, name, userId, and the outer post built from that bean is the
        // BasePost that httpDo stamps and serializes.
        SearchNetContentBean.SearchNetContentBeanPost mSearchNetContentPost = new SearchNetContentBean.
                SearchNetContentBeanPost(page, type, name, userId);
        SearchNetContentBean searchNetContentBean = new SearchNetContentBean(mSearchNetContentPost);
        // Nothing is returned. The reply text reaches the caller only through iResponse, and
        // iResponse may be null because httpDo checks for null before each callback.
        httpDo(searchNetContentBean, iResponse, "http://www.bookapp.example/search.json");
    }

    //最新资讯接口
    public static void getHttpLatestNews(int page, final IResponse iResponse) {
        // The page number is the only value the caller supplies. httpDo fills in the rest of the
        // body.
        LatestNewsContentBean.LatestNetContentBeanPost mLatestNewsPost = new LatestNewsContentBean.
                LatestNetContentBeanPost(page);
        LatestNewsContentBean latestNetContentBean = new LatestNewsContentBean(mLatestNewsPost);
        httpDo(latestNetContentBean, iResponse, "http://www.bookapp.example/news.json");
    }

    //个人中心个人信息页面接口
    public static void getHttpPersonInfo(int page, String type, String userId, final IResponse iResponse) {
        // page, type and userId pass to the bean in the same order as this method's parameters.
        GetPersonInfoPost.GetPersonInfoPostBean mGetPersonInfoPostBean = new GetPersonInfoPost.
                GetPersonInfoPostBean(page, type, userId);
        GetPersonInfoPost GetPersonInfoPost = new GetPersonInfoPost(mGetPersonInfoPostBean);
        httpDo(GetPersonInfoPost, iResponse, "http://www.bookapp.example/user.json");
    }

    //个人中心个人信息页面接口
    public static void getHttpPersonCenter(String userId, final IResponse iResponse) {
        // Takes only userId, so this request carries no page or type, unlike getHttpPersonInfo.
        PersonCenterPost.PersonCenterPostBean mPersonCenterPostBean = new PersonCenterPost.
                PersonCenterPostBean(userId);
        PersonCenterPost personCenterPost = new PersonCenterPost(mPersonCenterPostBean);
        httpDo(personCenterPost, iResponse, "http://www.bookapp.example/user/info.json");
    }

    //最近阅读接口
    public static void getHttpLatestRead(int page, String userId, final IResponse iResponse) {
        // The bean constructor takes userId first and page second, the reverse of this method's
        // signature. Because the types differ (String, int), a swap fails to compile instead of
        // sending wrong data.
        LatestReadPost.LatestReadPostBean mLatestReadPostBean = new LatestReadPost.LatestReadPostBean
                (userId, page);
        LatestReadPost mLatestReadPost = new LatestReadPost(mLatestReadPostBean);
        httpDo(mLatestReadPost, iResponse, "http://www.bookapp.example/user/recentlyReading.json");
    }

    //最近评论接口
    public static void getHttpLatestComment(int page, String userId, final IResponse iResponse) {
        // Although its name says response, this object is the request body passed to httpDo. It
        // uses the same userId-then-page constructor order as the recent-reading bean.
        LatestCommentResponse.LatestCommentResponseBean mLatestCommentResponseBean = new LatestCommentResponse.LatestCommentResponseBean(userId, page);
        LatestCommentResponse latestCommentResponse = new LatestCommentResponse(mLatestCommentResponseBean);
        httpDo(latestCommentResponse, iResponse, "http://www.bookapp.example/user/recentlyComment.json");
    }

    //用户关注、粉丝列表接口
    public static void getFollowsFans(String userId, String type, int page, final IResponse iResponse) {
        // userId, type and page pass through unchecked. Any type value, including null, reaches
        // the server as given.
        FollowsFansPost.FollowsFansPostBean mFollowsFansPostBean = new FollowsFansPost.FollowsFansPostBean(userId, type, page);
        FollowsFansPost followsFansPost = new FollowsFansPost(mFollowsFansPostBean);
        httpDo(followsFansPost, iResponse, "http://www.bookapp.example/user/relative.json");
    }

    //关注or取消关注接口
    public static void getFollowUnfollow(String userId, String followUnFollowId, String type, final IResponse iResponse) {
        // The bean takes type before followUnFollowId, which is not the order this method receives
        // them in. Both are Strings, so a swapped pair at either call compiles and sends the
        // values in the wrong fields.
        FollowUnfollowPost.FollowUnfollowPostBean mFollowUnfollowPostBean = new FollowUnfollowPost.FollowUnfollowPostBean(userId, type, followUnFollowId);
        FollowUnfollowPost followUnfollowPost = new FollowUnfollowPost(mFollowUnfollowPostBean);
        httpDo(followUnfollowPost, iResponse, "http://www.bookapp.example/user/follow.json");
    }

    //获取分类列表一级分类
    public static void getFirstClassify(final IResponse iResponse) {
        // The bean is built with no arguments, so the body carries only the shared fields that
        // httpDo adds.
        FirstClassifyPost.FirstClassifyPostBean mFirstClassifyPostBean = new FirstClassifyPost.FirstClassifyPostBean();
        FirstClassifyPost mFirstClassifyPost = new FirstClassifyPost(mFirstClassifyPostBean);
        httpDo(mFirstClassifyPost, iResponse, "http://www.bookapp.example/category/first.json");
    }

    //获取分类列表二级分类
    public static void getSecondClassify(String categoryCode, final IResponse iResponse) {
        // categoryCode is the only value the caller supplies to the second-level lookup.
        SecondClassifyPost.SecondClassifyPostBean mSecondClassifyPostBean = new SecondClassifyPost.SecondClassifyPostBean(categoryCode);
        SecondClassifyPost mSecondClassifyPost = new SecondClassifyPost(mSecondClassifyPostBean);
        httpDo(mSecondClassifyPost, iResponse, "http://www.bookapp.example/category/second.json");
    }

    //获取分类列表二级分类详情列表
    public static void getClassifyDetail(int page, String id, String total, final IResponse iResponse) {
        // total arrives as a String and is forwarded unchanged together with page and id.
        ClassifyDetailPost.ClassifyDetailPostBean mClassifyDetailPostBean = new ClassifyDetailPost.ClassifyDetailPostBean(page, id, total);
        ClassifyDetailPost mClassifyDetailPost = new ClassifyDetailPost(mClassifyDetailPostBean);
        httpDo(mClassifyDetailPost, iResponse, "http://www.bookapp.example/category/second/info.json");
    }

    //获取其他作者，发布者详情
    public static void getUser(String type, String myUserId, String selectUserId, final IResponse iResponse) {
        // Only type and myUserId go into the JSON body. The user being looked up travels in the
        // URL path instead.
        GetUserPost.GetUserPostBean mGetUserPostBean = new GetUserPost.GetUserPostBean(type, myUserId);
        GetUserPost GetUserPost = new GetUserPost(mGetUserPostBean);
        // selectUserId is concatenated into the path exactly as given. For example, "42" gives
        // user/42.json, and a null id gives user/null.json because Java string concatenation
        // prints null.
        httpDo(GetUserPost, iResponse, "http://www.bookapp.example/user/" + selectUserId + ".json");
    }

    //获取排行榜一级分类
    public static void getFirstRanking(final IResponse iResponse) {
        // Reuses the argument-free FirstClassifyPost from getFirstClassify and changes only the
        // URL, so any change to that post type affects both calls.
        FirstClassifyPost.FirstClassifyPostBean mFirstClassifyPostBean = new FirstClassifyPost.FirstClassifyPostBean();
        FirstClassifyPost mFirstClassifyPost = new FirstClassifyPost(mFirstClassifyPostBean);
        httpDo(mFirstClassifyPost, iResponse, "http://www.bookapp.example/ranking/first.json");
    }

    //获取排行榜二级分类
    public static void getSecondRanking(String categoryCode, final IResponse iResponse) {
        // Builds the same SecondClassifyPost as getSecondClassify and sends it to the ranking
        // path.
        SecondClassifyPost.SecondClassifyPostBean mSecondClassifyPostBean = new SecondClassifyPost.SecondClassifyPostBean(categoryCode);
        SecondClassifyPost mSecondClassifyPost = new SecondClassifyPost(mSecondClassifyPostBean);
        httpDo(mSecondClassifyPost, iResponse, "http://www.bookapp.example/ranking/second.json");
    }

    //获取排行榜二级分类详情列表
    public static void getSecondRankingDetail(int page, String id, String total, final IResponse iResponse) {
        // Builds the same ClassifyDetailPost as getClassifyDetail and posts it to the same
        // endpoint, so identical arguments produce identical requests from the two methods.
        ClassifyDetailPost.ClassifyDetailPostBean mClassifyDetailPostBean = new ClassifyDetailPost.ClassifyDetailPostBean(page, id, total);
        ClassifyDetailPost mClassifyDetailPost = new ClassifyDetailPost(mClassifyDetailPostBean);
        httpDo(mClassifyDetailPost, iResponse, "http://www.bookapp.example/category/second/info.json");
    }

    //获取电子书书架
    public static void getEBookSelf(String userId, int page, String name, final IResponse iResponse) {
        // The bean order is userId, page, name, which matches this method's parameters. name is
        // forwarded as given.
        EBookSelfPost.EBookSelfPostBean mEBookSelfPostBean = new EBookSelfPost.EBookSelfPostBean(userId, page, name);
        EBookSelfPost mEBookSelfPost = new EBookSelfPost(mEBookSelfPostBean);
        httpDo(mEBookSelfPost, iResponse, "http://www.bookapp.example/client/bookShelf.json");
    }

    //获取有声书书架
    public static void getAudioBookSelf(String userId, int page, String name, final IResponse iResponse) {
        // Mirrors getEBookSelf in argument order and shape, with its own post type and endpoint.
        AudioBookShelfPost.AudioBookShelfPostBean mAudioBookShelfPostBean = new AudioBookShelfPost.AudioBookShelfPostBean(userId, page, name);
        AudioBookShelfPost mAudioBookShelfPost = new AudioBookShelfPost(mAudioBookShelfPostBean);
        httpDo(mAudioBookShelfPost, iResponse, "http://www.bookapp.example/audioShelf.json");
    }

    //获取人的信息
    public static void getPersonDate(String userId, int page, String selectUserId, final IResponse iResponse) {
        // As in getUser, the looked-up user goes into the URL path, while the caller's own userId
        // and page go into the body.
        GetPersonDataPost.GetPersonDataPostBean mGetPersonDataPostBean = new GetPersonDataPost.GetPersonDataPostBean(userId, page);
        GetPersonDataPost mGetPersonDataPost = new GetPersonDataPost(mGetPersonDataPostBean);
        // For example, selectUserId "7" yields the path user/7/information.json.
        httpDo(mGetPersonDataPost, iResponse, "http://www.bookapp.example/user/" + selectUserId + "/information.json");
    }

    //有声读物播放页面进入
    public static void getAudioBookDetail(String userId, int bookId, final IResponse iResponse) {
        // Takes the book id as an int. userId and bookId make up the whole caller payload.
        AudioPlayDetailPost.AudioPlayDetailPostBean mAudioPlayDetailPostBean = new AudioPlayDetailPost.AudioPlayDetailPostBean(userId, bookId);
        AudioPlayDetailPost mAudioPlayDetailPost = new AudioPlayDetailPost(mAudioPlayDetailPostBean);
        httpDo(mAudioPlayDetailPost, iResponse, "http://www.bookapp.example/audioBook.json");
    }

    //提交评论
    public static void commitComment(int goodsId, String userId, String type, String methods, String content, int entityType, int entityId, final IResponse iResponse) {
        // goodsId comes first in this method's signature but last in the bean constructor.
        // goodsId, entityType and entityId are all ints, so a reordered argument compiles
        // silently.
        WriteCommentPost.WriteCommentPostBean mWriteCommentPostBean = new WriteCommentPost.WriteCommentPostBean(userId, type, methods, content, entityType, entityId, goodsId);
        WriteCommentPost mCommentPost = new WriteCommentPost(mWriteCommentPostBean);
        // Posts to the same comment/update endpoint that createBookReview and reviewComment use,
        // each with a different post type.
        httpDo(mCommentPost, iResponse, "http://www.bookapp.example/comment/update.json");
    }

    //电子书评论
    public static void commitEbookComment(int goodsId, String userId, String type, String methods, String content, int entityType, int entityId, final IResponse iResponse) {
        // Builds the bean exactly as commitComment does; only the endpoint differs.
        WriteCommentPost.WriteCommentPostBean mWriteCommentPostBean = new WriteCommentPost.WriteCommentPostBean(userId, type, methods, content, entityType, entityId, goodsId);
        WriteCommentPost mCommentPost = new WriteCommentPost(mWriteCommentPostBean);
        // Shares this endpoint with bookGetComment, which uses a different post type and argument
        // set.
        httpDo(mCommentPost, iResponse, "http://www.bookapp.example/client/bookComment.json");
    }

    //发现分类页面请求
    public static void getDiscoverClassify(String code, int level, final IResponse iResponse) {
        // The bean takes level before code, the reverse of this method's parameters. The types
        // differ (int, String), so a swap fails to compile.
        DiscoverClassifyPost.DiscoverClassifyPostBean mDiscoverClassifyPostBean = new DiscoverClassifyPost.
                DiscoverClassifyPostBean(level, code);
        DiscoverClassifyPost mDiscoverClassifyPost = new DiscoverClassifyPost(mDiscoverClassifyPostBean);
        httpDo(mDiscoverClassifyPost, iResponse, "http://www.bookapp.example/discoveryList.json");
    }

    //用户登录页面请求
    public static void login(String appid, String deviceid, String devicename, String devicetype, String os,
                             String password, String resolution, String sign, String username, String version,
                             final IResponse iResponse) {
        // LoginPost takes every field directly, with no inner bean, unlike the other calls here.
        // password and sign go into the body as given, and httpDo logs the URL and the reply but
        // not the request body.
        final LoginPost mLoginPost = new LoginPost(appid, deviceid, devicename, devicetype, os, password, resolution,
                sign, username, version);
        httpDo(mLoginPost, iResponse, "http://www.bookapp.example/client/login.json");
    }

    //添加到购物车
    public static void addShopCart(String userId, String productId, int productQuantity, final IResponse iResponse) {
        // productQuantity is sent exactly as given. Nothing here checks it for zero or negative
        // values.
        AddShopCartPost.AddShopCartPostBean mAddShopCartPostBean = new AddShopCartPost.AddShopCartPostBean(userId, productId, productQuantity);
        AddShopCartPost mAddShopCartPost = new AddShopCartPost(mAddShopCartPostBean);
        httpDo(mAddShopCartPost, iResponse, "http://www.bookapp.example/shopCart/add.json");
    }

    //增减购物车数量
    public static void shopCartNumChange(String userId, String productId, int productQuantity, final IResponse iResponse) {
        // Has the same argument shape as addShopCart but uses a separate post type and the update
        // endpoint.
        ShopCartNumChangePost.ShopCartNumChangePostBean mShopCartNumChangePostBean = new ShopCartNumChangePost.ShopCartNumChangePostBean(userId, productId, productQuantity);
        ShopCartNumChangePost mShopCartNumChangePost = new ShopCartNumChangePost(mShopCartNumChangePostBean);
        httpDo(mShopCartNumChangePost, iResponse, "http://www.bookapp.example/shopCart/update.json");
    }

    //删除购物车
    public static void shopCartDel(String userId, String productId, final IResponse iResponse) {
        // Identifies the cart entry by userId and productId only; no quantity is sent.
        ShopCartDelPost.ShopCartDelPostBean mShopCartDelPostBean = new ShopCartDelPost.ShopCartDelPostBean(userId, productId);
        ShopCartDelPost mShopCartDelPost = new ShopCartDelPost(mShopCartDelPostBean);
        httpDo(mShopCartDelPost, iResponse, "http://www.bookapp.example/shopCart/delete.json");
    }

    //地址管理页面
    public static void addressList(String userId, final IResponse iResponse) {
        // userId is the only value sent beyond the shared fields.
        AddressListPost.AddressListPostBean mAddressListPostBean = new AddressListPost.AddressListPostBean(userId);
        AddressListPost mAddressListPost = new AddressListPost(mAddressListPostBean);
        httpDo(mAddressListPost, iResponse, "http://www.bookapp.example/user/addressList.json");
    }

    //地址管理页面增加和编辑地址接口
    public static void addReceiveAddress(String userId, String provinceName, String cityname, String dictrictName, String specificAddress,
                                         String postCode, String receivePerson, String phoneNumber, String userAddressId, final IResponse iResponse) {
        // Takes nine String values in a fixed order. Because they all share one type, the compiler
        // cannot catch a swapped pair such as postCode and phoneNumber. userAddressId is sent
        // along with the address fields.
        AddAddressPost.AddAddressPostBean mAddAddressPostBean = new AddAddressPost.AddAddressPostBean(userId, provinceName,
                cityname, dictrictName, specificAddress, postCode, receivePerson, phoneNumber, userAddressId);
        AddAddressPost mAddAddressPost = new AddAddressPost(mAddAddressPostBean);
        httpDo(mAddAddressPost, iResponse, "http://www.bookapp.example/user/address/add.json");
    }

    //创建订单接口
    public static void createOrder(String userId, String orderMemo, String userAddressId, String deliverTypeId, List<String> shopCartId, final IResponse iResponse) {
        // shopCartId is a List, so one request can name several cart entries. An empty list is
        // passed through without any check here.
        CreateOrderPost.CreateOrderPostBean mCreateOrderPostBean = new CreateOrderPost.CreateOrderPostBean(userId, orderMemo, userAddressId, deliverTypeId, shopCartId);
        CreateOrderPost mCreateOrderPost = new CreateOrderPost(mCreateOrderPostBean);
        httpDo(mCreateOrderPost, iResponse, "http://www.bookapp.example/product/order/createorder.json");
    }

    //直接购买创建订单的请求
    public static void purchaseBuy(String userId, String orderMemo, String userAddressId, String deliverTypeId, String productQuantity, String productId, final IResponse iResponse) {
        // Unlike createOrder, takes a single productId and a productQuantity, both as Strings,
        // instead of a list of cart ids.
        PurchaseBuyPost.PurchaseBuyPostBean mPurchaseBuyPostBean = new PurchaseBuyPost.PurchaseBuyPostBean(userId, orderMemo, userAddressId, deliverTypeId, productQuantity, productId);
        PurchaseBuyPost mPurchaseBuyPost = new PurchaseBuyPost(mPurchaseBuyPostBean);
        httpDo(mPurchaseBuyPost, iResponse, "http://www.bookapp.example/product/order/createOrderNow.json");
    }

    //支付宝付款接口
    public static void aliPay(String userId, String payamount, List<String> orderId, final IResponse iResponse) {
        // Uses the three-argument bean constructor, which includes the order id list.
        AliPayPost.AliPayPostBean mAliPayPostBean = new AliPayPost.AliPayPostBean(userId, payamount, orderId);
        AliPayPost mAliPayPost = new AliPayPost(mAliPayPostBean);
        httpDo(mAliPayPost, iResponse, "http://www.bookapp.example/onlinepay/aliPay.json");
    }

    //支付宝充值接口
    public static void aliPayRecharge(String userId, String payamount, final IResponse iResponse) {
        // Uses the two-argument AliPayPost bean constructor, which leaves out the order id list,
        // and posts to the same endpoint as aliPay.
        AliPayPost.AliPayPostBean mAliPayPostBean = new AliPayPost.AliPayPostBean(userId, payamount);
        AliPayPost mAliPayPost = new AliPayPost(mAliPayPostBean);
        httpDo(mAliPayPost, iResponse, "http://www.bookapp.example/onlinepay/aliPay.json");
    }

    //支付返回付款确认接口
    public static void checkAliPay(String userId, String outTradeNo, final IResponse iResponse) {
        // outTradeNo and userId are the only values sent to the select endpoint.
        CheckAliPayPost.CheckAliPayPostBean mCheckAliPayPostBean = new CheckAliPayPost.CheckAliPayPostBean(userId, outTradeNo);
        CheckAliPayPost mCheckAliPayPost = new CheckAliPayPost(mCheckAliPayPostBean);
        httpDo(mCheckAliPayPost, iResponse, "http://www.bookapp.example/onlinepay/aliPaySelect.json");
    }

    //微信付款接口
    public static void weChatPay(String userId, String payamount, List<String> orderId, final IResponse iResponse) {
        // Builds exactly the same AliPayPost as aliPay; only the endpoint path differs. A field
        // added to AliPayPost therefore reaches both payment paths.
        AliPayPost.AliPayPostBean mAliPayPostBean = new AliPayPost.AliPayPostBean(userId, payamount, orderId);
        AliPayPost mAliPayPost = new AliPayPost(mAliPayPostBean);
        httpDo(mAliPayPost, iResponse, "http://www.bookapp.example/onlinepay/weixinPay.json");
    }

    //微信充值接口
    public static void weChatPayRecharge(String userId, String payamount, final IResponse iResponse) {
        // Uses the same two-argument bean as aliPayRecharge, sent to the weixinPay path.
        AliPayPost.AliPayPostBean mAliPayPostBean = new AliPayPost.AliPayPostBean(userId, payamount);
        AliPayPost mAliPayPost = new AliPayPost(mAliPayPostBean);
        httpDo(mAliPayPost, iResponse, "http://www.bookapp.example/onlinepay/weixinPay.json");
    }

    //微信支付返回付款确认接口
    public static void checkWeChatPay(String userId, String outTradeNo, final IResponse iResponse) {
        // Reuses CheckAliPayPost and its two-argument bean with the weixinPaySelect path.
        CheckAliPayPost.CheckAliPayPostBean mCheckAliPayPostBean = new CheckAliPayPost.CheckAliPayPostBean(userId, outTradeNo);
        CheckAliPayPost mCheckAliPayPost = new CheckAliPayPost(mCheckAliPayPostBean);
        httpDo(mCheckAliPayPost, iResponse, "http://www.bookapp.example/onlinepay/weixinPaySelect.json");
    }

    //获取用户余额
    public static void getUserBalance(String userId, final IResponse iResponse) {
        // Sends only userId. The balance comes back in the raw reply string.
        UserBalancePost.UserBalancePostBean mUserBalancePostBean = new UserBalancePost.UserBalancePostBean(userId);
        UserBalancePost mUserBalancePost = new UserBalancePost(mUserBalancePostBean);
        httpDo(mUserBalancePost, iResponse, "http://www.bookapp.example/user/userBalance.json");
    }

    //余额支付
    public static void balancePay(String userId, String productId, final IResponse iResponse) {
        // userId and productId make up the whole caller payload of this payment. Both are Strings,
        // so a swap compiles.
        BalancePayPost.BalancePayBean mBalancePayBean = new BalancePayPost.BalancePayBean(userId, productId);
        BalancePayPost mBalancePayPost = new BalancePayPost(mBalancePayBean);
        httpDo(mBalancePayPost, iResponse, "http://www.bookapp.example/onlinepay/virtual/payorder.json");
    }

    //书架添加书籍接口
    public static void addShelf(String userId, String productType, String productId, final IResponse iResponse) {
        // productType and productId are adjacent Strings, so an argument swap compiles and sends
        // them in each other's fields.
        AddShelfPost.AddShelfPostBean mAddShelfPostBean = new AddShelfPost.AddShelfPostBean(userId, productType, productId);
        AddShelfPost mAddShelfPost = new AddShelfPost(mAddShelfPostBean);
        httpDo(mAddShelfPost, iResponse, "http://www.bookapp.example/client/bookShelf/add.json");
    }


    // 个人信息上传头像
    public static void uploadHead(String userId, String fileName, File uploadFile, final IResponse iResponse) {
        // Bypasses httpDo. The file goes out as a multipart form through httpUploadDo, so none of
        // the shared JSON fields (timestamp, IME, app version) are attached.
        httpUploadDo(userId, fileName, uploadFile, "http://www.bookapp.example/user/uploadHeadImg.json", iResponse);
    }

    //编辑个人信息
    public static void editPersonInfo(String userId, String nickName, String gender, String imgUrl, String introduce, final IResponse iResponse) {
        // All five profile fields travel together in one bean, so a caller that changes one field
        // still has to supply the others.
        EditPersonInfoPost.EditPersonInfoBean mEditPersonInfoBean = new EditPersonInfoPost.EditPersonInfoBean(userId, nickName, gender, imgUrl, introduce);
        EditPersonInfoPost mEditPersonInfoPost = new EditPersonInfoPost(mEditPersonInfoBean);
        httpDo(mEditPersonInfoPost, iResponse, "http://www.bookapp.example/user/info/update.json");
    }

    //删除电子书接口
    public static void delEBook(String userId, String type, String bookId, final IResponse iResponse) {
        // Picks the shelf entry by type and bookId for this userId. All three values are Strings.
        DelEBookPost.DelEBookBean mDelEBookBean = new DelEBookPost.DelEBookBean(userId, type, bookId);
        DelEBookPost mDelEBookPost = new DelEBookPost(mDelEBookBean);
        httpDo(mDelEBookPost, iResponse, "http://www.bookapp.example/client/bookShelf/delete.json");
    }

    //删除地址接口
    public static void delReceiveAddress(String userId, String userAddressId, final IResponse iResponse) {
        // Identifies the address to remove by userId and userAddressId.
        DelAddressPost.DelAddressPostBean mDelAddressPostBean = new DelAddressPost.DelAddressPostBean(userId, userAddressId);
        DelAddressPost mDelAddressPost = new DelAddressPost(mDelAddressPostBean);
        httpDo(mDelAddressPost, iResponse, "http://www.bookapp.example/user/address/delete.json");
    }

    //评论请求接口
    public static void createBookReview(int id, String userId, String type, String methods, String content, int entityType, final IResponse iResponse) {
        // id and entityType are the int values, placed first and last. The endpoint is the same
        // one commitComment writes to.
        CreateBookReviewPost.CreateBookReviewBean mCreateBookReviewBean = new CreateBookReviewPost.CreateBookReviewBean(id, userId, type, methods, content, entityType);
        CreateBookReviewPost mCreateBookReviewPost = new CreateBookReviewPost(mCreateBookReviewBean);
        httpDo(mCreateBookReviewPost, iResponse, "http://www.bookapp.example/comment/update.json");
    }

    //回复评论接口
    public static void reviewComment(int id, String userId, String type, String methods, String content, final IResponse iResponse) {
        // Has the same shape as createBookReview without entityType, and posts to the same
        // endpoint.
        ReviewCommentPost.ReviewCommentBean mReviewCommentBean = new ReviewCommentPost.ReviewCommentBean(id, userId, type, methods, content);
        ReviewCommentPost mReviewCommentPost = new ReviewCommentPost(mReviewCommentBean);
        httpDo(mReviewCommentPost, iResponse, "http://www.bookapp.example/comment/update.json");
    }

    //添加最近阅读接口
    public static void addRecentlyRead(String userId, int bookId, int totalTime, final IResponse iResponse) {
        // totalTime is an int passed through unchanged. Nothing here converts it or sets its unit.
        AddRecentlyReadPost.AddRecentlyReadBean mAddRecentlyReadBean = new AddRecentlyReadPost.AddRecentlyReadBean(userId, bookId, totalTime);
        AddRecentlyReadPost mAddRecentlyReadPost = new AddRecentlyReadPost(mAddRecentlyReadBean);
        httpDo(mAddRecentlyReadPost, iResponse, "http://www.bookapp.example/client/bookRead/add.json");
    }

    //顶、踩接口
    public static void praise(String userId, int id, int type, int supportType, final IResponse iResponse) {
        // id, type and supportType are three ints in a row, so a reordered call still compiles.
        PraisePost.PraisePostBean mPraisePostBean = new PraisePost.PraisePostBean(userId, id, type, supportType);
        PraisePost mPraisePost = new PraisePost(mPraisePostBean);
        httpDo(mPraisePost, iResponse, "http://www.bookapp.example/comment/praise.json");
    }

    //确认收货接口
    public static void sureRecieve(String userId, String orderId, final IResponse iResponse) {
        // Sends userId and orderId only. The order id is a String here, unlike the int orderId in
        // getOrderDetail and cancelOrder.
        SureReceivePost.SureReceivePostBean mSureReceivePostBean = new SureReceivePost.SureReceivePostBean(userId, orderId);
        SureReceivePost mSureReceivePost = new SureReceivePost(mSureReceivePostBean);
        httpDo(mSureReceivePost, iResponse, "http://www.bookapp.example/order/takeDelivery.json");
    }

    //版本更新接口
    public static void checkUpdate(final IResponse iResponse) {
        // The bean is built with no arguments, so the server sees only the shared fields that
        // httpDo adds, including the app version it reads from CommonUtil.
        final CheckUpdatePost.CheckUpdatePostBean mCheckUpdatePostBean = new CheckUpdatePost.CheckUpdatePostBean();
        CheckUpdatePost mCheckUpdatePost = new CheckUpdatePost(mCheckUpdatePostBean);
        httpDo(mCheckUpdatePost, iResponse, "http://www.bookapp.example/client/getVersion.json");
    }

    //发现详情页面进入
    public static void discoverDetail(String id, String userId, final IResponse iResponse) {
        // id comes before userId, and both are Strings.
        DiscoveryDetailPost.DiscoveryDetailPostBean mDiscoveryDetailPostBean = new DiscoveryDetailPost.DiscoveryDetailPostBean(id, userId);
        DiscoveryDetailPost mDiscoveryDetailPost = new DiscoveryDetailPost(mDiscoveryDetailPostBean);
        httpDo(mDiscoveryDetailPost, iResponse, "http://www.bookapp.example/discovery/info.json");
    }

    //分页获取浏览记录
    public static void browseVideo(String userId, int page, final IResponse iResponse) {
        // Sends a user and a page number only.
        BrowseVideoPost.BrowseVideoPostBean mBrowseVideoPostBean = new BrowseVideoPost.BrowseVideoPostBean(userId, page);
        BrowseVideoPost mBrowseVideoPost = new BrowseVideoPost(mBrowseVideoPostBean);
        httpDo(mBrowseVideoPost, iResponse, "http://www.bookapp.example/user/pubNewsBrowse.json");
    }

    /**
     * 小圈模块
     */
    //小圈未回答接口
    public static void hgCircleUnanswered(int page, int countPerPage, int circleId, String userId, final IResponse iResponse) {
        // page, countPerPage and circleId are three ints in a row, so reordering them compiles.
        // userId comes last in the bean, as in the signature.
        HGCircleUnanseredPost.HGCircleUnanseredPostBean mHGCircleInfoPostBean = new HGCircleUnanseredPost.HGCircleUnanseredPostBean(page, countPerPage, circleId, userId);
        HGCircleUnanseredPost mHGCircleUnanseredPost = new HGCircleUnanseredPost(mHGCircleInfoPostBean);
        // This call and the later calls to the second host still go through httpDo, so they get
        // the same shared fields and the same JSON encoding as the first host's calls.
        httpDo(mHGCircleUnanseredPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QuestionUnAnsweredList");
    }

    //小圈已回答接口
    public static void hgCircleAnswer(int page, int countPerPage, int circleId, final IResponse iResponse) {
        // Uses the same paging arguments as hgCircleUnanswered but sends no userId.
        HGCircleAnswerPost.HGCircleAnswerPostBean mHGCircleAnswerPostBean = new HGCircleAnswerPost.HGCircleAnswerPostBean(page, countPerPage, circleId);
        HGCircleAnswerPost mHGCircleAnswerPost = new HGCircleAnswerPost(mHGCircleAnswerPostBean);
        httpDo(mHGCircleAnswerPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QuestionAnsweredList");
    }

    //问题求助置顶
    public static void hgHelpTop(String userId, String questionId, final IResponse iResponse) {
        // Sends userId and questionId only.
        HGHelpTopPost.HGHelpTopPostBean mHGHelpTopPostBean = new HGHelpTopPost.HGHelpTopPostBean(userId, questionId);
        HGHelpTopPost mHGHelpTopPost = new HGHelpTopPost(mHGHelpTopPostBean);
        httpDo(mHGHelpTopPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QucestionTop");
    }

    //向作者提问
    public static void hgAskQuestionn(String userId, String content, String circleId, final IResponse iResponse) {
        // circleId is a String here, while the circle list calls take it as an int.
        HGAskQuestionPost.HGAskQuestionPostBean mHGAskQuestionPostBean = new HGAskQuestionPost.HGAskQuestionPostBean(userId, content, circleId);
        HGAskQuestionPost mHGAskQuestionPost = new HGAskQuestionPost(mHGAskQuestionPostBean);
        httpDo(mHGAskQuestionPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QucestionAdd");
    }

    //作者主页问题列表
    public static void authorCenterQuestion(int page, int countPerPage, String authorId, final IResponse iResponse) {
        // Uses the same paging pair as the circle lists, keyed by authorId.
        AuthorCenterQuestionPost.AuthorCenterQuestionPostBean mAuthorCenterQuestionPostBean = new AuthorCenterQuestionPost.AuthorCenterQuestionPostBean(page, countPerPage, authorId);
        AuthorCenterQuestionPost mAuthorCenterQuestionPost = new AuthorCenterQuestionPost(mAuthorCenterQuestionPostBean);
        httpDo(mAuthorCenterQuestionPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QuestionAuthorHomePageList");
    }

    //个人中心-小圈里面的我的提问列表
    public static void personCenterHGCircleQuestion(int page, int countPerPage, String userId, final IResponse iResponse) {
        // Uses the same paging pair, keyed by the caller's userId.
        PersonCenterHGCircleQuestionPost.PersonCenterHGCircleQuestionPostBean mPersonCenterHGCircleQuestionPostBean = new PersonCenterHGCircleQuestionPost.PersonCenterHGCircleQuestionPostBean(page, countPerPage, userId);
        PersonCenterHGCircleQuestionPost mPersonCenterHGCircleQuestionPost = new PersonCenterHGCircleQuestionPost(mPersonCenterHGCircleQuestionPostBean);
        httpDo(mPersonCenterHGCircleQuestionPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QuestionMyList");
    }

    //收听音频增加点击量接口
    public static void listenAudioAdd(String questionId, String userId, final IResponse iResponse) {
        // questionId comes before userId, unlike most methods here, which lead with userId. Both
        // are Strings.
        ListenAudioAddPost.ListenAudioAddPostBean mListenAudioAddPostBean = new ListenAudioAddPost.ListenAudioAddPostBean(questionId, userId);
        ListenAudioAddPost mListenAudioAddPost = new ListenAudioAddPost(mListenAudioAddPostBean);
        httpDo(mListenAudioAddPost, iResponse, "http://203.0.113.10:18828/QuestionApi/QucestionHeard");
    }

    //直播室列表
    public static void userLiveList(int page, int countPage, final IResponse iResponse) {
        // Sends only paging values and no user id.
        UserLivePost.UserLivePostBean mUserLivePostBean = new UserLivePost.UserLivePostBean(page, countPage);
        UserLivePost mUserLivePost = new UserLivePost(mUserLivePostBean);
        httpDo(mUserLivePost, iResponse, "http://203.0.113.10:18828/LiveApi/LiveRoomList");
    }

    //直播室详情数据请求
    public static void liveVideoDetail(String roomId, String userId, int broadcasting, final IResponse iResponse) {
        // roomId, userId and the int broadcasting value pass through unchanged.
        LiveVideoDetailPost.LiveVideoDetailPostBean mHGAudioCirclePostBean = new LiveVideoDetailPost.LiveVideoDetailPostBean(roomId, userId, broadcasting);
        LiveVideoDetailPost mHGAudioCirclePost = new LiveVideoDetailPost(mHGAudioCirclePostBean);
        httpDo(mHGAudioCirclePost, iResponse, "http://203.0.113.10:18828/LiveApi/RoomDetail");
    }

    //作者的直播室列表
    public static void authorLiveList(int page, int countPerPage, String userId, int type, final IResponse iResponse) {
        // Sends paging values, userId and an int type in the constructor's order.
        AuthorLiveListPost.AuthorLiveListPostBean mAuthorLiveListPostBean = new AuthorLiveListPost.AuthorLiveListPostBean(page, countPerPage, userId, type);
        AuthorLiveListPost mAuthorLiveListPost = new AuthorLiveListPost(mAuthorLiveListPostBean);
        httpDo(mAuthorLiveListPost, iResponse, "http://203.0.113.10:18828/LiveApi/RoomListOfAuthor");
    }

    //作者未回答问题列表
    public static void authorIndexUnansweredList(int page, int countPerPage, String authorId, final IResponse iResponse) {
        // Uses the same paging-plus-authorId shape as authorCenterQuestion, with a different post
        // type and endpoint.
        AuthorIndexUnanseredListPost.AuthorIndexUnanseredListPostBean mAuthorIndexUnanseredListPostBean = new AuthorIndexUnanseredListPost.AuthorIndexUnanseredListPostBean(page, countPerPage, authorId);
        AuthorIndexUnanseredListPost mAuthorIndexUnanseredListPost = new AuthorIndexUnanseredListPost(mAuthorIndexUnanseredListPostBean);
        httpDo(mAuthorIndexUnanseredListPost, iResponse, "http://203.0.113.10:18828/QuestionApi/AuthorUnAnsweredList");
    }

    //上传语音回答请求
    public static void authorIndexUploadAudio(String fileName, File file, String authorId, String userId, String time, final IResponse iResponse) {
        // Builds the form fields by hand because this upload does not go through httpDo. The IME
        // value is added here, but the timestamp and app version that httpDo would attach are not
        // sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("authorId", authorId);
        params.put("userId", userId);
        params.put("time", time);
        // Makes the same pad-or-phone choice of IME source as httpDo.
        if (CommonUtil.isPad(CommonUtil.getApplicationContext())) {
            params.put("IME", CommonUtil.getIMEIPad());
        } else {
            params.put("IME", CommonUtil.getIMEIPhone());
        }
        // Attaches the file under form field name file, with the caller's fileName. time travels
        // as a plain String field.
        OkHttpUtils.post()
                .addFile("file", fileName, file)
                .url("http://203.0.113.10:18828/QuestionApi/QucestionReply")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the toast even when iResponse is null, so the user sees the
                        // failure whether or not a listener is attached.
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                        if (iResponse != null) {
                            iResponse.onMyNetError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unlike httpDo, this success path does not log the reply.
                        if (iResponse != null) {
                            iResponse.onMyNetSuccess(response);
                        }
                    }
                });
    }

    //话题列表
    public static void hgCircleMyTopic(String id, int page, int countPerPage, final IResponse iResponse) {
        // Takes a String id first, then the two paging ints.
        HGCircleMyTopicPost.HGCircleMyTopicPostBean mHGCircleMyTopicPostBean = new HGCircleMyTopicPost.HGCircleMyTopicPostBean(id, page, countPerPage);
        HGCircleMyTopicPost mHGCircleMyTopicPost = new HGCircleMyTopicPost(mHGCircleMyTopicPostBean);
        httpDo(mHGCircleMyTopicPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicList");
    }

    //主页书架数据请求
    public static void homeMainBookShelf(int page, int countPerPage, String userId, final IResponse iResponse) {
        // Takes paging values first and userId last, matching the bean's order.
        MainBookShelfPost.MainBookShelfPostBean mMainBookShelfPostBean = new MainBookShelfPost.MainBookShelfPostBean(page, countPerPage, userId);
        MainBookShelfPost mMainBookShelfPost = new MainBookShelfPost(mMainBookShelfPostBean);
        httpDo(mMainBookShelfPost, iResponse, "http://203.0.113.10:18828/Books/BookHistory");
    }

    //话题详情
    public static void hgCircleTopicDetail(String userId, String topicId, int page, int countPerPage, final IResponse iResponse) {
        // userId and topicId lead, followed by the paging pair.
        HGCircleTopicDetailPost.HGCircleTopicDetailPostBean mHGCircleTopicDetailPostBean = new HGCircleTopicDetailPost.HGCircleTopicDetailPostBean(userId, topicId, page, countPerPage);
        HGCircleTopicDetailPost mHGCircleTopicDetailPost = new HGCircleTopicDetailPost(mHGCircleTopicDetailPostBean);
        httpDo(mHGCircleTopicDetailPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicInfo");
    }

    //创建话题
    public static void createTopic(String userId, String bookId, String topicContent, String[] images, final IResponse iResponse) {
        // images is a String array handed to the bean. An empty array or null is forwarded without
        // a check here.
        CreateTopicPost.CreateTopicPostBean mCreateTopicPostBean = new CreateTopicPost.CreateTopicPostBean(userId, bookId, topicContent, images);
        CreateTopicPost mCreateTopicPost = new CreateTopicPost(mCreateTopicPostBean);
        httpDo(mCreateTopicPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicAdd");
    }

    //评论插入base64图片
    public static void createCommnetInsertPhoto(String imageBase64, final IResponse iResponse) {
        // Unlike the multipart uploads, sends the image through httpDo as base64 text inside the
        // JSON body, so the request also carries the shared fields.
        CreateCommentInsertPhotoPost.CreateCommentInsertPhotoPostBean mCreateCommentInsertPhotoPostBean = new CreateCommentInsertPhotoPost.CreateCommentInsertPhotoPostBean(imageBase64);
        CreateCommentInsertPhotoPost mCreateCommentInsertPhotoPost = new CreateCommentInsertPhotoPost(mCreateCommentInsertPhotoPostBean);
        httpDo(mCreateCommentInsertPhotoPost, iResponse, "http://203.0.113.10:18828/TopicApi/UploadImgFromBase64");
    }

    //创建评论，回复评论
    public static void createComment(String userId, String topicId, String replyId, String content, final IResponse iResponse) {
        // userId, topicId, replyId and content are four Strings in a row, so any swap among them
        // compiles.
        CreateCommentPost.CreateCommentPostBean mCreateCommentPostBean = new CreateCommentPost.CreateCommentPostBean(userId, topicId, replyId, content);
        CreateCommentPost mCreateCommentPost = new CreateCommentPost(mCreateCommentPostBean);
        httpDo(mCreateCommentPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicReply");
    }

    //评论详情
    public static void commentDetail(String userId, String replyId, final IResponse iResponse) {
        // Sends userId and replyId only.
        CommentDetailPost.CommentDetailPostBean mCommentDetailPostBean = new CommentDetailPost.CommentDetailPostBean(userId, replyId);
        CommentDetailPost mCommentDetailPost = new CommentDetailPost(mCommentDetailPostBean);
        httpDo(mCommentDetailPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicReplyInfo");
    }

    //作者中心话题列表
    public static void authorTopicList(String authorId, int page, int perPage, final IResponse iResponse) {
        // perPage is the page-size value, passed to the bean after authorId and page.
        AuthorIndexTopicPost.AuthorIndexTopicPostBean mAuthorIndexTopicPostBean = new AuthorIndexTopicPost.AuthorIndexTopicPostBean(authorId, page, perPage);
        AuthorIndexTopicPost mAuthorIndexTopicPost = new AuthorIndexTopicPost(mAuthorIndexTopicPostBean);
        httpDo(mAuthorIndexTopicPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicAuthorList");
    }

    //个人中心话题列表
    public static void personalTopicList(String userId, int page, int countPerPage, final IResponse iResponse) {
        // userId comes first, then the paging pair.
        PersonalTopicListPost.PersonalTopicListPostBean mPersonalTopicListPostBean = new PersonalTopicListPost.PersonalTopicListPostBean(userId, page, countPerPage);
        PersonalTopicListPost mPersonalTopicListPost = new PersonalTopicListPost(mPersonalTopicListPostBean);
        httpDo(mPersonalTopicListPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicMyList");
    }

    //评论点赞
    public static void commentLike(String userId, String replyId, final IResponse iResponse) {
        // Uses the same two String arguments as commentDetail with a different post type and
        // endpoint.
        CommentLikePost.CommentLikePostBean mCommentLikePostBean = new CommentLikePost.CommentLikePostBean(userId, replyId);
        CommentLikePost mCommentLikePost = new CommentLikePost(mCommentLikePostBean);
        httpDo(mCommentLikePost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicReplyLike");
    }

    //创建话题选择书籍
    public static void createTopicChooseBook(String userId, final IResponse iResponse) {
        // Sends only userId.
        CreateTopicChooseBookPost.CreateTopicChooseBookPostBean mCreateTopicChooseBookPostBean = new CreateTopicChooseBookPost.CreateTopicChooseBookPostBean(userId);
        CreateTopicChooseBookPost mCreateTopicChooseBookPost = new CreateTopicChooseBookPost(mCreateTopicChooseBookPostBean);
        httpDo(mCreateTopicChooseBookPost, iResponse, "http://203.0.113.10:18828/TopicApi/TopicAddBookList");
    }

    //话题作者头像点击进入
    public static void authorIndexAuthorInfo(String userId, final IResponse iResponse) {
        // The userId sent here belongs to the author being viewed, per this method's use of the
        // author info endpoint.
        AuthorIndexAuthorInfoPost.AuthorIndexAuthorInfoPostBean mAuthorIndexAuthorInfoPostBean = new AuthorIndexAuthorInfoPost.AuthorIndexAuthorInfoPostBean(userId);
        AuthorIndexAuthorInfoPost mAuthorIndexAuthorInfoPost = new AuthorIndexAuthorInfoPost(mAuthorIndexAuthorInfoPostBean);
        httpDo(mAuthorIndexAuthorInfoPost, iResponse, "http://203.0.113.10:18828/TopicApi/AuthorInfo");
    }

    //书籍的话题和问题数量
    public static void hgTopicQuestionNum(String bookId, final IResponse iResponse) {
        // bookId is the only value sent.
        HGBookTopicQuestionPost.HGBookTopicQuestionPostBean mHGBookTopicQuestionPostBean = new HGBookTopicQuestionPost.HGBookTopicQuestionPostBean(bookId);
        HGBookTopicQuestionPost mHGBookTopicQuestionPost = new HGBookTopicQuestionPost(mHGBookTopicQuestionPostBean);
        httpDo(mHGBookTopicQuestionPost, iResponse, "http://203.0.113.10:18828/TopicApi/BookQuestionTopic");
    }

    //获取书籍的评论列表
    public static void bookGetComment(int id, int page, String userId, final IResponse iResponse) {
        // Posts to the bookComment endpoint that commitEbookComment also uses, with an int id, the
        // page and the userId.
        BookGetCommentPost.BookGetCommentPostBean mBookGetCommentPostBean = new BookGetCommentPost.BookGetCommentPostBean(id, page, userId);
        BookGetCommentPost mBookGetCommentPost = new BookGetCommentPost(mBookGetCommentPostBean);
        httpDo(mBookGetCommentPost, iResponse, "http://www.bookapp.example/client/bookComment.json");
    }

    //播放章节音频播放数+1接口
    public static void addAudioPlayNum(String userId, String audioChapterId, final IResponse iResponse) {
        // audioChapterId and userId are the only values sent with the shared fields.
        PlayAudioAddNumPost.PlayAudioAddNumPostBean mPlayAudioAddNumPostBean = new PlayAudioAddNumPost.PlayAudioAddNumPostBean(userId, audioChapterId);
        PlayAudioAddNumPost mPlayAudioAddNumPost = new PlayAudioAddNumPost(mPlayAudioAddNumPostBean);
        httpDo(mPlayAudioAddNumPost, iResponse, "http://www.bookapp.example/client/audioBookChapter/addPlayCount.json");
    }

    //商品评价图片上传
    public static void goodsCommentUploadPhoto(String productId, String fileName, File uploadFile, final IResponse iResponse) {
        // Routes through commentOrderhttpUploadDo, a multipart upload keyed by productId instead
        // of userId.
        commentOrderhttpUploadDo(productId, fileName, uploadFile, "http://www.bookapp.example/commnet/uploadCommnetImg.json", iResponse);
    }

    //商品评价提交
    public static void addGoodsComment(String userId, String orderItemId, String commentContent, String isAnonymous, String[] commentImg, final IResponse iResponse) {
        // commentImg is a String array. isAnonymous is a String, not a boolean, and is forwarded
        // as given.
        AddGoodsCommentPost.AddGoodsCommentPostBean mAddGoodsCommentPostBean = new AddGoodsCommentPost.AddGoodsCommentPostBean(userId, orderItemId, commentContent, isAnonymous, commentImg);
        AddGoodsCommentPost mAddGoodsCommentPost = new AddGoodsCommentPost(mAddGoodsCommentPostBean);
        httpDo(mAddGoodsCommentPost, iResponse, "http://www.bookapp.example/commnet/addOrderComment.json");
    }

    //作者中心作品列表
    public static void authorProduction(int page, String authorId, final IResponse iResponse) {
        // page comes before authorId in both this method and the bean.
        AuthorProductionPost.AuthorProductionPostBean mAuthorProductionPostBean = new AuthorProductionPost.AuthorProductionPostBean(page, authorId);
        AuthorProductionPost mAuthorProductionPost = new AuthorProductionPost(mAuthorProductionPostBean);
        httpDo(mAuthorProductionPost, iResponse, "http://www.bookapp.example/product/getProductsByAuthor.json");
    }

    //判断当前书籍是否可以提问接口
    public static void commitQuestion(String bookId, final IResponse iResponse) {
        // Sends bookId only. The reply string carries the answer.
        CommitQuestionPost.CommitQuestionPostBean mCommitQuestionPostBean = new CommitQuestionPost.CommitQuestionPostBean(bookId);
        CommitQuestionPost mCommitQuestionPost = new CommitQuestionPost(mCommitQuestionPostBean);
        httpDo(mCommitQuestionPost, iResponse, "http://203.0.113.10:18828/QuestionApi/HasAurhor");
    }

    //电子书、有声书搜索接口
    public static void eAudioBookSearch(int page, String type, String name, String specialCategoryId, final IResponse iResponse) {
        // specialCategoryId is passed last, after the same page, type and name trio that
        // getHttpSearch uses.
        EAudioBookSearchPost.EAudioBookSearchPostBean mEAudioBookSearchPostBean = new EAudioBookSearchPost.
                EAudioBookSearchPostBean(page, type, name, specialCategoryId);
        EAudioBookSearchPost mEAudioBookSearchPost = new EAudioBookSearchPost(mEAudioBookSearchPostBean);
        httpDo(mEAudioBookSearchPost, iResponse, "http://www.bookapp.example/searchBook.json");
    }

    //资源付费
    public static void resourcePay(String id, String userId, final IResponse iResponse) {
        // Fixes the third bean argument to the text Android, so every resource payment from this
        // client declares that platform.
        ResourcePayPost.ResourcePayPostBean mResourcePayPostBean = new ResourcePayPost.ResourcePayPostBean(id, userId, "Android");
        ResourcePayPost mResourcePayPost = new ResourcePayPost(mResourcePayPostBean);
        httpDo(mResourcePayPost, iResponse, "http://203.0.113.10:18828/Books/BuyAction");
    }

    //判断有没有新消息
    public static void haveNewReply(String userId, final IResponse iResponse) {
        // Sends only userId.
        HaveNewReplyPost.HaveNewReplyPostBean mHaveNewReplyPostBean = new HaveNewReplyPost.HaveNewReplyPostBean(userId);
        HaveNewReplyPost mHaveNewReplyPost = new HaveNewReplyPost(mHaveNewReplyPostBean);
        httpDo(mHaveNewReplyPost, iResponse, "http://203.0.113.10:18828/QuestionApi/haveNewReply");
    }

    //猜你喜欢接口
    public static void recommendBook(String id, int counterPerPage, final IResponse iResponse) {
        // A String id and an int count per page make up the payload.
        RecommendBookPost.RecommendBookPostBean mRecommendBookPostBean = new RecommendBookPost.RecommendBookPostBean(id, counterPerPage);
        RecommendBookPost mRecommendBookPost = new RecommendBookPost(mRecommendBookPostBean);
        httpDo(mRecommendBookPost, iResponse, "http://203.0.113.10:18828/books/GetTags");
    }

    //从电子书跳到增值服务接口
    public static void eBookToGoods(int id, final IResponse iResponse) {
        // Takes an int id, and the bean is named for the e-book direction.
        EBookToGoodsPost.EBookToGoodsPostBean mGoodsToEBookPostBean = new EBookToGoodsPost.EBookToGoodsPostBean(id);
        EBookToGoodsPost mEBookToGoodsPost = new EBookToGoodsPost(mGoodsToEBookPostBean);
        httpDo(mEBookToGoodsPost, iResponse, "http://203.0.113.10:18828/books/GetBookFromE");
    }

    //从听书跳到增值服务接口
    public static void audioBookToGoods(int id, final IResponse iResponse) {
        // Takes an int id, like eBookToGoods, with its own post type and endpoint.
        AudioBookToGoodsPost.AudioBookToGoodsPostBean mAudioBookToGoodsPostBean = new AudioBookToGoodsPost.AudioBookToGoodsPostBean(id);
        AudioBookToGoodsPost mAudioBookToGoodsPost = new AudioBookToGoodsPost(mAudioBookToGoodsPostBean);
        httpDo(mAudioBookToGoodsPost, iResponse, "http://203.0.113.10:18828/books/GetBookFromA");
    }

    //获取直播室状态
    public static void getRoomState(String roomId, final IResponse iResponse) {
        // Sends roomId only.
        GetRoomStatePost.GetRoomStatePostBean mGetRoomStatePostBean = new GetRoomStatePost.GetRoomStatePostBean(roomId);
        GetRoomStatePost mGetRoomStatePost = new GetRoomStatePost(mGetRoomStatePostBean);
        httpDo(mGetRoomStatePost, iResponse, "http://203.0.113.10:18828/LiveApi/RoomState");
    }

    //根据订单id获取订单详情
    public static void getOrderDetail(int orderId, final IResponse iResponse) {
        // orderId is an int here, as in cancelOrder.
        GetOrderDetailPost.GetOrderDetailPostBean mGetOrderDetailPostBean = new GetOrderDetailPost.GetOrderDetailPostBean(orderId);
        GetOrderDetailPost mGetOrderDetailPost = new GetOrderDetailPost(mGetOrderDetailPostBean);
        httpDo(mGetOrderDetailPost, iResponse, "http://www.bookapp.example/order/info.json");
    }

    //获取购物车数量
    public static void getShopCartNum(String userId, final IResponse iResponse) {
        // Sends userId only. The count comes back in the raw reply.
        GetShopCartNumPost.GetShopCartNumPostBean mGetShopCartNumPostBean = new GetShopCartNumPost.GetShopCartNumPostBean(userId);
        GetShopCartNumPost mGetShopCartNumPost = new GetShopCartNumPost(mGetShopCartNumPostBean);
        httpDo(mGetShopCartNumPost, iResponse, "http://www.bookapp.example/shopCart/getShopCartCount.json");
    }

    //再次购买，创建订单
    public static void buyAgain(String userId, String orderMemo, String userAddressId, String deliverTypeId, String productIds, String perId, int source, final IResponse iResponse) {
        // source is the only int, and six Strings come before it, so the compiler cannot catch
        // swaps among those six.
        BuyAgainPost.BuyAgainPostPostBean mBuyAgainPostBean = new BuyAgainPost.BuyAgainPostPostBean(userId, orderMemo, userAddressId, deliverTypeId, productIds, perId, source);
        BuyAgainPost mBuyAgainPost = new BuyAgainPost(mBuyAgainPostBean);
        httpDo(mBuyAgainPost, iResponse, "http://www.bookapp.example/product/order/createOrderByPerfere.json");
    }

    //取消订单接口
    public static void cancelOrder(int orderId, String userId, final IResponse iResponse) {
        // Puts orderId before userId, the reverse of sureRecieve's order.
        CancelOrderPost.CancelOrderPostBean mCancelOrderPostBean = new CancelOrderPost.CancelOrderPostBean(orderId, userId);
        CancelOrderPost mCancelOrderPost = new CancelOrderPost(mCancelOrderPostBean);
        httpDo(mCancelOrderPost, iResponse, "http://www.bookapp.example/order/cancelOrder.json");
    }

    //网络请求主函数，其他的网络函数都调用这个
    private static void httpDo(BasePost post, final IResponse iResponse, String url) {
        // The shared fields must be set before the Gson call below, because toJson reads the
        // object at that moment; anything set afterwards would not be sent. The timestamp is
        // fetched on every call, so each request gets its own.
        post.setTimeStamp(NetUtil.getTimeStamp());
        // Chooses which CommonUtil method supplies the IME value, depending on whether CommonUtil
        // reports the device as a pad.
        if (CommonUtil.isPad(CommonUtil.getApplicationContext())) {
            post.setIME(CommonUtil.getIMEIPad());
        } else {
            post.setIME(CommonUtil.getIMEIPhone());
        }
        // The concatenation with an empty string forces a String. A null reference would be sent
        // as the text null.
        post.setAppVersion(CommonUtil.getAppVersionName() + "");
        // OSType, RequstType and CallId are always 1, 0 and 0 for JSON requests; nothing in this
        // class varies them.
        post.setOSType(1);
        post.setRequstType(0);
        post.setCallId(0);
        // A fresh Gson turns the whole post object, including the shared fields, into one JSON
        // string. That string becomes the POST body with a UTF-8 JSON media type. The result is
        // delivered later through one of the two callbacks below, never as a return value.
        OkHttpUtils.postString()
                .content(new Gson().toJson(post))
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every failure shows the shared net_error toast before the listener is
                        // told. A listener that shows its own message therefore causes two
                        // messages.
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                        if (iResponse != null) {
                            iResponse.onMyNetError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Passes the raw reply text on unparsed. httpDo itself never inspects its
                        // content.
                        if (iResponse != null) {
                            iResponse.onMyNetSuccess(response);
                        }
                        // Runs after the listener returns, so an exception thrown by
                        // onMyNetSuccess skips this log line.
                        Log.i("hgyd", response);
                    }
                });
        // 请求体可能含有密码，只记录地址
        Log.i("hgyd", url);
    }

    //头像上传请求
    public static void httpUploadDo(String userId, String fileName, File uploadFile, String url, final IResponse iResponse) {
        // userId is the only form field sent with the file. Unlike httpDo, no timestamp, IME or
        // app version is attached.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        // Sends the file under form field name headImg, with the caller's fileName as its name.
        OkHttpUtils.post()
                .addFile("headImg", fileName, uploadFile)
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the same net_error toast as httpDo even when no listener is
                        // attached.
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                        if (iResponse != null) {
                            iResponse.onMyNetError(e);
                        }
                        // Logs only a fixed marker. The exception itself goes to the listener and
                        // is not logged.
                        Log.i("hgyd", "response _ error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Passes the reply text on unparsed, exactly as httpDo does.
                        if (iResponse != null) {
                            iResponse.onMyNetSuccess(response);
                        }
                        // Gson serializes the String as a JSON string literal, so the log shows it
                        // quoted and escaped: a reply {"a":1} is logged as "{\"a\":1}".
                        Log.i("hgyd", new Gson().toJson(response));
                    }
                });
    }

    //商品评价图片上传请求
    public static void commentOrderhttpUploadDo(String productId, String fileName, File uploadFile, String url, final IResponse iResponse) {
        // Follows the same multipart pattern as httpUploadDo, but the extra field is productId and
        // the file field is named file instead of headImg.
        Map<String, String> params = new HashMap<String, String>();
        params.put("productId", productId);
        OkHttpUtils.post()
                .addFile("file", fileName, uploadFile)
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Shows the same toast as the other error paths, whether or not iResponse
                        // is set.
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                        if (iResponse != null) {
                            iResponse.onMyNetError(e);
                        }
                        // Logs only a fixed marker, not the exception.
                        Log.i("hgyd", "response _ error");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Forwards the raw reply to the listener, if one was given, before the log
                        // line runs.
                        if (iResponse != null) {
                            iResponse.onMyNetSuccess(response);
                        }
                        // Logs the reply as a quoted, escaped JSON string literal, as in
                        // httpUploadDo.
                        Log.i("hgyd", new Gson().toJson(response));
                    }
                });
    }
}
