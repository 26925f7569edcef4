/*
 * Binds one recharge amount option. bindData stores the bean, shows its money and number with unit
 * suffixes, and styles the row orange when the bean is checked and gray and black otherwise.
 * Tapping the row posts a RechargeMoneyChooseEvent carrying the bean on the default EventBus. The
 * holder never changes the check flag itself, so the highlight only moves after the beans change
 * and the row is bound again.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.RechargeChooseMoneyBean;
import com.example.win.koo.util.eventbus.RechargeMoneyChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class RechargeChooseMoneyViewHolder extends BasicViewHolder<RechargeChooseMoneyBean> {

    /**
     * Set by bindData and read by the click handler.
     */
    private RechargeChooseMoneyBean moneyBean;

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @OnClick({
            R.id.llContent
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llContent:
                // Posts the same bean instance the row was bound with, so a subscriber gets the
                // object itself rather than only its values.
                EventBus.getDefault().post(new RechargeMoneyChooseEvent(moneyBean));
                break;
        }
    }

    public RechargeChooseMoneyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(RechargeChooseMoneyBean data) {

        moneyBean = data;

        // For example, money 30 and number 3000 show as "30元" and "3000谷粒".
        tvMoney.setText(moneyBean.getMoney() + "元");
        tvNum.setText(moneyBean.getNumber() + "谷粒");

        // Both branches set the background and both text colours, because a reused holder would
        // otherwise keep the previous row's selected look.
        if (data.isCheck()) {
            llContent.setBackground(getContext().getResources().getDrawable(R.drawable.round_orange_line_white_recharge));
            tvMoney.setTextColor(getContext().getResources().getColor(R.color.orange));
            tvNum.setTextColor(getContext().getResources().getColor(R.color.orange));


        } else {
            llContent.setBackground(getContext().getResources().getDrawable(R.drawable.round_gray_line_white_recharge));
            tvMoney.setTextColor(getContext().getResources().getColor(R.color.font_black));
            tvNum.setTextColor(getContext().getResources().getColor(R.color.font_black));

        }
    }
}
