/*
 * Supplies rows for the recharge amount list, one per RechargeChooseMoneyBean. BasicRecycleAdapter
 * holds the items, and this class builds the holders.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.RechargeChooseMoneyViewHolder;
import com.example.win.koo.bean.RechargeChooseMoneyBean;

public class RechargeChooseMoneyAdapter extends BasicRecycleAdapter<RechargeChooseMoneyBean> {

    public RechargeChooseMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType inflates item_recharge_choose_money for a RechargeChooseMoneyViewHolder.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recharge_choose_money, null, false);
        return new RechargeChooseMoneyViewHolder(view);
    }
}
