/*
 * Supplies the rows of a review's comment list. Each row is inflated from item_review_comment with
 * no parent and handed to a ReviewCommentViewHolder, which does all the binding. The context given
 * to the base class is read back through getContext for inflation.
 */
package com.example.win.koo.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.review.viewholder.ReviewCommentViewHolder;
import com.example.win.koo.bean.CommentListBean;

public class ReviewCommentAdapter extends BasicRecycleAdapter<CommentListBean.DataBean> {

    public ReviewCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_review_comment, null, false);
        return new ReviewCommentViewHolder(view);
    }
}
