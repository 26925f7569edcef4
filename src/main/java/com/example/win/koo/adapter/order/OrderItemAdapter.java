/*
 * Fills the product list nested inside one order row: each row shows the product name, the price
 * after a currency sign, the quantity as "x" plus the count, and a cover image that Glide loads
 * from a path chosen by entity type. Tapping a row opens ProductDetailActivity for that product.
 * OrderAdapter creates one of these for every order it binds and passes it that order's items.
 */
package com.example.win.koo.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount is 0 until items are set; setItemList may store the caller's list
     * itself.
     */
    private List<OrderBean.DataBean.OrderItemBean> itemList = new ArrayList<>();
    private Context context;

    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null or empty input clears the stored list instead of keeping null, then notifies the list
     * to redraw.
     */
    public void setItemList(List<OrderBean.DataBean.OrderItemBean> itemList) {
        if (itemList != null && itemList.size() > 0) {
            this.itemList = itemList;
        } else {
            this.itemList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A reused row keeps its previous image and texts until they are overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
        }
        ((TextView) MyViewHolder.getView(view, R.id.order_name)).setText(itemList.get(i).getPRODUCT_NAME());
        ((TextView) MyViewHolder.getView(view, R.id.order_price)).setText("\u00a5" + itemList.get(i).getPRODUCT_PRICE());
        ((TextView) MyViewHolder.getView(view, R.id.order_count)).setText("x" + itemList.get(i).getPRODUCT_QUANTITY());

        // Held in a final local so the click listener reads the product id of this row's item.
        final OrderBean.DataBean.OrderItemBean itemBean = itemList.get(i);
        // Entity types 1, 2 and 3 pick the book, goods and audio cover paths, each built from the
        // entity id with a middle-size image, and a failed load shows ic_default_book_9. For any
        // other type no load starts and the image view keeps what it had.
        if (itemBean.getENTITY_TYPE() == 1) {
            Glide.with(context).load("http://www.covers.example/cover/book/" + itemBean.getENTITY_ID() + "/middle.png").error(R.drawable.ic_default_book_9).into((ImageView) MyViewHolder.getView(view, R.id.order_img));
        } else if (itemBean.getENTITY_TYPE() == 2) {
            Glide.with(context).load("http://www.covers.example/cover/goods/" + itemBean.getENTITY_ID() + "/middle.png").error(R.drawable.ic_default_book_9).into((ImageView) MyViewHolder.getView(view, R.id.order_img));
        } else if (itemBean.getENTITY_TYPE() == 3) {
            Glide.with(context).load("http://www.covers.example/cover/audio/" + itemBean.getENTITY_ID() + "/middle.png").error(R.drawable.ic_default_book_9).into((ImageView) MyViewHolder.getView(view, R.id.order_img));
        }
        MyViewHolder.getView(view, R.id.rlContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The extra is named bookId but carries PRODUCT_ID for every entity type, not
                // ENTITY_ID.
                intent.putExtra("bookId", itemBean.getPRODUCT_ID());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
