/*
 * Adapter for the answered list on the author home page, creating an AuthorIndexAnsweredViewHolder
 * over item_author_index_answered for each AuthorHuidaResponseBean row.
 */
package com.example.win.koo.adapter.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.viewholder.AuthorIndexAnsweredViewHolder;
import com.example.win.koo.bean.base.AuthorHuidaResponseBean;

/**
 * 首页-已回答
 */

public class AuthorIndexAnsweredAdapter extends BasicRecycleAdapter<AuthorHuidaResponseBean> {

    public AuthorIndexAnsweredAdapter(Context context) {
        super(context);
    }
    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the topic adapters, the holder gets only the view and no context; the row is
        // inflated without a parent.
        View itemView= LayoutInflater.from(getContext()).inflate(R.layout.item_author_index_answered,null,false);
        return new AuthorIndexAnsweredViewHolder(itemView);
    }
}
