/*
 * Binds one e-book row of a classify list. bindData stores the product and sets the description
 * and cover for entity type 1 only, then fills title, author and price. ButterKnife.bind fills the
 * fields and routes taps on rlContent to clickView, which opens the e-book detail screen with the
 * id of the product from the latest bind.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.util.CommonUtil;

public class ReadingListViewHolder extends BasicViewHolder<ClassifyDetailBean.DataBean.ProductsBean> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    /**
     * Written by bindData and read by clickView.
     */
    private ClassifyDetailBean.DataBean.ProductsBean productsBean;

    public ReadingListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only the bookId extra is sent; unlike the listening rows, no chapter count is passed.
     */
    @OnClick({R.id.rlContent})
    public void clickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlContent:
                intent = new Intent(getContext(), EBookDetailActivity.class);
                intent.putExtra("bookId", productsBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void bindData(ClassifyDetailBean.DataBean.ProductsBean data) {
        productsBean = data;
        // Only entity type 1 sets description and cover; other types hide the description and show
        // the default cover.
        if (data.getENTITY_TYPE() == 1) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                tvDescribe.setVisibility(View.VISIBLE);
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())) {
                tvDescribe.setVisibility(View.VISIBLE);
                tvDescribe.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            } else {
                tvDescribe.setVisibility(View.INVISIBLE);
            }
            // The cover URL uses ENTITY_ID with the file name ebooknormal.png rather than
            // normal.png.
            CommonUtil.glideUtil("http://www.book-covers.example/cover/book/" + data.getENTITY_ID() + "/ebooknormal.png", ivCover, R.drawable.ic_default_book_9);
        } else {
            tvDescribe.setVisibility(View.INVISIBLE);
            // The default drawable is set directly, so a reused row drops any cover left from a
            // previous bind.
            ivCover.setImageResource(R.drawable.ic_default_book_9);
        }
        tvTitle.setText(data.getPRODUCT_NAME());
        // The author is read from the entity for every type, so getENTITY() must return non-null.
        tvAuthor.setText(data.getENTITY().getAUTHOR());
        if (data.getPRODUCT_PRICE() == 0) {
            tvMoney.setText("免费");
        } else {
            // Price times 100 rounded to a whole number; 2.0 shows as 200.
            tvMoney.setText(Math.round(data.getPRODUCT_PRICE() * 100) + "谷粒");
        }
    }
}
