/*
 * Supplies rows for the audiobook shelf list, one per BookShelfAudioBookBean.DataBean. The base
 * adapter holds the data, and this class only builds the holders.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.BookSelfAudioBookViewHolder;
import com.example.win.koo.bean.BookShelfAudioBookBean;

public class BookSelfAudioBookAdapter extends BasicRecycleAdapter<BookShelfAudioBookBean.DataBean> {

    public BookSelfAudioBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_book_self_audio_book whatever viewType is, and a
        // BookSelfAudioBookViewHolder binds it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_self_audio_book, null, false);
        return new BookSelfAudioBookViewHolder(view);
    }
}
