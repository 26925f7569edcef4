/*
 * Shows the fragment_hg_ask layout as one page of a lazily loaded fragment, with no listeners,
 * data loading or click handling.
 */
package com.example.win.koo.ui.recommend;

import android.view.LayoutInflater;
import android.view.View;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseLazyFragment;

public class HGAskFragment extends BaseLazyFragment {
    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(View mRootView) {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_hg_ask, null);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
