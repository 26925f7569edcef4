/*
 * Sends JSON POST requests for book, AR scan, danmu, live-room, comment and shop endpoints. Each
 * public method wraps its arguments in a bean, wraps that in a post object, and passes it with a
 * fixed endpoint to one of two private senders. httpDo first stamps the post with a timestamp, a
 * device identifier, the app version and constant type fields, then serializes the whole object
 * with Gson. httpDoDanmu sends post.getJson() as it is. Both run asynchronously through
 * OkHttpUtils and hand the raw response string or the exception to the caller's IResponse, which
 * may be null.
 */
package com.example.win.koo.bean.base;

import android.util.Log;

import com.example.win.koo.R;
import com.example.win.koo.bean.base.post_bean.ArBookCatalogPost;
import com.example.win.koo.bean.base.post_bean.ArBookListPost;
import com.example.win.koo.bean.base.post_bean.ArCompareBookPost;
import com.example.win.koo.bean.base.post_bean.ArCompareCoverPost;
import com.example.win.koo.bean.base.post_bean.ArLocalHistoryPost;
import com.example.win.koo.bean.base.post_bean.AuthorStartLivePost;
import com.example.win.koo.bean.base.post_bean.AuthorVideoListPost;
import com.example.win.koo.bean.base.post_bean.BookSourceCatalogPost;
import com.example.win.koo.bean.base.post_bean.BookSourceClickPhotoPost;
import com.example.win.koo.bean.base.post_bean.BookSourceGetAction;
import com.example.win.koo.bean.base.post_bean.BookSourcePost;
import com.example.win.koo.bean.base.post_bean.CommentListPost;
import com.example.win.koo.bean.base.post_bean.DanmuAddPost;
import com.example.win.koo.bean.base.post_bean.DanmuPost;
import com.example.win.koo.bean.base.post_bean.DsicoverPost;
import com.example.win.koo.bean.base.post_bean.EmptyPost;
import com.example.win.koo.bean.base.post_bean.GoodDetailPost;
import com.example.win.koo.bean.base.post_bean.LiveCommentListPost;
import com.example.win.koo.bean.base.post_bean.LiveRoomAudiencePost;
import com.example.win.koo.bean.base.post_bean.LiveSendMsgPost;
import com.example.win.koo.bean.base.post_bean.MainUpdateCountPost;
import com.example.win.koo.bean.base.post_bean.MarketVideoListPost;
import com.example.win.koo.bean.base.post_bean.OrderListPost;
import com.example.win.koo.bean.base.post_bean.ReportPost;
import com.example.win.koo.bean.base.post_bean.ReviewSquarePost;
import com.example.win.koo.bean.base.post_bean.ShoppingCartPost;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * post请求的类
 * <p>
 * 根据接口写方法,然后通过回调处理相应的逻辑
 */

public class HttpGo2 {

    /**
     * Log tag shared by both senders for request bodies and responses; it is static but not final,
     * so any code in this class could reassign it.
     */
    private static String TAG = "new_hgyd_request";

    /**
     * 获取弹幕信息
     */
    public static void getDanmu(List<String> postStr, int Page, int Limit, IResponse iResponse) {
        // postStr, Page and Limit go into the bean unchanged; no paging range is checked here.
        DanmuPost.DanmuPostBean postBean = new DanmuPost.DanmuPostBean(postStr, Page, Limit);
        DanmuPost post = new DanmuPost(postBean);
        // The same JSON is logged again inside httpDoDanmu, so each danmu request shows up twice
        // in the log.
        Log.i("hgyd_ar_scan_url", post.getJson());
        String url = "http://203.0.113.10:18828/BookPage/List";
        // Routed through httpDoDanmu, so the body is post.getJson() without the timestamp, device
        // or version fields that httpDo adds, and a failure also shows a network-error toast.
        httpDoDanmu(url, post, iResponse);
    }

    /**
     * 发送弹幕信息
     */
    public static void sendDanmu(String bookPageID, String userID, String nickName, String headImg, String messageContext, IResponse iResponse) {
        DanmuAddPost.DanmuAddPostBean postBean = new DanmuAddPost.DanmuAddPostBean(bookPageID, userID, nickName, headImg, messageContext);
        DanmuAddPost post = new DanmuAddPost(postBean);
        Log.i("hgyd_ar_scan_send", post.getJson());
        String url = "http://203.0.113.10:18828/BookPage/Add";
        // Uses the same unstamped path as getDanmu, so the five string fields are the only data
        // that comes from this call.
        httpDoDanmu(url, post, iResponse);
    }

