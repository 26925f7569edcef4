/*
 * Keeps user 10001 as logged in and opens the market screen. It then confirms the exit-login
 * dialog and checks that the kept user is deleted and the logged-in bottom bar is hidden.
 */
package com.example.win.koo.account;

import android.view.View;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log out from the home drawer's btExitLogin clears the kept user. */
public class LogoutTest extends AppTest {

    @Test
    public void exitLoginClearsTheUser() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        MarketActivity a = market();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llLoginBottom).getVisibility());
        tap(a.findViewById(R.id.btExitLogin));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_sure));
        // Both results are checked straight after the confirming tap, with no wait.
        assertTrue(GreenDaoHelper.getDaoSession().getUserInfoTableDao().loadAll().isEmpty());
        assertEquals(View.GONE, a.findViewById(R.id.llLoginBottom).getVisibility());
    }
}
