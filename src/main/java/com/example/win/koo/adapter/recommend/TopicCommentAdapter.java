/*
 * Lists the replies under a topic. It holds TopicDetailResponseBean.ReplyBean items, inflates
 * item_topic_comment for each row and wraps the view in a TopicCommentViewHolder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.TopicCommentViewHolder;
import com.example.win.koo.bean.TopicDetailResponseBean;

public class TopicCommentAdapter extends BasicRecycleAdapter<TopicDetailResponseBean.ReplyBean> {

    public TopicCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_topic_comment, null, false);
        return new TopicCommentViewHolder(view);
    }
}
