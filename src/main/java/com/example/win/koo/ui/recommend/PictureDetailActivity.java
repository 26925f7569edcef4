/*
 * Shows a swipeable, full-screen gallery of the image URLs passed in the intent. It opens at the
 * tapped index and keeps a "current/total" label in step with the pager. init reads the extras,
 * installs the adapter and registers the page listener, then moves to the start page. It also sets
 * the label directly, because the listener does not cover the opening page in every case.
 */
package com.example.win.koo.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：评论、话题里的图片（intent 的 imageList 为图片地址，num 为点击的第几张），
 * 左右滑动切换，顶部显示 当前/总数
 */
public class PictureDetailActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvNum)
    TextView tvNum;

    private List<String> imageList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The Serializable extra is cast to a list of strings. A missing extra becomes an empty
        // list, so getCount and showNum never see null.
        imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        // When the extra is absent, the start index defaults to 0.
        int num = getIntent().getIntExtra("num", 0);
        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        // The listener is registered before this move, so any page change it causes updates the
        // label.
        viewPager.setCurrentItem(num);
        // The direct call covers num 0, where the pager is already on page 0, so setCurrentItem
        // changes nothing and onPageSelected does not fire.
        showNum(num);
    }

    private void showNum(int position) {
        // Positions start at 0, so the third of five images reads "3/5".
        tvNum.setText((position + 1) + "/" + imageList.size());
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so comparing by
            // reference is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView sized to fill the pager, and destroyItem removes
            // pages the pager drops.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The image loads from its URL, and ic_default_book_9 is passed as the default image.
            CommonUtil.glideUtil(imageList.get(position), imageView, R.drawable.ic_default_book_9);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
