/*
 * Shows one top sort option as a text label, orange when its bean is checked and white otherwise.
 * Tapping the label posts a ClassifyTopSortChooseEvent with the bean's id on the default EventBus.
 * This holder does not change the check flag itself; the new colour only appears when the row is
 * bound again.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.ClassifyTopSortBean;
import com.example.win.koo.util.eventbus.ClassifyTopSortChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class ClassifyTopSortViewHolder extends BasicViewHolder<ClassifyTopSortBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Set in bindData and read on click, so the posted id is always that of the item last bound.
     */
    private ClassifyTopSortBean topSortBean;

    @OnClick({R.id.tvName,})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvName:
                EventBus.getDefault().post(new ClassifyTopSortChooseEvent(topSortBean.getId()));
                break;
        }
    }

    public ClassifyTopSortViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(ClassifyTopSortBean data) {
        topSortBean = data;
        tvName.setText(data.getName());



        // The colour is set in both branches because a recycled holder would otherwise keep the
        // previous row's colour.
        if (data.isCheck()) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
        }

    }


}
