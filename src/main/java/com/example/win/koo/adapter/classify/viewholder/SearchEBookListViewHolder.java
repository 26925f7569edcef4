/*
 * Shows one e-book search result in a list row and opens its detail screen when tapped.
 * ButterKnife binds the views in the constructor. bindData stores the bean and fills the
 * description, cover, title, author and price. The click handler reads that stored bean, so
 * bindData must run before a tap can be handled. A price of exactly zero shows as free text; any
 * other price is shown in 谷粒.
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
import com.example.win.koo.bean.SearchEAudioBookResponseBean;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.util.CommonUtil;

public class SearchEBookListViewHolder extends BasicViewHolder<SearchEAudioBookResponseBean.DataBean>{
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    /**
     * Holds the last bound item, which clickView reads. It is null until bindData runs, and it is
     * replaced each time the holder is recycled.
     */
    private SearchEAudioBookResponseBean.DataBean productsBean;
    public SearchEBookListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(SearchEAudioBookResponseBean.DataBean data) {
        productsBean = data;
        // Description and cover are set only for entity type 1; otherwise the description is
        // hidden and the cover shows the default image.
        if(data.getENTITY_TYPE() == 1){
            if(!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvDescribe.setVisibility(View.VISIBLE);
                tvDescribe.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else {
                tvDescribe.setVisibility(View.INVISIBLE);
            }
            // The cover URL is built from the entity id, not the product id. The default drawable
            // serves as the placeholder.
            CommonUtil.glideUtil("http://www.cover-images.example/cover/book/" + data.getENTITY_ID() + "/ebooknormal.png", ivCover, R.drawable.ic_default_book_9);
        }else {
            tvDescribe.setVisibility(View.INVISIBLE);
            ivCover.setImageResource(R.drawable.ic_default_book_9);
        }
        tvTitle.setText(data.getPRODUCT_NAME());
        // getENTITY() must be non-null here, or binding throws.
        tvAuthor.setText(data.getENTITY().getAUTHOR());
        // This is an exact double comparison, so only a price of precisely 0 counts as free.
        if(data.getPRODUCT_PRICE() == 0){
            tvMoney.setText("免费");
        }else {
            // The price is multiplied by 100 and rounded; 0.5 shows as 50谷粒, and 0.29 shows as
            // 29.
            tvMoney.setText(Math.round(data.getPRODUCT_PRICE()*100)+"谷粒");
        }
    }
    @OnClick(R.id.rlContent)
    public void clickView(View view){
        switch (view.getId()){
            case R.id.rlContent:
                Intent intent = new Intent(getContext(), EBookDetailActivity.class);
                // The product id, not the entity id, is passed under the "bookId" key.
                intent.putExtra("bookId",productsBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }
}
