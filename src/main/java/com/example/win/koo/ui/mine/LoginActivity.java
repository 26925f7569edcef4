/*
 * Checks that the typed account and password are not blank, then sends a login request whose sign
 * is an MD5 hex digest built from the package name, device id, account and app version. When the
 * server answers with return code 0, the returned user replaces whatever the local user table
 * held. Three EventBus events then tell other screens to refresh, and the activity finishes. Any
 * other code shows the server's message as a toast and keeps the user on this screen. The
 * remaining clickable views only open other activities.
 */
package com.example.win.koo.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.LoginResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.LoginResponse;
import com.example.win.koo.gen.UserInfoTableDao;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.DevelopingActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.GetPersonInfoEvent;
import com.example.win.koo.util.eventbus.RefreshSearchResultAccountEvent;
import com.example.win.koo.util.eventbus.RefreshShopCartNumEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;

import org.greenrobot.eventbus.EventBus;

import java.security.MessageDigest;

/**
 * 登录页面：账号密码登录，成功后把用户保存到本地用户表（第一条即当前用户），通知各页面刷新后返回打开它的页面
 */

public class LoginActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until binding has run; clickView reads
     * both fields.
     */
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("登录").withBack();
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five clickable views and dispatches on the tapped view's id.
     */
    @OnClick({R.id.btLogin, R.id.btRegister, R.id.tvFindPwd, R.id.ivQQ, R.id.ivWeChat})
    public void clickView(View view) {
        switch (view.getId()) {
            //登录
            case R.id.btLogin:
                // Both inputs are trimmed, so text made only of spaces counts as empty and never
                // reaches the request. The account check runs first: with both fields blank, only
                // the account prompt appears.
                String account = etAccount.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    CommonUtil.showToast("请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    CommonUtil.showToast("请输入密码");
                } else {
                    loginNet(account, pwd);
                }
                break;
            //注册
            case R.id.btRegister:
                redirectTo(RegisterActivity.class);
                break;
            //忘记密码
            case R.id.tvFindPwd:
                redirectTo(ForgetPwdActivity.class);
                break;
            //第三方登录暂未开放
            case R.id.ivQQ:
            // The QQ case has no break and falls into this one, so both third-party icons open the
            // same placeholder screen.
            case R.id.ivWeChat:
                redirectTo(DevelopingActivity.class);
                break;
        }
    }

    /**
     * 登录请求
     */
    private void loginNet(String account, String pwd) {
        String appid = getPackageName();
        // Whether CommonUtil classifies the device as a pad decides which IMEI helper supplies the
        // id.
        String deviceid = CommonUtil.isPad(this) ? CommonUtil.getIMEIPad() : CommonUtil.getIMEIPhone();
        String version = CommonUtil.getAppVersionName();
        // Width and height are joined with "*"; for example, a 1080 by 1920 screen gives
        // "1080*1920".
        String resolution = CommonUtil.getScreenWidth() + "*" + CommonUtil.getScreenHeight();
        // 请求签名：应用、设备、账号、版本拼接后取MD5
        String sign = md5("appid=" + appid + "&deviceid=" + deviceid + "&username=" + account + "&version=" + version);
        // Only appid, deviceid, username and version enter the sign. Model, OS name, OS release,
        // password and resolution are sent but are not part of the signed string. Every argument
        // here is a String, so swapping two positions would still compile.
        HttpGo.login(appid, deviceid, Build.MODEL, "Android", Build.VERSION.RELEASE, pwd, resolution, sign,
                account, version, new IResponse() {
                    @Override
                    public void onMyNetError(Exception e) {

                    }

                    @Override
                    public void onMyNetSuccess(String response) {
                        // The raw JSON is parsed with the shared Gson instance, and only a return
                        // code of 0 counts as success.
                        LoginResponse loginResponse = NetUtil.GsonInstance().fromJson(response, LoginResponse.class);
                        if (loginResponse.getContent().getReturnCode() == 0) {
                            // The user row is stored before the refresh events are posted and
                            // before the activity finishes.
                            saveUser(loginResponse.getContent().getData());
                            CommonUtil.showToast("登录成功");
                            EventBus.getDefault().post(new GetPersonInfoEvent());
                            EventBus.getDefault().post(new RefreshShopCartNumEvent());
                            EventBus.getDefault().post(new RefreshSearchResultAccountEvent(true));
                            // Finishing returns to whichever screen opened the login page.
                            finish();
                        } else {
                            CommonUtil.showToast(loginResponse.getContent().getMsg());
                        }
                    }
                });
    }

    /**
     * 本地只保存当前登录的一个用户
     */
    private void saveUser(LoginResponseBean.DataBean data) {
        UserInfoTableDao userInfoTableDao = GreenDaoHelper.getDaoSession().getUserInfoTableDao();
        // Deleting every row before the insert keeps the table at exactly one row, which is the
        // current user.
        userInfoTableDao.deleteAll();
        // The first constructor argument is passed as null; the remaining arguments copy the
        // response fields one by one.
        UserInfoTable userInfoTable = new UserInfoTable(null, data.getMD5_USER_ID(), data.getUSER_NAME(),
                data.getNICKNAME(), data.getHEAD_IMG_URL(), data.getFOLLOW(), data.getUser_id(),
                data.getCustomerType());
        userInfoTableDao.insert(userInfoTable);
    }

    /**
     * Returns the lowercase hex MD5 of the string's UTF-8 bytes, or an empty string if the digest
     * or the encoding throws.
     */
    private static String md5(String s) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask b & 0xff turns the signed byte into the range 0 to 255, so byte -1
                // prints as "ff". The %02x format pads single digits, so 10 prints as "0a". A
                // 16-byte digest therefore always yields 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
