/*
 * Shows one order's details and runs the actions its status allows. onCreate reads the status,
 * order id, comment status and cancel flag from the launching intent and labels the bottom buttons
 * through orderStatusChange. It then fetches the order, fills every text view and the goods list,
 * and keeps the data in detailBean. Button clicks pick cancel, pay, confirm receipt, comment or
 * buy again from status and commentStatus; another button copies the tracking number, and the
 * after-sales popup offers a dial action. After a cancel, a confirmed receipt or a PaySuccessEvent
 * the page fetches the order again; AddShopCartEvent adds one item to the cart.
 */
package com.example.win.koo.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.util.TimeUtils;
import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.order.OrderDetailPurchaseGoodsAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.bean.OrderDetailResponseBean;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddShopCartResponse;
import com.example.win.koo.bean.base.response_bean.CancelOrderResponse;
import com.example.win.koo.bean.base.response_bean.DelReceiveAddressResponse;
import com.example.win.koo.bean.base.response_bean.OrderDetailResponse;
import com.example.win.koo.ui.classify.CommentGoodsActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.AddShopCartEvent;
import com.example.win.koo.util.eventbus.OrderStatusChangeEvent;
import com.example.win.koo.util.eventbus.PaySuccessEvent;
import com.example.win.koo.util.net.NetUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页面
 */

public class OrderDetailActivity extends BaseActivity {

    /**
     * 评价状态.为0时去评价,否则再次购买.
     */
    private int commentStatus;

    /**
     * status sets both buttons: 0 is awaiting payment, 1 awaiting shipment, 2 awaiting receipt and
     * 3 completed; any other value leaves the layout's button texts. orderId is sent in every
     * request and is 0 when the intent lacks it.
     */
    private int status, orderId;
    /**
     * Comes from the intent or is set after a successful cancel; while status is 0 it hides both
     * bottom buttons.
     */
    private boolean isCancelOrder;

    @BindView(R.id.rvPurchaseGoods)
    RecyclerView rvPurchaseGoods;

    @BindView(R.id.tvLeftButton)
    TextView tvLeftButton;

    @BindView(R.id.tvRightButton)
    TextView tvRightButton;

    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;

    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;

    @BindView(R.id.tvReceiveName)
    TextView tvReceiveName;

    @BindView(R.id.tvDetailAddress)
    TextView tvDetailAddress;

    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;

    @BindView(R.id.tvDeliverPrice)
    TextView tvDeliverPrice;

    @BindView(R.id.tvCheapPrice)
    TextView tvCheapPrice;

    @BindView(R.id.tvActualMoney)
    TextView tvActualMoney;

    @BindView(R.id.tvReceiveTel)
    TextView tvReceiveTel;

    @BindView(R.id.tvSendWay)
    TextView tvSendWay;

    @BindView(R.id.tvPayWay)
    TextView tvPayWay;

    @BindView(R.id.tvPayTime)
    TextView tvPayTime;

    @BindView(R.id.tvTrackingNum)
    TextView tvTrackingNum;

    private OrderDetailPurchaseGoodsAdapter goodsAdapter;
    private ClipboardManager myClipboard;
    private DecimalFormat decimalFormat;
    /**
     * Last order data returned with return code 0; it is null until the first successful fetch,
     * and the click paths that read it do nothing while it is null.
     */
    private OrderDetailResponseBean.DataBean detailBean;
    /**
     * Stays null when getUser_2 returns null, and is then passed as is to the cancel,
     * confirm-receipt and add-to-cart requests.
     */
    private String userId;

    /**
     * Built on the first after-sales tap and reused for every later one.
     */
    private BasicPopUpView applyServicePopupView;

