/*
 * Shows EAudiobookCommentResponseContentSecondBean comments as item_ebook_detail_comment rows.
 * Each holder gets the IReviewSquare set on the adapter.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.EBookDetailCommentViewHolder;
import com.example.win.koo.bean.EAudiobookCommentResponseContentSecondBean;
import com.example.win.koo.interfaces.IReviewSquare;

public class EBookDetailCommentAdapter extends BasicRecycleAdapter<EAudiobookCommentResponseContentSecondBean> {
    /**
     * This value is read only when a holder is created. So setiReviewSquare must run before rows
     * are built; holders built earlier keep the value they were given, which may be null.
     */
    private IReviewSquare iReviewSquare;

    public void setiReviewSquare(IReviewSquare iReviewSquare) {
        this.iReviewSquare = iReviewSquare;
    }

    public EBookDetailCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ebook_detail_comment,null,false);
        // The current iReviewSquare is copied into the holder now; a later call to the setter does
        // not reach this holder.
        return new EBookDetailCommentViewHolder(view,iReviewSquare);
    }
}
