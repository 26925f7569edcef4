/*
 * 充值. Shows the account's 谷粒 and the amounts to choose from (each option posts a
 * RechargeMoneyChooseEvent when tapped), lets the user pick AliPay or WeChat, and on confirm creates
 * the recharge trade on the server and checks it (the pay apps are not part of this build, so the
 * check follows at once). A paid recharge refreshes the balance and posts RechargeSuccessEvent;
 * either way PayResultActivity shows the outcome.
 */
package com.example.win.koo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.RechargeChooseMoneyAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.RechargeChooseMoneyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CheckAliPayResponse;
import com.example.win.koo.bean.base.response_bean.UserBalanceResponse;
import com.example.win.koo.bean.base.response_bean.WeChatPayResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.RechargeMoneyChooseEvent;
import com.example.win.koo.util.eventbus.RechargeSuccessEvent;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rvRecharge)
    RecyclerView rvRecharge;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.rlALiPay)
    RelativeLayout rlALiPay;
    @BindView(R.id.rlWeChatPay)
    RelativeLayout rlWeChatPay;
    @BindView(R.id.ivAliPayCheck)
    ImageView ivAliPayCheck;
    @BindView(R.id.ivWeChatCheck)
    ImageView ivWeChatCheck;

    /**
     * Created in init and reused by onMoneyChooseEvent to redraw the check marks.
     */
    private RechargeChooseMoneyAdapter moneyAdapter;
    /**
     * Holds the six options built in init. Which option is selected lives in each bean's check
     * flag.
     */
    private List<RechargeChooseMoneyBean> moneyBeanList = new ArrayList<>();
    /**
     * 当前选中的充值金额
     */
    private RechargeChooseMoneyBean chooseBean;
    /**
     * False means AliPay. Both recharge and checkPay read this flag, each at the moment it runs.
     */
    private boolean isWeChat;
    /**
     * Stays null when getUser_2 returns null, and is passed unchanged to every request.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("充值").withBack();
        ButterKnife.bind(this);
        // Registration lets this activity receive the RechargeMoneyChooseEvent posted when an
        // option is tapped; onDestroy removes it.
        EventBus.getDefault().register(this);
        init();
        // The balance request comes after init, because init sets userId.
        getUserBalance();
    }

    private void init() {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        // 1元 = 100谷粒
        int[] moneys = {6, 12, 30, 50, 98, 198};
        for (int money : moneys) {
            // Each option stores its yuan amount and its 谷粒 amount at 100 per yuan, so 6 gives 600
            // and 198 gives 19800. Every option starts unchecked.
            moneyBeanList.add(new RechargeChooseMoneyBean(money, money * 100, false));
        }
        // The first option is preselected, so confirming without choosing recharges 6 yuan.
        chooseBean = moneyBeanList.get(0);
        chooseBean.setCheck(true);
        rvRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        rvRecharge.setAdapter(moneyAdapter = new RechargeChooseMoneyAdapter(this));
        moneyAdapter.freshData(moneyBeanList);
        choosePayWay(false);
    }

    private void choosePayWay(boolean isWeChat) {
        this.isWeChat = isWeChat;
        // INVISIBLE keeps each check mark's space, so the two rows do not change size when the
        // selection moves.
        ivAliPayCheck.setVisibility(isWeChat ? View.INVISIBLE : View.VISIBLE);
        ivWeChatCheck.setVisibility(isWeChat ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.rlALiPay, R.id.rlWeChatPay, R.id.btSurePay})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlALiPay:
                choosePayWay(false);
                break;
            case R.id.rlWeChatPay:
                choosePayWay(true);
                break;
            case R.id.btSurePay:
                recharge();
                break;
        }
    }

    private void getUserBalance() {
        HttpGo.getUserBalance(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                UserBalanceResponse balanceResponse = NetUtil.GsonInstance().fromJson(response, UserBalanceResponse.class);
                if (balanceResponse.getContent().getReturnCode() == 0) {
                    // The balance is cast to int before display, which drops any fraction; for
                    // example, 1234.9 shows as 1234.
                    tvBalance.setText((int) balanceResponse.getContent().getData().getAnBalance() + "");
                } else {
                    CommonUtil.showToast(balanceResponse.getContent().getMsg());
                }
            }
        });
    }

    /**
     * 下充值单，再查询支付结果
     */
    private void recharge() {
        // A single callback serves both providers and always parses as WeChatPayResponse. Return
        // code 0 moves straight on to checking the returned trade number.
        IResponse iResponse = new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                WeChatPayResponse payResponse = NetUtil.GsonInstance().fromJson(response, WeChatPayResponse.class);
                if (payResponse.getContent().getReturnCode() == 0) {
                    checkPay(payResponse.getContent().getData().getOutTradeNo());
                } else {
                    CommonUtil.showToast(payResponse.getContent().getMsg());
                }
            }
        };
        // The amount is sent in yuan as text, for example "30", not as the 谷粒 amount.
        String payAmount = chooseBean.getMoney() + "";
        if (isWeChat) {
            HttpGo.weChatPayRecharge(userId, payAmount, iResponse);
        } else {
            HttpGo.aliPayRecharge(userId, payAmount, iResponse);
        }
    }

    private void checkPay(String outTradeNo) {
        IResponse iResponse = new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                // When the check request fails, only the balance is reloaded and no result page
                // opens.
                getUserBalance();
            }

            @Override
            public void onMyNetSuccess(String response) {
                CheckAliPayResponse checkResponse = NetUtil.GsonInstance().fromJson(response, CheckAliPayResponse.class);
                // Return code 0 counts as paid. The result page opens in either case and receives
                // this flag.
                boolean isSuccess = checkResponse.getContent().getReturnCode() == 0;
                if (isSuccess) {
                    getUserBalance();
                    EventBus.getDefault().post(new RechargeSuccessEvent());
                }
                Intent intent = new Intent(RechargeActivity.this, PayResultActivity.class);
                intent.putExtra("isSuccess", isSuccess);
                startActivity(intent);
            }
        };
        if (isWeChat) {
            HttpGo.checkWeChatPay(userId, outTradeNo, iResponse);
        } else {
            HttpGo.checkAliPay(userId, outTradeNo, iResponse);
        }
    }

    /**
     * 选择充值金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyChooseEvent(RechargeMoneyChooseEvent event) {
        // Beans are compared by reference, so only the exact instance carried by the event ends up
        // checked and every other option is cleared.
        for (RechargeChooseMoneyBean bean : moneyBeanList) {
            bean.setCheck(bean == event.getMoneyBean());
        }
        chooseBean = event.getMoneyBean();
        // A full refresh redraws the check state of every option.
        moneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The guard skips unregister when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
