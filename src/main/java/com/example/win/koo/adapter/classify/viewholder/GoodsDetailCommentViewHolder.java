/*
 * Displays one product review: the author's avatar and nickname (or a placeholder when the user no
 * longer exists), the time, the text, and a three-column grid of attached photos. Tapping the
 * avatar opens PersonalCenterDisplayActivity for the author, but only while the bound review still
 * has a user object. Each bindData call builds a fresh grid layout manager and photo adapter for
 * rvPhoto, so no photo state carries over when the holder is recycled.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ProductDetailCommentPhotoAdapter;
import com.example.win.koo.bean.CommentListBean;
import com.example.win.koo.ui.mine.PersonalCenterDisplayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCommentViewHolder extends BasicViewHolder<CommentListBean.DataBean> {

    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTalk)
    TextView tvTalk;
    @BindView(R.id.tvThumbs)
    TextView tvThumbs;
    @BindView(R.id.rvPhoto)
    RecyclerView rvPhoto;

    /**
     * Review last bound; clickView reads its user to decide whether a profile can be opened.
     */
    private CommentListBean.DataBean dataBean;

    @OnClick({R.id.rvHead})
    public void clickView(View view) {

        switch (view.getId()) {

            case R.id.rvHead:
                //已删除的用户没有个人主页
                if (dataBean.getUser() == null) {
                    break;
                }

                Intent intent = new Intent(getContext(), PersonalCenterDisplayActivity.class);
                // The author is identified by MD5_USER_ID under the key "selectUserId".
                intent.putExtra("selectUserId", dataBean.getUser().getMD5_USER_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    public GoodsDetailCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(CommentListBean.DataBean data) {
        dataBean = data;

        if (data.getUser() != null) {

            CommonUtil.glideUtil("http://www.reader-host.example/upload/user/" + data.getUser().getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);

            String nickName = "";

            // Same masking as elsewhere: the first three characters and everything from index 7
            // on, with four asterisks between.
            if (CommonUtil.isMobilePhoneNum(data.getUser().getNICKNAME())) {
                nickName = data.getUser().getNICKNAME().substring(0, 3) + "****" + data.getUser().getNICKNAME().substring(7, data.getUser().getNICKNAME().length());
            } else {
                nickName = data.getUser().getNICKNAME();
            }
            tvNickName.setText(nickName);
        } else {

            // The avatar is reset explicitly; otherwise a recycled holder could still show the
            // previous author's image.
            rvHead.setImageResource(R.drawable.ic_default_head);

            // The placeholder text says the user has been deleted.
            tvNickName.setText("用户已被删除");
        }

        tvTime.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));
        tvContent.setText(data.getCOMMENT_CONTENT());
        tvTalk.setText("0");
        tvThumbs.setText("0");

        // A new layout manager and a new adapter are set on every bind, replacing whatever the
        // previous review left in rvPhoto.
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ProductDetailCommentPhotoAdapter productDetailCommentPhotoAdapter = new ProductDetailCommentPhotoAdapter(getContext());

        rvPhoto.setAdapter(productDetailCommentPhotoAdapter);

        List<String> mImages = new ArrayList<>();

        for (String commentImage : data.getCommentImages()) {
            // Each stored image name is turned into a full address under the comment upload folder
            // before it reaches the adapter.
            mImages.add("http://www.reader-host.example/upload/comment/" + commentImage);
        }

        productDetailCommentPhotoAdapter.freshData(mImages);
    }
}
