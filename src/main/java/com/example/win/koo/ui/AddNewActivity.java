/*
 * A form screen that creates a new delivery address or edits an existing one. The intent can carry
 * an address id, which selects edit mode, and a bean that pre-fills the fields. Province, city and
 * district come from a ChooseAddressWheel that is filled from a JSON asset, and they are kept in
 * three fields. Save checks the five inputs in order, then sends them with
 * HttpGo.addReceiveAddress. A successful edit posts a ModifyAddressSuccess event. The screen
 * closes only when the server reports success.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.address.AddressDtailsEntity;
import com.example.win.koo.bean.address.AddressModel;
import com.example.win.koo.bean.base.AddressListBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddNewAddressResponse;
import com.example.win.koo.interfaces.OnAddressChangeListener;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.ModifyAddressSuccess;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.ChooseAddressWheel;
import com.example.win.koo.view.ClearEditText;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class AddNewActivity extends BaseActivity implements OnAddressChangeListener {
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title)
    TextView comTitle;
    @BindView(R.id.na_name_ed)
    ClearEditText naNameEd;
    @BindView(R.id.na_add)
    TextView naAdd;
    @BindView(R.id.na_detail_ed)
    ClearEditText naDetailEd;
    @BindView(R.id.na_post_ed)
    ClearEditText naPostEd;
    @BindView(R.id.na_tel_ed)
    ClearEditText naTelEd;
    @BindView(R.id.add_save)
    TextView addSave;

    /**
     * Set only when the intent carries a "bean" extra.
     */
    private AddressListBean.DataBean addBean;

    private ChooseAddressWheel chooseAddressWheel = null;
    /**
     * These three fields, not the text in naAdd, are the region values sent to the server. They
     * are filled from the bean or from the wheel callback, and stay null until one of those sets
     * them.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;

    /**
     * An empty string means create. The same value decides the request's address id and, after
     * success, which toast is shown and whether the edit event is posted.
     */
    private String userAddressId = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        // A non-zero id means an existing address is being edited
        int intentAddressId = getIntent().getIntExtra("userAddressId", 0);
        if (intentAddressId == 0) {
            userAddressId = "";
            comTitle.setText("新建收货地址");
        } else {
            // This reads the same extra again as text, so an id of 42 becomes "42".
            userAddressId = String.valueOf(getIntent().getIntExtra("userAddressId", 0));
            comTitle.setText("修改收货地址");
        }

        if (getIntent().getSerializableExtra("bean") != null) {
            addBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("bean");
            mProvince = addBean.getPROVINCE_NAME();
            mCity = addBean.getCITY_NAME();
            mDistrict = addBean.getDISTRICT_NAME();
            naNameEd.setText(addBean.getDELIVER_NAME());
            // The region label is the three names joined with no separator, the same form that
            // onAddressChange writes.
            naAdd.setText(addBean.getPROVINCE_NAME() + addBean.getCITY_NAME() + addBean.getDISTRICT_NAME());
            naDetailEd.setText(addBean.getADDRESS());
            naPostEd.setText(addBean.getZIP_CODE());
            naTelEd.setText(addBean.getMOBILE_PHONE());
        }
        // The wheel and its data are built after the form is pre-filled, and the listeners are
        // attached last.
        initWheel();
        setListener();
    }

    private void setListener() {
        comBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                setAnimationOut();
            }
        });
    }

    /**
     * These two views are wired to this method by the generated binding class, not by setListener.
     */
    @OnClick({R.id.add_save, R.id.na_add})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.add_save:
                String receiveName = naNameEd.getText().toString().trim();
                String area = naAdd.getText().toString().trim();
                String detail = naDetailEd.getText().toString().trim();
                String post = naPostEd.getText().toString().trim();
                String tel = naTelEd.getText().toString().trim();

                // The fields are checked top to bottom, and only the first empty one is reported.
                // The region check reads the label text, so it passes whenever naAdd shows
                // anything.
                if (TextUtils.isEmpty(receiveName)){
                    CommonUtil.showToast("请填写收货人姓名");
                    return;
                } else if (TextUtils.isEmpty(area)){
                    CommonUtil.showToast("请选择省市区");
                    return;
                } else if (TextUtils.isEmpty(detail)){
                    CommonUtil.showToast("请填写详细地址");
                    return;
                } else if (TextUtils.isEmpty(post)){
                    CommonUtil.showToast("请填写邮政编码");
                    return;
                } else if (TextUtils.isEmpty(tel)){
                    CommonUtil.showToast("请填写手机号码");
                    return;
                }
                // The region is sent from mProvince, mCity and mDistrict, not parsed from the
                // label. userAddressId is empty for a new address.
                getAddressListNet(getUser_2().getMD5_USER_ID(), mProvince, mCity, mDistrict, detail, post, receiveName, tel, userAddressId);
                break;
            case R.id.na_add:
                // The keyboard is hidden before the wheel popup is shown, anchored on the tapped
                // view.
                CommonUtil.hideKeyBoard(this);
                chooseAddressWheel.show(view);
                break;
        }
    }

    private void getAddressListNet(String userId,String province_name,String city_name,String district_name,String address,String zipcode,String deliver_name,String mobile_phone,String user_address_id){
         HttpGo.addReceiveAddress(userId, province_name, city_name, district_name, address, zipcode, deliver_name, mobile_phone, user_address_id, new IResponse() {
             @Override
             public void onMyNetError(Exception e) {

             }

             @Override
             public void onMyNetSuccess(String response) {
                 AddNewAddressResponse addNewAddressResponse = NetUtil.GsonInstance().fromJson(response, AddNewAddressResponse.class);
                 // A return code of 0 means success. Any other code shows the server's message and
                 // keeps the form open with what the user typed.
                 if (addNewAddressResponse.getContent().getReturnCode() == 0) {
                     if (TextUtils.isEmpty(userAddressId)){
                         CommonUtil.showToast("添加收货地址成功");
                     } else {
                         CommonUtil.showToast("修改收货地址成功");
                         // The event carries the full address as one string, with the region names
                         // and the detail line joined directly.
                         EventBus.getDefault().post(new ModifyAddressSuccess(userAddressId, deliver_name, mobile_phone, province_name + city_name + district_name + address, zipcode));
                     }
                     finish();
                     setAnimationOut();
                 } else {
                     CommonUtil.showToast(addNewAddressResponse.getContent().getMsg());
                 }
             }
         });
    }
    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
        initAddData();
    }

    private void initAddData() {
        // The asset text is parsed with Gson. If it gives no model or no province list, the wheel
        // gets no data and no default value.
        String address = CommonUtil.readAssert(this, "address.txt");
        Gson gson = new Gson();
        AddressModel model = gson.fromJson(address, AddressModel.class);
        if (model != null) {
            AddressDtailsEntity addressDetails = model.Result;
            if (addressDetails != null && addressDetails.getProvince() != null) {
                chooseAddressWheel.setProvince(addressDetails.getProvince());
                // After the data is loaded, the wheel starts on this province, city and district.
                chooseAddressWheel.defaultValue("北京", "北京市", "东城区");
            }
        }
    }

    /**
     * The wheel calls this when its selection changes. A null or empty district becomes "", so the
     * label never ends in the text "null" through string concatenation.
     */
    @Override
    public void onAddressChange(String province, String city, String district) {
        mProvince = province;
        mCity = city;
        if (TextUtils.isEmpty(district)) {
            mDistrict = "";
        } else {
            mDistrict = district;
        }
        naAdd.setText(province + city + mDistrict);
    }
}
