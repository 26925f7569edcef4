/*
 * Lists the report choices for a topic as TopicReportBean items. Each row inflates
 * item_topic_report and is handed, together with this adapter, to a TopicReportViewHolder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.TopicReportViewHolder;
import com.example.win.koo.bean.TopicReportBean;

public class TopicReportAdapter extends BasicRecycleAdapter<TopicReportBean> {

    public TopicReportAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_topic_report, null, false);
        // Passing this lets every row holder share and reach the same adapter instance.
        return new TopicReportViewHolder(view, this);
    }
}
