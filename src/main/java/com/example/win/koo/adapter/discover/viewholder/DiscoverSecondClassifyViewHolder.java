/*
 * Shows one second-level category entry as a text label and posts a
 * DiscoverSecondClassifyChooseEvent on the default EventBus when it is tapped. bindData stores the
 * entry and sets its name and color; clickView reads that stored entry, so a row must be bound
 * before it is tapped.
 */
package com.example.win.koo.adapter.discover.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.DiscoverClassifyBean;
import com.example.win.koo.util.eventbus.DiscoverSecondClassifyChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class DiscoverSecondClassifyViewHolder extends BasicViewHolder<DiscoverClassifyBean.DataBean> {
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Last entry given to bindData; it is read on click.
     */
    private DiscoverClassifyBean.DataBean dataBean;

    @OnClick({R.id.tvName})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tvName:
                // The category code is sent in its String form, so 12 is posted as "12"; whoever
                // receives the event decides what becomes checked.
                EventBus.getDefault().post(new DiscoverSecondClassifyChooseEvent(dataBean.getBOOK_CATEGORY_CODE() + ""));
                break;
        }
    }

    public DiscoverSecondClassifyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(DiscoverClassifyBean.DataBean data) {
        this.dataBean = data;
        tvName.setText(data.getBOOK_CATEGORY_NAME());
        // The color is set in both branches so a recycled row does not keep the previous entry's
        // color; the checked flag comes only from the data.
        if (data.isCheck()) {
            tvName.setTextColor(Color.parseColor("#ff6d00"));
        } else {
            tvName.setTextColor(Color.parseColor("#666666"));
        }

    }
}
