/*
 * Adapter for an author's video list; each UserLiveListResponseBean row is an
 * AuthorShipinViewHolder over item_author_shipin, built with the context stored at construction.
 */
package com.example.win.koo.adapter.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.viewholder.AuthorShipinViewHolder;
import com.example.win.koo.bean.UserLiveListResponseBean;

/**
 * 视频
 */

public class AuthorShipinAdapter extends BasicRecycleAdapter<UserLiveListResponseBean> {
    private Context context;

    public AuthorShipinAdapter(Context context) {
        super(context);
        this.context=context;
    }
    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so attributes on the layout's root are not
        // resolved against a parent.
        View itemView= LayoutInflater.from(getContext()).inflate(R.layout.item_author_shipin,null,false);
        return new AuthorShipinViewHolder(context,itemView);
    }
}
