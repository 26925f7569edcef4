/*
 * Shows one book page in the catalog list as a page label and a rounded thumbnail loaded with
 * Glide.
 */
package com.example.win.koo.adapter.ar.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.bean.ArBookCatalogBean;
import com.example.win.koo.view.Glide.CornerTransform;

public class BookCatalogViewHolder extends BasicViewHolder<ArBookCatalogBean.ContentBean.BookPageBean> {
    @BindView(R.id.iac_img) ImageView iacImg;
    @BindView(R.id.iac_page) TextView iacPage;
    @BindView(R.id.iac_rl) RelativeLayout iacRl;

    @Override
    public void bindData(ArBookCatalogBean.ContentBean.BookPageBean data) {
        String num = data.getPageNum();
        // A null or empty page number sets the label to empty text, so a reused row does not keep
        // the previous row's label; otherwise "12" becomes "第12页".
        if (num != null && !"".equals(num)) {
            iacPage.setText("第" + num + "页");
        }else {
            iacPage.setText("");
        }

        // The thumbnail address is the fixed host plus getThumbnailPath(), and a null path is
        // concatenated as the text "null". CornerTransform receives the context and 10.
        Glide.with(getContext()).load("http://ar.catalog-host.example/" + data.getThumbnailPath()).
                transform(new CornerTransform(getContext(), 10)).
                into(iacImg);
    }

    public BookCatalogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