    /**
     * ButterKnife.bind must run before init, because init configures rvPurchaseGoods and
     * orderStatusChange writes to the bound buttons; init must run before getOrderDetailNet so
     * that orderId is read from the intent. EventBus registration comes last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        showTitle("订单详情").withBack();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        init();
        getOrderDetailNet(orderId);
        EventBus.getDefault().register(this);
    }


    private void init(){
        // Missing extras give commentStatus 0, status 0, orderId 0 and isCancelOrder false, so a
        // bare intent is treated as an unpaid, uncancelled order.
        commentStatus = getIntent().getIntExtra("commentStatus",0);
        status = getIntent().getIntExtra("status",0);
        orderId = getIntent().getIntExtra("orderId",0);
        isCancelOrder = getIntent().getBooleanExtra("isCancelOrder",false);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // This pattern always prints two decimals with no grouping: 1234.5 gives "1234.50" and 0
        // gives "0.00".
        decimalFormat = new DecimalFormat("###0.00");
        if (getUser_2() != null){
            userId = getUser_2().getMD5_USER_ID();
        }
        rvPurchaseGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderDetailPurchaseGoodsAdapter(this);
        rvPurchaseGoods.setAdapter(goodsAdapter);
        // Buttons are labelled from the intent's status before any data arrives; the server
        // response never changes status.
        orderStatusChange();
    }

    /**
     * 根据订单状态设置底部按钮
     */
    private void orderStatusChange(){
        //待付款
        if (status == 0){
            // Once cancelled, both buttons are hidden, but the texts below are still set, so they
            // keep the pending-payment labels while hidden.
            if (isCancelOrder){
                tvLeftButton.setVisibility(View.GONE);
                tvRightButton.setVisibility(View.GONE);
            }
            tvLeftButton.setText("取消订单");
            tvRightButton.setText("去付款");
        }
        //待发货
        else if (status == 1){
            tvLeftButton.setText("申请售后");
            // No code in this class makes a hidden button visible again, so later status changes
            // only relabel the buttons.
            tvRightButton.setVisibility(View.GONE);
        }
        //待收货
        else if (status == 2){
            tvLeftButton.setText("申请售后");
            tvRightButton.setText("确认收货");
        }
        //已完成
        else if (status == 3){
            // commentStatus 0 offers commenting, any other value offers buying again; clickView
            // branches on the same test.
            if (commentStatus == 0){
                tvLeftButton.setText("申请售后");
                tvRightButton.setText("去评价");
            }else {
                tvLeftButton.setText("申请售后");
                tvRightButton.setText("再次购买");
            }
        }
    }

