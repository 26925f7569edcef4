/*
 * Fills one row of the order confirmation list from a shopping-cart entry. The constructor binds
 * the annotated view fields to the row. bindData then writes the product name, unit price and
 * quantity, and picks a type label and a cover image from the product type code.
 */
package com.example.win.koo.adapter.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.util.CommonUtil;

public class CommitOrderGoodsViewHolder extends BasicViewHolder<ShoppingCartBean.DataBean> {
    @BindView(R.id.ivBookCover)
    ImageView ivBookCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvNum)
    TextView tvNum;

    public CommitOrderGoodsViewHolder(View itemView) {
        super(itemView);
        // Binding has to run before bindData, because the annotated view fields stay null until it
        // does.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(ShoppingCartBean.DataBean data) {
        tvTitle.setText(data.getPRODUCT_NAME());
        tvPrice.setText("单价：" + data.getPRODUCT_PRICE() + "元");
        // The quantity is prefixed with "X", so a quantity of 2 shows as "X2".
        tvNum.setText("X" + data.getPRODUCT_QUANTITY());
        // Code 3 selects the book cover path and code 4 the goods path, both built from ENTITY_ID.
        // Any other code sets neither tvType nor the cover image.
        if (data.getPRODUCT_TYPE() == 3) {
            tvType.setText("类型：纸质书");
            CommonUtil.glideUtil("http://www.bookshop.example/cover/book/" + data.getENTITY_ID() + "/normal.png", ivBookCover, R.drawable.ic_default_book_9);
        } else if (data.getPRODUCT_TYPE() == 4) {
            tvType.setText("类型：实体商品");
            CommonUtil.glideUtil("http://www.bookshop.example/cover/goods/" + data.getENTITY_ID() + "/normal.png", ivBookCover, R.drawable.ic_default_book_9);
        }

    }
}
