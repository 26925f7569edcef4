/*
 * Binds one recently read book row and opens its detail on tap. bindData stores the bean, loads
 * the cover built from BOOK_ID and shows the name. A tap on llContent starts EBookDetailActivity
 * for that bean.
 */
package com.example.win.koo.adapter.mine.viewholer;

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
import com.example.win.koo.bean.LatestReadBean;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.util.CommonUtil;

//我的-个人中心-最近阅读
public class PersonalCenterLatestReadViewHolder extends BasicViewHolder<LatestReadBean.DataBean> {

    private LatestReadBean.DataBean dataBean;

    @BindView(R.id.ivBook)
    ImageView ivBook;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @OnClick({
            R.id.llContent
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llContent:
                Intent intent = new Intent(getContext(), EBookDetailActivity.class);
                // The detail screen receives E_PRODUCT_ID under "bookId", not the BOOK_ID used for
                // the cover. This relies on bindData having set dataBean.
                intent.putExtra("bookId", dataBean.getE_PRODUCT_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    public PersonalCenterLatestReadViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(LatestReadBean.DataBean data) {
        dataBean = data;

        // Replaces the '#' in the cover template with the book id, in the same way as the other
        // recent-reading holder.
        String bookCover = "http://www.bookapp.example/cover/book/#/middle.png".replace("#", data.getBOOK_ID() + "");
        CommonUtil.glideUtil(bookCover, ivBook, R.drawable.ic_default_book_9);

        tvName.setText(data.getBOOK_NAME());

    }
}
