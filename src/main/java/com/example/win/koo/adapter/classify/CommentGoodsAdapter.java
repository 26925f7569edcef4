/*
 * Lists CommentGoodsBean entries as item_comment_goods rows bound by CommentGoodsViewHolder, and
 * reports each row's position as its id.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.CommentGoodsViewHolder;
import com.example.win.koo.bean.CommentGoodsBean;

public class CommentGoodsAdapter extends BasicRecycleAdapter<CommentGoodsBean> {
    public CommentGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's index, so position 3 always reports id 3 whatever item is
        // there; after an insert or a removal, ids follow positions, not items.
        return position;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_goods,null,false);
        return new CommentGoodsViewHolder(view);
    }
}
