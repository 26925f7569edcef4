/*
 * Adapter for an author's live list; every UserLiveListResponseBean row is an
 * AuthorLiveListViewHolder over item_author_live_push.
 */
package com.example.win.koo.adapter.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.viewholder.AuthorLiveListViewHolder;
import com.example.win.koo.bean.UserLiveListResponseBean;

/**
 * 直播列表
 */

public class AuthorLiveListAdapter extends BasicRecycleAdapter<UserLiveListResponseBean> {
    private Context context;
    /**
     * Set once at construction and passed unchanged to every holder, so all rows of one adapter
     * share the same flag value.
     */
    private boolean isPreviousLive;

    public AuthorLiveListAdapter(Context context,boolean isPreviousLive) {
        super(context);
        this.context=context;
        this.isPreviousLive=isPreviousLive;
    }
    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(getContext()).inflate(R.layout.item_author_live_push,null,false);
        return new AuthorLiveListViewHolder(context,itemView,isPreviousLive);
    }
}
