/*
 * RecyclerView adapter for a strip of book cards. Each card shows a cover loaded through
 * CommonUtil.glideUtil and the book name, and forwards its click to the IArBook callback. setmList
 * takes the caller's list by reference and refreshes everything. Covers that do not start with
 * http get the media server base prepended before loading.
 */
package com.example.win.koo.adapter.ar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.ArBookBean;
import com.example.win.koo.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍卡片画廊的适配器：每张卡片显示封面和书名，点击卡片把这本书交给IArBook。
 * 搜索页给的封面是完整地址，AR书籍列表给的是AR服务器上的相对路径。
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before setmList; setmList keeps the caller's list itself,
     * so later edits to it show on the next notify.
     */
    private List<ArBookBean.ContentBean> mList = new ArrayList<>();
    private IArBook iArBook;

    public CardAdapter(Context context) {
        this.context = context;
    }

    public void setmList(List<ArBookBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setiArBook(IArBook iArBook) {
        this.iArBook = iArBook;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_card_item, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final ArBookBean.ContentBean book = mList.get(position);
        holder.tvName.setText(book.getName());
        String cover = book.getCoverImg();
        // startsWith("http") also matches https, so both absolute forms are left as they are; a
        // null cover is passed on to glideUtil unchanged.
        if (cover != null && !cover.startsWith("http")) {
            cover = "http://media.example/" + cover;
        }
        CommonUtil.glideUtil(cover, holder.ivCover, R.drawable.ic_default_book_9);
        // A new listener is set on each bind so a recycled card reports the book it shows now;
        // book is final so the anonymous class can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setiArBook has been called.
                if (iArBook != null) {
                    iArBook.chooseBook(book);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check lets setmList(null) empty the strip, and onBindViewHolder is then never
        // called.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Both views are looked up once per holder, so binding only sets the text and the image.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName;

        CardViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.ivCardCover);
            tvName = (TextView) itemView.findViewById(R.id.tvCardName);
        }
    }
}
