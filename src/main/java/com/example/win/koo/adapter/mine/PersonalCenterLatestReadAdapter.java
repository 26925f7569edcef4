/*
 * Supplies rows for the latest-read list from LatestReadBean.DataBean items, each rendered by a
 * PersonalCenterLatestReadViewHolder.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.PersonalCenterLatestReadViewHolder;
import com.example.win.koo.bean.LatestReadBean;

public class PersonalCenterLatestReadAdapter extends BasicRecycleAdapter<LatestReadBean.DataBean> {

    public PersonalCenterLatestReadAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_person_center_latest_read layout as PersonalCenterDisplayAdapter,
        // whatever viewType is.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_person_center_latest_read, null, false);
        return new PersonalCenterLatestReadViewHolder(view);
    }
}
