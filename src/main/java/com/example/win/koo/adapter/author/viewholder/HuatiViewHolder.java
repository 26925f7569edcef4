/*
 * Shows one author topic with its text, book name and a row of up to three thumbnails, and opens
 * TopicActivity for the topic on tap. bindData picks which thumbnails are visible from the image
 * count and keeps the topic for the click handler.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.AuthorTopicResponseBean;
import com.example.win.koo.ui.recommend.TopicActivity;
import com.example.win.koo.util.CommonUtil;

import java.util.List;

public class HuatiViewHolder extends BasicViewHolder<AuthorTopicResponseBean> {
    @BindView(R.id.iah_huati_rl)
    LinearLayout iahHuatiRl;
    @BindView(R.id.iah_title)
    TextView iahTitle;
    @BindView(R.id.iah_book)
    TextView iahBook;
    @BindView(R.id.iah_img1)
    ImageView iahImg1;
    @BindView(R.id.iah_img2)
    ImageView iahImg2;
    @BindView(R.id.iah_img3)
    ImageView iahImg3;
    @BindView(R.id.iah_huati_imgs)
    LinearLayout iahImgs;
    private Context context;
    private AuthorTopicResponseBean responseBean;

    public HuatiViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindData(AuthorTopicResponseBean data) {
        responseBean = data;
        iahTitle.setText(data.getTopicContent());
        iahBook.setText(data.getBookName());
        // The thumbnail row is 20% of the screen width tall; for example, (int)(1080 * 0.2) = 216
        // px.
        iahImgs.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.2);
        // The list must be non-null, since size() is called on it directly.
        List<String> photoList = data.getTopicImage();
        // Each branch sets all four visibilities, so a reused holder never keeps thumbnails from
        // its previous item.
        if (photoList.size() == 0) {
            iahImgs.setVisibility(View.GONE);
            iahImg1.setVisibility(View.GONE);
            iahImg2.setVisibility(View.GONE);
            iahImg3.setVisibility(View.GONE);
        } else if (photoList.size() == 1) {
            iahImgs.setVisibility(View.VISIBLE);
            iahImg1.setVisibility(View.VISIBLE);
            // Unused slots are INVISIBLE rather than GONE, so they keep their space and the shown
            // images stay at the same size and place as in a full row.
            iahImg2.setVisibility(View.INVISIBLE);
            iahImg3.setVisibility(View.INVISIBLE);
            CommonUtil.glideUtil(photoList.get(0), iahImg1, R.drawable.ic_default_book_9);
        } else if (photoList.size() == 2) {
            iahImgs.setVisibility(View.VISIBLE);
            iahImg1.setVisibility(View.VISIBLE);
            iahImg2.setVisibility(View.VISIBLE);
            iahImg3.setVisibility(View.INVISIBLE);
            CommonUtil.glideUtil(photoList.get(0), iahImg1, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(1), iahImg2, R.drawable.ic_default_book_9);
        } else {
            iahImgs.setVisibility(View.VISIBLE);
            iahImg1.setVisibility(View.VISIBLE);
            iahImg2.setVisibility(View.VISIBLE);
            iahImg3.setVisibility(View.VISIBLE);
            CommonUtil.glideUtil(photoList.get(0), iahImg1, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(1), iahImg2, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(2), iahImg3, R.drawable.ic_default_book_9);
        }
    }

    @OnClick(R.id.iah_huati_rl)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iah_huati_rl:
                Intent intent = new Intent(getContext(), TopicActivity.class);
                // Uses the topic from the last bindData, sending its id as the topicId extra.
                intent.putExtra("topicId", responseBean.getTopicId());
                getContext().startActivity(intent);
                break;
        }
    }
}
