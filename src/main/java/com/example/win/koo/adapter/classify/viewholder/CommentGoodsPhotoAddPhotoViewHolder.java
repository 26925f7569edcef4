/*
 * Represents the add-photo tile in a goods comment's photo grid. The parent CommentGoodsBean is
 * given at construction. Tapping the tile posts a CommentGoodsAddPhotoEvent with that bean's goods
 * id, so a subscriber knows which goods item the photo is for.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.CommentGoodsBean;
import com.example.win.koo.util.eventbus.CommentGoodsAddPhotoEvent;

import org.greenrobot.eventbus.EventBus;

//商品评论照片显示  添加照片按钮
public class CommentGoodsPhotoAddPhotoViewHolder extends BasicViewHolder<CommentGoodsBean.CommentGoodsPhotoBean> {
    @BindView(R.id.rlAddPhoto)
    RelativeLayout rlAddPhoto;

    /**
     * Comes from the constructor rather than bindData, so the holder keeps pointing at the goods
     * item it was created for.
     */
    private CommentGoodsBean commentGoodsBean;

    @OnClick({R.id.rlAddPhoto})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlAddPhoto:
                EventBus.getDefault().post(new CommentGoodsAddPhotoEvent(commentGoodsBean.getGoodsId()));
                break;
        }
    }

    public CommentGoodsPhotoAddPhotoViewHolder(View itemView, CommentGoodsBean data) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        commentGoodsBean = data;
    }

    /**
     * The tile looks the same at every position, so the photo bean passed in is not used.
     */
    @Override
    public void bindData(CommentGoodsBean.CommentGoodsPhotoBean data) {

    }


}
