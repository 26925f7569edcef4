package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 绑定手机第二步：上一步验证过的手机号和验证码由 intent 带来（"phone"、"code"），
 * 这里设置密码（两次）和选填的邀请码后提交绑定
 */

public class BindPhoneSecondActivity extends BaseActivity {

    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.btBind)
    Button btBind;

    private String phone;
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_second);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("绑定手机").withBack();
        ButterKnife.bind(this);

        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    @OnClick({R.id.btBind})
    public void clickView(View view) {
        String pwd = etPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        String inviteCode = etInviteCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btBind:
                if (TextUtils.isEmpty(pwd)) {
                    CommonUtil.showToast("请输入密码");
                } else if (TextUtils.isEmpty(surePwd)) {
                    CommonUtil.showToast("请再次输入密码");
                } else if (!pwd.equals(surePwd)) {
                    CommonUtil.showToast("两次密码输入不一致，请重新输入");
                } else {
                    bindNet(phone, pwd, code, inviteCode);
                }
                break;
        }
    }

    /**
     * 用手机号、验证码和密码绑定（注册）账号
     */
    private void bindNet(String phone, String password, String code, String inviteCode) {
        OkHttpUtils.post()
                .url("https://www.reader-app.example/register_mobile.json")
                .addParams("mobile", phone)
                .addParams("password", password)
                .addParams("captcha", code)
                .addParams("deviceType", "Android")
                .addParams("invitingCode", inviteCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            CommonUtil.showToast(message);
                            if (jsonObject.getString("status").equals("success")) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
