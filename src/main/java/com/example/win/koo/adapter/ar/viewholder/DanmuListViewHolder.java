/*
 * Shows one danmu record as the sender's nickname and message text, setting both labels from the
 * record each time a row is bound.
 */
package com.example.win.koo.adapter.ar.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.DanmuBean;

public class DanmuListViewHolder extends BasicViewHolder<DanmuBean.RecordsBean> {
    @BindView(R.id.idl_img)
    ImageView idlImg;
    @BindView(R.id.idl_name)
    TextView idlName;
    @BindView(R.id.idl_content)
    TextView idlContent;

    @Override
    public void bindData(DanmuBean.RecordsBean data) {
        idlName.setText(data.getNickName());
        idlContent.setText(data.getMessageContext());
    }

    public DanmuListViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind runs right after super() so the @BindView fields are filled before
        // bindData reads them.
        ButterKnife.bind(this, itemView);
    }
}
