/*
 * Shows one comment photo as a square tile sized from the screen width, and opens
 * PictureDetailActivity when it is tapped. The adapter is passed in at construction so that the
 * click can send the adapter's whole image list, with this tile's position as the starting index,
 * rather than only this row's URL. bindData recomputes the tile size on every bind before loading
 * the image.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ProductDetailCommentPhotoAdapter;
import com.example.win.koo.ui.recommend.PictureDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

import java.io.Serializable;

/**
 * 产品详情评论—图片
 */

public class ProductDetailCommentPhotoViewHolder extends BasicViewHolder<String> {

    @BindView(R.id.ivPhoto)
    RoundedImageView ivPhoto;

    /**
     * Owning adapter; its data list is what the viewer receives, so it must hold the same images,
     * in the same order, as the rows.
     */
    private ProductDetailCommentPhotoAdapter adapter;

    @OnClick(R.id.ivPhoto)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivPhoto:
                Intent intent = new Intent(getContext(), PictureDetailActivity.class);
                // The cast requires the adapter's list to be a Serializable implementation at
                // runtime for putExtra to accept it.
                intent.putExtra("imageList", (Serializable) adapter.getData());
                // num is this tile's index within imageList, taken from the holder's current
                // adapter position.
                intent.putExtra("num", getAdapterPosition());
                getContext().startActivity(intent);
                break;
        }
    }

    public ProductDetailCommentPhotoViewHolder(View itemView, ProductDetailCommentPhotoAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(String data) {
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        // Subtracts two x15 margins and one x30 gap, then splits what is left into three, e.g. a
        // 1080px screen with x15 = 20px and x30 = 40px gives (1080 - 40 - 40) / 3 = 333px.
        int width = (int) ((screenWidth - getContext().getResources().getDimension(R.dimen.x15) * 2 - getContext().getResources().getDimension(R.dimen.x30)) / 3);
        // The cast assumes the photo's parent is a RelativeLayout; the same value goes into width
        // and height to keep the tile square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        ivPhoto.setLayoutParams(layoutParams);
        CommonUtil.glideUtil(data, ivPhoto,R.drawable.ic_default_book_9);
    }
}