    /**
     * 发送h图片以比较
     */
    public static void compareArPic(String Image, String BookId, IResponse iResponse) {
        ArCompareBookPost.ArCompareBookPostBean postBean = new ArCompareBookPost.ArCompareBookPostBean(Image, BookId);
        ArCompareBookPost post = new ArCompareBookPost(postBean);
        Log.i("hgyd_ar_scan_url", post.getJson());
        String url = "http://203.0.113.10:18828/Images/ImageCompare";
        // Unlike the danmu calls, this goes through httpDo, so what is sent is the stamped post
        // serialized by Gson, not the getJson() string logged just above.
        httpDo(url, post, iResponse);
    }

    /**
     * 发送图片以比较
     */
    public static void compareArCover(String Image, String userId, IResponse iResponse) {
        ArCompareCoverPost.ArCompareCoverPostBean postBean = new ArCompareCoverPost.ArCompareCoverPostBean(Image, userId);
        ArCompareCoverPost post = new ArCompareCoverPost(postBean);
        Log.i("hgyd_ar_cover_post", post.getJson());
        String url = "http://203.0.113.10:18828/Images/BookImageCompare";
        httpDo(url, post, iResponse);
    }

    /**
     * 上传本地的ar扫描标记
     */
    public static void uploadLocalArHistory(List<ArLocalHistoryPost.ArLocalHistoryPostBean.ListBean> list, IResponse iResponse) {
        // The list is handed to the bean as given; an empty list still produces a request.
        ArLocalHistoryPost.ArLocalHistoryPostBean postBean = new ArLocalHistoryPost.ArLocalHistoryPostBean(list);
        ArLocalHistoryPost post = new ArLocalHistoryPost(postBean);
        Log.i("hgyd_ar_cover_post", post.getJson());
        String url = "http://203.0.113.10:18828/Books/UpdateBookHistory";
        httpDo(url, post, iResponse);
    }

