package com.example.win.koo.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebActionUtil {

    public static final String ACTION_PREFIX = "clientjs://";
    /**
     * 点书包进入米谷书包
     */
    public static final String ACTION_OPEN_MI_GU_BOOK_BAG = "openPack";
    /**
     * 点banner进入咪孤界面
     */
    public static final String ACTION_OPEN_MIGU = "openMigu";
    /**
     * 点banner进入资源列表界面
     */
    public static final String ACTION_VIDEO = "openVideo";
    /**
     * 点banner进入文化界面
     */
    public static final String ACTION_OPEN_CULTURAL = "openWenchuang";
    /**
     * 点banner进入发现界面
     */
    public static final String ACTION_OPEN_FIND = "openFind";
    /**
     * 点banner进入排行界面
     */
    public static final String ACTION_OPEN_RANKING = "openPaihang";
    /**
     * 点banner进入党建界面
     */
    public static final String ACTION_OPEN_PARTY = "openParty";
    /**
     * 点推荐/排行/新上架/进入资源列表--更多界面
     */
    public static final String OPEN_MORE = "openMore";
    /**
     * 点热卖/排行/推荐/新上架/米谷书包进入资源界面
     */
    public static final String OPEN_SECTION = "openSection";
    /**
     * 热卖/上新进入资源详情界面
     */
    public static final String OPEN_GOODS_DETAIL = "openDetail";
    /**
     * 米谷快捷进入各界面
     */
    public static final String OPEN_SHORT_CUT = "openShortCut";
    /**
     * 米谷banner点击进入网页界面
     */
    public static final String ACTION_BANNER = "openHttpUrl";
    /**
     * 米谷推荐/排行/新上架/详情界面加入购物车
     */
    public static final String ADD_SHOP_CART = "addShopCart";
    /**
     * 米谷热卖详情界面--热卖进入详情
     */
    public static final String OPEN_HOT_SELLING = "openHotSelling";

    /**
     * The part after "#/" is a route inside the page. HTML_ACTIVITY_URL is this base with the
     * route "sectionList".
     */
    public static final String HTML_BASE_URL = "http://www.bookapp.example/html/app/index.html#/";
    public static final String HTML_ACTIVITY_URL = "http://www.bookapp.example/html/app/index.html#/sectionList";

    /**
     * actionParam is placed between double quotes without escaping, so it must not contain a raw
     * quote or backslash. For example, "abc" yields unescape(decodeURIComponent("abc")).
     */
    public static String getDecodeAndEscapeFunc(String actionParam) {
        return "unescape(decodeURIComponent(\"" + actionParam + "\"))";
    }

    public static String getDecode(String message) {
        // Stays empty and is returned as is if decoding throws.
        String temp = "";
        // escape lone percent signs so they decode to a literal '%'
        String url = message.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        try {
            temp = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return temp;
    }
}
