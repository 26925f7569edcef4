/*
 * Shows ClassifyDetailBean.DataBean.ProductsBean items as rows. It reuses the
 * item_classify_book_list layout of the search book list but binds it with a
 * ClassifyDetailBookListViewHolder, so editing that layout affects both lists.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ClassifyDetailBookListViewHolder;
import com.example.win.koo.bean.ClassifyDetailBean;

public class ClassifyDetailBookListAdapter extends BasicRecycleAdapter<ClassifyDetailBean.DataBean.ProductsBean> {
    public ClassifyDetailBookListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent and left for the list to attach.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_book_list,null,false);
        return new ClassifyDetailBookListViewHolder(view);
    }
}
