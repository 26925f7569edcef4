/*
 * Renders a chapter's content items as one of three row kinds, chosen by each item's type: 0 gives
 * a picture row, 1 a text row and anything else an icon row. getItemViewType picks the kind, and
 * getView inflates and binds the matching layout. Picture and icon rows pass the tapped item to
 * IBookSourceInfoAdapter when one is set. setInfoBeans replaces the data and triggers a rebind.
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

public class BookSourceChapterContentAdapter extends BaseAdapter {

    /**
     * Row kinds returned by getItemViewType. They must stay within 0 to getViewTypeCount() - 1 for
     * the list's view recycling to work.
     */
    private final static int TYPE_PHOTO = 0;
    private final static int TYPE_WORD = 1;
    private final static int TYPE_OTHER = 2;

    private Context context;
    private List<BookSourceBean.BookSourceInfoBean.ImagesBean> infoBeans = new ArrayList<>();
    private IBookSourceInfoAdapter iBookSourceInfoAdapter;

    public BookSourceChapterContentAdapter(Context context) {
        this.context = context;
    }

    public void setiBookSourceInfoAdapter(IBookSourceInfoAdapter iBookSourceInfoAdapter) {
        this.iBookSourceInfoAdapter = iBookSourceInfoAdapter;
    }

    /**
     * A non-empty list is kept by reference. Null or empty input clears the list currently held.
     */
    public void setInfoBeans(List<BookSourceBean.BookSourceInfoBean.ImagesBean> infoBeans) {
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
    public int getItemViewType(int position) {
// 针对不同类型选择不同布局
        return (infoBeans.get(position).getType() == 0) ? TYPE_PHOTO : (infoBeans.get(position).getType() == 1) ? TYPE_WORD : TYPE_OTHER;
    }

    /**
     * The list keeps a separate pool of recycled views for each kind, so a convertView handed to
     * getView always comes from a row of the same kind.
     */
    @Override
    public int getViewTypeCount() {
// 返回所有布局数量
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Because recycling is per kind, a non-null convertView already has the layout this branch
        // expects, so only a null one is inflated.
        switch (getItemViewType(position)) {
            case TYPE_PHOTO:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_source_pic, null);
                }
// 第一种布局的逻辑处理
                MyViewHolder.getView(convertView, R.id.isp_img).getLayoutParams().height = (int) ((double) (CommonUtil.getScreenWidth() - context.getResources().getDimension(R.dimen.x390)) * 0.7d);
                // The line above sets the image height to 70% of the screen width minus the x390
                // dimension, truncated to int. For example, a 1080 px screen and a 300 px
                // dimension give (1080 - 300) * 0.7 = 546 px. Glide then loads the thumbnail and
                // shows the default book drawable if loading fails.
                Glide.with(context).load(infoBeans.get(position).getThumbnailPath()).error(R.drawable.ic_default_book_9).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isp_img));
                ((TextView) MyViewHolder.getView(convertView, R.id.isp_page)).setText(infoBeans.get(position).getPageNum());
                // A price of exactly 0 hides the pay badge; any other price shows it.
                if (infoBeans.get(position).getPrice() == 0) {
                    MyViewHolder.getView(convertView, R.id.isp_pay).setVisibility(View.GONE);
                } else {
                    MyViewHolder.getView(convertView, R.id.isp_pay).setVisibility(View.VISIBLE);
                }
                // Each of the action types 0 to 3 sets all three badges, so a recycled row shows
                // at most one of them: 0 hides all, 1 shows video, 2 audio and 3 AR.
                if (infoBeans.get(position).getActionType() == 0) {
                    MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.GONE);
                    MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.GONE);
                    MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.GONE);
                } else if (infoBeans.get(position).getActionType() == 1) {
                    MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.GONE);
                    MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.VISIBLE);
                    MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.GONE);
                } else if (infoBeans.get(position).getActionType() == 2) {
                    MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.GONE);
                    MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.GONE);
                    MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.VISIBLE);
                } else if (infoBeans.get(position).getActionType() == 3) {
                    MyViewHolder.getView(convertView, R.id.isp_ar).setVisibility(View.VISIBLE);
                    MyViewHolder.getView(convertView, R.id.isp_video).setVisibility(View.GONE);
                    MyViewHolder.getView(convertView, R.id.isp_audio).setVisibility(View.GONE);
                }
                // The listener is reset on every bind, so it reports the item now at this
                // position. It does nothing while no callback is set.
                MyViewHolder.getView(convertView, R.id.isp_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iBookSourceInfoAdapter != null) {
                            iBookSourceInfoAdapter.chooseInfo(infoBeans.get(position));
                        }
                    }
                });
                break;
            // Text rows only inflate their layout; no item data is bound to them.
            case TYPE_WORD:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_source_text, null);
                }
                break;
            case TYPE_OTHER:
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_source_info, null);
                }
                ((TextView) MyViewHolder.getView(convertView, R.id.isi_txt)).setText(infoBeans.get(position).getPageNum());
                // Action types 0, 1 and 2 each load their own icon drawable, and any other value
                // gets the AR icon. A default head image is shown if loading fails.
                if (infoBeans.get(position).getActionType() == 0) {
                    Glide.with(context).load(R.drawable.ic_source_danmu).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
                } else if (infoBeans.get(position).getActionType() == 1) {
                    Glide.with(context).load(R.drawable.ic_source_video).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
                } else if (infoBeans.get(position).getActionType() == 2) {
                    Glide.with(context).load(R.drawable.ic_source_audio).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
                } else {
                    Glide.with(context).load(R.drawable.ic_isp_ar).error(R.drawable.ic_default_head).into((RoundedImageView) MyViewHolder.getView(convertView, R.id.isi_img));
                }
                // Here the whole row is clickable, whereas picture rows respond only to taps on
                // the image.
                MyViewHolder.getView(convertView, R.id.isi_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iBookSourceInfoAdapter != null) {
                            iBookSourceInfoAdapter.chooseInfo(infoBeans.get(position));
                        }
                    }
                });
                break;
        }
        return convertView;
    }

}
