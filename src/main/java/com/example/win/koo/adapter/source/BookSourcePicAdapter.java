/*
 * Shows a source's page images as picture rows, each with a page number, a pay badge and at most
 * one media badge. setPicBeans replaces the rows and notifies the list, and getView binds each
 * row. A tap on an image hands that item to IBookSourcePicAdapter if one has been set.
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
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BookSourcePicAdapter extends BaseAdapter {
    private Context context;
    private List<BookSourceBean.BookSourceInfoBean.ImagesBean> picBeans = new ArrayList<>();
    /**
     * Optional click receiver; while it is null, taps on images are ignored.
     */
    private IBookSourcePicAdapter iBookSourceAdapter;

    public BookSourcePicAdapter(Context context) {
        this.context = context;
    }

    public void setiBookSourceAdapter(IBookSourcePicAdapter iBookSourceAdapter) {
        this.iBookSourceAdapter = iBookSourceAdapter;
    }

    /**
     * A non-empty list is stored by reference. Null or empty input clears the list currently held,
     * so getCount drops to 0.
     */
    public void setPicBeans(List<BookSourceBean.BookSourceInfoBean.ImagesBean> picBeans) {
        if (picBeans != null && picBeans.size() > 0) {
            this.picBeans = picBeans;
        } else {
            this.picBeans.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return picBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return picBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_source_pic, null);
        }
        // The image height is (screen width - x390 dimension) * 0.7, truncated to int. For
        // example, a 720 px screen and a 200 px dimension give 520 * 0.7 = 364 px.
        MyViewHolder.getView(convertView, R.id.isp_img).getLayoutParams().height = (int) ((double) (CommonUtil.getScreenWidth() - context.getResources().getDimension(R.dimen.x390)) * 0.7d);
        // Glide loads the thumbnail path and shows the default book drawable if loading fails.
        Glide.with(context).load(picBeans.get(position).getThumbnailPath()).error(R.drawable.ic_default_book_9).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isp_img));
        ((TextView) MyViewHolder.getView(convertView, R.id.isp_page)).setText(picBeans.get(position).getPageNum());
        // Only a price of exactly 0 hides the pay badge.
        if (picBeans.get(position).getPrice() == 0) {
            MyViewHolder.getView(convertView, R.id.isp_pay).setVisibility(View.GONE);
        } else {
            MyViewHolder.getView(convertView, R.id.isp_pay).setVisibility(View.VISIBLE);
        }
        // 动作类型：0-无标识，1-视频，2-音频，3-ar
        if (picBeans.get(position).getActionType() == 0) {
            // Each handled type sets all three badges, since a recycled row may still show the
            // badge of the item it held before.
            MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.GONE);
            MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.GONE);
            MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.GONE);
        } else if (picBeans.get(position).getActionType() == 1) {
            MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.GONE);
            MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.VISIBLE);
            MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.GONE);
        } else if (picBeans.get(position).getActionType() == 2) {
            MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.GONE);
            MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.GONE);
            MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.VISIBLE);
        } else if (picBeans.get(position).getActionType() == 3) {
            MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.VISIBLE);
            MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.GONE);
            MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.GONE);
        }
        // A fresh listener on each bind captures this row's position, so the callback receives the
        // item now shown rather than one from an earlier use of the view.
        MyViewHolder.getView(convertView, R.id.isp_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iBookSourceAdapter != null) {
                    iBookSourceAdapter.choosePic(picBeans.get(position));
                }
            }
        });
        return convertView;
    }

}
