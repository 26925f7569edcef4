/*
 * Binds one entry of a browsed-video list. bindData sizes the cover to 55% of the screen width,
 * loads the cover and the author's head image, and fills the title, like count and author name.
 * Tapping the cover area copies six fields of the bound bean into a new DiscoverBean.DataBean. It
 * then starts VideoShowActivity with that bean inside a Bundle, tagged with Defination.FROM_VIDEO
 * as the origin.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.bean.BrowseVideoResponseBean;
import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class BrowseVideoListViewHolder extends BasicViewHolder<BrowseVideoResponseBean.DataBean> {

    @BindView(R.id.id_img)
    ImageView idImg;
    @BindView(R.id.id_author_img)
    RoundedImageView idAuImg;
    @BindView(R.id.id_author)
    TextView idAuthor;
    @BindView(R.id.id_comment_count)
    TextView idComCount;
    @BindView(R.id.id_thumb_count)
    TextView idThumbCount;
    @BindView(R.id.id_title)
    TextView idTitle;

    /**
     * Kept from bindData so the click handler can build the intent from the row currently shown.
     */
    private BrowseVideoResponseBean.DataBean discoverBean;

    public BrowseVideoListViewHolder(View itemView) {
        super(itemView);
        // This binding also attaches a click listener to id_author_img, so taps there reach
        // clickView too.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.id_img_rl, R.id.id_author_img})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.id_img_rl:
                // Only the six fields below are copied. Other fields of the response bean, such as
                // HEAD_IMG_URL, stay unset on the copy.
                DiscoverBean.DataBean instanceBean = new DiscoverBean.DataBean();
                instanceBean.setIMAGE_URL(discoverBean.getIMAGE_URL());
                instanceBean.setVIDEO_URL(discoverBean.getVIDEO_URL());
                instanceBean.setNEWS_TITLE(discoverBean.getNEWS_TITLE());
                instanceBean.setTOP_COUNT(discoverBean.getTOP_COUNT());
                instanceBean.setNEWS_AUTHOR(discoverBean.getNEWS_AUTHOR());
                instanceBean.setNEWS_ID(discoverBean.getNEWS_ID());

                Bundle bundle = new Bundle();
                bundle.putSerializable(IntentKeys.DISCOVER_BEAN, instanceBean);
                bundle.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_VIDEO);
                Intent intent2 = new Intent(getContext(), VideoShowActivity.class);
                // The Bundle is nested under IntentKeys.BUNDLE, so the receiving screen has to
                // read that extra first and then get DISCOVER_BEAN and VIDEO_FROM from inside it.
                intent2.putExtra(IntentKeys.BUNDLE, bundle);
                getContext().startActivity(intent2);
                break;
        }
    }

    @Override
    public void bindData(final BrowseVideoResponseBean.DataBean data) {
        this.discoverBean = data;

        // The height is written into the existing layout params; for example, a screen width of
        // 1080 gives (int)(1080 * 0.55) = 594.
        idImg.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.55);

        // IMAGE_URL is a file name appended to the news upload path. If the load fails, Glide
        // shows ic_default_video_9 instead.
        Glide.with(getContext()).load("http://www.bookapp.example/upload/news/" + data.getIMAGE_URL()).error(R.drawable.ic_default_video_9).into(idImg);
        idTitle.setText(data.getNEWS_TITLE());
        // Concatenating with "" hands setText a String, so the count is shown as text and never
        // looked up as a string resource id.
        idThumbCount.setText(data.getTOP_COUNT() + "");
        idAuthor.setText(data.getNEWS_AUTHOR());

        //如果获得不到图片，显示默认图片
        CommonUtil.glideUtil(data.getHEAD_IMG_URL(), idAuImg, R.drawable.ic_default_head);
    }
}
