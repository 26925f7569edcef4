/*
 * Shows one discussion topic on an author's page. bindData sizes the image strip from the screen
 * width, fills in the poster's avatar, name, date, topic text, join count and book title, and
 * shows up to three topic images. A tap on the at_all container starts TopicActivity with the
 * stored topic's id under the extra key topicId. The click uses the bean kept by bindData, so
 * bindData must run before a tap.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.AuthorTopicResponseBean;
import com.example.win.koo.ui.recommend.TopicActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.List;

/**
 * 作者主页讨论界面adapter
 */
public class AuthorIndexTalkViewHolder extends BasicViewHolder<AuthorTopicResponseBean> {
    @BindView(R.id.at_img)
    RoundedImageView atImg;
    @BindView(R.id.at_date)
    TextView atDate;
    @BindView(R.id.at_name)
    TextView atName;
    @BindView(R.id.at_top)
    RelativeLayout atTop;
    @BindView(R.id.at_title)
    TextView atTitle;
    @BindView(R.id.iah_img1)
    RoundedImageView iahImg1;
    @BindView(R.id.iah_img2)
    RoundedImageView iahImg2;
    @BindView(R.id.iah_img3)
    RoundedImageView iahImg3;
    @BindView(R.id.at_imgs_ll)
    LinearLayout atImgsLl;
    @BindView(R.id.at_talk_count)
    TextView atTalkCount;
    @BindView(R.id.at_book_name)
    TextView atBookName;
    @BindView(R.id.at_all)
    RelativeLayout atAll;

    private Context context;
    /**
     * Set by bindData; its topic id is what the click passes on.
     */
    private AuthorTopicResponseBean topicResponseBean; //讨论话题实体类

    @OnClick({R.id.at_all})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.at_all:
                //点击进入话题详情
                getContext().startActivity(new Intent(getContext(), TopicActivity.class).putExtra("topicId",topicResponseBean.getTopicId()));
                break;
        }
    }

    public AuthorIndexTalkViewHolder(Context context, View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.context = context;
    }

    @Override
    public void bindData(AuthorTopicResponseBean data) {
        this.topicResponseBean = data;
        //调整图片的比例
        atImgsLl.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.21);
        //设置数据
        CommonUtil.glideUtil(data.getUserHeadImg(), atImg, R.drawable.ic_default_head);
        atName.setText(data.getUserNikeName());
        atDate.setText(data.getPublishTime());
        atTitle.setText(data.getTopicContent());
        // The join count goes inside full-width parentheses, so 5 gives 讨论（5）. The book name is
        // wrapped in 《 》.
        atTalkCount.setText("讨论（" + data.getJoinNumber() + "）");
        atBookName.setText("《" + data.getBookName() + "》");
        //判断上传的图片的个数
        List<String> photoList = data.getTopicImage();
        // With no images, the strip and all three slots are GONE and take no space in the row.
        if (photoList.size() == 0) {
            atImgsLl.setVisibility(View.GONE);
            iahImg1.setVisibility(View.GONE);
            iahImg2.setVisibility(View.GONE);
            iahImg3.setVisibility(View.GONE);
        } else if (photoList.size() == 1) {
            atImgsLl.setVisibility(View.VISIBLE);
            iahImg1.setVisibility(View.VISIBLE);
            iahImg2.setVisibility(View.INVISIBLE);
            iahImg3.setVisibility(View.INVISIBLE);
            CommonUtil.glideUtil(photoList.get(0), iahImg1, R.drawable.ic_default_book_9);
        } else if (photoList.size() == 2) {
            atImgsLl.setVisibility(View.VISIBLE);
            iahImg1.setVisibility(View.VISIBLE);
            iahImg2.setVisibility(View.VISIBLE);
            iahImg3.setVisibility(View.INVISIBLE);
            CommonUtil.glideUtil(photoList.get(0), iahImg1, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(1), iahImg2, R.drawable.ic_default_book_9);
        } else {
            atImgsLl.setVisibility(View.VISIBLE);
            iahImg1.setVisibility(View.VISIBLE);
            iahImg2.setVisibility(View.VISIBLE);
            iahImg3.setVisibility(View.VISIBLE);
            CommonUtil.glideUtil(photoList.get(0), iahImg1, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(1), iahImg2, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(2), iahImg3, R.drawable.ic_default_book_9);
        }
    }
}
