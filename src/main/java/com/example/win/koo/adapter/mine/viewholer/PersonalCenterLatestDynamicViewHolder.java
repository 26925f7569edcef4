/*
 * Binds one of the user's latest comments by showing its text, item name and a time formatted by
 * TimeUtils.getTime. It then shows a single cover image whose kind depends on the comment type.
 * Type 0 shows a book cover built from ITEM_ID, and every other type shows a video poster built
 * from ITEM_POSTER.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;
import com.example.win.koo.util.CommonUtil;

//我的-个人中心-最新动态
public class PersonalCenterLatestDynamicViewHolder extends BasicViewHolder<GetPersonDateResponse.ContentBean.DataBean.RecentlyCommentBean> {


    @BindView(R.id.ivBookCover)
    ImageView ivBookCover;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCommentContent)
    TextView tvCommentContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivVideoCover)
    ImageView ivVideoCover;


    public PersonalCenterLatestDynamicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(GetPersonDateResponse.ContentBean.DataBean.RecentlyCommentBean data) {
        tvCommentContent.setText(data.getCOMMENT_CONTENT());
        //item名称
        tvName.setText(data.getITEM_NAME());
        //评论时间
        tvTime.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));

        // Both branches set both image visibilities, so a reused holder that switches between book
        // and video rows never shows two covers at once.
        if (data.getComment_type() == 0) {
            ivBookCover.setVisibility(View.VISIBLE);
            ivVideoCover.setVisibility(View.GONE);
            String bookCover = "http://www.bookapp.example/cover/book/#/middle.png".replace("#", data.getITEM_ID() + "");
            CommonUtil.glideUtil(bookCover, ivBookCover, R.drawable.ic_default_book_9);
            Log.e("ssss", bookCover);
        } else {
            ivBookCover.setVisibility(View.GONE);
            ivVideoCover.setVisibility(View.VISIBLE);

            String coverUrl = "http://www.bookapp.example/upload/news/" + data.getITEM_POSTER();
            // Each kind of cover has its own placeholder: the book image for type 0 and the video
            // image otherwise.
            CommonUtil.glideUtil(coverUrl, ivVideoCover, R.drawable.ic_default_video_9);

            Log.e("ssss", coverUrl);

        }


    }
}
