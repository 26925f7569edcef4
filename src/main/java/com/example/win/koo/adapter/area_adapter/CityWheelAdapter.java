/*
 * Supplies city names to a wheel picker from the CityBean list kept by BaseWheelAdapter.
 */
package com.example.win.koo.adapter.area_adapter;

import android.content.Context;

import com.example.win.koo.bean.address.AddressDtailsEntity;

import java.util.List;

public class CityWheelAdapter extends BaseWheelAdapter<AddressDtailsEntity.ProvinceBean.CityBean> {
    public CityWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceBean.CityBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceBean.CityBean item = getItemData(index);
        return item != null ? item.getName() : null;
    }
}
