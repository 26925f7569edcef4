/*
 * Shows SearchEAudioBookResponseBean.DataBean results as rows, binding each through a
 * SearchEBookListViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.SearchEBookListViewHolder;
import com.example.win.koo.bean.SearchEAudioBookResponseBean;

public class SearchEBookListAdapter extends BasicRecycleAdapter<SearchEAudioBookResponseBean.DataBean> {
    public SearchEBookListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same item_reading_list layout that ReadingListAdapter uses, so changes to
        // its ids affect both holders.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_reading_list,null,false);
        return new SearchEBookListViewHolder(view);
    }
}
