/*
 * Shows one first-level ranking category name, in white when the bean is marked checked and in
 * orange otherwise. A tap posts RankingFirstChooseEvent on the default EventBus with the section
 * code as a string. The colour shown reflects isCheck only at bind time, so rows must be rebound
 * after selection flags change.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.FirstClassifyBean;
import com.example.win.koo.util.eventbus.RankingFirstChooseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行榜一级分类
 */

public class RankingFirstViewHolder extends BasicViewHolder<FirstClassifyBean.DataBean> {

    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Last bound category; the click handler reads its section code from here.
     */
    private FirstClassifyBean.DataBean dataBean;

    @OnClick(R.id.tvName)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvName:
                // Concatenating with an empty string turns the section code into its string form,
                // whatever its declared type.
                EventBus.getDefault().post(new RankingFirstChooseEvent(dataBean.getSECTION_CODE()+""));
                break;
        }
    }

    public RankingFirstViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(FirstClassifyBean.DataBean data) {
        dataBean = data;
        tvName.setText(data.getSECTION_NAME());
        // Colours are read from resources on every bind, since a recycled holder may have been
        // showing the other state.
        if(data.isCheck()){
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
        }else{
            tvName.setTextColor(getContext().getResources().getColor(R.color.orange));
        }

    }
}
