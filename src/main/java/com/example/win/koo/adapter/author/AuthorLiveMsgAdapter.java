/*
 * Feeds live-room chat messages to a list view: setMsgBeanList swaps or empties the backing list
 * and refreshes, and getView turns each LiveMsgBean into either a join notice or an avatar plus
 * message line.
 */
package com.example.win.koo.adapter.author;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.author.LiveMsgBean;
import com.example.win.koo.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorLiveMsgAdapter extends BaseAdapter {
    private Context context;
    private List<LiveMsgBean> msgBeanList = new ArrayList<>();

    public AuthorLiveMsgAdapter(Context context) {
        this.context = context;

    }

    /**
     * A non-empty list is kept by reference, not copied; null or empty clears the list currently
     * held, which after an earlier call is the caller's previous list.
     */
    public void setMsgBeanList(List<LiveMsgBean> msgBeanList) {
        if (msgBeanList != null && msgBeanList.size() > 0) {
            this.msgBeanList = msgBeanList;
        }else{
            this.msgBeanList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return msgBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return msgBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow items when the data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when one is supplied; otherwise inflates a new one without a
        // parent.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_author_live_msg,null,false);
        }
        String userName = "";
        // Names that pass the phone check are masked at indices 3 to 6, e.g. 12345678901 becomes
        // 123****8901.
        if (CommonUtil.isMobilePhoneNum(msgBeanList.get(i).getUserName())){
            userName = msgBeanList.get(i).getUserName().substring(0,3) + "****" + msgBeanList.get(i).getUserName().substring(7,msgBeanList.get(i).getUserName().length());
        } else {
            userName = msgBeanList.get(i).getUserName();
        }
        // State 0 is a join notice; both branches set visibility and color because a recycled row
        // keeps the other branch's settings.
        if (msgBeanList.get(i).getState() == 0) {
            MyViewHolder.getView(view, R.id.ialm_img).setVisibility(View.GONE);
            ((TextView) MyViewHolder.getView(view, R.id.ialm_msg)).setText("欢迎" + userName + "加入直播间");
            ((TextView) MyViewHolder.getView(view, R.id.ialm_msg)).setTextColor(Color.parseColor("#ff6600"));

        } else {
            MyViewHolder.getView(view, R.id.ialm_img).setVisibility(View.VISIBLE);
            ((TextView) MyViewHolder.getView(view, R.id.ialm_msg)).setText(userName + ":" + msgBeanList.get(i).getContent());
            // The head image path is appended to a fixed host, and a failed load shows the default
            // head drawable.
            Glide.with(context).load("http://www.reader.example" + msgBeanList.get(i).getHeadImg()).error(R.drawable.ic_default_head).into((ImageView) MyViewHolder.getView(view, R.id.ialm_img));
            ((TextView) MyViewHolder.getView(view, R.id.ialm_msg)).setTextColor(Color.parseColor("#ffffff"));

        }
        return view;
    }

}
