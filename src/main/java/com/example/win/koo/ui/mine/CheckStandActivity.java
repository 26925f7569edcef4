/*
 * 收银台. Opened with goodsType (0: an e-book or audio book, paid by its productId; 1: paper books
 * and goods, paid by their orderId), productId or orderId, and totalPrice in yuan. Virtual goods can be paid with the balance (谷粒, 100 to the yuan), WeChat or
 * AliPay; physical orders with WeChat or AliPay. WeChat and AliPay first create the trade on the
 * server, then the trade is checked (the pay apps are not part of this build, so the check follows
 * at once) and PayResultActivity shows the outcome.
 */
package com.example.win.koo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.BalancePayResponse;
import com.example.win.koo.bean.base.response_bean.CheckAliPayResponse;
import com.example.win.koo.bean.base.response_bean.UserBalanceResponse;
import com.example.win.koo.bean.base.response_bean.WeChatPayResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.PaySuccessEvent;
import com.example.win.koo.util.eventbus.PurchaseSuccessEvent;
import com.example.win.koo.util.net.NetUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收银台
 */
public class CheckStandActivity extends BaseActivity {

    @BindView(R.id.llVirtualGoods)
    LinearLayout llVirtualGoods;
    @BindView(R.id.llPhysicalGoods)
    LinearLayout llPhysicalGoods;
    @BindView(R.id.tvTitleFee)
    TextView tvTitleFee;
    @BindView(R.id.tvNowBalance)
    TextView tvNowBalance;
    @BindView(R.id.llBalanceNoEnough)
    LinearLayout llBalanceNoEnough;

    /**
     * 0.电子书/音频(虚拟商品)  1.纸质书/文创(实物商品)
     */
    private int goodsType;
    private int productId;
    private int orderId;
    private double totalPrice;
    private String userId;
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stand);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("收银台").withBack();
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        goodsType = getIntent().getIntExtra("goodsType", 0);
        productId = getIntent().getIntExtra("productId", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);

        tvTitleFee.setText("¥" + decimalFormat.format(totalPrice));
        if (goodsType == 0) {
            llVirtualGoods.setVisibility(View.VISIBLE);
            llPhysicalGoods.setVisibility(View.GONE);
            getUserBalance();
        } else {
            llVirtualGoods.setVisibility(View.GONE);
            llPhysicalGoods.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rlPhysicalAliPay, R.id.rlPhysicalWeChatPay, R.id.rlALiPay, R.id.rlWeChatPay, R.id.rlBalancePay})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlBalancePay:
                balancePay();
                break;
            case R.id.rlALiPay:
            case R.id.rlPhysicalAliPay:
                onlinePay(false);
                break;
            case R.id.rlWeChatPay:
            case R.id.rlPhysicalWeChatPay:
                onlinePay(true);
                break;
        }
    }

    /**
     * 账户谷粒：不够支付时显示余额不足
     */
    private void getUserBalance() {
        HttpGo.getUserBalance(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                UserBalanceResponse balanceResponse = NetUtil.GsonInstance().fromJson(response, UserBalanceResponse.class);
                if (balanceResponse.getContent().getReturnCode() == 0) {
                    int accountGuLi = (int) balanceResponse.getContent().getData().getAnBalance();
                    int goodsGuLi = (int) Math.round(totalPrice * 100);
                    tvNowBalance.setText("当前余额：" + accountGuLi + "谷粒");
                    llBalanceNoEnough.setVisibility(accountGuLi < goodsGuLi ? View.VISIBLE : View.GONE);
                } else {
                    CommonUtil.showToast(balanceResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 余额支付(电子书、音频)
     */
    private void balancePay() {
        HttpGo.balancePay(userId, productId + "", new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                BalancePayResponse payResponse = NetUtil.GsonInstance().fromJson(response, BalancePayResponse.class);
                if (payResponse.getContent().getReturnCode() == 0) {
                    paySuccess();
                } else {
                    CommonUtil.showToast(payResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 微信、支付宝支付：先在服务器下单，再查询支付结果
     */
    private void onlinePay(final boolean isWeChat) {
        String payAmount = decimalFormat.format(totalPrice);
        List<String> orderIds = new ArrayList<>();
        if (goodsType == 1) {
            orderIds.add(orderId + "");
        }
        IResponse iResponse = new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                WeChatPayResponse payResponse = NetUtil.GsonInstance().fromJson(response, WeChatPayResponse.class);
                if (payResponse.getContent().getReturnCode() == 0) {
                    checkPay(isWeChat, payResponse.getContent().getData().getOutTradeNo());
                } else {
                    CommonUtil.showToast(payResponse.getContent().getMsg());
                }
            }
        };
        if (isWeChat) {
            HttpGo.weChatPay(userId, payAmount, orderIds, iResponse);
        } else {
            HttpGo.aliPay(userId, payAmount, orderIds, iResponse);
        }
    }

    private void checkPay(boolean isWeChat, String outTradeNo) {
        IResponse iResponse = new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                CheckAliPayResponse checkResponse = NetUtil.GsonInstance().fromJson(response, CheckAliPayResponse.class);
                if (checkResponse.getContent().getReturnCode() == 0) {
                    paySuccess();
                } else {
                    showPayResult(false);
                }
            }
        };
        if (isWeChat) {
            HttpGo.checkWeChatPay(userId, outTradeNo, iResponse);
        } else {
            HttpGo.checkAliPay(userId, outTradeNo, iResponse);
        }
    }

    private void paySuccess() {
        if (goodsType == 0) {
            EventBus.getDefault().post(new PurchaseSuccessEvent());
        }
        EventBus.getDefault().post(new PaySuccessEvent());
        showPayResult(true);
    }

    /**
     * 支付成功后从结果页返回时一并关闭收银台；失败时留在收银台换一种方式支付
     */
    private void showPayResult(boolean isSuccess) {
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("isNeedCloseCheckStand", isSuccess);
        startActivity(intent);
    }
}
