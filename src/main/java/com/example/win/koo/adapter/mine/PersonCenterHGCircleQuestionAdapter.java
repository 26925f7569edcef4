/*
 * Supplies rows for the person-center question list. Each item is a
 * PersonCenterHGCircleQuestionBean used as it is, not a nested DataBean. Only holder creation is
 * done here, and the base adapter handles the data.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.PersonCenterHGCircleQuestionViewHolder;
import com.example.win.koo.bean.base.PersonCenterHGCircleQuestionBean;

public class PersonCenterHGCircleQuestionAdapter extends BasicRecycleAdapter<PersonCenterHGCircleQuestionBean> {

    public PersonCenterHGCircleQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_person_center_hg_circle_question layout serves every viewType.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_person_center_hg_circle_question, null, false);
        return new PersonCenterHGCircleQuestionViewHolder(view);
    }
}
