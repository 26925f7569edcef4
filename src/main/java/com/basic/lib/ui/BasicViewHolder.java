/*
 * RecyclerView row holder typed by the row model M; subclasses fill their views from one model
 * item in bindData.
 */
package com.basic.lib.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BasicViewHolder<M> extends RecyclerView.ViewHolder{


    public BasicViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 返回itemView所在的Context
     */
    public Context getContext(){
        return itemView.getContext();
    }

    /**
     * Fills this holder's views from one item, reaching resources through getContext when needed.
     */
    public abstract void bindData(M data);
}
