/*
 * Shows an order confirmation screen for the goods passed in the launching intent, totals their
 * price, loads the user's first delivery address from the server, and submits the order through
 * one of three server calls chosen by commitOrderType. init fills the goods list and the total
 * before getAddressListNet fills userAddressId, and the commit click needs that id. The address
 * can later be replaced by the result of the address list screen, or refreshed through EventBus
 * events while the activity is registered between onCreate and onDestroy. Every successful
 * submission opens CheckStandActivity with the server's order id and total price, then closes this
 * screen.
 */
package com.example.win.koo.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.order.CommitOrderGoodsAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.AddressListBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddressListResponse;
import com.example.win.koo.bean.base.response_bean.CommitOrderResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.AddressListActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.DelReceiveAddressSuccessEvent;
import com.example.win.koo.util.eventbus.ModifyAddressSuccess;
import com.example.win.koo.util.eventbus.RefreshShoppingCartEvent;
import com.example.win.koo.util.net.NetUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class CommitOrderActivity extends BaseActivity {
    /**
     * Request code used when starting AddressListActivity. onActivityResult accepts a result only
     * when it comes back with this code and result code 1.
     */
    private int RESULT_CODE_ADDRESS = 100;
    private CommitOrderGoodsAdapter goodsAdapter;
    private String userId;
    /**
     * Goods read from the "goodsList" intent extra in init. The same list is shown by the adapter,
     * summed for the total, and turned into request parameters on commit.
     */
    private List<ShoppingCartBean.DataBean> goodsList;
    /**
     * Id of the selected delivery address, kept as a string. Null or empty means no address, which
     * blocks submission. It is set by getAddressListNet and onActivityResult, and it is compared
     * against the id in modify events.
     */
    private String userAddressId;
    /**
     * Formats the total with at least one integer digit and exactly two decimals, so 12.5 becomes
     * "12.50" and 0.3 becomes "0.30".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");
    /* 0.购物车结算进入的订单
     * 1.详情页直接购买进入
     * 2.订单页重新购买进入
     */
    private int commitOrderType;
    /**
     * Read from the "goodsType" extra with a default of 0, and only forwarded unchanged to
     * CheckStandActivity.
     */
    private int goodsType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("订单确认").withBack();
        // Binding must come after setContentView so the views exist, and before init, which uses
        // the bound views.
        ButterKnife.bind(this);
        // Registering here lets the address delete and modify events reach this screen. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        init();
        // Runs after init so userId is already set. The request is asynchronous, so userAddressId
        // stays null until the response arrives, and a commit click before then only shows the
        // no-address toast.
        getAddressListNet(userId);
    }

    private void init() {
        // userId stays null when no user is available, and it is passed as it is to every request.
        if (null != getUser_2()) {
            userId = getUser_2().getMD5_USER_ID();
        }
        // Both extras default to 0, so a caller that omits commitOrderType gets the shopping cart
        // path.
        goodsType = getIntent().getIntExtra("goodsType", 0);
        commitOrderType = getIntent().getIntExtra("commitOrderType", 0);
        tvEdit.setVisibility(View.GONE);
        tvDel.setVisibility(View.GONE);
        ivAddressLine.setVisibility(View.GONE);
        // The extra is cast unchecked to a list of cart beans. The same instance feeds the adapter
        // and the commit branches.
        goodsList = (List<ShoppingCartBean.DataBean>) getIntent().getSerializableExtra("goodsList");
        // The total is the sum of price times quantity. For example, items at 9.9 x 2 and 5 x 1
        // give 24.8, which is shown as "¥24.80元". With an empty list the total text keeps its
        // layout value.
        if (goodsList.size() != 0) {
            double totalPrice = 0;
            for (ShoppingCartBean.DataBean dataBean : goodsList) {
                totalPrice += dataBean.getPRODUCT_PRICE() * dataBean.getPRODUCT_QUANTITY();
            }
            tvTotalPrice.setText("¥" + decimalFormat.format(totalPrice) + "元");
        }
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new CommitOrderGoodsAdapter(this);
        rvGoodsList.setAdapter(goodsAdapter);
        goodsAdapter.freshData(goodsList);
    }

    @BindView(R.id.ivAddressLine)
    View ivAddressLine;
    @BindView(R.id.cbDistribution)
    CheckBox cbDistribution;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvEditAddress)
    TextView tvEditAddress;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.etOrderMemo)
    EditText etOrderMemo;
    @BindView(R.id.rlAddressDetail)
    RelativeLayout rlAddressDetail;
    @BindView(R.id.ia_add)
    TextView ia_add;
    @BindView(R.id.ia_name)
    TextView ia_name;
    @BindView(R.id.ia_post)
    TextView ia_post;
    @BindView(R.id.ia_tel)
    TextView ia_tel;
    @BindView(R.id.rvGoodsList)
    RecyclerView rvGoodsList;

    /**
     * Both address views open the address list. The commit button checks the address first, then
     * the delivery checkbox, and only then picks a request by commitOrderType.
     */
    @OnClick({R.id.tvEditAddress, R.id.rlAddressDetail, R.id.tvCommitOrder})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlAddressDetail:
            case R.id.tvEditAddress:
                // The chosen address comes back through onActivityResult under
                // RESULT_CODE_ADDRESS.
                Intent intent = new Intent(this, AddressListActivity.class);
                // 跳回当前结算页面
                startActivityForResult(intent, RESULT_CODE_ADDRESS);
                break;
            case R.id.tvCommitOrder:
                // The memo is trimmed, so input that is only whitespace is sent as an empty
                // string.
                String orderMemo = etOrderMemo.getText().toString().trim();
                if (TextUtils.isEmpty(userAddressId)) {
                    CommonUtil.showToast("当前无可用收货地址，请前往添加");
                } else {
                    if (cbDistribution.isChecked()) {
                        // Type 0 sends the cart entry id of every item, so the server builds the
                        // order from cart rows. All three branches send "1" as deliverTypeId.
                        if (commitOrderType == 0) {
                            // 创建订单
                            List<String> dataList = new ArrayList<>();
                            for (ShoppingCartBean.DataBean goods : goodsList) {
                                dataList.add(goods.getSHOP_CART_ID() + "");
                            }
                            createOrderNet(userId, orderMemo, userAddressId, "1", dataList);
                        } else if (commitOrderType == 1) {
                            // 直接下单
                            if (goodsList.size() != 0) {
                                // Direct purchase uses only the first item's quantity and product
                                // id. Any other items in the list are not sent.
                                String productNum = String.valueOf(goodsList.get(0).getPRODUCT_QUANTITY());
                                String productId = String.valueOf(goodsList.get(0).getPRODUCT_ID());
                                purchaseBuyNet(userId, orderMemo, userAddressId, "1", productNum, productId);
                            }
                        } else {
                            // 重新购买
                            String productIds = "";
                            // Any commitOrderType other than 0 or 1 takes this branch. Each
                            // product id is converted to text and appended in list order, with
                            // commas between them.
                            for (ShoppingCartBean.DataBean goods : goodsList) {
                                productIds = productIds + (productIds.isEmpty() ? "" : ",") + goods.getPRODUCT_ID();
                            }
                            // Sends an empty perId and a source of 0.
                            buyAgain(userId, orderMemo, userAddressId, "1", productIds, "", 0);
                        }
                    } else {
                        // 未勾选配送方式
                        CommonUtil.showToast("请选择配送方式");
                    }
                }
                break;
        }
    }

    /**
     * 获取地址列表
     */
    private void getAddressListNet(String userId) {
        // The callback parses the JSON with the shared Gson instance. A returnCode of 0 means
        // success, and any other code shows the server's message instead.
        HttpGo.addressList(userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                AddressListResponse addressListResponse = NetUtil.GsonInstance().fromJson(response, AddressListResponse.class);
                if (addressListResponse.getContent().getReturnCode() == 0) {
                    List<AddressListBean.DataBean> dataBeanList = addressListResponse.getContent().getData();
                    // Only the first address returned is used as the default selection.
                    if (dataBeanList.size() > 0) {
                        tvEditAddress.setVisibility(View.GONE);
                        rlAddressDetail.setVisibility(View.VISIBLE);
                        AddressListBean.DataBean addressBean = dataBeanList.get(0);
                        userAddressId = addressBean.getUSER_ADDRESS_ID() + "";
                        tvEditAddress.setVisibility(View.GONE);
                        rlAddressDetail.setVisibility(View.VISIBLE);
                        ia_name.setText(addressBean.getDELIVER_NAME());
                        ia_tel.setText(addressBean.getMOBILE_PHONE());
                        // A missing district is left out of the text. Province, city and district
                        // run together, and three spaces separate them from the street address.
                        String areaName = "";
                        if (!TextUtils.isEmpty(addressBean.getDISTRICT_NAME())) {
                            areaName = addressBean.getDISTRICT_NAME();
                        }
                        ia_add.setText(addressBean.getPROVINCE_NAME() + addressBean.getCITY_NAME() + areaName + "   " + addressBean.getADDRESS());
                        ia_post.setText(addressBean.getZIP_CODE());
                    } else {
                        // 添加收货地址
                        userAddressId = "";
                        // Clearing the id before this means an address that has since been deleted
                        // can no longer be submitted, and the add-address prompt shows instead.
                        tvEditAddress.setVisibility(View.VISIBLE);
                        rlAddressDetail.setVisibility(View.GONE);
                    }
                } else {
                    CommonUtil.showToast(addressListResponse.getContent().getMsg());
                }
            }

            // Network errors are ignored, so the address views and userAddressId keep their
            // previous state.
            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    // 购物车立即下单的订单核对
    private void createOrderNet(String userId, String orderMemo, String userAddressId, String deliverTypeId, List<String> shopId) {
        // On success the checkout screen gets the order id and total price from the server
        // response, not the total computed in init.
        HttpGo.createOrder(userId, orderMemo, userAddressId, deliverTypeId, shopId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                CommitOrderResponse commitOrderResponse = NetUtil.GsonInstance().fromJson(response, CommitOrderResponse.class);
                if (commitOrderResponse.getContent().getReturnCode() == 0) {
                    // 跳转到收银台（结账页）
                    CommonUtil.showToast("创建订单成功");
                    Intent intent = new Intent(CommitOrderActivity.this, CheckStandActivity.class);
                    intent.putExtra("goodsType", goodsType);
                    intent.putExtra("totalPrice", commitOrderResponse.getContent().getData().getTotalPrice());
                    intent.putExtra("orderId", commitOrderResponse.getContent().getData().getOrderId());
                    startActivity(intent);
                    // 通知刷新购物车
                    EventBus.getDefault().post(new RefreshShoppingCartEvent(true));
                    // finish runs after startActivity, so going back from checkout skips this
                    // screen.
                    finish();
                } else {
                    CommonUtil.showToast(commitOrderResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }

    // 立即购买
    private void purchaseBuyNet(String userId, String orderMemo, String userAddressId, String deliverTypeId, String productQuantity, String productId) {
        // Handles success the same way as createOrderNet, except that no cart refresh event is
        // posted.
        HttpGo.purchaseBuy(userId, orderMemo, userAddressId, deliverTypeId, productQuantity, productId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                // Logs the raw server response at error level before parsing it.
                Log.e("ssss", response);
                CommitOrderResponse commitOrderResponse = NetUtil.GsonInstance().fromJson(response, CommitOrderResponse.class);
                if (commitOrderResponse.getContent().getReturnCode() == 0) {
                    // 跳转到收银台（结账页）
                    CommonUtil.showToast("创建订单成功");
                    Intent intent = new Intent(CommitOrderActivity.this, CheckStandActivity.class);
                    intent.putExtra("goodsType", goodsType);
                    intent.putExtra("totalPrice", commitOrderResponse.getContent().getData().getTotalPrice());
                    intent.putExtra("orderId", commitOrderResponse.getContent().getData().getOrderId());
                    startActivity(intent);
                    finish();
                } else {
                    CommonUtil.showToast(commitOrderResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }

    // 重新购买生成订单
    private void buyAgain(String userId, String orderMemo, String userAddressId, String deliverTypeId, String productIds, String perId, int source) {
        // Passes perId and source through unchanged. Success handling matches purchaseBuyNet.
        HttpGo.buyAgain(userId, orderMemo, userAddressId, deliverTypeId, productIds, perId, source, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                Log.e("ssss", response);
                CommitOrderResponse commitOrderResponse = NetUtil.GsonInstance().fromJson(response, CommitOrderResponse.class);
                if (commitOrderResponse.getContent().getReturnCode() == 0) {
                    // 跳转到收银台（结账页）
                    CommonUtil.showToast("创建订单成功");
                    Intent intent = new Intent(CommitOrderActivity.this, CheckStandActivity.class);
                    intent.putExtra("goodsType", goodsType);
                    intent.putExtra("totalPrice", commitOrderResponse.getContent().getData().getTotalPrice());
                    intent.putExtra("orderId", commitOrderResponse.getContent().getData().getOrderId());
                    startActivity(intent);
                    finish();
                } else {
                    CommonUtil.showToast(commitOrderResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any result code other than 1, leaves the current address
        // untouched.
        if (requestCode == RESULT_CODE_ADDRESS && resultCode == 1) {
            // 显示收货地址
            tvEditAddress.setVisibility(View.GONE);
            rlAddressDetail.setVisibility(View.VISIBLE);
            // The chosen address arrives as a serializable bean inside a Bundle stored under
            // IntentKeys.BUNDLE, with the bean under IntentKeys.ADD_BEAN.
            Bundle bundle = data.getBundleExtra(IntentKeys.BUNDLE);
            AddressListBean.DataBean addBean = (AddressListBean.DataBean) bundle.getSerializable(IntentKeys.ADD_BEAN);
            userAddressId = String.valueOf(addBean.getUSER_ADDRESS_ID());
            ia_name.setText(addBean.getDELIVER_NAME());
            ia_tel.setText(addBean.getMOBILE_PHONE());
            String areaName = "";
            if (!TextUtils.isEmpty(addBean.getDISTRICT_NAME())) {
                areaName = addBean.getDISTRICT_NAME();
            }
            // Here the area and street parts are joined with no spaces between them.
            ia_add.setText(addBean.getPROVINCE_NAME() + addBean.getCITY_NAME() + areaName + addBean.getADDRESS());
            ia_post.setText(addBean.getZIP_CODE());
        }
    }

    /**
     * eventBus 接收删除收货地址消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelAddressEvent(DelReceiveAddressSuccessEvent event) {
        // 重新获取收货地址
        getAddressListNet(userId);
    }

    /**
     * eventBus 接收修改收货地址消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAddressEvent(ModifyAddressSuccess event) {
        // 更新当前显示的收货地址
        if (userAddressId != null && userAddressId.equals(event.getAddressId())) {
            // Runs only when the event's address id equals the one shown, so editing some other
            // address changes nothing. The full address text comes straight from
            // event.getDetailAddress.
            ia_name.setText(event.getName());
            ia_tel.setText(event.getMobilePhone());
            ia_add.setText(event.getDetailAddress());
            ia_post.setText(event.getZipCode());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered means no events are delivered to this screen after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
