/*
 * Shows one of four fixed images, picked by the integer argument imageType, in a single ImageView.
 */
package com.example.win.koo.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseFragment;

public class LinkPageImageFragment extends BaseFragment {
    @BindView(R.id.ivLink)
    ImageView ivLink;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and bound at once, since initData needs ivLink before the view
        // is returned.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_link_page_image, null, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public void initData() {
        // Arguments must be set before the view is created, or this throws; a value outside 0 to 3
        // sets no image here.
        int type = getArguments().getInt("imageType");
        if (type == 0) {
            ivLink.setImageResource(R.drawable.ic_index_1);
        } else if (type == 1) {
            ivLink.setImageResource(R.drawable.ic_index_2);
        } else if (type == 2) {
            ivLink.setImageResource(R.drawable.ic_index_3);
        } else if (type == 3) {
            ivLink.setImageResource(R.drawable.ic_index_4);
        }
    }

}
