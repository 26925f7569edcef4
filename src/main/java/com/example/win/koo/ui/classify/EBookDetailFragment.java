/*
 * Displays the e-book's introduction text from the detail bean held by the hosting
 * EBookDetailActivity. onAttachToContext stores the bean and initView reads the introduction from
 * it, so the fragment must be attached before its view is built.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.GoodDetailBean;

public class EBookDetailFragment extends BaseLazyFragment {

  @BindView(R.id.tvContent) TextView tvContent;
  private GoodDetailBean goodDetail;

  @Override protected void setListener() {

  }

  @Override protected void initView(View mRootView) {
    ButterKnife.bind(this, mRootView);
    tvContent.setText(goodDetail.getData().getENTITY().getEBOOK_INTRODUCTION());
  }

  @Override public View initLayout(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_ebook_detail, null);
    return view;
  }

  @Override public void initData() {

  }

  @Override public void onClick(View v) {

  }

  @Override protected void onAttachToContext(Context context) {
    super.onAttachToContext(context);
    // The cast makes EBookDetailActivity the only host this fragment can run in. Another host
    // throws ClassCastException.
    goodDetail = ((EBookDetailActivity) context).getDetailBean();
  }
}
