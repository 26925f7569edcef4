/*
 * Shows one discover entry, with its cover image, title, like count, author name and author
 * avatar, and opens VideoShowActivity when the image area is tapped. bindData keeps the entry in
 * discoverBean, and clickView later packs that same object into the Intent, so a tap refers to
 * whatever entry was bound last.
 */
package com.example.win.koo.adapter.discover.viewholder;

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
import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class DiscoverListViewHolder extends BasicViewHolder<DiscoverBean.DataBean> {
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

    private DiscoverBean.DataBean discoverBean;

    public DiscoverListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.id_img_rl, R.id.id_author_img})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.id_img_rl: {
                // The entry travels as a Serializable inside a Bundle stored under
                // IntentKeys.BUNDLE, together with Defination.FROM_VIDEO under VIDEO_FROM as the
                // source marker.
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.DISCOVER_BEAN, discoverBean);
                b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_VIDEO);
                Intent intent = new Intent(getContext(), VideoShowActivity.class);
                intent.putExtra(IntentKeys.BUNDLE, b);
                getContext().startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void bindData(DiscoverBean.DataBean data) {
        this.discoverBean = data;
        // The height is set from the screen width before the image loads, and the cast truncates:
        // a 1080-pixel-wide screen gives (int)(1080 * 0.55) = 594 pixels.
        idImg.getLayoutParams().height = (int) ((CommonUtil.getScreenWidth()) * 0.55);
        // The stored image name is appended to a fixed server path; if loading fails, Glide shows
        // the default video drawable.
        Glide.with(getContext()).load("http://news-images.example/upload/news/" + data.getIMAGE_URL()).error(R.drawable.ic_default_video_9).into(idImg);
        idTitle.setText(data.getNEWS_TITLE());
        idThumbCount.setText(data.getTOP_COUNT() + "");
        idAuthor.setText(data.getNEWS_AUTHOR());
        // The avatar URL is read from the nested user object and passed to CommonUtil.glideUtil
        // along with the default head drawable.
        CommonUtil.glideUtil(data.getUser().getHEAD_IMG_URL(), idAuImg, R.drawable.ic_default_head);
    }
}
