/*
 * Supplies row views for the home bookshelf list from HomeMainBookShelfResponseBean.ListBean
 * items. Each row inflates item_main_book_list and is wrapped in a MainBookListViewHolder, which
 * renders the item and handles taps.
 */
package com.example.win.koo.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.main.viewholder.MainBookListViewHolder;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;

public class MainBookListAdapter extends BasicRecycleAdapter<HomeMainBookShelfResponseBean.ListBean> {

    /**
     * Passed on to every holder it creates, which casts it to MainActivity when a cover is tapped.
     */
    private Context context;

    public MainBookListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever viewType is.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_book_list, null, false);
        MainBookListViewHolder holder = new MainBookListViewHolder(context, view);
        return holder;
    }

}
