/*
 * Fills one ranked product row. bindData numbers the first three positions and picks a description
 * source and cover folder by entity type. It then shows publisher and date with fallbacks and
 * formats the prices by product type. A click on the row opens a detail screen chosen by product
 * type and passes the product id as "bookId". The bound item lives in productsBean, which bindData
 * and the click handler share.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.text.Html;
import android.text.TextPaint;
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
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;

import java.text.DecimalFormat;

public class RankingThirdViewHolder extends BasicViewHolder<ClassifyDetailBean.DataBean.ProductsBean> {

    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvNowPrice)
    TextView tvNowPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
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
    private ClassifyDetailBean.DataBean.ProductsBean productsBean;
    /**
     * Gives at least one integer digit and exactly two decimals, e.g. 12.5 formats as "12.50" and
     * 0.3 as "0.30".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("####0.00");

    @OnClick({R.id.rlContent})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlContent:
                // Types 1, 3 or 4, and 5 map to three detail activities; a click on any other
                // product type does nothing.
                if (productsBean.getPRODUCT_TYPE() == 1) {
                    Intent intent = new Intent(getContext(), EBookDetailActivity.class);
                    intent.putExtra("bookId",productsBean.getPRODUCT_ID());
                    getContext().startActivity(intent);
                } else if (productsBean.getPRODUCT_TYPE() == 3 || productsBean.getPRODUCT_TYPE() == 4) {
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("bookId",productsBean.getPRODUCT_ID());
                    getContext().startActivity(intent);
                } else if (productsBean.getPRODUCT_TYPE() == 5) {
                    Intent intent = new Intent(getContext(), ListeningAudioDetailActivity.class);
                    intent.putExtra("bookId",productsBean.getPRODUCT_ID());
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    public RankingThirdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(ClassifyDetailBean.DataBean.ProductsBean data) {
        productsBean = data;
        // Only adapter positions 0 to 2 get a rank badge, shown one-based: position 0 shows "1"
        // and position 2 shows "3". Later rows hide it with GONE.
        if (getAdapterPosition() == 0 || getAdapterPosition() == 1 || getAdapterPosition() == 2) {
            tvOrder.setVisibility(View.VISIBLE);
            tvOrder.setText("" + (getAdapterPosition() + 1));
        } else {
            tvOrder.setVisibility(View.GONE);
        }

        // Entity types 1, 2 and 3 each pick a cover folder and description source; for any other
        // entity type this block leaves the cover and description views untouched.
        if (productsBean.getENTITY_TYPE() == 1) {

            // The product description wins over the entity's editor comment. When both are empty,
            // the fallback layout llDetailContent is shown instead of the text.
            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else if (!TextUtils.isEmpty(data.getENTITY().getEDITOR_COMMENT())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getENTITY().getEDITOR_COMMENT()));
            } else {
                // For entity type 1 the fallback is VISIBLE, while types 2 and 3 use INVISIBLE.
                llDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setVisibility(View.GONE);
            }

            // The cover path is built from the entity id under a per-type folder, with
            // ic_default_book_9 as placeholder.
            CommonUtil.glideUtil("http://www.readerapp.example/cover/book/" + productsBean.getENTITY_ID() + "/normal.png", ivBook, R.drawable.ic_default_book_9);
            Log.e("sss","http://www.readerapp.example/cover/book/" + productsBean.getENTITY_ID() + "/normal.png");

        } else if (productsBean.getENTITY_TYPE() == 2) {

            if (!TextUtils.isEmpty(data.getPRODUCT_DESCRIPTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                tvDetailContent.setText(Html.fromHtml(data.getPRODUCT_DESCRIPTION()));
            } else if (!TextUtils.isEmpty(data.getENTITY().getINTRODUCTION())) {
                llDetailContent.setVisibility(View.GONE);
                tvDetailContent.setVisibility(View.VISIBLE);
                // Self-closing img tags become three spaces before HTML parsing, so the
                // introduction shows as text without images; e.g. "a<img src='x'/>b" becomes "a
                // b".
                String content = data.getENTITY().getINTRODUCTION().replaceAll("<img[^>]*/>", "   ");
                tvDetailContent.setText(Html.fromHtml(content));
            } else {
                // INVISIBLE hides the fallback but keeps its space, unlike the GONE used for a
                // missing description elsewhere.
                llDetailContent.setVisibility(View.INVISIBLE);
                tvDetailContent.setVisibility(View.GONE);
            }

            CommonUtil.glideUtil("http://www.readerapp.example/cover/goods/" + productsBean.getENTITY_ID() + "/normal.png", ivBook, R.drawable.ic_default_book_9);
            Log.e("sss","http://www.readerapp.example/cover/goods/" + productsBean.getENTITY_ID() + "/normal.png");

        } else if (productsBean.getENTITY_TYPE() == 3) {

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

            CommonUtil.glideUtil("http://www.readerapp.example/cover/audio/" + productsBean.getENTITY_ID() + "/normal.png", ivBook, R.drawable.ic_default_book_9);
            Log.e("sss","http://www.readerapp.example/cover/audio/" + productsBean.getENTITY_ID() + "/normal.png");
        }

        // Publisher and publish date fall back to a fixed label ending in 未知 when empty.
        // getENTITY() is read here for every entity type.
        if (TextUtils.isEmpty(data.getENTITY().getPUBLISHER_NAME())) {
            tvPublish.setText("出版社:未知");
        } else {
            tvPublish.setText("出版社:" + data.getENTITY().getPUBLISHER_NAME());
        }

        if (TextUtils.isEmpty(data.getENTITY().getPUBLISH_DATE())) {
            tvPublishTime.setText("出版时间:未知");
        } else {
            tvPublishTime.setText("出版时间:" + data.getENTITY().getPUBLISH_DATE());
        }

        // Types 1 and 5 are priced in 谷粒 at 100 per unit with the original price hidden; for
        // example, 1.5 shows "150谷粒". The product is rounded, so a price of 0.289 shows 29. A
        // price of exactly 0 shows 免费.
        if(data.getPRODUCT_TYPE()==1||data.getPRODUCT_TYPE()==5){

            tvOriginalPrice.setVisibility(View.GONE);
            if(data.getPRODUCT_PRICE()==0){
                tvNowPrice.setText("免费");
            }else{
                tvNowPrice.setText(Math.round(data.getPRODUCT_PRICE()*100)+"谷粒");
            }

        }else if(data.getPRODUCT_TYPE()==3||data.getPRODUCT_TYPE()==4){
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvNowPrice.setText(decimalFormat.format(data.getPRODUCT_PRICE()));
        }

        tvName.setText(data.getPRODUCT_NAME());
        tvAuthor.setText(data.getENTITY().getAUTHOR());
        // The original price is formatted for every type, even when the branch above hid it.
        tvOriginalPrice.setText(decimalFormat.format(data.getPRODUCT_ORIGINAL_PRICE()));

        // Strike-through is added to the existing paint flags, which are kept.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | TextPaint.STRIKE_THRU_TEXT_FLAG); //中划线
    }
}
