/*
 * Shows one photo of a topic as a grid tile and opens PictureDetailActivity when the tile is
 * tapped. bindData sets the tile height from the screen width and loads the image. The tap passes
 * the adapter's whole image list together with this holder's position, so the viewer gets both the
 * list and this image's index.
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
import com.example.win.koo.adapter.recommend.TopicPhotoAdapter;
import com.example.win.koo.ui.recommend.PictureDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

import java.io.Serializable;

public class TopicPhotoViewHolder extends BasicViewHolder<String> {
  @BindView(R.id.ivCover)
  RoundedImageView ivCover;
  /**
   * The adapter whose data list is sent whole to PictureDetailActivity on a tap.
   */
  private TopicPhotoAdapter photoAdapter;

  @OnClick({R.id.ivCover})
  public void clickView() {
    Intent intent = new Intent(getContext(), PictureDetailActivity.class);
    intent.putExtra("imageList", (Serializable) photoAdapter.getData());
    // getAdapterPosition is this image's index in that same list.
    intent.putExtra("num", getAdapterPosition());
    getContext().startActivity(intent);
  }

  public TopicPhotoViewHolder(View itemView, TopicPhotoAdapter photoAdapter) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.photoAdapter = photoAdapter;
  }

  @Override
  public void bindData(String data) {
    int screenWidth = ScreenUtil.getScreenWidth(getContext());
    // The tile width is one third of the screen width after four x30 spaces are taken off. With a
    // 1080 px screen and x30 at 30 px, that is (1080 - 120) / 3 = 320 px, which gives a 240 px
    // height.
    float v = (screenWidth - getContext().getResources().getDimension(R.dimen.x30) * 4) / 3.0f;
    int measuredWidth1 = (int) v;
    int coverHeight = (int) (measuredWidth1 * 0.75);
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
    params.height = coverHeight;
    ivCover.setLayoutParams(params);
    CommonUtil.glideUtil(data, ivCover, R.drawable.ic_default_book_9);
  }
}
