/*
 * Shows one category entry as a text label and turns a tap on it into an event on the default
 * EventBus. bindData stores the entry and sets its name and color, and clickView later reads that
 * stored entry, so a row has to be bound before its label can be tapped.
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
import com.example.win.koo.util.eventbus.DiscoverClassifyChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class DiscoverClassifyViewHolder extends BasicViewHolder<DiscoverClassifyBean.DataBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Last entry passed to bindData; it stays in place until the recycled row is bound again.
     */
    private DiscoverClassifyBean.DataBean dataBean;

    @OnClick({R.id.tvName})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tvName:
                // The category code is converted to its String form, so a code of 12 is posted as
                // "12"; this holder does not change any checked state itself.
                EventBus.getDefault().post(new DiscoverClassifyChooseEvent(dataBean.getBOOK_CATEGORY_CODE() + ""));
                break;
        }
    }

    public DiscoverClassifyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(DiscoverClassifyBean.DataBean data) {
        this.dataBean = data;
        tvName.setText(data.getBOOK_CATEGORY_NAME());
        // The checked flag comes from the data, not from taps here; a color is set in both
        // branches, so a recycled row never keeps the previous entry's color.
        if (data.isCheck()) {
            tvName.setTextColor(Color.parseColor("#ff6d00"));
        } else {
            tvName.setTextColor(Color.parseColor("#666666"));
        }

    }
}
