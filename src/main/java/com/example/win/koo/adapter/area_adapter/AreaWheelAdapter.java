/*
 * Supplies area names to a wheel picker from the AreaBean list kept by BaseWheelAdapter.
 */
package com.example.win.koo.adapter.area_adapter;

import android.content.Context;

import com.example.win.koo.bean.address.AddressDtailsEntity;

import java.util.List;

public class AreaWheelAdapter  extends BaseWheelAdapter<AddressDtailsEntity.ProvinceBean.CityBean.AreaBean> {

    public AreaWheelAdapter(Context context, List<AddressDtailsEntity.ProvinceBean.CityBean.AreaBean> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int index) {
        AddressDtailsEntity.ProvinceBean.CityBean.AreaBean item = getItemData(index);
        return item != null ? item.getName() : null;
    }
}
