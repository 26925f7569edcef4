/*
 * Shows CommentListBean.DataBean comments, one item_goods_detail_comment row per entry, each bound
 * through a GoodsDetailCommentViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.GoodsDetailCommentViewHolder;
import com.example.win.koo.bean.CommentListBean;

public class GoodsDetailCommentAdapter extends BasicRecycleAdapter<CommentListBean.DataBean> {
    public GoodsDetailCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this layout whatever viewType is. It is inflated with a null parent and
        // no attach.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_detail_comment,null,false);
        return new GoodsDetailCommentViewHolder(view);
    }
}
