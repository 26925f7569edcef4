/*
 * Shows one product in a two-column grid of cultural-industry items. bindData sizes the cover as a
 * square from the screen width, loads the cover image by the product's entity id with a default
 * drawable, and fills in the name, description, comment count and price. It keeps the bound bean
 * so that a tap on the content area can open ProductDetailActivity with that product's id, so
 * clickView relies on bindData having run first.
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
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

import java.text.DecimalFormat;

public class CulturalIndustryListViewHolder extends BasicViewHolder<ClassifyDetailBean.DataBean.ProductsBean> {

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

    /**
     * Last bound item, read by clickView; it stays null until bindData has been called.
     */
    private ClassifyDetailBean.DataBean.ProductsBean productsBean;

    @OnClick({R.id.llContent})
    public void clickView(View view) {

        switch (view.getId()) {

            case R.id.llContent:
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // The product id travels under the key "bookId", so the detail screen has to read
                // it from that key.
                intent.putExtra("bookId", productsBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    public CulturalIndustryListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Always prints two decimals and at least one integer digit: 5 becomes 5.00 and 12.5 becomes
     * 12.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");

    @Override
    public void bindData(ClassifyDetailBean.DataBean.ProductsBean data) {
        productsBean = data;

        int width = ScreenUtil.getScreenWidth(getContext());

        // The cast happens before the division, so this is integer halving of the width left after
        // three x30 gaps; a 1080 px screen with x30 at 30 px gives (1080 - 90) / 2 = 495 px.
        int imgWidth = (int) (width - getContext().getResources().getDimension(R.dimen.x30) * 3.0f) / 2;
        // The cast assumes the cover's parent is a LinearLayout; width and height are set to the
        // same value to keep the cover square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgWidth;
        ivCover.setLayoutParams(layoutParams);

        CommonUtil.glideUtil("http://www.reader-host.example/cover/goods/" + data.getENTITY_ID() + "/normal.png", ivCover, R.drawable.ic_default_book_9);

        tvName.setText(data.getPRODUCT_NAME());
        tvDescribe.setText(data.getPRODUCT_DESCRIPTION());
        // The count is followed by the Chinese word for comments.
        tvCommentNum.setText(data.getCOMMENT_COUNT() + "条评论");
        tvPrice.setText("¥" + decimalFormat.format(data.getPRODUCT_PRICE()));
    }
}
