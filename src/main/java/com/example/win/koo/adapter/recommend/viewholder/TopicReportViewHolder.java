/*
 * Shows one report reason in a list and reports taps through EventBus rather than changing the
 * selection itself. The chosen look comes only from isChoose on the bound item. A tap therefore
 * changes nothing on screen until the items are bound again with new isChoose values.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.TopicReportAdapter;
import com.example.win.koo.bean.TopicReportBean;
import com.example.win.koo.util.eventbus.TopicReportChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class TopicReportViewHolder extends BasicViewHolder<TopicReportBean> {
  @BindView(R.id.tvReportName)
  TextView tvReportName;
  @BindView(R.id.ivState)
  ImageView ivState;
  @BindView(R.id.ivLine)
  View ivLine;
  private TopicReportAdapter reportAdapter;
  private TopicReportBean reportBean;

  public TopicReportViewHolder(View itemView, TopicReportAdapter reportAdapter) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.reportAdapter = reportAdapter;
  }

  @OnClick({R.id.rlReport})
  public void clickView(View view) {
    switch (view.getId()) {
      case R.id.rlReport:
        // Posts only the id of the bound reason.
        EventBus.getDefault().post(new TopicReportChooseEvent(reportBean.getId()));
        break;
    }
  }

  @Override
  public void bindData(TopicReportBean data) {
    reportBean = data;
    // Both branches set the colour and the visibility, because a recycled holder keeps the
    // previous item's state.
    if (data.isChoose()) {
      tvReportName.setTextColor(getContext().getResources().getColor(R.color.orange));
      ivState.setVisibility(View.VISIBLE);
    } else {
      tvReportName.setTextColor(Color.parseColor("#333333"));
      ivState.setVisibility(View.GONE);
    }
    // The divider is hidden only on the last row. With 5 items, position 4 hides it and positions
    // 0 to 3 show it.
    if (getAdapterPosition() + 1 == reportAdapter.getData().size()) {
      ivLine.setVisibility(View.GONE);
    } else {
      ivLine.setVisibility(View.VISIBLE);
    }
    tvReportName.setText(data.getName());
  }
}
