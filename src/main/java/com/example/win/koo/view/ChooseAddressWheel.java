/*
 * Keeps three wheels and three lists in step: the current index of each wheel selects a child list
 * from the level above, and updateCities and updateAreas swap in fresh adapters so the next level
 * shows that child list. onChanged runs these refreshes when the province or city wheel moves,
 * always cascading downward, so the district list never outlives its city. Confirm reads the names
 * at the current indexes and passes them to the listener; both buttons close the popup.
 */
package com.example.win.koo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.area_adapter.AreaWheelAdapter;
import com.example.win.koo.adapter.area_adapter.CityWheelAdapter;
import com.example.win.koo.adapter.area_adapter.ProvinceWheelAdapter;
import com.example.win.koo.bean.address.AddressDtailsEntity;
import com.example.win.koo.interfaces.OnAddressChangeListener;
import com.example.win.koo.view.wheelview.MyOnWheelChangedListener;
import com.example.win.koo.view.wheelview.MyOnWheelClickedListener;
import com.example.win.koo.view.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择：底部弹出三个滚轮，省变了城市列表跟着换，城市变了区县列表跟着换。
 * 点"确定"把选中的省、市、区名字交给OnAddressChangeListener，点"取消"只关闭。
 */
public class ChooseAddressWheel implements MyOnWheelChangedListener {

    /**
     * Filled by ButterKnife.bind in init from the inflated popup layout; every later use depends
     * on that binding having run in the constructor.
     */
    @BindView(R.id.province_wheel)
    MyWheelView provinceWheel;
    @BindView(R.id.city_wheel)
    MyWheelView cityWheel;
    @BindView(R.id.district_wheel)
    MyWheelView districtWheel;

    private Context context;
    private PopupWindow popupWindow;
    private OnAddressChangeListener onAddressChangeListener;

    /**
     * Lists backing the three wheels. city and district point at the lists inside the current
     * province and city, and each change replaces them rather than clearing them. They start
     * empty, so defaultValue and confirm called before setProvince find nothing.
     */
    private List<AddressDtailsEntity.ProvinceBean> province = new ArrayList<>();
    private List<AddressDtailsEntity.ProvinceBean.CityBean> city = new ArrayList<>();
    private List<AddressDtailsEntity.ProvinceBean.CityBean.AreaBean> district = new ArrayList<>();

    public ChooseAddressWheel(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.choose_address_wheel, null);
        ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with focusability and the background drawable, this lets the popup close when
        // the user taps beside it or presses back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // All three wheels report to this object; onChanged tells them apart by identity, and a
        // district change needs no refresh.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);
        // 点中哪一项就选中哪一项
        MyOnWheelClickedListener clickedListener = new MyOnWheelClickedListener() {
            @Override
            public void onItemClicked(MyWheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex);
            }
        };
        provinceWheel.addClickingListener(clickedListener);
        cityWheel.addClickingListener(clickedListener);
        districtWheel.addClickingListener(clickedListener);
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    /**
     * 设置省份数据(每个省带着它的城市，每个城市带着它的区县)
     */
    public void setProvince(List<AddressDtailsEntity.ProvinceBean> province) {
        // Null becomes an empty list; a non-null list is kept as the same reference, so later
        // changes the caller makes to it reach these lookups.
        this.province = province == null ? new ArrayList<AddressDtailsEntity.ProvinceBean>() : province;
        provinceWheel.setViewAdapter(new ProvinceWheelAdapter(context, this.province));
        // Rebuilds cities and districts from whatever index the province wheel currently holds.
        updateCities();
    }

    /**
     * 按名字选中默认的省、市、区；找不到的一级保持第一项。
     * 选中省(市)时onChanged已换好下一级的列表。
     */
    public void defaultValue(String provinceName, String cityName, String districtName) {
        // Matching is exact and stops at the first equal name; a null name argument never matches.
        // If the province is not found, the city search runs over the cities of the province
        // already selected.
        for (int i = 0; i < province.size(); i++) {
            if (province.get(i).getName() != null && province.get(i).getName().equals(provinceName)) {
                provinceWheel.setCurrentItem(i);
                break;
            }
        }
        for (int i = 0; i < city.size(); i++) {
            if (city.get(i).getName() != null && city.get(i).getName().equals(cityName)) {
                cityWheel.setCurrentItem(i);
                break;
            }
        }
        for (int i = 0; i < district.size(); i++) {
            if (district.get(i).getName() != null && district.get(i).getName().equals(districtName)) {
                districtWheel.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateAreas();
        }
    }

    /**
     * 按当前省份刷新城市滚轮，再刷新区县滚轮
     */
    private void updateCities() {
        int index = provinceWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceBean.CityBean> list = null;
        // An empty province list or an out-of-range index gives an empty city list instead of an
        // exception, and a province with a null city list is treated the same way.
        if (index >= 0 && index < province.size()) {
            list = province.get(index).getCity();
        }
        city = list == null ? new ArrayList<AddressDtailsEntity.ProvinceBean.CityBean>() : list;
        cityWheel.setViewAdapter(new CityWheelAdapter(context, city));
        // Districts are always rebuilt after cities, since the old district list belongs to the
        // previous city.
        updateAreas();
    }

    /**
     * 按当前城市刷新区县滚轮
     */
    private void updateAreas() {
        int index = cityWheel.getCurrentItem();
        List<AddressDtailsEntity.ProvinceBean.CityBean.AreaBean> list = null;
        if (index >= 0 && index < city.size()) {
            list = city.get(index).getArea();
        }
        district = list == null ? new ArrayList<AddressDtailsEntity.ProvinceBean.CityBean.AreaBean>() : list;
        districtWheel.setViewAdapter(new AreaWheelAdapter(context, district));
    }

    public void show(View parent) {
        // parent only supplies the window to show in; the popup sits at the bottom with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @OnClick(R.id.confirm_button)
    void confirm() {
        // Names come from each wheel's current index; an empty level yields "" rather than reading
        // index 0 of an empty list.
        if (onAddressChangeListener != null) {
            // 没有区县的城市交出空的区县名
            String provinceName = province.isEmpty() ? "" : province.get(provinceWheel.getCurrentItem()).getName();
            String cityName = city.isEmpty() ? "" : city.get(cityWheel.getCurrentItem()).getName();
            String districtName = district.isEmpty() ? "" : district.get(districtWheel.getCurrentItem()).getName();
            onAddressChangeListener.onAddressChange(provinceName, cityName, districtName);
        }
        // The popup closes after confirm whether or not a listener is set.
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    void cancel() {
        // Cancel closes the popup without notifying the listener.
        dismiss();
    }
}
