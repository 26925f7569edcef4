/*
 * Shows EAudiobookCommentResponseContentSecondBean comments as item_audio_listing_detail_comment
 * rows. Each AudioListeningDetailCommentViewHolder gets the IReviewSquare held at the moment it is
 * created.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.AudioListeningDetailCommentViewHolder;
import com.example.win.koo.bean.EAudiobookCommentResponseContentSecondBean;
import com.example.win.koo.interfaces.IReviewSquare;

public class ListeningAudioDetailCommentAdapter extends BasicRecycleAdapter<EAudiobookCommentResponseContentSecondBean> {

    /**
     * This field is read only in OnCreateViewHolder, so setiReviewSquare should come first; rows
     * created before it hold whatever was set then, possibly null.
     */
    private IReviewSquare iReviewSquare;

    public void setiReviewSquare(IReviewSquare iReviewSquare) {
        this.iReviewSquare = iReviewSquare;
    }

    public ListeningAudioDetailCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_audio_listing_detail_comment,null,false);
        // One layout serves every viewType, and it is inflated detached.
        return new AudioListeningDetailCommentViewHolder(view,iReviewSquare);
    }
}
