/*
 * Handles registration by phone number. The user first asks for a verification code, then submits
 * the phone, the code, a password typed twice and an optional invite code. clickView checks the
 * input locally and only then calls getCode or registerNet. Each of these posts form parameters
 * with OkHttpUtils and reads a JSON reply that has status and message fields. A successful code
 * request starts the 60-second timer that locks the get-code text, and a successful registration
 * closes the screen.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.btRegister)
    Button btRegister;
    /**
     * Runs for 60 seconds with 1-second ticks. Each tick disables the get-code text and shows
     * whole seconds left by integer division, so 59999 ms shows 59. onFinish re-enables the text
     * and restores its label.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText("剩余" + (millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("注册").withBack();
        // Binding comes after setContentView so the layout's views exist when ButterKnife looks
        // them up. It must also finish before any click or timer tick touches the fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tvGetCode, R.id.btRegister})
    public void clickView(View view) {
        // All five inputs are read and trimmed on every click, even for the get-code tap, which
        // uses only the phone.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        String inviteCode = etInviteCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tvGetCode:
                // The phone must pass CommonUtil.isMobilePhoneNum before any request is sent. An
                // invalid number only shows a toast.
                if (CommonUtil.isMobilePhoneNum(phone)) {
                    getCode(phone);
                } else {
                    CommonUtil.showToast("请输入正确手机号码");
                }
                break;
            case R.id.btRegister:
                if (CommonUtil.isMobilePhoneNum(phone)) {
                    // The checks run in order and stop at the first failure, so only one toast
                    // appears. The invite code is never checked and may be sent empty.
                    if (TextUtils.isEmpty(code)) {
                        CommonUtil.showToast("请输入验证码");
                    } else if (TextUtils.isEmpty(pwd)) {
                        CommonUtil.showToast("请输入密码");
                    } else if (TextUtils.isEmpty(surePwd)) {
                        CommonUtil.showToast("请再次输入密码");
                    } else if (!pwd.equals(surePwd)) {
                        CommonUtil.showToast("两次密码输入不一致，请重新输入");
                    } else {
                        registerNet(phone, pwd, code, inviteCode);
                    }
                } else {
                    CommonUtil.showToast("请输入正确手机号码");
                }
                break;
        }
    }

    private void registerNet(String phone, String password, String code, String inviteCode) {
        // The request is asynchronous, so the callbacks below run after clickView has already
        // returned.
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
                        // On a transport failure the shared net_error text is shown, and no server
                        // message is available.
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // message is read before status, so a reply without message throws
                            // even when its status is success.
                            String message = jsonObject.getString("message");
                            // Success means status equals "success". The server's message is shown
                            // either way, and only success calls finish to leave the screen.
                            if (jsonObject.getString("status").equals("success")) {
                                CommonUtil.showToast(message);
                                finish();
                            } else {
                                CommonUtil.showToast(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server to send a code to phone. The countdown starts only after a success reply, so
     * a failed request leaves the get-code text enabled for another try.
     */
    private void getCode(String phone) {
        OkHttpUtils.post()
                .url("https://www.reader-app.example/home/safetycenter/mobileverifycode.json")
                .addParams("deviceType", "Android")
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
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            if (jsonObject.getString("status").equals("success")) {
                                CommonUtil.showToast(message);
                                // Starting the timer triggers an onTick right away, which disables
                                // the get-code text so it cannot be tapped again during the
                                // countdown.
                                timer.start();
                            } else {
                                CommonUtil.showToast(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
