/*
 * Shows AudioBookDetailChapterBean chapter rows. The free chapter count and the GoodDetailBean
 * given at construction are passed unchanged to every ListeningAudioDetailCatalogViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ListeningAudioDetailCatalogViewHolder;
import com.example.win.koo.bean.AudioBookDetailChapterBean;
import com.example.win.koo.bean.GoodDetailBean;

public class ListeningAudioDetailCatalogAdapter extends BasicRecycleAdapter<AudioBookDetailChapterBean.DataBean.ChapterBean> {
    /**
     * This count is fixed for the adapter's life and only passed on. This class does no arithmetic
     * with it, so whatever it limits is decided inside the holder.
     */
    private int freeChapterLength;
    /**
     * All holders share one reference to this GoodDetailBean.
     */
    private GoodDetailBean goodDetail;

    public ListeningAudioDetailCatalogAdapter(Context context, int freeChapterLength, GoodDetailBean goodDetail) {
        super(context);
        this.freeChapterLength = freeChapterLength;
        this.goodDetail = goodDetail;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_listening_audio_detail_catalog,null,false);
        // Each new holder gets the same two values, so rows can differ only through their own
        // chapter item.
        return new ListeningAudioDetailCatalogViewHolder(view,freeChapterLength,goodDetail);
    }
}
