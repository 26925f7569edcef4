/*
 * Shows a search-result activity as a cover image that opens a web page when tapped. bindData
 * stores the data bean and loads the cover from a fixed host plus the bean's IMAGE_URL, with a
 * placeholder drawable. clickView reads the stored bean to start WebActionActivity.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultActivitiesBean;
import com.example.win.koo.ui.recommend.WebActionActivity;
import com.example.win.koo.util.CommonUtil;

/**
 * 搜索结果活动的ViewHolder
 *
 */

public class SearchResultActivitiesViewHolder extends BasicViewHolder<SearchResultActivitiesBean.ContentBean.DataBean> {
    @BindView(R.id.ivCover)
    ImageView ivCover;


    private SearchResultActivitiesBean.ContentBean.DataBean dataBean;


    @OnClick({R.id.ivCover})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivCover:
                // The web screen gets the bean's DISPLAY_TITLE as title, and as url a page address
                // that ends in its SECTION_ITEM_ID.
                Intent intent = new Intent(getContext(), WebActionActivity.class);
                intent.putExtra("title", dataBean.getDISPLAY_TITLE());
                intent.putExtra("url", "http://www.bookapp.example/html/app/index.html#/section/" + dataBean.getSECTION_ITEM_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    public SearchResultActivitiesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchResultActivitiesBean.ContentBean.DataBean data) {
        // The click handler reads this field, so it must be set before any tap.
        this.dataBean = data;
        Log.e("url", "http://www.bookapp.example" + data.getIMAGE_URL());
        CommonUtil.glideUtil("http://www.bookapp.example" + data.getIMAGE_URL(), ivCover, R.drawable.ic_default_video_9);
    }
}
