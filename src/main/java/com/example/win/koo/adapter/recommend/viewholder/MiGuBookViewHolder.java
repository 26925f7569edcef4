/*
 * Shows one book row with the cover, name, introduction and author from a MiGuBookBagBean. A tap
 * on the row's content area posts MiGuBookDetailEvent on the default EventBus with the bound
 * book's id, so a subscriber can open its detail.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.MiGuBookBagBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.MiGuBookDetailEvent;

import org.greenrobot.eventbus.EventBus;

//咪咕-书籍
public class MiGuBookViewHolder extends BasicViewHolder<MiGuBookBagBean> {

    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvBookName)
    TextView tvBookName;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    /**
     * Last bound book; onClick reads its id, so it must be set by bindData before a tap.
     */
    private MiGuBookBagBean miGuBookBagBean;

    @OnClick(R.id.rlContent)
    public void onClick() {
        //跳转到详情
        EventBus.getDefault().post(new MiGuBookDetailEvent(miGuBookBagBean.getId()));
    }

    public MiGuBookViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(MiGuBookBagBean data) {
        miGuBookBagBean = data;
        // Loads the cover through CommonUtil.glideUtil, passing ic_default_book_9 as its default
        // drawable.
        CommonUtil.glideUtil(data.getCover(), ivPicture, R.drawable.ic_default_book_9);
        tvBookName.setText(data.getName());
        tvDescribe.setText(data.getIntroduce());
        tvAuthor.setText(data.getAuthor());
    }
}
