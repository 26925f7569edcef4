/*
 * Drives the login screen as a logged-out user, typing an account and password and tapping login.
 * It checks the outcome in the screen's state, in toasts and in the local UserInfoTable. A good
 * login keeps exactly one user row, holding the server's ids and nickname, and closes the screen.
 * A blank field is refused with a toast, and a wrong password shows the server's message and keeps
 * no user.
 */
package com.example.win.koo.account;

import android.widget.EditText;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with data.json's user 13800000001 / 123456 (MD5 id of user 10001). */
public class LoginTest extends AppTest {

    /** The login screen as a logged-out user opens it: the home drawer's login entry. */
    static LoginActivity loginScreen() throws Exception {
        // With no kept user, the home drawer shows its login entry rather than the logged-in
        // bottom bar.
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvLogin));
        return opened(market);
    }

    private LoginActivity login(String account, String pwd) throws Exception {
        LoginActivity a = loginScreen();
        ((EditText) a.findViewById(R.id.etAccount)).setText(account);
        ((EditText) a.findViewById(R.id.etPwd)).setText(pwd);
        tap(a.findViewById(R.id.btLogin));
        return a;
    }

    @Test
    public void loginKeepsTheUserAndReturns() throws Exception {
        // The answer arrives on another thread, and the screen finishes only after it has kept the
        // user.
        final LoginActivity a = login("13800000001", "123456");
        waitUntil(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
        List<UserInfoTable> users = GreenDaoHelper.getDaoSession().getUserInfoTableDao().loadAll();
        // Exactly one row is expected, since the app reads the first UserInfoTable row as the
        // logged-in user.
        assertEquals(1, users.size());
        assertEquals("d89f3a35931c386956c1a402a8e09941", users.get(0).getMD5_USER_ID());
        assertEquals("10001", users.get(0).getUser_id());
        assertEquals("书友小明", users.get(0).getNICKNAME());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAccountOrPasswordIsRefused() throws Exception {
        LoginActivity a = login("", "123456");
        // The toast is read straight after the tap with no wait, because the refusal happens
        // before any answer could arrive.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.etAccount)).setText("13800000001");
        ((EditText) a.findViewById(R.id.etPwd)).setText("  ");
        // A password of only spaces counts as empty.
        tap(a.findViewById(R.id.btLogin));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        final LoginActivity a = login("13800000001", "000000");
        waitUntil(new Condition() {
            public boolean holds() {
                return "密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(a.isFinishing());
        // A refused login must leave no user row behind.
        assertTrue(GreenDaoHelper.getDaoSession().getUserInfoTableDao().loadAll().isEmpty());
    }
}
