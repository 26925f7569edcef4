/*
 * Shows CommentGoodsPhotoBean items in two layouts, item_comment_goods_show_photo and
 * item_comment_goods_add_photo. getItemViewType turns each bean's type into a view type,
 * OnCreateViewHolder inflates the matching layout, and both holder kinds get the one
 * CommentGoodsBean passed at construction.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.CommentGoodsPhotoAddPhotoViewHolder;
import com.example.win.koo.adapter.classify.viewholder.CommentGoodsPhotoShowPhotoViewHolder;
import com.example.win.koo.bean.CommentGoodsBean;

public class CommentGoodsPhotoAdapter extends BasicRecycleAdapter<CommentGoodsBean.CommentGoodsPhotoBean> {
    private static final int SHOW_PHOTO_TYPE = 0;
    private static final int ADD_TYPE = 1;
    /**
     * Every holder the adapter creates gets this same CommentGoodsBean reference, so all of them
     * work on one shared object.
     */
    private CommentGoodsBean commentGoodsBean;

    @Override
    public int getItemViewType(int position) {
        // Only a bean type of 0 gives SHOW_PHOTO_TYPE; any other value, such as 1 or 5, gives
        // ADD_TYPE.
        return getItem(position).getType() == 0 ? SHOW_PHOTO_TYPE:ADD_TYPE;
    }

    public CommentGoodsPhotoAdapter(Context context, CommentGoodsBean commentGoodsBean) {
        super(context);
        this.commentGoodsBean = commentGoodsBean;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BasicViewHolder basicViewHolder;
        View view;
        // Any viewType other than SHOW_PHOTO_TYPE reaches the else branch, so the add-photo layout
        // is the fallback.
        if (viewType == SHOW_PHOTO_TYPE) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_goods_show_photo, null, false);
            basicViewHolder = new CommentGoodsPhotoShowPhotoViewHolder(view, commentGoodsBean);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_goods_add_photo,null,false);
            basicViewHolder = new CommentGoodsPhotoAddPhotoViewHolder(view,commentGoodsBean);
        }
        return basicViewHolder;
    }
}
