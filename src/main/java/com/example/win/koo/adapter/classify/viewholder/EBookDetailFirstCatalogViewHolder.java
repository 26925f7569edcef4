/*
 * Holds one row that shows a single string. The constructor binds tvName through ButterKnife, so
 * that field is set before bindData writes to it.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;

/**
 * 书籍目录的一级条目：显示一个章节名
 */
public class EBookDetailFirstCatalogViewHolder extends BasicViewHolder<String> {

    @BindView(R.id.tvName)
    TextView tvName;

    public EBookDetailFirstCatalogViewHolder(View itemView) {
        super(itemView);
        // Without this bind, tvName stays null and setText throws.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(String data) {
        tvName.setText(data);
    }
}
