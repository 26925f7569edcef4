/*
 * Supplies rows for the person-center recent-reading list from GetPersonDateResponse's nested
 * RecentlyReadingBean items. It shares its row layout with PersonalCenterLatestReadAdapter but
 * binds a different bean.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.PersonalCenterDisplayViewHolder;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;

public class PersonalCenterDisplayAdapter
        extends BasicRecycleAdapter<GetPersonDateResponse.ContentBean.DataBean.RecentlyReadingBean>{

    public PersonalCenterDisplayAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_person_center_latest_read for every viewType, and
        // PersonalCenterDisplayViewHolder fills it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_person_center_latest_read, null, false);
        return new PersonalCenterDisplayViewHolder(view);
    }
}
