/*
 * Renders one bookshelf entry and opens BookSourceActivity when its cover is tapped.
 * ButterKnife.bind in the constructor fills the annotated view fields before either method uses
 * them. bindData loads the cover and the update badge and stores the item in listBean, which the
 * click handler reads, so bindData must run before any click.
 */
package com.example.win.koo.adapter.main.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class MainBookListViewHolder extends BasicViewHolder<HomeMainBookShelfResponseBean.ListBean> {
    @BindView(R.id.iml_img)
    RoundedImageView imlImg;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;

    /**
     * Item from the latest bindData call; null until the first bind, and replaced each time the
     * holder is reused for another row.
     */
    private HomeMainBookShelfResponseBean.ListBean listBean;
    private Context context;

    public MainBookListViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindData(HomeMainBookShelfResponseBean.ListBean data) {
        listBean = data;
        CommonUtil.glideUtil(data.getBookCover(), imlImg, R.drawable.ic_default_book_9);
        if (data.getUpdateNum() == 0) { // 更新数为0，隐藏
            tvRefresh.setVisibility(View.GONE);
        } else {
            tvRefresh.setVisibility(View.VISIBLE);
            if (data.getUpdateNum() > 99) { // 更新数大于99， 显示99+
                tvRefresh.setText("99+");
            } else {
                // Counts from 1 to 99 are shown as they are, so 42 becomes "42"; a negative count
                // also reaches this branch.
                tvRefresh.setText(data.getUpdateNum() + "");
            }
        }
    }


    @OnClick({R.id.iml_img})
    public void clickView(View view) {
        Bundle b;
        switch (view.getId()) {
            case R.id.iml_img:
                // A haveHistory of 0 sends only the book id as a string with source flag 3. Any
                // other value sends the whole bean as a Serializable with flag 2. Both branches
                // cast to MainActivity, so the holder's context must be one.
                if (listBean.getHaveHistory() == 0) {
                    b = new Bundle();
                    b.putInt(IntentKeys.BOOK_SOURCE_FROM, 3);
                    b.putString(IntentKeys.BOOK_ID, listBean.getBookID() + ""); // 书籍id
                    ((MainActivity) getContext()).redirectTo(BookSourceActivity.class, false, b);
                } else {
                    b = new Bundle();
                    b.putSerializable(IntentKeys.BOOK_BEAN, listBean);
                    b.putInt(IntentKeys.BOOK_SOURCE_FROM, 2);
                    ((MainActivity) context).redirectTo(BookSourceActivity.class, false, b);
                }
                break;
        }
    }

}
