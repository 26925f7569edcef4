/*
 * Supplies rows for the integral list, whose items are plain Integer values, not beans.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.MyIntegralViewHolder;

public class MyIntegralAdapter extends BasicRecycleAdapter<Integer> {

    public MyIntegralAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_my_integral whatever viewType is, and MyIntegralViewHolder binds
        // it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_integral, null, false);
        return new MyIntegralViewHolder(view);
    }
}
