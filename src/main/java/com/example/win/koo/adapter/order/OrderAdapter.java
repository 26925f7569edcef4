/*
 * Fills a ListView of orders, one row per order, showing its total price, item count, order id, a
 * status label and only the action buttons that fit that status, plus a nested non-scrolling list
 * of the order's products through a fresh OrderItemAdapter. Pay, confirm, comment and buy-again
 * clicks are passed to the ISelfOrder set through setSelfOrder. A tap on the row body opens
 * OrderDetailActivity. setOrderBeanList swaps the data and triggers a refresh, and both binding
 * and click handlers read the order from that list by position.
 */
package com.example.win.koo.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.interfaces.ISelfOrder;
import com.example.win.koo.ui.order.OrderDetailActivity;
import com.example.win.koo.view.ListViewNoScroll;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before any data arrives; setOrderBeanList may store the
     * caller's own list here rather than a copy.
     */
    private List<OrderBean.DataBean> orderBeanList = new ArrayList<>();
    private Context context;
    /**
     * Reassigned on every getView call to the adapter made for the row just bound; it serves only
     * as a handle during that call.
     */
    private OrderItemAdapter orderItemAdapter;
    /**
     * Optional; while it is null the pay, confirm, comment and buy-again buttons do nothing when
     * clicked.
     */
    private ISelfOrder selfOrder;

    public OrderAdapter(Context context) {
        this.context = context;
    }


    /**
     * Null or empty input clears the current list instead of storing null, so getCount and getView
     * never see null; clear() empties whatever list was last stored, which can be one a caller
     * passed in earlier.
     */
    public void setOrderBeanList(List<OrderBean.DataBean> orderBeanList) {
        if (orderBeanList != null && orderBeanList.size() > 0) {
            this.orderBeanList = orderBeanList;
        } else {
            this.orderBeanList.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelfOrder(ISelfOrder selfOrder) {
        this.selfOrder = selfOrder;
    }

    @Override
    public int getCount() {
        return orderBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Recycled rows keep the text, colours and visibility from the order they showed before,
        // so each status branch below has to set every label and button it relies on.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order, null, false);
        }

        // A zero total is shown as "¥0"; any other total is appended as-is to the currency sign.
        if (orderBeanList.get(i).getTOTAL_PRICE() != 0) {
            ((TextView) MyViewHolder.getView(view, R.id.order_total_price)).setText("\u00a5" + orderBeanList.get(i).getTOTAL_PRICE());
        } else {
            ((TextView) MyViewHolder.getView(view, R.id.order_total_price)).setText("\u00a50");
        }
        ((TextView) MyViewHolder.getView(view, R.id.order_total_count)).setText(orderBeanList.get(i).getOrder_item() != null ? orderBeanList.get(i).getOrder_item().size() + "" : "0");
        ((TextView) MyViewHolder.getView(view, R.id.order_no)).setText(orderBeanList.get(i).getORDER_ID() + "");


        // Status dispatch: 0 is awaiting payment (orange, pay button) unless cancelled; 1 is
        // awaiting shipment with no buttons; 2 is awaiting receipt with the confirm button; 3 with
        // comment state 0 is awaiting review with the comment button; 3 with comment state 1 is
        // completed with buy-again. Labels are Chinese text for these states.
        if (orderBeanList.get(i).getStatus() == 0) {
            // ORDER_STATUS 2 under status 0 marks a cancelled order, shown grey with the whole
            // button row hidden; the row click sends the same case to the detail screen as
            // isCancelOrder.
            if (orderBeanList.get(i).getORDER_STATUS() == 2) {
                ((TextView) MyViewHolder.getView(view, R.id.order_status)).setText("已取消");
                ((TextView) MyViewHolder.getView(view, R.id.order_status)).setTextColor(Color.parseColor("#666666"));
                MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.GONE);
                MyViewHolder.getView(view, R.id.order_btn_pay).setVisibility(View.GONE);
            } else {
                ((TextView) MyViewHolder.getView(view, R.id.order_status)).setText("待付款");
                ((TextView) MyViewHolder.getView(view, R.id.order_status)).setTextColor(Color.parseColor("#ff6600"));
                MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.VISIBLE);
                MyViewHolder.getView(view, R.id.order_btn_pay).setVisibility(View.VISIBLE);
            }
            // Confirm, comment and buy-again never apply to status 0, so they are hidden whether
            // or not the order was cancelled.
            MyViewHolder.getView(view, R.id.order_btn_sure).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.tvBuyAgain).setVisibility(View.GONE);
        } else if (orderBeanList.get(i).getStatus() == 1) {
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setText("待发货");
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setTextColor(Color.parseColor("#666666"));
            // Hiding the whole button row is enough to show no buttons here; the comment and
            // buy-again buttons are hidden as well, so they stay hidden if the row is later
            // reused.
            MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.tvBuyAgain).setVisibility(View.GONE);
        } else if (orderBeanList.get(i).getStatus() == 2) {
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setText("待收货");
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setTextColor(Color.parseColor("#666666"));
            MyViewHolder.getView(view, R.id.order_btn_pay).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.order_btn_sure).setVisibility(View.VISIBLE);
            MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.VISIBLE);
            MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.tvBuyAgain).setVisibility(View.GONE);
        } else if (orderBeanList.get(i).getStatus() == 3 && orderBeanList.get(i).getORDER_COMMENT_STATE() == 0) {
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setText("待评价");
            MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.VISIBLE);
            MyViewHolder.getView(view, R.id.order_btn_pay).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.order_btn_sure).setVisibility(View.GONE);
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setTextColor(Color.parseColor("#666666"));

            // The enclosing condition already requires comment state 0, so this shows the comment
            // button and hides buy-again.
            if (orderBeanList.get(i).getORDER_COMMENT_STATE() == 0) {
                MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.VISIBLE);
                MyViewHolder.getView(view, R.id.tvBuyAgain).setVisibility(View.GONE);
            } else {
                MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.GONE);
                MyViewHolder.getView(view, R.id.tvBuyAgain).setVisibility(View.VISIBLE);
            }
        } else if (orderBeanList.get(i).getStatus() == 3 && orderBeanList.get(i).getORDER_COMMENT_STATE() == 1) {
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setText("已完成");
            MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.VISIBLE);
            MyViewHolder.getView(view, R.id.order_btn_pay).setVisibility(View.GONE);
            MyViewHolder.getView(view, R.id.order_btn_sure).setVisibility(View.GONE);
            ((TextView) MyViewHolder.getView(view, R.id.order_status)).setTextColor(Color.parseColor("#666666"));

            // Here the comment state is 1, so the else arm runs: comment hidden, buy-again shown.
            if (orderBeanList.get(i).getORDER_COMMENT_STATE() == 0) {
                MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.VISIBLE);

            } else {
                MyViewHolder.getView(view, R.id.tvGoComment).setVisibility(View.GONE);
                MyViewHolder.getView(view, R.id.tvBuyAgain).setVisibility(View.VISIBLE);
            }
        } else {
            // For any other status only the button row is hidden; the status text and colour are
            // not set and keep what the reused row last showed.
            MyViewHolder.getView(view, R.id.order_button_ll).setVisibility(View.GONE);
        }

        ((ListViewNoScroll) MyViewHolder.getView(view, R.id.item_order_lv)).setAdapter(orderItemAdapter = new OrderItemAdapter(context));
        // A new OrderItemAdapter is built for every bind; setItemList turns a null product list
        // into an empty one.
        orderItemAdapter.setItemList(orderBeanList.get(i).getOrder_item());

        // Listeners are reattached on every bind and capture the final position i, so a click acts
        // on whatever order sits at that position when the click happens.
        MyViewHolder.getView(view, R.id.order_btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selfOrder != null) {
                    selfOrder.payOrder(orderBeanList.get(i));
                }
            }
        });

        // Confirm gets only the order id, converted to a string, while the other callbacks receive
        // the whole order bean.
        MyViewHolder.getView(view, R.id.order_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selfOrder != null) {
                    selfOrder.confirm(orderBeanList.get(i).getORDER_ID() + "");
                }
            }
        });

        MyViewHolder.getView(view, R.id.tvGoComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selfOrder != null) {
                    selfOrder.comment(orderBeanList.get(i));
                }
            }
        });

        MyViewHolder.getView(view, R.id.tvBuyAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selfOrder != null) {
                    selfOrder.buyAgain(orderBeanList.get(i));
                }
            }
        });

        // Tapping the row body opens the detail screen with orderId, status and commentStatus
        // extras.
        MyViewHolder.getView(view, R.id.order_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", orderBeanList.get(i).getORDER_ID());
                intent.putExtra("status", orderBeanList.get(i).getStatus());
                intent.putExtra("commentStatus", orderBeanList.get(i).getORDER_COMMENT_STATE());
                // isCancelOrder is added only for a cancelled unpaid order, so for every other
                // order the extra is absent rather than false.
                if (orderBeanList.get(i).getStatus() == 0 && orderBeanList.get(i).getORDER_STATUS() == 2) {
                    intent.putExtra("isCancelOrder", true);
                }
                context.startActivity(intent);
            }
        });
        return view;
    }
}
