/*
 * Adapter for an author's AuthorHuidaResponseBean rows; every row is an AuthorAskViewHolder, which
 * receives the nickname and head image path given at construction.
 */
package com.example.win.koo.adapter.author;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.viewholder.AuthorAskViewHolder;
import com.example.win.koo.bean.base.AuthorHuidaResponseBean;

/**
 * 主播
 */

public class AuthorAskAdapter extends BasicRecycleAdapter<AuthorHuidaResponseBean> {
    private Context context;
    private String nickName;
    private String authorHeadImage;

    /**
     * Nickname and head image are fixed for the adapter's life, and every holder it creates gets
     * the same values.
     */
    public AuthorAskAdapter(Context context,String nickName,String authorHeadImage) {
        super(context);
        this.context=context;
        this.nickName=nickName;
        this.authorHeadImage=authorHeadImage;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(getContext()).inflate(R.layout.item_author_ask,null,false);
        return new AuthorAskViewHolder(context,itemView,nickName,authorHeadImage);
    }
}
