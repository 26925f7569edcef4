/*
 * Row holder for the version update notes list: the constructor binds tvUpdateContent through
 * ButterKnife, and each bindData call puts one note line into that TextView.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.view.View;
import android.widget.TextView;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 版本更新说明的一行
 */
public class VersionUpdateViewHolder extends BasicViewHolder<String> {
    @BindView(R.id.tvUpdateContent)
    TextView tvUpdateContent;

    public VersionUpdateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(String content) {
        tvUpdateContent.setText(content);
    }
}
