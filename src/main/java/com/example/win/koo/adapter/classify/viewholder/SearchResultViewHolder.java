/*
 * Renders one book search result row. The row can show a rank badge for the first three rows, the
 * name and author, a struck-through original price beside the current price, a cover, and AR,
 * e-book and audio badges. A description is picked by entity type. A tap opens the book-source
 * screen through the host activity when the item has an AR book, and otherwise opens the product
 * detail screen. Whether ranks may show is fixed when the holder is built. bindData stores the
 * item and installs a fresh click listener on every call.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.recommend.SearchResultActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.util.CommonUtil;

import java.text.DecimalFormat;

public class SearchResultViewHolder extends BasicViewHolder<SearchResultBookBean.ContentBean.DataBean> {
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAudioIc)
    TextView tvAudioIc;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvEbookIc)
    TextView tvEbookIc;
    @BindView(R.id.tvArIc)
    TextView tvArIc;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * Set once in the constructor. When it is false, the rank badge is always hidden.
     */
    private boolean isNeedOrder;
    /**
     * Formats both prices with exactly two decimals, for example 12 as "12.00".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("####0.00");
    private SearchResultBookBean.ContentBean.DataBean dataBean;

    public SearchResultViewHolder(View itemView, boolean isNeedOrder) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.isNeedOrder = isNeedOrder;
    }

    @Override
    public void bindData(final SearchResultBookBean.ContentBean.DataBean data) {
        dataBean = data;
        if(isNeedOrder){
            // Adapter positions 0, 1 and 2 show "1", "2" and "3". Any other position, including -1
            // for a holder that is not yet attached, hides the badge.
            if(getAdapterPosition() == 0 ||getAdapterPosition() == 1||getAdapterPosition() == 2){
                tvOrder.setVisibility(View.VISIBLE);
                tvOrder.setText((getAdapterPosition()+1)+"");
            }else {
                tvOrder.setVisibility(View.GONE);
            }
        }else {
            tvOrder.setVisibility(View.GONE);
        }

        tvName.setText(data.getENTITY().getBOOK_NAME());
        tvAuthor.setText("作者："+data.getENTITY().getAUTHOR());
        tvOriginalPrice.setText(decimalFormat.format(data.getPRODUCT_ORIGINAL_PRICE()));
        // Strike-through is added to the paint flags it already has, such as anti-aliasing.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        tvNowPrice.setText(decimalFormat.format(data.getPRODUCT_PRICE()));
        // The '#' in the template is replaced by the entity's BOOK_ID. For book id 42 the path
        // becomes /cover/book/42/middle.png.
        String image_url="http://www.cover-images.example/cover/book/#/middle.png";
        String url = image_url.replace("#",data.getENTITY().getBOOK_ID()+"");
        CommonUtil.glideUtil(url,ivBook, R.drawable.ic_default_book_9);
        // Each format flag shows its badge only when it equals 1; any other value hides it.
        if(data.getHAS_ARBOOK() == 1){
            tvArIc.setVisibility(View.VISIBLE);
        }else {
            tvArIc.setVisibility(View.GONE);
        }
        if(data.getHAS_EBOOK() == 1){
            tvEbookIc.setVisibility(View.VISIBLE);
        }else {
            tvEbookIc.setVisibility(View.GONE);
        }
        if(data.getHAS_AUDIOBOOK() == 1){
            tvAudioIc.setVisibility(View.VISIBLE);
        }else {
            tvAudioIc.setVisibility(View.GONE);
        }
        // Types 1 and 3 fall back to the editor comment, and type 2 falls back to the
        // introduction. Any other type leaves tvContent as this call found it.
        if(data.getENTITY_TYPE()==1){
            if(!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if(!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            }else {
                tvContent.setVisibility(View.GONE);
            }
        }else if(data.getENTITY_TYPE()==2){
            if(!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if(!TextUtils.isEmpty(data.getENTITY().getINTRODUCTION())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(data.getENTITY().getINTRODUCTION()));
            }else {
                tvContent.setVisibility(View.GONE);
            }
        }else if(data.getENTITY_TYPE()==3){
            if(!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            }else if(!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            }else {
                tvContent.setVisibility(View.GONE);
            }
        }
        // A new listener replaces the old one on every bind. It reads the AR flag from the
        // captured data and the ids from dataBean, and both refer to the same item.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getHAS_ARBOOK() == 1) {
                    // Source code 3 and the entity id, as a string, go into the bundle. The
                    // redirect that follows needs the host context to be a SearchResultActivity,
                    // or the cast throws.
                    Bundle bundle = new Bundle();
                    bundle.putInt(IntentKeys.BOOK_SOURCE_FROM, 3);
                    bundle.putString(IntentKeys.BOOK_ID, dataBean.getENTITY_ID()+"");
                    ((SearchResultActivity) getContext()).redirectTo(BookSourceActivity.class, false, bundle);
                }else {
                    // Without an AR book, the product id is passed under the "bookId" key instead.
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("bookId", dataBean.getPRODUCT_ID());
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
