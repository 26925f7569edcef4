/*
 * Shows one book from an author's works with its cover and name, and opens the product detail page
 * on tap. Each item is sized so that three of them span the screen width less a fixed margin.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.AuthorProductionResponseBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;

public class AuthorZuopinViewHolder extends BasicViewHolder<AuthorProductionResponseBean.DataBean> {

    /**
     * Set by bindData and read by clickView, so a bind must happen before a tap is handled.
     */
    private AuthorProductionResponseBean.DataBean dataBean;

    @BindView(R.id.iaz_content)
    LinearLayout iazContent;
    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvName)
    TextView tvName;
    private Context context;

    @OnClick(R.id.llContent)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llContent:
                Intent intent = new Intent();
                intent.setClass(getContext(), ProductDetailActivity.class);
                // ProductDetailActivity receives PRODUCT_ID under the bookId extra; BOOK_ID is
                // used only to build the cover address.
                intent.putExtra("bookId", dataBean.getPRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    public AuthorZuopinViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(AuthorProductionResponseBean.DataBean data) {
        dataBean = data;
        // Height is a third of the screen width minus the x120 dimension; for example, with a 1080
        // px screen and a 120 px dimension, (1080 - 120) / 3 = 320 px.
        iazContent.getLayoutParams().height = (int) ((CommonUtil.getScreenWidth() -
                context.getResources().getDimension(R.dimen.x120)) / 3);
        // The cover address is built from BOOK_ID, with ic_default_book_9 passed as the default
        // image.
        CommonUtil.glideUtil("http://www.reader-site.example/cover/book/" + data.getBOOK_ID() + "/normal.png",
                ivBook, R.drawable.ic_default_book_9);
        tvName.setText(data.getBOOK_NAME());
    }
}
