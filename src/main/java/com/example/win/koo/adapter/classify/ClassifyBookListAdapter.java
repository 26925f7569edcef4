/*
 * Builds item_classify_book_list rows for SearchResultBookBean.ContentBean.DataBean items. Every
 * ClassifyBookListViewHolder it creates gets the same isNeedOrder flag.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ClassifyBookListViewHolder;
import com.example.win.koo.bean.SearchResultBookBean;

public class ClassifyBookListAdapter extends BasicRecycleAdapter<SearchResultBookBean.ContentBean.DataBean> {
    /**
     * This flag is set once in the constructor and never changed, so all rows of one adapter get
     * the same value; showing a different value needs a new adapter.
     */
    private boolean isNeedOrder;
    public ClassifyBookListAdapter(Context context,boolean isNeedOrder) {
        super(context);
        this.isNeedOrder = isNeedOrder;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses this one layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_book_list,null,false);
        return new ClassifyBookListViewHolder(view,isNeedOrder);
    }
}
