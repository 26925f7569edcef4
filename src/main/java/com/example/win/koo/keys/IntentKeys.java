/*
 * String keys for putting and reading Intent or Bundle extras between screens; every value is a
 * distinct lowercase string, so sender and receiver must use the same constant.
 */
package com.example.win.koo.keys;

public class IntentKeys {
    public static String BUNDLE = "bundle_key"; //bundle
    public static String AR_URL_PATH = "ar_url_path"; //ARurlPath
    public static String DISCOVER_BEAN = "discover_bean"; //发现详情
    public static String LIVE_BEAN = "live_bean"; //直播间详情
    public static String VIDEO_FROM = "video_from"; //视频来源
    public static String REVIEW_BEAN = "review_bean";
    public static String REVIEW_TITLE = "review_title";
    public static String ADD_BEAN = "add_bean"; //添加hostBean
    public static String SEARCH_NAME = "search_name";
    public static String DANMU_BEAN = "danmu_bean"; //弹幕获取
    public static String DANMU_POST_STR = "danmu_post_str"; //发弹幕
    public static String RTMP_URL = "rtmp_url"; //直播地址rtmpUrl
    public static String BOOK_BEAN = "book_bean"; //书籍详情
    public static String BOOK_ID = "book_id"; //书籍id
    public static String BOOK_NAME = "book_name"; //书籍名
    public static String LIVE_ROOM_ID = "live_room_id"; //直播房间id
    public static String BOOK_SOURCE_FROM = "book_source_from"; //阅读来源
    public static String SEARCH_HOT_WORD = "search_hot_word"; //搜索热词
    public static String USER_ID = "user_id";
    /**
     * The same text "user" is also used by SpKeys.USER; the two constants are separate and can
     * change independently.
     */
    public static String USER = "user";
    /**
     * ENEITY_TYPE and ENEITY_ID keep the spelling eneity in both the constant name and the key
     * text, so a literal must match it exactly.
     */
    public static String ENEITY_TYPE = "eneity_type";
    public static String ENEITY_ID = "eneity_id";
    public static String COVER_IMG = "cover_img";
    public static String UNITY_URL = "unity_url";
    public static String UNITY_VERSION = "unity_version";
    public static String AUTHOR_BEAN = "author_bean"; //作者详情
    public static String VIDEO_NAME = "video_name";
    /**
     * The key text is "resource", not "source", so read this value through the constant rather
     * than a literal.
     */
    public static String SOURCE = "resource"; //来自直播间的node，goods
    public static String INFO_TYPE = "info_type"; //关注的用户，type =1；关注的国学馆，type = 2
    public static String ACTION_ID = "action_id"; //关注用户的id
    /**
     * The key text is "from_ar" and has no is_ prefix, unlike the constant name.
     */
    public static String IS_FROM_AR = "from_ar"; //是否从ar点进来
}
