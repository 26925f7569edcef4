/*
 * Feeds the list of activity search results. It holds
 * SearchResultActivitiesBean.ContentBean.DataBean items and builds each row by inflating
 * item_search_result_activities and handing the view to a SearchResultActivitiesViewHolder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.SearchResultActivitiesViewHolder;
import com.example.win.koo.bean.SearchResultActivitiesBean;

public class SearchResultActivitiesAdapter extends BasicRecycleAdapter<SearchResultActivitiesBean.ContentBean.DataBean> {

    public SearchResultActivitiesAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_result_activities, null, false);
        return new SearchResultActivitiesViewHolder(view);
    }
}
