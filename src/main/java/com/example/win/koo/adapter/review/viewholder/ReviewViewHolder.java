/*
 * Shows one review in the review square and handles taps on it. bindData fills the row from a
 * ReviewsBean.DataBean and keeps that bean in reviewsBean, which clickView reads later. Tapping
 * the review body opens its comment screen. Tapping the product block opens a detail screen chosen
 * by entity type, and tapping the thumb reports the note id to the IReviewSquare callback. For the
 * comment screen the context is cast to BaseActivity, so it must be one.
 */
package com.example.win.koo.adapter.review.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.ReviewsBean;
import com.example.win.koo.interfaces.IReviewSquare;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.mine.PersonCenterHGCircleActivity;
import com.example.win.koo.ui.review.ReviewCommentActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class ReviewViewHolder extends BasicViewHolder<ReviewsBean.DataBean> {
    @BindView(R.id.ir_date)
    TextView irDate;
    @BindView(R.id.ir_head)
    RoundedImageView irHead;
    @BindView(R.id.ir_name)
    TextView irName;
    @BindView(R.id.ir_content)
    TextView irContent;
    @BindView(R.id.iri_img)
    ImageView iriImg;
    @BindView(R.id.iri_item_name)
    TextView iriItemName;
    @BindView(R.id.ir_review_count)
    TextView irReviewCount;
    @BindView(R.id.ir_thumb_count)
    TextView irThumbCount;
    @BindView(R.id.ir_thumb)
    ImageView irThumb;
    @BindView(R.id.ir_ll)
    LinearLayout irLl;
    @BindView(R.id.iri_ll)
    LinearLayout iriLl;
    /**
     * Optional; when null, thumb taps are ignored.
     */
    private IReviewSquare iReviewSquare;
    /**
     * Used only for the comment-screen redirect; detail screens start from the base holder's
     * getContext().
     */
    private Context context;
    /**
     * The last item bound. It stays null until bindData first gets a non-null item and is left
     * unchanged if a later item is null.
     */
    private ReviewsBean.DataBean reviewsBean;

    public ReviewViewHolder(Context context, View itemView, IReviewSquare iReviewSquare) {
        super(itemView);
        this.iReviewSquare = iReviewSquare;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(ReviewsBean.DataBean data) {
        if (data != null) {
            reviewsBean = data;
            irDate.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));
            String name;
            // Same masking as the comment rows: an 11-digit nickname 13800001234 becomes
            // 138****1234.
            if(CommonUtil.isMobilePhoneNum(data.getNICKNAME())){
                // mask the middle digits of a phone-number nickname
                name = data.getNICKNAME().substring(0, 3) + "****" + data.getNICKNAME().substring(7, data.getNICKNAME().length());
            }else {
                name = data.getNICKNAME();
            }
            irName.setText(name);
            irContent.setText(data.getNOTE_CONTENT());
            iriItemName.setText(data.getPRODUCT_NAME());
            // Concatenating with an empty string turns the numeric counts into text; an int passed
            // directly to setText would be taken as a string resource id.
            irReviewCount.setText(""+data.getCOMMENT_COUNT());
            irThumbCount.setText(""+data.getPRAISE_COUNT());
            CommonUtil.glideUtil("http://www.readinghub.example/upload/user/"+data.getHEAD_IMG_URL(), irHead, R.drawable.ic_default_head);
            // PRODUCT_TYPE picks the cover path. Type 1 loads the book folder's ebooknormal image,
            // 3 the book folder's normal image, 4 the goods folder's, and any other value the
            // audio folder's. Every path uses BOOK_ID as the folder name and ic_default_book_9 as
            // the default image.
            if (data.getPRODUCT_TYPE() == 1) {
                CommonUtil.glideUtil("http://www.readinghub.example/cover/book/" + data.getBOOK_ID()+"/ebooknormal.png", iriImg, R.drawable.ic_default_book_9);
            }else if(data.getPRODUCT_TYPE()==3){
                CommonUtil.glideUtil("http://www.readinghub.example/cover/book/" + data.getBOOK_ID()+"/normal.png", iriImg, R.drawable.ic_default_book_9);
            }else if(data.getPRODUCT_TYPE()==4){
                CommonUtil.glideUtil("http://www.readinghub.example/cover/goods/" + data.getBOOK_ID()+"/normal.png", iriImg, R.drawable.ic_default_book_9);
            }else {
                CommonUtil.glideUtil("http://www.readinghub.example/cover/audio/" + data.getBOOK_ID()+"/normal.png", iriImg, R.drawable.ic_default_book_9);
            }
        }
    }


    /**
     * ir_head is wired to this method but has no case here, so avatar taps do nothing.
     */
    @OnClick({R.id.ir_ll, R.id.iri_ll, R.id.ir_thumb, R.id.ir_head})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ir_ll:
                if(reviewsBean!=null){
                    Bundle b = new Bundle();
                    String name;
                    // The title repeats the masking from bindData, so the comment screen shows the
                    // same name followed by a label.
                    if(CommonUtil.isMobilePhoneNum(reviewsBean.getNICKNAME())){
                        name = reviewsBean.getNICKNAME().substring(0, 3) + "****" + reviewsBean.getNICKNAME().substring(7, reviewsBean.getNICKNAME().length());
                    }else {
                        name = reviewsBean.getNICKNAME();
                    }
                    b.putString(IntentKeys.REVIEW_TITLE, name + " 的评论");
                    b.putSerializable(IntentKeys.REVIEW_BEAN,reviewsBean);
                    ((com.example.win.koo.base.BaseActivity) context).redirectTo(ReviewCommentActivity.class, false, b);
                }

                break;
            case R.id.iri_ll:
                if(reviewsBean!=null){
                    Intent intent;
                    // This branches on ENTITY_TYPE, not the PRODUCT_TYPE used for the cover. Type
                    // 1 opens the e-book detail, 3 or 4 the product detail, and anything else the
                    // audio detail. Each screen receives PRODUCT_ID under the bookId extra.
                    if (reviewsBean.getENTITY_TYPE() == 1) {
                        intent = new Intent(getContext(), EBookDetailActivity.class);
                        intent.putExtra("bookId", reviewsBean.getPRODUCT_ID());
                    } else if (reviewsBean.getENTITY_TYPE() == 3|| reviewsBean.getENTITY_TYPE() == 4) {
                        intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("bookId", reviewsBean.getPRODUCT_ID());
                    } else {
                        intent = new Intent(getContext(), ListeningAudioDetailActivity.class);
                        intent.putExtra("bookId", reviewsBean.getPRODUCT_ID());
                    }
                    getContext().startActivity(intent);
                }
                break;
            case R.id.ir_thumb:
                // Without a callback the tap is dropped; otherwise the review's NOTE_ID is handed
                // to thumbReview.
                if(iReviewSquare!=null){
                    iReviewSquare.thumbReview(reviewsBean.getNOTE_ID());
                }
                break;
        }
    }
}
