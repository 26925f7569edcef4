/*
 * Shows one barrage message. Even adapter positions use the left-hand layout and odd positions use
 * the right-hand one, so consecutive messages alternate sides. Each side shows the sender's
 * nickname, followed by a fixed suffix, and the message text. A nickname that
 * CommonUtil.isMobilePhoneNum accepts is shown with its middle characters masked.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.util.CommonUtil;

public class BarrageViewHolder extends BasicViewHolder<DanmuBean.RecordsBean> {
    @BindView(R.id.llLeft)
    LinearLayout llLeft;
    @BindView(R.id.llRight)
    LinearLayout llRight;
    @BindView(R.id.tvNameLeft)
    TextView tvNameLeft;
    @BindView(R.id.tvContentLeft)
    TextView tvContentLeft;
    @BindView(R.id.tvNameRight)
    TextView tvNameRight;
    @BindView(R.id.tvContentRight)
    TextView tvContentRight;

    public BarrageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(DanmuBean.RecordsBean data) {
        // Positions 0, 2 and 4 go left, and 1 and 3 go right. The opposite side is hidden
        // explicitly each time, because a recycled holder may still show the other side from its
        // previous position.
        if (getAdapterPosition() % 2 == 0) {
            llLeft.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.GONE);
            // The name is only set when the nickname is non-empty; otherwise the TextView is
            // cleared.
            if (!TextUtils.isEmpty(data.getNickName())) {
                String nickName = "";
                // The masking keeps characters 0 to 2 and everything from index 7 on, and puts
                // four asterisks in between. An 11-character value therefore keeps its first three
                // and last four characters.
                if (CommonUtil.isMobilePhoneNum(data.getNickName())) {
                    nickName = data.getNickName().substring(0, 3) + "****" + data.getNickName().substring(7, data.getNickName().length());
                } else {
                    nickName = data.getNickName();
                }
                // The suffix is appended only when a nickname exists, so an empty name leaves the
                // label blank rather than showing a bare suffix.
                tvNameLeft.setText(nickName + "说：");
            } else {
                tvNameLeft.setText("");
            }
            tvContentLeft.setText(data.getMessageContext());
        } else {
            llRight.setVisibility(View.VISIBLE);
            llLeft.setVisibility(View.GONE);
            // This mirrors the left-hand branch with the right-hand views. Any change to the
            // nickname handling must be made in both branches.
            if (!TextUtils.isEmpty(data.getNickName())) {
                String nickName = "";
                if (CommonUtil.isMobilePhoneNum(data.getNickName())) {
                    nickName = data.getNickName().substring(0, 3) + "****" + data.getNickName().substring(7, data.getNickName().length());
                } else {
                    nickName = data.getNickName();
                }
                tvNameRight.setText(nickName + "说：");
            } else {
                tvNameRight.setText("");
            }
            tvContentRight.setText(data.getMessageContext());
        }

    }

}
