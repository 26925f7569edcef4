/*
 * Shows one purchased item in an order detail and lets the user put it back in the cart. bindData
 * stores the bound item in itemBean and loads a cover chosen by ENTITY_TYPE through Glide. It also
 * fills in the type, quantity, name and a colored unit price. A tap on the add-to-cart view posts
 * an AddShopCartEvent carrying that stored item on the default EventBus, where a subscriber
 * elsewhere takes it.
 */
package com.example.win.koo.adapter.order.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.bean.OrderDetailResponseBean;
import com.example.win.koo.util.eventbus.AddShopCartEvent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPurchaseGoodsViewHolder extends BasicViewHolder<OrderDetailResponseBean.DataBean.OrderItemBean> {
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvTypeNum)
    TextView tvTypeNum;
    /**
     * The pattern always prints two decimals and at least one integer digit, with no grouping. For
     * example, 12.5 becomes "12.50" and 0.3 becomes "0.30".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###0.00");
    /**
     * bindData writes this field and clickView reads it. It is null until the first bind, so a
     * click before then posts an event with a null item.
     */
    private OrderDetailResponseBean.DataBean.OrderItemBean itemBean;

    public OrderDetailPurchaseGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.tvAddShopCart})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvAddShopCart:
                // The event carries the item most recently bound to this holder. Nothing is read
                // back from the views.
                EventBus.getDefault().post(new AddShopCartEvent(itemBean));
                break;
        }
    }

    @Override
    public void bindData(OrderDetailResponseBean.DataBean.OrderItemBean data) {
        itemBean = data;
        // ENTITY_TYPE 1, 2 and 3 choose the book, goods and audio cover paths at middle size, and
        // error() shows the default drawable if loading fails. Any other value leaves both the
        // cover and tvTypeNum unchanged.
        if (data.getENTITY_TYPE() == 1) {//图书
            Glide.with(getContext()).load("http://www.bookshop.example/cover/book/" + data.getENTITY_ID() + "/middle.png").error(R.drawable.ic_default_book_9).into(ivCover);
            tvTypeNum.setText("类型：图书　　数量：" + data.getPRODUCT_QUANTITY());
        } else if (data.getENTITY_TYPE() == 2) {//商品
            Glide.with(getContext()).load("http://www.bookshop.example/cover/goods/" + data.getENTITY_ID() + "/middle.png").error(R.drawable.ic_default_book_9).into(ivCover);
            tvTypeNum.setText("类型：实体商品　　数量：" + data.getPRODUCT_QUANTITY());
        } else if (data.getENTITY_TYPE() == 3) {//有声书
            Glide.with(getContext()).load("http://www.bookshop.example/cover/audio/" + data.getENTITY_ID() + "/middle.png").error(R.drawable.ic_default_book_9).into(ivCover);
            tvTypeNum.setText("类型：有声书　　数量：" + data.getPRODUCT_QUANTITY());
        }
        tvBookName.setText(data.getPRODUCT_NAME());
        // Html.fromHtml renders the font tag, so only the formatted price appears in color. A
        // price of 9.9 is shown as 9.90.
        tvPrice.setText(Html.fromHtml("单价：<font color='#f52321'>" + decimalFormat.format(data.getPRODUCT_PRICE()) + "</font>"));

    }
}
