/*
 * Supplies province names to a wheel picker from the ProvinceBean list kept by BaseWheelAdapter.
 */
package com.example.win.koo.adapter.area_adapter;

import android.content.Context;

import com.example.win.koo.bean.address.AddressDtailsEntity;

import java.util.List;

public class ProvinceWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceBean> {
    public ProvinceWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceBean item = getItemData(index);
        return item != null ? item.getName() : null;
    }
}
