/*
 * View holder for Integer items whose bind does nothing, leaving the item view exactly as
 * inflated.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.view.View;

import com.basic.lib.ui.BasicViewHolder;

public class MyIntegralViewHolder extends BasicViewHolder<Integer> {

    public MyIntegralViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Integer integer) {

    }
}
