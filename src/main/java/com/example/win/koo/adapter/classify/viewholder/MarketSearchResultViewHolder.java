/*
 * Binds one product row of a search result list. bindData picks the description source and cover
 * folder by entity type. It then switches between the tvDetailContent text and the llDetailContent
 * block, depending on whether any text was found. Publisher, publish date, name, author and both
 * prices are filled after that; prices are shown with two decimals and the original price is
 * struck through. The click listener is set on every bind and reads dataBean, so a tap opens the
 * product detail screen for the latest bound product.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;

import java.text.DecimalFormat;

public class MarketSearchResultViewHolder extends BasicViewHolder<SearchResultBookBean.ContentBean.DataBean> {
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @BindView(R.id.tvDetailContent)
    TextView tvDetailContent;
    @BindView(R.id.llDetailContent)
    LinearLayout llDetailContent;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    /**
     * The pattern gives at least one integer digit and exactly two decimals, so 12.5 formats as
     * 12.50 and 0.3 as 0.30.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");

    /**
     * Overwritten by each bindData and read when the row is tapped.
     */
    private SearchResultBookBean.ContentBean.DataBean dataBean;

    public MarketSearchResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchResultBookBean.ContentBean.DataBean data) {
        dataBean = data;
        // Whenever text is found, tvDetailContent is shown and llDetailContent is GONE. With no
        // text, type 1 makes llDetailContent VISIBLE, while types 2 and 3 make it INVISIBLE, which
        // keeps its space but shows nothing.
        if (data.getENTITY_TYPE() == 1) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            } else {
                llDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setVisibility(View.GONE);
            }
            // Each type loads its cover from its own folder (book, goods, audio), keyed by
            // ENTITY_ID.
            CommonUtil.glideUtil("http://www.book-covers.example/cover/book/" + data.getENTITY_ID() + "/normal.png", ivBook, R.drawable.ic_default_book_9);
            Log.e("sss", "http://www.book-covers.example/cover/book/" + data.getENTITY_ID() + "/normal.png");
        } else if (data.getENTITY_TYPE() == 2) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else if (!TextUtils.isEmpty(data.getENTITY().getINTRODUCTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                // Self-closing img tags are replaced by three spaces before the HTML is converted,
                // so "a<img src=x/>b" shows as "a   b". An img tag ending in ">" without the slash
                // is not matched and passes on to Html.fromHtml.
                String intro= data.getENTITY().getINTRODUCTION().replaceAll("<img[^>]*/>", "   ");
                tvDetailContent.setText(Html.fromHtml(intro));
            } else {
                llDetailContent.setVisibility(View.INVISIBLE);
                tvDetailContent.setVisibility(View.GONE);
            }
            CommonUtil.glideUtil("http://www.book-covers.example/cover/goods/" + data.getENTITY_ID() + "/normal.png", ivBook, R.drawable.ic_default_book_9);
            Log.e("sss", "http://www.book-covers.example/cover/goods/" + data.getENTITY_ID() + "/normal.png");
        } else if (data.getENTITY_TYPE() == 3) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            } else {
                llDetailContent.setVisibility(View.INVISIBLE);
                tvDetailContent.setVisibility(View.GONE);
            }
            CommonUtil.glideUtil("http://www.book-covers.example/cover/audio/" + data.getENTITY_ID() + "/normal.png", ivBook, R.drawable.ic_default_book_9);
            Log.e("sss", "http://www.book-covers.example/cover/audio/" + data.getENTITY_ID() + "/normal.png");
        }
        // TextUtils.isEmpty treats null and "" alike, so either one shows the unknown label
        // instead of a publisher name.
        if (TextUtils.isEmpty(data.getENTITY().getPUBLISHER_NAME())) {
            tvPublish.setText("出版社:未知");
        } else {
            tvPublish.setText("出版社:" + data.getENTITY().getPUBLISHER_NAME());
        }
        // The publish date uses the same rule: null or empty shows the unknown label, and any
        // other value is shown as it arrives.
        if (TextUtils.isEmpty(data.getENTITY().getPUBLISH_DATE())) {
            tvPublishTime.setText("出版时间:未知");
        } else {
            tvPublishTime.setText("出版时间:" + data.getENTITY().getPUBLISH_DATE());
        }
        // Name and author are read from the entity rather than the product, so getENTITY() must
        // return non-null for every row.
        tvName.setText(data.getENTITY().getBOOK_NAME());
        tvAuthor.setText(data.getENTITY().getAUTHOR());
        tvOriginalPrice.setText(decimalFormat.format(data.getPRODUCT_ORIGINAL_PRICE()));
        // Strike-through is added to the existing paint flags, keeping the others.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The current price uses the same two-decimal pattern as the original price, so 9 shows as
        // 9.00.
        tvNowPrice.setText(decimalFormat.format(data.getPRODUCT_PRICE()));
        // A new listener replaces the old one on each bind. It reads the dataBean field rather
        // than the data parameter, so it opens the most recently bound product.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("bookId", dataBean.getPRODUCT_ID());
                getContext().startActivity(intent);
            }
        });
    }

}
