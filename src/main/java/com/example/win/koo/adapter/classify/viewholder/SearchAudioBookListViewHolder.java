/*
 * Binds one audio book row of a search result list. bindData first clears and shows the
 * description, then chooses text and a cover folder by entity type, and fills title, price and
 * chapter count. ButterKnife.bind fills the fields and sends taps on rlContent to clickView.
 * clickView opens the audio detail screen with the id and chapter count of the product from the
 * latest bind. The data comes from the audio search response, while the view ids match the
 * listening list row.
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
import com.example.win.koo.bean.SearchEAudioBookResponseBean;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.text.DecimalFormat;

public class SearchAudioBookListViewHolder extends BasicViewHolder<SearchEAudioBookResponseBean.DataBean> {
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
     * Set by bindData and read by clickView when the row is tapped.
     */
    private SearchEAudioBookResponseBean.DataBean productsBean;

    public SearchAudioBookListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rlContent})
    public void clickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlContent:
                // The chapterCount extra is read from the entity, so it is the same number shown
                // in tvCountChapterNum.
                intent = new Intent(getContext(), ListeningAudioDetailActivity.class);
                intent.putExtra("bookId", productsBean.getPRODUCT_ID());
                intent.putExtra("chapterCount", productsBean.getENTITY().getCHAPTER_COUNT());
                getContext().startActivity(intent);
                break;
        }
    }



    @Override
    public void bindData(SearchEAudioBookResponseBean.DataBean data) {
        productsBean = data;
        // Clearing first keeps text from an earlier product off a reused row when no branch sets
        // new text, such as a type 1 row with an empty description.
        tvDescribe.setText("");
        tvDescribe.setVisibility(View.VISIBLE);
        // Types 1 and 3 have no fallback text, so an empty description leaves the description
        // blank.
        if (data.getENTITY_TYPE()==1){
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }
            // Type 1 covers come from the book folder, type 2 from goods and type 3 from audio,
            // each keyed by ENTITY_ID.
            CommonUtil.glideUtil("http://www.book-covers.example/cover/book/"+data.getENTITY_ID()+"/normal.png",ivBook,R.drawable.ic_default_book_9);
        }else if (data.getENTITY_TYPE()==2){
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if (!TextUtils.isEmpty(data.getENTITY().getINTRODUCTION())){
                tvDescribe.setText(Html.fromHtml(data.getENTITY().getINTRODUCTION()));
            }else {
                // INVISIBLE keeps the layout height; bindData sets it back to VISIBLE for
                // later rows.
                tvDescribe.setVisibility(View.INVISIBLE);
            }
            CommonUtil.glideUtil("http://www.book-covers.example/cover/goods/"+data.getENTITY_ID()+"/normal.png",ivBook,R.drawable.ic_default_book_9);
        }else if (data.getENTITY_TYPE()==3){
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }
            CommonUtil.glideUtil("http://www.book-covers.example/cover/audio/"+data.getENTITY_ID()+"/normal.png",ivBook,R.drawable.ic_default_book_9);
        }
        tvTitle.setText(data.getPRODUCT_NAME());
        // Only an exact 0 counts as free; other prices are multiplied by 100 and rounded.
        if (data.getPRODUCT_PRICE()==0){
            tvMoney.setText("免费");
        }else {
            // Rounding absorbs floating-point error: 0.99 * 100 gives a value just below 99, which
            // Math.round turns into 99 before the unit label is added.
            tvMoney.setText(Math.round(data.getPRODUCT_PRICE()*100)+"谷粒");
        }
        // A count of 8 shows as 共8讲; getENTITY() must return non-null here for every type.
        tvCountChapterNum.setText("共"+data.getENTITY().getCHAPTER_COUNT()+"讲");
    }
}
