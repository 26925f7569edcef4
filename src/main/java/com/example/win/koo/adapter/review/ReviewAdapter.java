/*
 * Supplies the rows of the review list. Each row is inflated from item_review and wrapped in a
 * ReviewViewHolder, which receives this adapter's context and the IReviewSquare callback set at
 * that moment. Call setiReviewSquare before rows are created, because each holder keeps the
 * callback it was given.
 */
package com.example.win.koo.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.review.viewholder.ReviewViewHolder;
import com.example.win.koo.bean.ReviewsBean;
import com.example.win.koo.interfaces.IReviewSquare;

public class ReviewAdapter extends BasicRecycleAdapter<ReviewsBean.DataBean>{
    private IReviewSquare iReviewSquare;
    public void setiReviewSquare(IReviewSquare iReviewSquare) {
        this.iReviewSquare = iReviewSquare;
    }
    private Context context;
    public ReviewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout_ attributes of item_review are not applied as layout
        // params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_review, null, false);
        return new ReviewViewHolder(context, view, iReviewSquare);
    }
}
