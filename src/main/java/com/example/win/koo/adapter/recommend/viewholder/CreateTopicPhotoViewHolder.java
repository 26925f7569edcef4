/*
 * Shows one photo chosen for a new topic, loading its URL into ivCover with a default drawable.
 * Tapping ivDel posts a PhotoDeleteEvent carrying the bound PhotoBean on the default EventBus, and
 * a subscriber elsewhere is left to remove it.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.PhotoBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.PhotoDeleteEvent;

import org.greenrobot.eventbus.EventBus;

public class CreateTopicPhotoViewHolder extends BasicViewHolder<PhotoBean> {
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivDel)
    ImageView ivDel;

    /**
     * Replaced on every bind, so the delete event always names the photo currently displayed by
     * this recycled holder.
     */
    private PhotoBean photoBean;

    @OnClick({R.id.ivDel})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.ivDel:
                // The holder does not change any list itself. Removal depends entirely on whoever
                // subscribes to PhotoDeleteEvent.
                EventBus.getDefault().post(new PhotoDeleteEvent(photoBean));
                break;
        }
    }

    public CreateTopicPhotoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PhotoBean data) {
        photoBean = data;
        // The image load is handed to CommonUtil.glideUtil together with
        // R.drawable.ic_default_book_9 as the fallback image.
        CommonUtil.glideUtil(data.getUrl(), ivCover, R.drawable.ic_default_book_9);
    }

}
