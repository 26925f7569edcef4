/*
 * Binds one entry of a latest-comments list. It shows the comment text, the item name and a
 * formatted creation time, then shows either a cover image or a video poster. When Comment_type is
 * 0, the cover image is shown and its path is chosen from PRODUCT_TYPE. Any other type shows the
 * video poster instead. The unused image view is always hidden, and the holder keeps no state
 * between binds.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.LatestCommentBean;
import com.example.win.koo.util.CommonUtil;

public class LatestDynamicViewHolder extends BasicViewHolder<LatestCommentBean.DataBean> {
    @BindView(R.id.tvCommentContent)
    TextView tvCommentContent;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivBookCover)
    ImageView ivBookCover;
    @BindView(R.id.ivVideoCover)
    ImageView ivVideoCover;

    public LatestDynamicViewHolder(View itemView) {
        super(itemView);
        // Binding here attaches clickView to ivVideoCover, so bindData's views are ready before
        // the first bind.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.ivVideoCover})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.ivVideoCover:
                break;
        }
    }

    @Override
    public void bindData(LatestCommentBean.DataBean data) {
        // Both texts come straight from the bean. A null value leaves the TextView empty.
        tvCommentContent.setText(data.getCOMMENT_CONTENT());
        tvName.setText(data.getITEM_NAME());
        // CREATE_DATETIME is parsed as epoch milliseconds text. When empty, the time view is
        // cleared, and non-numeric text throws.
        if (!TextUtils.isEmpty(data.getCREATE_DATETIME())) {
            tvTime.setText(TimeUtils.getTime(Long.parseLong(data.getCREATE_DATETIME())));
        } else {
            tvTime.setText("");
        }
//        需要判断显示图书还是显示视频
        if (data.getComment_type() == 0) {
            // Both visibilities are set in each branch because holders are recycled; setting only
            // one could leave a row showing both images.
            ivBookCover.setVisibility(View.VISIBLE);
            ivVideoCover.setVisibility(View.GONE);
            // PRODUCT_TYPE selects folder and file name: 1 uses book/<id>/ebooknormal.png, 3 uses
            // book/<id>/normal.png, and 4 uses goods/<id>/normal.png. For example, type 3 with
            // ITEM_ID 15 loads book/15/normal.png.
            if (data.getPRODUCT_TYPE() == 1) {//电子书
                String url2 = "http://www.bookapp.example/cover/book/" + data.getITEM_ID() + "/ebooknormal.png";
                CommonUtil.glideUtil(url2, ivBookCover, R.drawable.ic_default_book_9);
            } else if (data.getPRODUCT_TYPE() == 3) {
                String url2 = "http://www.bookapp.example/cover/book/" + data.getITEM_ID() + "/normal.png";
                CommonUtil.glideUtil(url2, ivBookCover, R.drawable.ic_default_book_9);
            } else if (data.getPRODUCT_TYPE() == 4) {
                String url2 = "http://www.bookapp.example/cover/goods/" + data.getITEM_ID() + "/normal.png";
                CommonUtil.glideUtil(url2, ivBookCover, R.drawable.ic_default_book_9);
            } else {//其他情况都定义成有声书先的
                String url2 = "http://www.bookapp.example/cover/audio/" + data.getITEM_ID() + "/normal.png";
                CommonUtil.glideUtil(url2, ivBookCover, R.drawable.ic_default_book_9);
            }
        } else {
            // Any Comment_type other than 0 lands here. ITEM_POSTER is a file name under the same
            // news upload path that the video list uses for its covers.
            ivBookCover.setVisibility(View.GONE);
            ivVideoCover.setVisibility(View.VISIBLE);
            //获取视频缩略图
            CommonUtil.glideUtil("http://www.bookapp.example/upload/news/" + data.getITEM_POSTER(), ivVideoCover, R.drawable.ic_default_video_9);
            Log.e("ssss","http://www.bookapp.example/upload/news/" + data.getITEM_POSTER());
        }


    }
}
