/*
 * Lists a book source's chapters, one row each, showing the chapter's page number as text and an
 * icon chosen by its action type. setInfoBeans replaces the rows and notifies the list, and
 * getView binds the text and icon for each position.
 */
package com.example.win.koo.adapter.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BookSourceInfoAdapter extends BaseAdapter {
    private Context context;
    private List<BookSourceBean.BookSourceInfoBean.ChapterBean> infoBeans = new ArrayList<>();
    private IBookSourceInfoAdapter iBookSourceInfoAdapter;

    public BookSourceInfoAdapter(Context context) {
        this.context = context;
    }

    public void setiBookSourceInfoAdapter(IBookSourceInfoAdapter iBookSourceInfoAdapter) {
        this.iBookSourceInfoAdapter = iBookSourceInfoAdapter;
    }

    /**
     * Non-empty input is kept by reference. Null or empty input clears the held list, so the list
     * shows no rows.
     */
    public void setInfoBeans(List<BookSourceBean.BookSourceInfoBean.ChapterBean> infoBeans) {
        if (infoBeans != null && infoBeans.size() > 0) {
            this.infoBeans = infoBeans;
        } else {
            this.infoBeans.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return this.infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_source_info, null);
        }
        ((TextView) MyViewHolder.getView(convertView, R.id.isi_txt)).setText(infoBeans.get(position).getPageNum());
        // The icon is reloaded on every bind, so a recycled row never keeps the previous chapter's
        // icon. Types 0, 1 and 2 get their own drawables, and every other value gets the AR one.
        if (infoBeans.get(position).getActionType() == 0) {
            // If Glide cannot load the icon, it shows the default head drawable instead.
            Glide.with(context).load(R.drawable.ic_source_danmu).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
        } else if (infoBeans.get(position).getActionType() == 1) {
            Glide.with(context).load(R.drawable.ic_source_video).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
        } else if (infoBeans.get(position).getActionType() == 2) {
            Glide.with(context).load(R.drawable.ic_source_audio).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
        } else {
            Glide.with(context).load(R.drawable.ic_isp_ar).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
        }
        return convertView;
    }

}
