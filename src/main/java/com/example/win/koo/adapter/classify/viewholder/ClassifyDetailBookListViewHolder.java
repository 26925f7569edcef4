/*
 * Binds one product from a classified detail list into a row. The row shows a rank badge for the
 * first three positions, a description and cover image chosen by ENTITY_TYPE, and ISBN, publisher
 * and publish date with placeholders. It also shows formatted prices with the original struck
 * through. The bound product is kept so that a tap on the row container opens
 * ProductDetailActivity with its PRODUCT_ID.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;

import java.text.DecimalFormat;

public class ClassifyDetailBookListViewHolder extends BasicViewHolder<ClassifyDetailBean.DataBean.ProductsBean> {

    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvISBN)
    TextView tvISBN;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @BindView(R.id.tvDetailContent)
    TextView tvDetailContent;
    @BindView(R.id.llDetailContent)
    LinearLayout llDetailContent;
    /**
     * Set by bindData and read by clickView, so the row must be bound before it is tapped.
     */
    private ClassifyDetailBean.DataBean.ProductsBean dataBean;
    /**
     * Formats with two fixed decimals and at least one integer digit; for example, 8 prints as
     * 8.00 and 19.999 as 20.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");

    public ClassifyDetailBookListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rlContent})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.rlContent:
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // The id is passed under the key bookId, matching ClassifyBookListViewHolder.
                intent.putExtra("bookId", dataBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void bindData(ClassifyDetailBean.DataBean.ProductsBean data) {
        this.dataBean = data;
        // There is no ordering flag here: positions 0 to 2 always get ranks 1 to 3 (position 2
        // shows 3), and every other position, including NO_POSITION, hides the badge.
        if (getAdapterPosition() == 0 || getAdapterPosition() == 1 || getAdapterPosition() == 2) {
            //排序1,2,3
            tvOrder.setVisibility(View.VISIBLE);
            tvOrder.setText((getAdapterPosition() + 1) + "");
        } else {
            //排序4,5,6...
            tvOrder.setVisibility(View.GONE);
        }

        // Per type, the description falls back from PRODUCT_DESCRIPTION to EDITOR_COMMENT (types 1
        // and 3) or INTRODUCTION (type 2). The cover comes from a book, goods or audio path
        // segment keyed by ENTITY_ID, ending in normal.png.
        if (data.getENTITY_TYPE() == 1) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else {
                if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())) {
                    llDetailContent.setVisibility(View.GONE);
                    // Html.fromHtml renders tags in the stored text as styled spans rather than as
                    // literal markup.
                    tvDetailContent.setVisibility(View.VISIBLE);
                    tvDetailContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
                } else {
                    // Type 1 without any text shows llDetailContent; types 2 and 3 make it
                    // INVISIBLE, which keeps its space blank.
                    llDetailContent.setVisibility(View.VISIBLE);
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
            // Covers here use ENTITY_ID and the normal size, whereas ClassifyBookListViewHolder
            // uses BOOK_ID and the middle size.
            String url = "http://www.bookshop.example/cover/book/" + data.getENTITY_ID() + "/normal.png";
            CommonUtil.glideUtil(url, ivBook, R.drawable.ic_default_book_9);
        } else if (data.getENTITY_TYPE() == 2) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else {
                if (!TextUtils.isEmpty(data.getENTITY().getINTRODUCTION())) {
                    llDetailContent.setVisibility(View.GONE);
                    tvDetailContent.setVisibility(View.VISIBLE);
                    tvDetailContent.setText(Html.fromHtml(data.getENTITY().getINTRODUCTION()));
                } else {
                    llDetailContent.setVisibility(View.INVISIBLE);
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
            String url = "http://www.bookshop.example/cover/goods/" + data.getENTITY_ID() + "/normal.png";
            CommonUtil.glideUtil(url, ivBook, R.drawable.ic_default_book_9);
        } else if (data.getENTITY_TYPE() == 3) {
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else {
                if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())) {
                    llDetailContent.setVisibility(View.GONE);
                    tvDetailContent.setVisibility(View.VISIBLE);
                    tvDetailContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
                } else {
                    llDetailContent.setVisibility(View.INVISIBLE);
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
            String url = "http://www.bookshop.example/cover/audio/" + data.getENTITY_ID() + "/normal.png";
            CommonUtil.glideUtil(url, ivBook, R.drawable.ic_default_book_9);
        }

        //TODO 出版时间、出版社、ISBN 还没有判断不同类型
        if (TextUtils.isEmpty(data.getENTITY().getISBN())) {
            // A null or empty ISBN shows the placeholder after the label; the publisher and date
            // below follow the same rule.
            tvISBN.setText("ISBN:" + "未知");
        } else {
            tvISBN.setText("ISBN:" + data.getENTITY().getISBN());
        }

        if (TextUtils.isEmpty(data.getENTITY().getPUBLISHER_NAME())) {
            tvPublish.setText("出版社:" + "未知");
        } else {
            tvPublish.setText("出版社:" + data.getENTITY().getPUBLISHER_NAME());
        }

        if (TextUtils.isEmpty(data.getENTITY().getPUBLISH_DATE())) {
            tvPublishTime.setText("出版时间:" + "未知");
        } else {
            tvPublishTime.setText("出版时间:" + data.getENTITY().getPUBLISH_DATE());
        }


        // The title comes from PRODUCT_NAME, while the author still comes from the entity.
        tvName.setText(data.getPRODUCT_NAME());
        tvAuthor.setText(data.getENTITY().getAUTHOR());
        // Both prices use decimalFormat, so a value of 0 displays as 0.00.
        tvOriginalPrice.setText(decimalFormat.format(data.getPRODUCT_ORIGINAL_PRICE()));
        // Adds strike-through to the existing paint flags.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvNowPrice.setText(decimalFormat.format(data.getPRODUCT_PRICE()));
    }
}
