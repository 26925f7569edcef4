/*
 * Binds one audio product row of a classify list. bindData stores the product, picks description
 * text and a cover folder by entity type, then fills title, price and chapter count.
 * ButterKnife.bind in the constructor fills the view fields and routes taps on rlContent to
 * clickView. clickView reads the product stored by the latest bind and opens the audio detail
 * screen with its id and chapter count. Because a holder is reused across rows, each bind
 * overwrites productsBean, so a tap acts on the row currently shown.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.text.DecimalFormat;

public class ListeningListViewHolder extends BasicViewHolder<ClassifyDetailBean.DataBean.ProductsBean> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvCountChapterNum)
    TextView tvCountChapterNum;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivCover)
    RoundedImageView ivBook;


    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");
    /**
     * Written by bindData and read by clickView, so a tap before the first bind has no product to
     * read.
     */
    private ClassifyDetailBean.DataBean.ProductsBean productsBean;

    public ListeningListViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView and attaches the rlContent listener; bindData
        // and clickView both depend on this having run.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only rlContent is registered, so the switch has one case; both extras come from the product
     * of the latest bind.
     */
    @OnClick({R.id.rlContent})
    public void clickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlContent:
                intent = new Intent(getContext(), ListeningAudioDetailActivity.class);
                intent.putExtra("bookId", productsBean.getPRODUCT_ID());
                intent.putExtra("chapterCount", productsBean.getENTITY().getCHAPTER_COUNT());
                getContext().startActivity(intent);
                break;
        }
    }


    @Override
    public void bindData(ClassifyDetailBean.DataBean.ProductsBean data) {
        productsBean = data;
        // Types 1, 2 and 3 differ only in the fallback text (editor comment for 1 and 3,
        // introduction for 2) and the cover folder (book, goods, audio); any other type skips both
        // description and cover.
        if (data.getENTITY_TYPE()==1){
            tvDescribe.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                // Html.fromHtml turns markup in the text into styled text instead of showing the
                // tags literally.
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())){
                tvDescribe.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            }else {
                // Hidden with INVISIBLE so the row keeps its height; each bind of types 1, 2 and 3
                // sets it back to VISIBLE first.
                tvDescribe.setVisibility(View.INVISIBLE);
            }
            // The cover URL is built from ENTITY_ID under the book folder, with ic_default_book_9
            // passed alongside it.
            CommonUtil.glideUtil("http://www.book-covers.example/cover/book/"+data.getENTITY_ID()+"/normal.png",ivBook,R.drawable.ic_default_book_9);
        }else if (data.getENTITY_TYPE()==2){
            tvDescribe.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if (!TextUtils.isEmpty(data.getENTITY().getINTRODUCTION())){
                tvDescribe.setText(Html.fromHtml(data.getENTITY().getINTRODUCTION()));
            }else {
                tvDescribe.setVisibility(View.INVISIBLE);
            }
            CommonUtil.glideUtil("http://www.book-covers.example/cover/goods/"+data.getENTITY_ID()+"/normal.png",ivBook,R.drawable.ic_default_book_9);
        }else if (data.getENTITY_TYPE()==3){
            tvDescribe.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())){
                tvDescribe.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            }else {
                tvDescribe.setVisibility(View.INVISIBLE);
            }
            CommonUtil.glideUtil("http://www.book-covers.example/cover/audio/"+data.getENTITY_ID()+"/normal.png",ivBook,R.drawable.ic_default_book_9);
        }
        tvTitle.setText(data.getPRODUCT_NAME());
        // A price of exactly 0 shows the free label instead of a number.
        if (data.getPRODUCT_PRICE()==0){
            tvMoney.setText("免费");
        }else {
            // Price times 100, rounded to the nearest whole unit; 1.5 becomes 150 and 0.29 becomes
            // 29.
            tvMoney.setText(Math.round(data.getPRODUCT_PRICE()*100)+"谷粒");
        }
        // The chapter count sits between fixed prefix and suffix characters, so a count of 12
        // shows as 共12讲.
        tvCountChapterNum.setText("共"+data.getENTITY().getCHAPTER_COUNT()+"讲");
    }
}
