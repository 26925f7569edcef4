/*
 * Labels one entry of a section list by its position alone. The bound Integer is ignored, and the
 * text reads "section N", where N is the adapter position plus one.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;

public class EBookDetailSecondCatalogViewHolder extends BasicViewHolder<Integer> {

    @BindView(R.id.tvName)
    TextView tvName;

    public EBookDetailSecondCatalogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Integer data) {
        // Position 0 shows 第1节, so the label is correct only for the position the holder is
        // currently bound at.
        tvName.setText("第" + (getAdapterPosition() + 1) + "节");
    }
}
