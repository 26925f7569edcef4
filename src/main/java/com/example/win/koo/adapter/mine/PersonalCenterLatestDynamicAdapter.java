/*
 * Supplies rows for the person-center recent-comment list from GetPersonDateResponse's nested
 * RecentlyCommentBean items. It uses the same row layout as LatestDynamicAdapter, but a holder for
 * this bean type.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.PersonalCenterLatestDynamicViewHolder;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;

public class PersonalCenterLatestDynamicAdapter
        extends BasicRecycleAdapter<GetPersonDateResponse.ContentBean.DataBean.RecentlyCommentBean>{

    public PersonalCenterLatestDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is the same for every viewType, and PersonalCenterLatestDynamicViewHolder
        // binds each row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_latest_dynamic, null, false);
        return new PersonalCenterLatestDynamicViewHolder(view);
    }
}
