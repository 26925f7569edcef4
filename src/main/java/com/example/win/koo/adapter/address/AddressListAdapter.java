/*
 * Supplies address rows to a recycler list by inflating item_address and wrapping each row in an
 * AddressListViewHolder. The Context given to the constructor is kept and passed to every holder,
 * which casts it to AddressListActivity when a row is picked.
 */
package com.example.win.koo.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.address.viewholder.AddressListViewHolder;
import com.example.win.koo.bean.base.AddressListBean;

public class AddressListAdapter extends BasicRecycleAdapter<AddressListBean.DataBean>
{
    private Context context;

    public AddressListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the layout root's layout_ attributes are not turned into parent
        // layout params.
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.item_address, null, false);
        return new AddressListViewHolder(context, v);
    }
}
