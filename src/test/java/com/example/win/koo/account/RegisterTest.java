/*
 * Runs the logged-out account flows against the fake server: registering, resetting a password and
 * binding a phone. Each flow types a number, taps get-code, waits for the toast, then types the
 * code the server stored under smsCodes for that number, or one sure to be wrong. Outcomes are
 * checked through toasts, the activity finishing, and the password in the users record. No @Before
 * logs in, because every flow starts from the login screen or a freshly built activity.
 */
package com.example.win.koo.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.mine.BindPhoneSecondActivity;
import com.example.win.koo.ui.mine.ForgetPwdActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Register by phone code, reset a forgotten password, bind a phone (the https form posts). */
public class RegisterTest extends AppTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toastIs(final String text) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                // Holds once the latest toast has the expected text; an earlier toast with the
                // same text would satisfy it too.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The code the server "sent" to the number. */
    private static String codeOf(String mobile) {
        // The code is taken from the server's smsCodes store, matched on mobile, so it is only
        // there after get-code succeeded for that number.
        return record("smsCodes", "mobile", mobile).get("code").getAsString();
    }

    private static void finished(final Activity a) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
    }

    /** The register screen as a new user opens it: the login screen's register button. */
    private static RegisterActivity registerScreen(LoginActivity login) throws Exception {
        tap(login.findViewById(R.id.btRegister));
        return opened(login);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        LoginActivity login = LoginTest.loginScreen();
        RegisterActivity a = registerScreen(login);
        type(a, R.id.etPhone, "13900000009");
        tap(a.findViewById(R.id.tvGetCode));
        toastIs("验证码已发送");
        type(a, R.id.etCode, codeOf("13900000009"));
        type(a, R.id.etPwd, "pass99");
        type(a, R.id.etSurePwd, "pass99");
        tap(a.findViewById(R.id.btRegister));
        finished(a);
        // Read straight after finishing, with no wait, so the success toast must be shown no later
        // than the screen finishes.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The login screen stayed under the register screen. Logging in with the new number and
        // password finishes it, which proves the account works.
        type(login, R.id.etAccount, "13900000009");
        type(login, R.id.etPwd, "pass99");
        tap(login.findViewById(R.id.btLogin));
        finished(login);
    }

    @Test
    public void wrongCodeOrTakenNumberIsRefused() throws Exception {
        RegisterActivity a = registerScreen(LoginTest.loginScreen());
        type(a, R.id.etPhone, "13800000001");
        tap(a.findViewById(R.id.tvGetCode));
        // 13800000001 is the logged-in test user's number, so the server refuses to send a code to
        // it.
        toastIs("该手机号已注册");
        type(a, R.id.etPhone, "13900000008");
        tap(a.findViewById(R.id.tvGetCode));
        toastIs("验证码已发送");
        // Picks a code that differs from the real one: 111111 when the server's code is 000000,
        // otherwise 000000.
        type(a, R.id.etCode, "000000".equals(codeOf("13900000008")) ? "111111" : "000000");
        type(a, R.id.etPwd, "pass98");
        type(a, R.id.etSurePwd, "pass98");
        tap(a.findViewById(R.id.btRegister));
        toastIs("验证码错误");
        // A refused registration must leave no users record for the number.
        assertNull(record("users", "MOBILE", "13900000008"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        LoginActivity login = LoginTest.loginScreen();
        tap(login.findViewById(R.id.tvFindPwd));
        ForgetPwdActivity a = opened(login);
        type(a, R.id.etPhone, "13800000002");
        tap(a.findViewById(R.id.tvGetCode));
        toastIs("验证码已发送");
        type(a, R.id.etCode, "000000".equals(codeOf("13800000002")) ? "111111" : "000000");
        type(a, R.id.etPwd, "newpwd");
        type(a, R.id.etSurePwd, "newpwd");
        tap(a.findViewById(R.id.btModifyPwd));
        // The reset screen's wrong-code toast differs from the register screen's 验证码错误.
        toastIs("验证码输入有误，请重新输入");

        // Only the code is retyped; the passwords typed before stay in their fields.
        type(a, R.id.etCode, codeOf("13800000002"));
        tap(a.findViewById(R.id.btModifyPwd));
        finished(a);
        assertEquals("newpwd", record("users", "MOBILE", "13800000002").get("PASSWORD").getAsString());
    }

    /** Nothing in the app opens the bind screen (README): it is started with a code the register screen had sent. */
    @Test
    public void bindPhoneSetsThePassword() throws Exception {
        RegisterActivity r = registerScreen(LoginTest.loginScreen());
        type(r, R.id.etPhone, "13900000007");
        tap(r.findViewById(R.id.tvGetCode));
        toastIs("验证码已发送");

        // The bind screen is built directly with phone and code extras. The code is the one the
        // server sent when the register screen asked for this number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneSecondActivity.class);
        intent.putExtra("phone", "13900000007");
        intent.putExtra("code", codeOf("13900000007"));
        BindPhoneSecondActivity a = Robolectric.buildActivity(BindPhoneSecondActivity.class, intent).setup().get();
        type(a, R.id.etPwd, "bind77");
        type(a, R.id.etSurePwd, "bind78");
        tap(a.findViewById(R.id.btBind));
        // The password mismatch is checked at once, with no wait, so it is refused before any
        // request.
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(a, R.id.etSurePwd, "bind77");
        tap(a.findViewById(R.id.btBind));
        finished(a);
        // Binding creates the users record for a number that had none, with the password given.
        assertNotNull(record("users", "MOBILE", "13900000007"));
        assertEquals("bind77", record("users", "MOBILE", "13900000007").get("PASSWORD").getAsString());
    }
}
