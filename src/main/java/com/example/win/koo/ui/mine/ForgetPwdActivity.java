/*
 * Runs a password reset by phone number and SMS code: the user enters a phone, a code, and the new
 * password twice. The get-code button checks the phone, asks the server to send a code, and on
 * success starts a 60-second countdown that keeps the button disabled. The reset button checks
 * every field locally, then chains two requests: it verifies the code, and only if the code is
 * accepted does it submit the new password. A successful reset closes the screen. Network failures
 * show a generic error toast, while unparseable responses are only logged.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * 忘记密码面板
 */

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etCode)
    EditText etCode;

    /**
     * Binding runs after setContentView because ButterKnife looks the views up in the inflated
     * layout; before that the bound fields are still null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("忘记密码").withBack();
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tvGetCode, R.id.btModifyPwd})
    public void clickView(View v) {
        // All four inputs are read and trimmed on every click, including get-code clicks, so
        // surrounding spaces are never sent; a password typed as " abc " is sent as "abc".
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tvGetCode:
                // Each failed check shows one toast and breaks out of the switch, so only the
                // first rule that fails is reported and no request is sent.
                if (!CommonUtil.isMobilePhoneNum(phone)) {
                    CommonUtil.showToast("请输入正确手机号码");
                    break;
                }
                getCode(phone);

                break;
            case R.id.btModifyPwd:
                if (!CommonUtil.isMobilePhoneNum(phone)) {
                    CommonUtil.showToast("请输入正确手机号码");
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtil.showToast("请输入验证码");
                    break;
                }
                if (TextUtils.isEmpty(pwd)) {
                    CommonUtil.showToast("请输入密码");
                    break;
                }
                if (TextUtils.isEmpty(surePwd)) {
                    CommonUtil.showToast("请再次输入密码");
                    break;
                }
                // Empty entries were already rejected above, so this only catches two non-empty
                // values that differ, for example "abc" and "abd".
                if (!pwd.equals(surePwd)) {
                    CommonUtil.showToast("两次密码输入不一致，请重新输入");
                    break;
                }
                // Reached only when every local check passes; the password itself is not sent
                // until the code has been verified.
                checkMobileCodeNet(phone, code, pwd);
                break;
        }

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks and is started only after a successful send-code
     * response. Each tick shows the remaining whole seconds by integer division, so 59999 ms
     * displays as 59.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button unclickable for the whole countdown, which
            // blocks repeat send-code requests.
            tvGetCode.setEnabled(false);
            tvGetCode.setText("剩余" + millisUntilFinished / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its label once the 60 seconds have elapsed.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        // Posts the phone number to the send-code endpoint. A transport failure shows the string
        // resource net_error and does not start the timer.
        OkHttpUtils.post()
                .url("https://www.readerapp.example/api/sendmobilecode.json")
                .addParams("mobile", phone)
                .addParams("mobile", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A response missing message, status or code throws, and the catch
                            // below swallows it, so the user sees no toast and no countdown
                            // starts.
                            JSONObject jsonObject=new JSONObject(response);
                            String message=jsonObject.getString("message");
                            String status=jsonObject.getString("status");
                            // the response must carry a code field
                            jsonObject.getString("code");
                            // The comparison is exact and case-sensitive; any other status shows
                            // the server message and leaves the button enabled for another try.
                            if(status.equals("success")) {
                                CommonUtil.showToast(message);
                                timer.start();
                            }else {
                                CommonUtil.showToast(message);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 验证手机验证码
     */
    private void checkMobileCodeNet(String phone,String code,String pwd) {
        // First step of the reset chain, sending only the phone and the code. The password travels
        // on to forgetPwdNet through the captured parameters.
        OkHttpUtils.post()
                .url("https://www.readerapp.example/api/verifymobilecode.json")
                .addParams("mobile", phone)
                .addParams("mobilecode", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String message=jsonObject.getString("message");
                            String status=jsonObject.getString("status");
                            // verifyStatus is read only after status reports success, so a failure
                            // response lacking this boolean still shows the server message.
                            if(status.equals("success")) {
                                boolean verifyStatus=jsonObject.getBoolean("verifyStatus");
                                // Both conditions must hold: status reports the request was
                                // handled, and verifyStatus reports the code matched. A wrong code
                                // gets a local toast instead of the server message.
                                if(verifyStatus) {
                                    forgetPwdNet(phone, code, pwd);
                                }else {
                                    CommonUtil.showToast("验证码输入有误，请重新输入");
                                }
                            }else {
                                CommonUtil.showToast(message);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 忘记密码
     */
    private void forgetPwdNet(String phone,String code,String newPwd) {
        // Sends the code again along with the new password, which fills both password fields
        // because the two local entries were already confirmed equal.
        OkHttpUtils.post()
                .url("https://www.readerapp.example/api/resetpasswordmobile.json")
                .addParams("mobilecode", code)
                .addParams("mobile", phone)
                .addParams("newpassword", newPwd)
                .addParams("repeatnewpassword", newPwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            String message=jsonObject.getString("message");
                            String status=jsonObject.getString("status");

                            if(status.equals("success")) {
                                CommonUtil.showToast(message);
                                // The screen closes only on success; on failure it stays open with
                                // the fields filled in so the user can retry.
                                finish();

                            }else {
                                CommonUtil.showToast(message);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
