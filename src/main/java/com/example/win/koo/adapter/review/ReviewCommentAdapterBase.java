package com.example.win.koo.adapter.review;

/**
 * 书评回复列表的ListView版适配器。ReviewCommentActivity 只声明了它的字段，列表实际由
 * RecyclerView 的 ReviewCommentAdapter 显示，所以这里没有成员。
 */
public class ReviewCommentAdapterBase {
}
