/*
 * Renders a goods search result as a grid cell with a square cover and opens the product detail
 * screen on tap. Each bindData call resizes the cover to half the screen width minus three
 * margins, loads the image by entity id, and fills the name, description, comment count and a
 * price with two decimals. clickView uses the bean stored by the last bindData.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

import java.text.DecimalFormat;

public class SearchResultCulturalIndustryListViewHolder extends BasicViewHolder<SearchResultBookBean.ContentBean.DataBean> {
    @BindView(R.id.ivCover)
    RoundedImageView ivCover;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    private SearchResultBookBean.ContentBean.DataBean productsBean;
    /**
     * The pattern always prints two decimals and at least one integer digit: 5 gives "5.00" and
     * 0.5 gives "0.50".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("####0.00");
    public SearchResultCulturalIndustryListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @OnClick(R.id.llContent)
    public void clickView(View view){
        switch (view.getId()){
            case R.id.llContent:
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // The product id travels under the "bookId" key.
                intent.putExtra("bookId",productsBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }
    @Override
    public void bindData(SearchResultBookBean.ContentBean.DataBean data) {
        productsBean = data;
        // The size is recomputed on every bind. For a 1080 px screen with x30 = 30 px, (1080 − 90)
        // / 2 = 495, so the cover is 495 × 495.
        int width = ScreenUtil.getScreenWidth(getContext());
        // The cast covers only the subtraction, so the division by 2 is integer division: an odd
        // remainder such as 991 gives 495.
        int imageWidth = (int) (width - getContext().getResources().getDimension(R.dimen.x30)*3)/2;
        // The cast needs ivCover's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        linearLayoutParams.width = imageWidth;
        linearLayoutParams.height = imageWidth;
        // Setting the params again makes the view lay itself out at the new size.
        ivCover.setLayoutParams(linearLayoutParams);
        CommonUtil.glideUtil("http://www.cover-images.example/cover/goods/" + data.getENTITY_ID() + "/normal.png", ivCover, R.drawable.ic_default_book_9);
        tvName.setText(data.getPRODUCT_NAME());
        tvDescribe.setText(data.getPRODUCT_DESCRIPTION());
        tvCommentNum.setText(data.getCOMMENT_COUNT()+"条评论");
        tvPrice.setText("¥"+decimalFormat.format(data.getPRODUCT_PRICE()));
    }
}
