/*
 * Shows SearchEAudioBookResponseBean.DataBean results as rows, binding each through a
 * SearchAudioBookListViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.SearchAudioBookListViewHolder;
import com.example.win.koo.bean.SearchEAudioBookResponseBean;

public class SearchAudioBookListAdapter extends BasicRecycleAdapter<SearchEAudioBookResponseBean.DataBean> {
    public SearchAudioBookListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same item_list_listening layout that ListeningListAdapter uses, so changes
        // to its ids affect both holders.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_listening,null,false);
        return new SearchAudioBookListViewHolder(view);
    }
}
