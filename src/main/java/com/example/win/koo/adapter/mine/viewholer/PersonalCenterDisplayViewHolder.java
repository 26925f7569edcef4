/*
 * Binds one recently read book for the personal centre. bindData stores the bean, builds a cover
 * address by putting the book id in place of '#' in a fixed template, loads it with a book
 * placeholder, and shows the book name.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;
import com.example.win.koo.util.CommonUtil;

//我的-个人中心-最近阅读
public class PersonalCenterDisplayViewHolder extends BasicViewHolder<GetPersonDateResponse.ContentBean.DataBean.RecentlyReadingBean> {

    private GetPersonDateResponse.ContentBean.DataBean.RecentlyReadingBean dataBean;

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

        }
    }

    public PersonalCenterDisplayViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(GetPersonDateResponse.ContentBean.DataBean.RecentlyReadingBean data) {
        dataBean = data;

        // String.replace swaps every '#' in the template for the id; for example, BOOK_ID 42 gives
        // the path segment /cover/book/42/middle.png. The + "" turns the id into text whatever its
        // type.
        String bookCover = "http://www.bookapp.example/cover/book/#/middle.png".replace("#", data.getBOOK_ID() + "");
        CommonUtil.glideUtil(bookCover, ivBook, R.drawable.ic_default_book_9);

        tvName.setText(data.getBOOK_NAME());
    }
}
