/*
 * Displays one saved delivery address and turns taps on the row, its edit label and its delete
 * label into three actions. bindData keeps the bound item in addBean, and clickView reads it:
 * picking the row returns it to the calling screen, edit opens AddNewActivity with it, and delete
 * posts it on the default EventBus.
 */
package com.example.win.koo.adapter.address.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.AddressListBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.AddNewActivity;
import com.example.win.koo.ui.AddressListActivity;
import com.example.win.koo.util.eventbus.DelAddressEvent;

import org.greenrobot.eventbus.EventBus;

public class AddressListViewHolder extends BasicViewHolder<AddressListBean.DataBean> {

    private AddressListBean.DataBean addBean;
    /**
     * Must be an AddressListActivity, since the row-pick branch casts it without a check; any
     * other Context makes that branch throw ClassCastException.
     */
    private Context context;

    @BindView(R.id.ia_ic_next)
    ImageView iaIcNext;
    @BindView(R.id.ia_name)
    TextView iaName;
    @BindView(R.id.ia_tel)
    TextView iaTel;
    @BindView(R.id.ia_add)
    TextView iaAdd;
    @BindView(R.id.ia_post)
    TextView iaPost;

    @OnClick({R.id.ia_rl,R.id.tvEdit,R.id.tvDel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ia_rl: {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable(IntentKeys.ADD_BEAN, addBean);
                // The address travels inside a Bundle stored under IntentKeys.BUNDLE, so the
                // receiver has to read that bundle first and then ADD_BEAN from it.
                intent.putExtra(IntentKeys.BUNDLE, b);
                ((AddressListActivity) context).setResult(1, intent);
                ((AddressListActivity) context).finish();
                ((AddressListActivity) context).setAnimationOut();
            }
            break;
            case R.id.tvEdit: {
                Intent intent = new Intent(getContext(), AddNewActivity.class);
                // The editor receives the address id on its own and the whole item under "bean".
                intent.putExtra("userAddressId", addBean.getUSER_ADDRESS_ID());
                intent.putExtra("bean", addBean);
                getContext().startActivity(intent);
            }
            break;
            case R.id.tvDel: {
                // Nothing is deleted here; the event carries the item to whatever subscriber is
                // registered on the default bus.
                EventBus.getDefault().post(new DelAddressEvent(addBean));
            }
            break;
            default: {

            }
            break;
        }
    }

    public AddressListViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindData(AddressListBean.DataBean data) {
        this.addBean = data;
        iaName.setText(data.getDELIVER_NAME());
        iaTel.setText(data.getMOBILE_PHONE());
        iaAdd.setText(data.getADDRESS());
        iaPost.setText(data.getZIP_CODE());
    }
}
