/*
 * Shows one photo already attached to a goods comment, loading its URL into ivCover with Glide.
 * Tapping the delete icon posts a CommentGoodsPhotoShowPhotoDelEvent. The event carries the goods
 * id of the parent bean given at construction and the photo bean from the latest bind, which
 * together identify which photo to remove from which item.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.bean.CommentGoodsBean;
import com.example.win.koo.util.eventbus.CommentGoodsPhotoShowPhotoDelEvent;

import org.greenrobot.eventbus.EventBus;

//商品评论展示照片
public class CommentGoodsPhotoShowPhotoViewHolder extends BasicViewHolder<CommentGoodsBean.CommentGoodsPhotoBean> {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    /**
     * Replaced on each bind, so a delete always refers to the photo currently shown.
     */
    private CommentGoodsBean.CommentGoodsPhotoBean photoBean;

    /**
     * Fixed at construction; it supplies the goods id for every delete event from this holder.
     */
    private CommentGoodsBean commentGoodsBean;

    @OnClick({R.id.ivDel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivDel:
                EventBus.getDefault().post(new CommentGoodsPhotoShowPhotoDelEvent(commentGoodsBean.getGoodsId(), photoBean));
                break;
        }
    }

    public CommentGoodsPhotoShowPhotoViewHolder(View itemView, CommentGoodsBean data) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.commentGoodsBean = data;
    }

    @Override
    public void bindData(CommentGoodsBean.CommentGoodsPhotoBean data) {
        photoBean = data;
        // The load request is tied to the holder's context through Glide.with.
        Glide.with(getContext()).load(data.getUrl()).into(ivCover);
    }


}
