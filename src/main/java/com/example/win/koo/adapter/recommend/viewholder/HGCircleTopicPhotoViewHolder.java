/*
 * Sizes one topic image from the screen width on every bind, so three covers with four x30 gaps
 * fill a row, then hands the URL and ic_default_book_9 to CommonUtil.glideUtil.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

/**
 * 慧谷圈话题列表里的一张图片（每行三张）。点击交给整条话题处理（打开话题详情），这里只显示。
 */
public class HGCircleTopicPhotoViewHolder extends BasicViewHolder<String> {
    @BindView(R.id.ivCover)
    RoundedImageView ivCover;

    public HGCircleTopicPhotoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(String data) {
        // 屏幕宽度减去四个x30的间距后三等分，高为宽的0.75
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Example: a 1080 px screen with x30 at 30 px gives (1080 - 120) / 3 = 320 px wide and 240
        // px high; the int casts drop any fraction.
        int coverWidth = (int) ((screenWidth - getContext().getResources().getDimension(R.dimen.x30) * 4) / 3.0f);
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        params.width = coverWidth;
        params.height = (int) (coverWidth * 0.75);
        ivCover.setLayoutParams(params);
        CommonUtil.glideUtil(data, ivCover, R.drawable.ic_default_book_9);
    }
}
