/*
 * Lists String entries as item_product_detail_comment_photo rows. Each
 * ProductDetailCommentPhotoViewHolder gets its view together with a reference to this adapter.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.ProductDetailCommentPhotoViewHolder;

public class ProductDetailCommentPhotoAdapter extends BasicRecycleAdapter<String> {
    public ProductDetailCommentPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_product_detail_comment_photo,null,false);
        // Passing this gives the holder a way back to the adapter that owns its row.
        return new ProductDetailCommentPhotoViewHolder(view, this);
    }
}
