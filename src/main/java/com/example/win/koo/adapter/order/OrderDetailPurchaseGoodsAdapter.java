/*
 * Supplies the row views for the order detail's purchased-goods list, typed on
 * OrderDetailResponseBean.DataBean.OrderItemBean. Each row is inflated from
 * item_order_detail_purchse_goods and wrapped in an OrderDetailPurchaseGoodsViewHolder, and the
 * class adds no binding code of its own.
 */
package com.example.win.koo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.order.viewholder.OrderDetailPurchaseGoodsViewHolder;
import com.example.win.koo.bean.OrderDetailResponseBean;

public class OrderDetailPurchaseGoodsAdapter extends BasicRecycleAdapter<OrderDetailResponseBean.DataBean.OrderItemBean> {
    public OrderDetailPurchaseGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the root view's layout_ attributes from the XML are not applied when
        // it is inflated.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_purchse_goods, null, false);
        return new OrderDetailPurchaseGoodsViewHolder(view);
    }
}
