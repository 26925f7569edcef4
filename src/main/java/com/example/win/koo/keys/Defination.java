/*
 * Shared constants: integer codes 1 to 4 tagging where a video comes from, and the strings that
 * select each comment-list category.
 */
package com.example.win.koo.keys;

public class Defination {
    public static int FROM_VIDEO = 1; //点播
    public static int FROM_LIVE = 2; //直播
    public static int FROM_AR = 3; //AR
    public static int FROM_LIVE_VIDEO = 4; //直播间视频
    public static String COMMENT_LIST_VIDEO = "videos"; //评论列表-视频
    public static String COMMENT_LIST_GOODS = "products"; //评论列表-商品
    public static String COMMENT_LIST_BOOK = "bookNote"; //评论列表-书籍
}
