/*
 * Keeps rootView and unbinder across view re-creation, so subclasses supply only a layout id and
 * an init method that can rely on bound fields.
 */
package com.example.win.koo.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 布局只填充一次的 Fragment：视图重建时沿用同一个根布局，init() 每个实例只在绑定控件后调用一次。
 */
public abstract class BaseCustomFragment extends BaseFragment {
    protected Unbinder unbinder;
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(setLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            init();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    protected abstract int setLayoutId();

    protected abstract void init();
}
