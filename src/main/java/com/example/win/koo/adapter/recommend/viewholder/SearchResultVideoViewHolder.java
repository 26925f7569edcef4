/*
 * Shows a search-result video as a cover with a title, an author and a count, and opens
 * VideoShowActivity when the cover is tapped. bindData stores the data bean and fills the views.
 * clickView copies fields of the stored bean into a DiscoverBean and passes it in a Bundle to that
 * activity.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.bean.SearchResultVideoBean;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

/**
 * 搜索结果视频的ViewHolder
 *
 */

public class SearchResultVideoViewHolder extends BasicViewHolder<SearchResultVideoBean.ContentBean.DataBean> {
    @BindView(R.id.id_img)
    ImageView idImg;
    @BindView(R.id.id_author_img)
    RoundedImageView id_author_img;
    @BindView(R.id.id_title)
    TextView id_title;
    @BindView(R.id.id_author)
    TextView id_author;
    @BindView(R.id.id_thumb_count)
    TextView id_thumb_count;

    /**
     * Set in bindData and read by the click handler.
     */
    private SearchResultVideoBean.ContentBean.DataBean dataBean;


    @OnClick({R.id.id_img,R.id.id_layout})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.id_img:
                // Only these six fields are copied, so every other DiscoverBean field stays at its
                // default.
                DiscoverBean.DataBean bean = new DiscoverBean.DataBean();
                bean.setNEWS_ID(dataBean.getNEWS_ID());
                bean.setTOP_COUNT(dataBean.getTOP_COUNT());
                bean.setNEWS_AUTHOR(dataBean.getNEWS_AUTHOR());
                bean.setNEWS_TITLE(dataBean.getNEWS_TITLE());
                bean.setIMAGE_URL(dataBean.getIMAGE_URL());
                bean.setVIDEO_URL(dataBean.getVIDEO_URL());
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.DISCOVER_BEAN,bean);
                // The bean and the source marker Defination.FROM_VIDEO travel together in one
                // Bundle, stored under IntentKeys.BUNDLE.
                b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_VIDEO);
                Intent intent = new Intent(getContext(), VideoShowActivity.class);
                intent.putExtra(IntentKeys.BUNDLE,b);
                getContext().startActivity(intent);
                break;
        }
    }

    public SearchResultVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchResultVideoBean.ContentBean.DataBean data) {
        this.dataBean = data;
        id_title.setText(data.getNEWS_TITLE());
        id_author.setText(data.getNEWS_AUTHOR());
        // Counts are capped for display: 1500 shows as 999, and 42 shows as 42.
        if(data.getTOP_COUNT()>=999){
            id_thumb_count.setText(String.valueOf(999));
        }else{
            id_thumb_count.setText(String.valueOf(data.getTOP_COUNT()));
        }
        // The author avatar always gets the bundled default head. The cover's height is then set
        // to 0.55 of CommonUtil.getScreenWidth(), truncated, so 1080 gives 594, before the image
        // loads into it.
        id_author_img.setImageResource(R.drawable.ic_default_head);

        //根据手机屏幕比调整视频宽高比
        idImg.getLayoutParams().height = (int) (CommonUtil.getScreenWidth()*0.55);
        CommonUtil.glideUtil("http://www.bookapp.example/upload/news/" + data.getIMAGE_URL(), idImg, R.drawable.ic_default_video_9);
    }
}
