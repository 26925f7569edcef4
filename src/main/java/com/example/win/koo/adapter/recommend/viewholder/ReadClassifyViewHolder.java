/*
 * Shows one reading or listening category as a square cover tile with its title. The constructor's
 * type picks the click target: 0 opens ReadingListActivity, and any other value opens
 * ListeningListActivity. Both receive the item's section id, title and special category id.
 * bindData resizes the cover so two tiles and three gaps span the screen width, then loads the
 * image.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.ui.classify.ListeningListActivity;
import com.example.win.koo.ui.classify.ReadingListActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

public class ReadClassifyViewHolder extends BasicViewHolder<SecondClassifyBean.DataBean> {

    @BindView(R.id.ivCover)
    RoundedImageView ivCover;
    @BindView(R.id.tvName)
    TextView tvName;
    private SecondClassifyBean.DataBean dataBean;
    /**
     * Fixed at construction and never changed.
     */
    private int type;

    @OnClick({R.id.fmContent})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.fmContent:
                if (type == 0) {
                    Intent intent = new Intent(getContext(), ReadingListActivity.class);
                    // The title goes under "name" here but under "classifyName" for the listening
                    // list. The special category id is sent as a String in both cases.
                    intent.putExtra("id", dataBean.getSECTION_ITEM_ID());
                    intent.putExtra("name", dataBean.getDISPLAY_TITLE());
                    intent.putExtra("specialCategoryId", "" + dataBean.getSPECIAL_CATEGORY_ID());
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ListeningListActivity.class);
                    intent.putExtra("classifyName", dataBean.getDISPLAY_TITLE());
                    intent.putExtra("id", dataBean.getSECTION_ITEM_ID());
                    intent.putExtra("specialCategoryId", "" + dataBean.getSPECIAL_CATEGORY_ID());
                    getContext().startActivity(intent);
                }
                break;

        }
    }

    public ReadClassifyViewHolder(View itemView, int type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.type=type;
    }

    @Override
    public void bindData(SecondClassifyBean.DataBean data) {
        dataBean = data;
        int width = ScreenUtil.getScreenWidth(getContext());
        // Two columns with three x30 gaps: on a 1080 px screen with x30 at 30 px, (1080 − 90) / 2
        // = 495 px. The cast truncates before the integer division, so 991 also gives 495.
        int imageWidth = (int) (width - getContext().getResources().getDimension(R.dimen.x30) * 3) / 2;
        // The cast requires ivCover's parent to be a FrameLayout. Setting height equal to width
        // makes the cover square.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCover.getLayoutParams();
        params.width = imageWidth;
        params.height = imageWidth;
        ivCover.setLayoutParams(params);
        CommonUtil.glideUtil("http://www.readerapp.example" + data.getIMAGE_URL(), ivCover, R.drawable.ic_default_book_9);
        tvName.setText(data.getDISPLAY_TITLE());
    }
}
