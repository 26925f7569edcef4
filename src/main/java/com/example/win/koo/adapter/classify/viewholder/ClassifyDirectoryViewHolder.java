/*
 * Shows one second-level category row. bindData stores the bean, loads its cover from a fixed host
 * prefix plus the bean's image path, and sets the title. Tapping the row starts
 * ClassifyDetailActivity with the bean's title and section item id as extras, so bindData must
 * have run before any click.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.ui.classify.ClassifyDetailActivity;
import com.example.win.koo.util.CommonUtil;

//二级分类目录
public class ClassifyDirectoryViewHolder extends BasicViewHolder<SecondClassifyBean.DataBean> {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Last bound item, read by clickView; it is null until bindData runs, so a click before
     * binding would throw.
     */
    private SecondClassifyBean.DataBean directoryBean;

    @OnClick({R.id.rlContent})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlContent:
                // The activity is started from the holder's context, the one the row view belongs
                // to.
                Intent intent = new Intent(getContext(), ClassifyDetailActivity.class);
                intent.putExtra("name", directoryBean.getDISPLAY_TITLE());
                intent.putExtra("id", directoryBean.getSECTION_ITEM_ID());
                getContext().startActivity(intent);
                break;
        }
    }

    public ClassifyDirectoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final SecondClassifyBean.DataBean data) {
        directoryBean = data;

        // The full URL is the fixed prefix followed by the bean's image path, and
        // ic_default_book_9 is passed to CommonUtil.glideUtil along with the target view.
        CommonUtil.glideUtil("http://www.bookstore.example" + data.getIMAGE_URL(), ivCover, R.drawable.ic_default_book_9);
        Log.e("qqq","http://www.bookstore.example" + data.getIMAGE_URL());

        // The title set here is the same value sent as the "name" extra on click.
        tvName.setText(data.getDISPLAY_TITLE());
    }


}
