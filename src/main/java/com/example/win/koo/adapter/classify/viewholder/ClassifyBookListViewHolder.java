/*
 * Binds one book search result into a list row. The row shows a rank badge for the first three
 * positions when ordering is enabled, plus ISBN, publisher and publish date with a placeholder
 * when empty. It also shows formatted prices with the original struck through, a cover image, and
 * a description picked by ENTITY_TYPE. The bound item is kept so that a tap on the row container
 * can open ProductDetailActivity for its PRODUCT_ID.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;

import java.text.DecimalFormat;

public class ClassifyBookListViewHolder extends BasicViewHolder<SearchResultBookBean.ContentBean.DataBean> {

    /**
     * Fixed per holder; when false, the rank badge is always hidden.
     */
    private boolean isNeedOrder;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.ivBook)
    ImageView ivBook;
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
     * Set by bindData and read by clickView to pick the product to open.
     */
    private SearchResultBookBean.ContentBean.DataBean dataBean;
    /**
     * Formats with at least one integer digit and exactly two decimals, so 5.5 prints as 5.50 and
     * 12 as 12.00.
     */
    private DecimalFormat decimalFormat=new DecimalFormat("####0.00");

    public ClassifyBookListViewHolder(View itemView,boolean isNeedOrder) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isNeedOrder=isNeedOrder;
    }

    @OnClick({R.id.rlContent})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlContent:
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // The detail screen receives the product id under the key bookId.
                intent.putExtra("bookId", dataBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void bindData(SearchResultBookBean.ContentBean.DataBean data) {
        this.dataBean = data;
        if(isNeedOrder){
            // Adapter positions 0, 1 and 2 show ranks 1, 2 and 3; later positions, and NO_POSITION
            // (-1), hide the badge.
            if (getAdapterPosition() == 0 || getAdapterPosition() == 1 || getAdapterPosition() == 2) {
                //排序1,2,3
                tvOrder.setVisibility(View.VISIBLE);
                tvOrder.setText((getAdapterPosition() + 1) + "");
            } else {
                //排序4,5,6...
                tvOrder.setVisibility(View.GONE);
            }
        }else{
            // Both branches set visibility because a recycled holder keeps the previous row's
            // state.
            tvOrder.setVisibility(View.GONE);
        }
        //TODO 出版时间、出版社、ISBN 还没有判断不同类型
        String isbn;
        // A null or empty ISBN falls back to the unknown placeholder, which is also the value that
        // gets logged.
        if(TextUtils.isEmpty(data.getENTITY().getISBN())){
            isbn="未知";
        }else{
            isbn=data.getENTITY().getISBN();
        }
        tvISBN.setText("ISBN:"+isbn);
        Log.e("isbn",isbn);


        if(TextUtils.isEmpty(data.getENTITY().getPUBLISHER_NAME())){
            tvPublish.setText("出版社:未知");
        }else{
            tvPublish.setText("出版社:" +data.getENTITY().getPUBLISHER_NAME());
        }

        // The publish date is shown exactly as stored, with no date parsing.
        if(TextUtils.isEmpty(data.getENTITY().getPUBLISH_DATE())){
            tvPublishTime.setText("出版时间:未知");
        }else{
            tvPublishTime.setText("出版时间:" + data.getENTITY().getPUBLISH_DATE());
        }


        // The title comes from the entity's BOOK_NAME, not from a product name field.
        tvName.setText(data.getENTITY().getBOOK_NAME());
        tvAuthor.setText(data.getENTITY().getAUTHOR());
        tvOriginalPrice.setText(decimalFormat.format(data.getPRODUCT_ORIGINAL_PRICE()));
        // Adds strike-through to the existing paint flags.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvNowPrice.setText(decimalFormat.format(data.getPRODUCT_PRICE()));
        // Every # in the template is replaced by BOOK_ID, so id 42 yields a cover path segment of
        // 42 before middle.png.
        String url = "http://www.bookshop.example/cover/book/#/middle.png".replace("#", data.getENTITY().getBOOK_ID() + "");
        CommonUtil.glideUtil(url, ivBook, R.drawable.ic_default_book_9);


        // Description order: PRODUCT_DESCRIPTION first, then EDITOR_COMMENT for types 1 and 3 or
        // INTRODUCTION for type 2, rendered as HTML. When neither text exists, tvDetailContent is
        // gone and llDetailContent's visibility is set per type.
        if (data.getENTITY_TYPE() == 1) {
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
                    // Type 1 with no text shows llDetailContent.
                    llDetailContent.setVisibility(View.VISIBLE);
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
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
                    // INVISIBLE keeps llDetailContent's space in the layout but draws nothing,
                    // unlike the VISIBLE used for type 1.
                    llDetailContent.setVisibility(View.INVISIBLE);
                    tvDetailContent.setVisibility(View.GONE);
                }
            }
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
        }
    }
}
