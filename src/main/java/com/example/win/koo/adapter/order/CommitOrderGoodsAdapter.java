/*
 * Supplies the row views for a list of ShoppingCartBean.DataBean items through
 * BasicRecycleAdapter, adding no binding code of its own.
 */
package com.example.win.koo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.order.viewholder.CommitOrderGoodsViewHolder;
import com.example.win.koo.bean.ShoppingCartBean;

public class CommitOrderGoodsAdapter extends BasicRecycleAdapter<ShoppingCartBean.DataBean> {

    public CommitOrderGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item layout's root are not applied at
        // inflate time.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_commit_order_goods, null, false);
        return new CommitOrderGoodsViewHolder(view);
    }
}
