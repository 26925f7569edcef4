/*
 * Shows one news item in a list row and opens its article in WebActionActivity when the row is
 * tapped. bindData keeps the item in dataBean and fills the cover, title, abstract and time views.
 * clickView later reads that kept item, so a row must be bound before its tap is handled.
 */
package com.example.win.koo.adapter.activities.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.LatestNewsBean;
import com.example.win.koo.ui.recommend.WebActionActivity;
import com.example.win.koo.util.CommonUtil;

public class LatestNewsViewHolder extends BasicViewHolder<LatestNewsBean.ContentBean.DataBean>
{
    @BindView(R.id.ivCover) ImageView ivCover;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.tvTime) TextView tvTime;

    private LatestNewsBean.ContentBean.DataBean dataBean;

    @OnClick({R.id.llContent})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llContent: {
                Intent intent = new Intent(getContext(), WebActionActivity.class);
                intent.putExtra("title", dataBean.getNEWS_TITLE());
                // The article address is a fixed web page with the item's NEWS_ID appended after
                // "#/news/", so id 42 gives ".../index.html#/news/42".
                intent.putExtra("url", "http://www.news-portal.example/html/app/index.html#/news/" + dataBean.getNEWS_ID());
                getContext().startActivity(intent);
            }
            break;
        }
    }

    public LatestNewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(LatestNewsBean.ContentBean.DataBean data) {
        this.dataBean = data;
        // The cover address is the upload folder plus IMAGE_URL, handed to CommonUtil.glideUtil
        // with the target view and a drawable resource.
        CommonUtil.glideUtil("http://www.news-portal.example/upload/news/" + data.getIMAGE_URL(), ivCover, R.drawable.ic_default_video_9);
        tvTitle.setText(data.getNEWS_TITLE());
        tvContent.setText(data.getNEWS_ABSTRACT());
        // CREATE_DATETIME must be a string of decimal digits: Long.parseLong throws
        // NumberFormatException for null, empty or other text, which stops binding before the time
        // label is set.
        tvTime.setText(TimeUtils.getTime(Long.parseLong(data.getCREATE_DATETIME())));
    }
}
