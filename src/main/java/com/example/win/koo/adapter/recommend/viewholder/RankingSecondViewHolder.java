/*
 * Shows one second-level ranking category as a tab-like label. bindData stores the item, writes
 * its title, and marks a checked item with a visible underline and orange text. A click on the
 * name posts a RankingSecondChooseEvent carrying the item's section id on the default EventBus.
 * The holder itself never changes the check state; it only reports the choice.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.util.eventbus.RankingSecondChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class RankingSecondViewHolder extends BasicViewHolder<SecondClassifyBean.DataBean> {


    /**
     * Last bound item; the click handler reads its section id from here.
     */
    private SecondClassifyBean.DataBean dataBean;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivLine)
    View ivLine;

    @OnClick({R.id.tvName})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvName:
                EventBus.getDefault().post(new RankingSecondChooseEvent(dataBean.getSECTION_ITEM_ID()));
                break;
        }
    }

    public RankingSecondViewHolder(View itemView) {
        super(itemView);
        // Fills tvName and ivLine and wires the click, so those fields must not be used before
        // this runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SecondClassifyBean.DataBean data) {
        dataBean = data;
        tvName.setText(data.getDISPLAY_TITLE());

        if (data.isCheck()) {
            ivLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so switching the selection does
            // not shift the label.
            ivLine.setVisibility(View.INVISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_black));
        }
    }
}