    /**
     * 根据书籍来源ID获取书籍详情
     */
    public static void getBookSourceById(String userId, String bookId, IResponse iResponse) {
        BookSourcePost.BookSourcePostBean postBean = new BookSourcePost.BookSourcePostBean(userId, bookId);
        // Declared as BasePost because httpDo accepts any BasePost subclass; the concrete type
        // only affects which fields Gson writes.
        BasePost post = new BookSourcePost(postBean);
        String url = "http://203.0.113.10:18828/Books/GetBookByID";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取书籍来源的目录
     */
    public static void getBookSourceCatalog(String userId, String bookId, IResponse iResponse) {
        BookSourceCatalogPost.BookSourceCatalogPostBean postBean = new BookSourceCatalogPost.BookSourceCatalogPostBean(userId, bookId);
        BookSourceCatalogPost post = new BookSourceCatalogPost(postBean);
        String url = "http://203.0.113.10:18828/Books/GetBookChapter";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取具体书籍的每一章的详细信息
     */
    public static void getBookSourceCatalogInfo(String userId, String bookId, IResponse iResponse) {
        // Builds the same bean type and argument pair as getBookSourceCatalog; only the endpoint
        // differs, so both requests carry identical bodies.
        BookSourceCatalogPost.BookSourceCatalogPostBean postBean = new BookSourceCatalogPost.BookSourceCatalogPostBean(userId, bookId);
        BookSourceCatalogPost post = new BookSourceCatalogPost(postBean);
        String url = "http://203.0.113.10:18828/Books/GetChapterResource";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取AR扫描的请求
     *
     * @param actionId 图片ID
     * @param userId   用户ID
     */
    public static void getAction(String actionId, String userId, IResponse iResponse) {
        // The platform string "Android" is fixed as the third bean argument, so callers cannot
        // change it.
        BookSourceGetAction.BookSourceGetActionBean postBean = new BookSourceGetAction.BookSourceGetActionBean(actionId, userId, "Android");
        BookSourceGetAction post = new BookSourceGetAction(postBean);
        String url = "http://203.0.113.10:18828/Images/GetAction";
        httpDo(url, post, iResponse);
    }

    /**
     * 更新总的数据
     */
    public static void updateMainCountData(String ebookDate, String audioDate, String mallDate, IResponse iResponse) {
        // The three date strings pass through unchanged, and this request goes to the shop host
        // rather than the AR server.
        MainUpdateCountPost.MainUpdateCountPostBean postBean = new MainUpdateCountPost.MainUpdateCountPostBean(ebookDate, audioDate, mallDate);
        MainUpdateCountPost post = new MainUpdateCountPost(postBean);
        String url = "http://www.bookshop.example//client/getProductUpdateCount.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取发现界面的东西
     */
    public static void getSearchMainBooks(IResponse iResponse) {
        // The bean is built from no arguments, so the body's content beyond the fields httpDo
        // stamps depends only on EmptyPostBean's own defaults.
        EmptyPost.EmptyPostBean postBean = new EmptyPost.EmptyPostBean();
        EmptyPost post = new EmptyPost(postBean);
        String url = "http://www.bookshop.example//client/getGalleryProducts.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取书籍的详细信息
     */
    public static void getBookDetail(String bookId, String userId, IResponse iResponse) {
        // This method takes (bookId, userId), but the bean constructor takes (userId, bookId), so
        // the arguments are passed in the bean's order here.
        BookSourceCatalogPost.BookSourceCatalogPostBean postBean = new BookSourceCatalogPost.BookSourceCatalogPostBean(userId, bookId);
        BookSourceCatalogPost post = new BookSourceCatalogPost(postBean);
        String url = "http://203.0.113.10:18828/Books/GetBookDetail";
        httpDo(url, post, iResponse);
    }

    /**
     * 举报
     */
    public static void reportInfo(String CommentID, int ViolationType, String InformerID, String ViolatorID, int From, String Msg, IResponse iResponse) {
        //data: {CommentID, ViolationType, InformerID, ViolatorID, From, Msg}
        ReportPost.ReportPostBean postBean = new ReportPost.ReportPostBean(CommentID, ViolationType, InformerID, ViolatorID, From, Msg);
        // ViolationType and From are plain ints passed through with no range check, so any value
        // reaches the server.
        ReportPost post = new ReportPost(postBean);
        String url = "http://203.0.113.10:18828/Report/ReportUser";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取AR服务器的目录
     */
    public static void getArBookCatalog(String id, int page, int countPerPage, IResponse iResponse) {
        // page and countPerPage are sent as given; for example, (id, 1, 20) asks for the first
        // page of 20 entries.
        ArBookCatalogPost.ArBookCatalogPostBean postBean = new ArBookCatalogPost.ArBookCatalogPostBean(id, page, countPerPage);
        ArBookCatalogPost post = new ArBookCatalogPost(postBean);
        Log.i("hgyd_ar_scan_catalog", post.getJson());
        String url = "http://203.0.113.10:18828/Books/BookPage";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取arBook
     */
    public static void getArBooks(String name, IResponse iResponse) {
        // The name string is sent unchanged as the lookup key; this call logs the JSON under the
        // same tag as getDanmu and compareArPic.
        ArBookListPost.ArBookListPostBean postBean = new ArBookListPost.ArBookListPostBean(name);
        ArBookListPost post = new ArBookListPost(postBean);
        Log.i("hgyd_ar_scan_url", post.getJson());
        String url = "http://203.0.113.10:18828/Books/ListByName";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取作者视频列表的接口
     */
    public static void getAuthorVideoList(String authorId, int page, int countPerPage, IResponse iResponse) {
        // authorId and the paging pair are passed through exactly as in getArBookCatalog.
        AuthorVideoListPost.AuthorVideoListPostBean postBean = new AuthorVideoListPost.AuthorVideoListPostBean(authorId, page, countPerPage);
        AuthorVideoListPost post = new AuthorVideoListPost(postBean);
        String url = "http://203.0.113.10:18828/Books/AuthorVideo";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取发现界面书籍和视频
     */
    public static void getDiscoverList(int page, String code, IResponse iResponse) {
        // page is an int and code a string, both passed unchanged to the bean.
        DsicoverPost.DsicoverPostBean postBean = new DsicoverPost.DsicoverPostBean(page, code);
        DsicoverPost post = new DsicoverPost(postBean);
        String url = "http://www.bookshop.example/discovery.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 书评广场的商品
     */
    public static void getReviewSquareList(int page, String type, IResponse iResponse) {
        ReviewSquarePost.ReviewSquarePostBean postBean = new ReviewSquarePost.ReviewSquarePostBean(page, type);
        ReviewSquarePost post = new ReviewSquarePost(postBean);
        String url = "http://www.bookshop.example/client/bookNote.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取商品详情的数据
     */
    public static void getGoodDetail(String userId, int productId, IResponse iResponse) {
        // productId is converted to text before it reaches the bean, so 42 is sent as "42".
        GoodDetailPost.GoodDetailPostBean postBean = new GoodDetailPost.GoodDetailPostBean(userId, String.valueOf(productId));
        GoodDetailPost post = new GoodDetailPost(postBean);
        String url = "http://www.bookshop.example/client/books.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取评论
     */
    public static void getCommentCom(int page, String type, String objId, IResponse iResponse) {
        // page, type and objId go into the bean in the same order as this method's parameters.
        CommentListPost.CommentListPostBean postBean = new CommentListPost.CommentListPostBean(page, type, objId);
        CommentListPost post = new CommentListPost(postBean);
        String url = "http://www.bookshop.example/comment.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取订单列表
     */
    public static void getOrderList(String userId, String type, int page, IResponse iResponse) {
        // userId, type and page are passed through in parameter order.
        OrderListPost.OrderListPostBean postBean = new OrderListPost.OrderListPostBean(userId, type, page);
        OrderListPost post = new OrderListPost(postBean);
        String url = "http://www.bookshop.example/order.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取购物车列表
     */
    public static void getShoppingCartList(String userId, int page, IResponse iResponse) {
        // Only userId and page are sent; there is no page-size argument.
        ShoppingCartPost.ShoppingCartPostBean postBean = new ShoppingCartPost.ShoppingCartPostBean(userId, page);
        ShoppingCartPost post = new ShoppingCartPost(postBean);
        String url = "http://www.bookshop.example/shopCart.json";
        httpDo(url, post, iResponse);
    }

    /**
     * 作者开始推流
     */
    public static void authorStartPushLive(String roomId, String userId, IResponse iResponse) {
        // Uses the two-argument bean; authorClosePushLive reuses this same post class.
        AuthorStartLivePost.AuthorStartLivePostBean postBean = new AuthorStartLivePost.AuthorStartLivePostBean(roomId, userId);
        AuthorStartLivePost post = new AuthorStartLivePost(postBean);
        String url = "http://203.0.113.10:18828/LiveApi/StartLive";
        httpDo(url, post, iResponse);
    }

    /**
     * 作者结束推流
     *
     * @param roomId       房间ID
     * @param userId       用户ID
     * @param boradcasting 为0时不传
     */
    public static void authorClosePushLive(String roomId, String userId, int boradcasting, IResponse iResponse) {
        AuthorStartLivePost.AuthorStartLivePostBean postBean;
        // Only exactly 0 selects the two-argument constructor; any nonzero value, negatives
        // included, takes the three-argument form. For example, 0 yields (roomId, userId) and 5
        // yields (roomId, userId, 5).
        if (boradcasting == 0) {
            postBean = new AuthorStartLivePost.AuthorStartLivePostBean(roomId, userId);
        } else {
            postBean = new AuthorStartLivePost.AuthorStartLivePostBean(roomId, userId, boradcasting);
        }
        // The start-live post class is reused for finishing, so the two requests differ only by
        // endpoint and the optional third field.
        AuthorStartLivePost post = new AuthorStartLivePost(postBean);
        String url = "http://203.0.113.10:18828/LiveApi/FinishLive";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取当前直播间观众的数量
     */
    public static void getLiveAudiences(String roomId, IResponse iResponse) {
        // Only roomId is sent; the count comes back in the raw response string.
        LiveRoomAudiencePost.LiveRoomAudiencePostBean postBean = new LiveRoomAudiencePost.LiveRoomAudiencePostBean(roomId);
        LiveRoomAudiencePost post = new LiveRoomAudiencePost(postBean);
        String url = "http://203.0.113.10:18828/LiveApi/WatchNum";
        httpDo(url, post, iResponse);
    }

    /**
     * 获取直播间的弹幕信息
     */
    public static void getLiveMsgList(String roomId, IResponse iResponse) {
        // Builds a bean from roomId alone; userCloseLive reuses this same bean.
        LiveCommentListPost.LiveCommentListPostBean postBean = new LiveCommentListPost.LiveCommentListPostBean(roomId);
        LiveCommentListPost post = new LiveCommentListPost(postBean);
        String url = "http://203.0.113.10:18828/LiveApi/LivingComments";
        httpDo(url, post, iResponse);
    }

    /**
     * 往直播间发送信息
     */
    public static void sendLiveMsg(String userID, String roomID, String ChatContent, int enterState, IResponse iResponse) {
        // enterState is an int passed unchanged alongside the user, room and message text.
        LiveSendMsgPost.LiveSendMsgPostBean postBean = new LiveSendMsgPost.LiveSendMsgPostBean(userID, roomID, ChatContent, enterState);
        LiveSendMsgPost post = new LiveSendMsgPost(postBean);
        String url = "http://203.0.113.10:18828/LiveApi/LiveChat";
        httpDo(url, post, iResponse);
    }

    /**
     * 退出直播间
     */
    public static void userCloseLive(String roomId, IResponse iResponse) {
        // The exit request reuses the comment-list bean, so it carries roomId and no user id
        // supplied by the caller.
        LiveCommentListPost.LiveCommentListPostBean postBean = new LiveCommentListPost.LiveCommentListPostBean(roomId);
        LiveCommentListPost post = new LiveCommentListPost(postBean);
        String url = "http://203.0.113.10:18828/LiveApi/ViewerExit";
        httpDo(url, post, iResponse);
    }

    /**
     * 添加点击量
     */
    public static void clickBookSource(String userID, String ID, int isClick, IResponse iResponse) {
        // isClick is an int passed through unchanged with the two ids.
        BookSourceClickPhotoPost.BookSourceClickPhotoPostBean postBean = new BookSourceClickPhotoPost.BookSourceClickPhotoPostBean(userID, ID, isClick);
        BookSourceClickPhotoPost post = new BookSourceClickPhotoPost(postBean);
        String url = "http://203.0.113.10:18828/Books/ClickBook";
        httpDo(url, post, iResponse);
    }

    //================下面是市场界面视频的接口===================

    //获取视频的标签集合
    public static void getMarketVideoTag(IResponse iResponse) {
        // The empty bean is built inline; the request still gets the stamped fields from httpDo.
        EmptyPost post = new EmptyPost(new EmptyPost.EmptyPostBean());
        String url = "http://203.0.113.10:18828//api/hgyd/categoryList.json";
        httpDo(url, post, iResponse);
    }

    //获取视频的列表
    public static void getMarketVideoList(String page,String code,IResponse iResponse) {
        // page is a String here, while every other paged method in this class takes an int.
        MarketVideoListPost post = new MarketVideoListPost(new MarketVideoListPost.MarketVideoListPostBean(page,code));
        String url = "http://203.0.113.10:18828/Books/ClickBook";
        httpDo(url, post, iResponse);
    }

    //========================================================


    private static void httpDoDanmu(String url, BasePost post, final IResponse iResponse) {
        // Backslashes are stripped only from the logged copy; the content actually sent below is
        // the unmodified getJson() string.
        Log.i("hgyd-danmu-test_info", post.getJson().replace("\\", ""));
        // Exceptions thrown while building or queuing the request are caught and only logged, so
        // in that case the caller's IResponse receives no callback.
        try {
            OkHttpUtils.postString().content(post.getJson()).url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The toast is shown before the caller's error callback and appears
                            // even when iResponse is null.
                            CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                            // The null check lets callers fire a request without handling its
                            // result.
                            if (iResponse != null) {
                                iResponse.onMyNetError(e);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            if (iResponse != null) {
                                // The response is handed over as a raw string; parsing it is left
                                // to the callback. The log comes after the callback, so a callback
                                // that throws skips it.
                                iResponse.onMyNetSuccess(response);
                            }
                            Log.i(TAG, response);
                        }
                    });
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }
    }


    private static void httpDo(String url, BasePost post, final IResponse iResponse) {

        // Stamping has to happen before the Gson serialization below, or these fields would be
        // missing from the body; the timestamp is taken fresh for each request.
        post.setTimeStamp(NetUtil.getTimeStamp());
        // The device identifier comes from a pad-specific or phone-specific helper, depending on
        // what the application context reports.
        if (CommonUtil.isPad(CommonUtil.getApplicationContext())) {
            post.setIME(CommonUtil.getIMEIPad());
        } else {
            post.setIME(CommonUtil.getIMEIPhone());
        }
        // Appending "" turns the version value into a String; a null version name becomes the text
        // "null".
        post.setAppVersion(CommonUtil.getAppVersionName() + "");
        // These three values are constants, so they are identical on every request sent through
        // httpDo.
        post.setOSType(1);
        post.setRequstType(0);
        post.setCallId(0);
        // Gson serializes the whole post object, including the stamped fields, instead of using
        // post.getJson(). execute is asynchronous, so this method returns before any callback
        // runs.
        OkHttpUtils.postString().content(new Gson().toJson(post)).url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // Unlike httpDoDanmu, this path shows no toast on failure; error reporting
                        // is left entirely to the callback.
                        if (iResponse != null) {
                            iResponse.onMyNetError(e);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (iResponse != null) {
                            iResponse.onMyNetSuccess(response);
                        }
                        // The response is logged only after the callback returns, so a callback
                        // that throws skips this log line.
                        Log.i(TAG, response);
                    }
                });
        // Serializes the post a second time just for logging, after the request has been queued.
        // There is no try/catch on this path, so build-time exceptions propagate to the caller.
        Log.i(TAG, new Gson().toJson(post));
    }
}
