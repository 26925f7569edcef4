/*
 * Supplies rows for the e-book shelf list, one per BookShelfEBookBean.DataBean.
 * BasicRecycleAdapter keeps the items and calls back here for new holders.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.BookSelfEBookViewHolder;
import com.example.win.koo.bean.BookShelfEBookBean;

public class BookSelfEBookAdapter extends BasicRecycleAdapter<BookShelfEBookBean.DataBean> {

    public BookSelfEBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every viewType, and BookSelfEBookViewHolder fills it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_self_e_book, null, false);
        return new BookSelfEBookViewHolder(view);
    }
}