    /**
     * 获取订单详情
     * @param orderId 订单ID
     */
    private void getOrderDetailNet(int orderId){
        // Network errors are ignored and leave the views and detailBean unchanged; on success the
        // JSON is parsed with the shared Gson instance, and only return code 0 fills the page,
        // otherwise the server message is shown as a toast.
        HttpGo.getOrderDetail(orderId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                OrderDetailResponse detailResponse = NetUtil.GsonInstance().fromJson(response, OrderDetailResponse.class);
                if (detailResponse.getContent().getReturnCode() == 0){
                    detailBean = detailResponse.getContent().getData();
                    List<OrderDetailResponseBean.DataBean.OrderItemBean> orderItemBeanList = detailResponse.getContent().getData().getOrderItem();
                    goodsAdapter.freshData(orderItemBeanList);
                    // Html.fromHtml lets the label keep the default colour while the font tag
                    // colours only the value.
                    tvOrderNo.setText(Html.fromHtml("订单编号："+"<font color='#666666'>"+detailBean.getORDER_ID()+"</font>"));
                    tvOrderTime.setText(Html.fromHtml("下单时间："+"<font color='#666666'>"+ TimeUtils.getTime(detailBean.getCREATE_DATETIME())+"</font>"));
                    tvReceiveName.setText(detailBean.getDELIVER_NAME());
                    tvDetailAddress.setText(detailBean.getPROVINCE_NAME()+detailBean.getCITY_NAME()
                            +detailBean.getDISTRICT_NAME()+detailBean.getADDRESS());
                    tvGoodsPrice.setText("¥"+decimalFormat.format(detailBean.getTOTAL_ORIGINAL_PRICE()));
                    tvDeliverPrice.setText("¥"+decimalFormat.format(detailBean.getDELIVER_PRICE()));
                    tvActualMoney.setText(Html.fromHtml("实付款："+"<font color='#f52321'>¥"+decimalFormat.format(detailBean.getTOTAL_PRICE())+"</font>"));
                    // The discount is the original goods price minus the non-delivery part of the
                    // amount paid; original 100.00 and paid 95.00 including 10.00 delivery give
                    // 100 − (95 − 10) = 15, shown as "-¥15.00".
                    double cheapPrice = detailBean.getTOTAL_ORIGINAL_PRICE() -  (detailBean.getTOTAL_PRICE() - detailBean.getDELIVER_PRICE());
                    tvCheapPrice.setText("-¥"+decimalFormat.format(cheapPrice));
                    // The mask keeps the first three characters, adds four asterisks and resumes
                    // at index 7, so "12345678901" becomes "123****8901"; when the check fails,
                    // tvReceiveTel keeps its earlier text.
                    if (CommonUtil.isMobilePhoneNum(detailBean.getMOBILE_PHONE())){
                        String tel = detailBean.getMOBILE_PHONE().substring(0,3)+"****"
                                +detailBean.getMOBILE_PHONE().substring(7,detailBean.getMOBILE_PHONE().length());
                        tvReceiveTel.setText(tel);
                    }
                    tvSendWay.setText(Html.fromHtml("配送方式："+"<font color='#666666'>"+detailBean.getDELIVER_TYPE_NAME()+"</font>"));
                    String s ;
                    // An empty PAY_TYPE shows the unpaid text; "3" selects one payment label and
                    // any other non-empty value selects the other.
                    if (TextUtils.isEmpty(detailBean.getPAY_TYPE())){
                        s = "<font color='#666666'>尚未支付</font>";
                        tvPayWay.setText(Html.fromHtml("支付方式："+s));
                    }else {
                        if (detailBean.getPAY_TYPE().equals("3")){
                            s = "支付宝";
                        }else {
                            s = "微信";
                        }
                        tvPayWay.setText(Html.fromHtml("支付方式："+"<font color='#666666'>"+s+"</font>"));
                    }
                    // A PAY_DATETIME of 0 is shown as not yet paid rather than formatted as a
                    // time.
                    if (detailBean.getPAY_DATETIME() == 0){
                        String payTime = "尚未支付";
                        tvPayTime.setText(Html.fromHtml("支付时间："+"<font color='#666666'>"+payTime+"</font>"));
                    }else {
                        String payTime = TimeUtils.getTime(detailBean.getPAY_DATETIME());
                        tvPayTime.setText(Html.fromHtml("支付时间："+"<font color='#666666'>"+payTime+"</font>"));
                    }
                    // The tracking line follows the intent's status, not the response: statuses 0
                    // and 1 show a placeholder, every other status shows EXPRESS_NUMBER.
                    if (status == 0 || status == 1 ){
                        tvTrackingNum.setText(Html.fromHtml("快递单号："+"<font color='#666666'>"+"暂无信息"+"</font>"));
                    }else {
                        tvTrackingNum.setText(Html.fromHtml("快递单号："+"<font color='#666666'>"+detailBean.getEXPRESS_NUMBER()+"</font>"));
                    }
                }else {
                    CommonUtil.showToast(detailResponse.getContent().getMsg());
                }

            }
        });

    }

    /**
     * 添加至购物车接口
     * @param productId 商品ID
     * @param productQuantity 商品数量
     */
    private void addShopCartNet(String userId,String productId,int productQuantity){
        // Sends the requested quantity for the product and toasts success or the server message;
        // network errors are ignored and the page is not refreshed.
        HttpGo.addShopCart(userId,productId, productQuantity, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                AddShopCartResponse addShopCartResponse = NetUtil.GsonInstance().fromJson(response, AddShopCartResponse.class);
                if (addShopCartResponse.getContent().getReturnCode() == 0){
                    CommonUtil.showToast("加入购物车成功");
                }else {
                    CommonUtil.showToast(addShopCartResponse.getContent().getMsg());
                }
            }
        });
    }


    @OnClick({R.id.tvLeftButton,R.id.tvRightButton,R.id.tvCopy})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.tvLeftButton:
                //取消订单
                if (status == 0){
                    cancelOrderNet();
                }else {
                    applyServicePopup(view);
                }
                break;
            case R.id.tvRightButton:
                //去付款
                if (status == 0){
                    goPay();
                }
                //待发货
                else if (status == 1){

                }
                //待收货
                else if (status == 2){
                    sureReceive();
                }
                //已完成
                else if (status == 3 && detailBean != null){
                    if (commentStatus == 0){
                        goComment();
                    }else {
                        // Buy again copies price, quantity, name, type, product id and entity id
                        // of every ordered item into cart beans, then opens CommitOrderActivity
                        // with goodsType 1 and commitOrderType 2; the ArrayList travels as a
                        // Serializable extra.
                        List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
                        for (OrderDetailResponseBean.DataBean.OrderItemBean orderItemBean : detailBean.getOrderItem()){
                            ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                            dataBean.setPRODUCT_PRICE(orderItemBean.getPRODUCT_PRICE());
                            dataBean.setPRODUCT_QUANTITY(orderItemBean.getPRODUCT_QUANTITY());
                            dataBean.setPRODUCT_NAME(orderItemBean.getPRODUCT_NAME());
                            dataBean.setPRODUCT_TYPE(orderItemBean.getPRODUCT_TYPE());
                            dataBean.setPRODUCT_ID(orderItemBean.getPRODUCT_ID());
                            dataBean.setENTITY_ID(orderItemBean.getENTITY_ID());
                            carts.add(dataBean);
                        }
                        Intent intent = new Intent(this,CommitOrderActivity.class);
                        intent.putExtra("goodsList",(Serializable) carts);
                        intent.putExtra("goodsType",1);
                        intent.putExtra("commitOrderType",2);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.tvCopy:
                // Only a non-empty tracking number is copied; otherwise the tap gives no feedback.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getEXPRESS_NUMBER())){
                    ClipData myClip;
                    String text = detailBean.getEXPRESS_NUMBER();
                    myClip = ClipData.newPlainText("text", text);
                    myClipboard.setPrimaryClip(myClip);
                    CommonUtil.showToast("复制成功");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去付款
     */
    private void goPay(){
        // Only the first item's product type is checked: checkout opens for types 3 or 4 with the
        // paid total, orderId, goodsType 1 and an empty type, and any other case makes the tap do
        // nothing.
        if (detailBean != null && detailBean.getOrderItem().size() != 0){
            int productType = detailBean.getOrderItem().get(0).getPRODUCT_TYPE();
            if (productType == 3 || productType == 4){
                int goodsType = 1;
                String type = "";
                double totalPrice = detailBean.getTOTAL_PRICE();
                Intent intent = new Intent(this,CheckStandActivity.class);
                intent.putExtra("goodsType",goodsType);
                intent.putExtra("type",type);
                intent.putExtra("orderId",orderId);
                intent.putExtra("totalPrice",totalPrice);
                startActivity(intent);
            }
        }
    }

    /**
     * 确认收货
     */
    private void sureReceive(){
        // orderId is sent as a string. On return code 0 it shows a toast, moves the local status to
        // completed, relabels the buttons, fetches the order again and posts OrderStatusChangeEvent
        // so other screens can reload; the response is parsed as DelReceiveAddressResponse and only
        // its code and message are read.
        HttpGo.sureRecieve(userId, orderId + "", new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                DelReceiveAddressResponse delReceiveAddressResponse = NetUtil.GsonInstance().fromJson(response, DelReceiveAddressResponse.class);
                if (delReceiveAddressResponse.getContent().getReturnCode() == 0){
                    CommonUtil.showToast("确认收货成功");
                    status = 3;
                    orderStatusChange();
                    getOrderDetailNet(orderId);
                    EventBus.getDefault().post(new OrderStatusChangeEvent(true));
                }else {
                    CommonUtil.showToast(delReceiveAddressResponse.getContent().getMsg());
                }
            }
        });

    }

    /**
     * 去评价
     */
    private void goComment(){
        // Items whose COMMENT_STATE is 0 are copied, with order item id, entity type, entity id,
        // product id and name, into OrderBean items; CommentGoodsActivity opens only when at least one item is
        // left, otherwise the tap does nothing.
        List<OrderDetailResponseBean.DataBean.OrderItemBean> orderItemBeanList =  detailBean.getOrderItem();
        List<OrderBean.DataBean.OrderItemBean> needCommentList = new ArrayList<>();
        for (OrderDetailResponseBean.DataBean.OrderItemBean orderItemBean : orderItemBeanList){
            if (orderItemBean.getCOMMENT_STATE() == 0){
                OrderBean.DataBean.OrderItemBean needCommentBean = new OrderBean.DataBean.OrderItemBean();
                needCommentBean.setORDER_ITEM_ID(orderItemBean.getORDER_ITEM_ID());
                needCommentBean.setENTITY_TYPE(orderItemBean.getENTITY_TYPE());
                needCommentBean.setENTITY_ID(orderItemBean.getENTITY_ID());
                needCommentBean.setPRODUCT_ID(orderItemBean.getPRODUCT_ID());
                needCommentBean.setPRODUCT_NAME(orderItemBean.getPRODUCT_NAME());
                needCommentList.add(needCommentBean);
            }
        }
        if (needCommentList.size() > 0){
            Intent intent = new Intent(this,CommentGoodsActivity.class);
            intent.putExtra("goodsList", (Serializable) needCommentList);
            startActivity(intent);
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrderNet(){
        // On success it sets isCancelOrder first so that orderStatusChange hides the buttons, then
        // fetches the order again and posts OrderStatusChangeEvent; errors are ignored and other
        // return codes toast the server message.
        HttpGo.cancelOrder(orderId, userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                CancelOrderResponse cancelOrderResponse = NetUtil.GsonInstance().fromJson(response, CancelOrderResponse.class);
                if (cancelOrderResponse.getContent().getReturnCode() == 0){
                    CommonUtil.showToast("取消订单成功");
                    isCancelOrder = true;
                    orderStatusChange();
                    getOrderDetailNet(orderId);
                    EventBus.getDefault().post(new OrderStatusChangeEvent(true));
                }else {
                    CommonUtil.showToast(cancelOrderResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 售后申请弹出框
     * @param view
     */
    private void applyServicePopup(View view){
        // The popup and its listener are built once: tvTel opens the dialer with the number filled
        // in, which places no call, while tvConfirm and the rlContent background both dismiss the
        // popup.
        if (applyServicePopupView == null){
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.tvTel:
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + "010-55550123");
                            intent.setData(data);
                            startActivity(intent);
                            break;
                        case R.id.tvConfirm:
                            if (applyServicePopupView != null){
                                applyServicePopupView.dismiss();
                            }
                            break;
                        case R.id.rlContent:
                            if (applyServicePopupView != null){
                                applyServicePopupView.dismiss();
                            }
                            break;
                        default:break;
                    }
                }
            };
            applyServicePopupView = new BasicPopUpView(this,R.layout.popup_order_detail_apply_service,onClickListener);
            TextView tvTel = (TextView) applyServicePopupView.getInsideViewById(R.id.tvTel);
            // The same number the dialer receives is shown in the popup text.
            tvTel.setText(Html.fromHtml("售后电话："+"<font color='#ff6600'>"+"010-55550123"+"</font>"));
        }
        // The popup is shown anchored to the tapped button.
        applyServicePopupView.show(view);
    }

    /**
     * 加入购物车事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCartEvent(AddShopCartEvent event){
        // Delivered on the main thread; it adds one unit of the event's product for the current
        // userId.
        OrderDetailResponseBean.DataBean.OrderItemBean orderItemBean = event.getItemBean();
        addShopCartNet(userId,orderItemBean.getPRODUCT_ID()+"",1);
    }

    /**
     * 支付成功事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event){
        // Moves the local status to awaiting shipment, relabels the buttons (the right one is
        // hidden for status 1) and fetches the order again.
        status = 1;
        orderStatusChange();
        getOrderDetailNet(orderId);
    }


    @Override
    protected void onDestroy() {
        // Registration happens last in onCreate, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
