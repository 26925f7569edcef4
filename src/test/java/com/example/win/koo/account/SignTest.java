/*
 * Checks the sign-in calendar of the current month, the sign dialog and the points screen. The
 * calendar's expected cells are computed from java.util.Calendar for today, so they change with
 * the month the test runs in. The points test logs in, opens the screen from the main activity's
 * drawer, counts its detail rows and follows the help link.
 */
package com.example.win.koo.account;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.mine.MyIntegralActivity;
import com.example.win.koo.view.dialog.DialogSign;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily sign-in calendar and dialog (the home drawer's sign-in entry); the points screen (the other home's drawer). */
public class SignTest extends AppTest {

    @Test
    public void calendarOfThisMonthAndSignDialog() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvSignIn));
        SignActivity a = opened(market);
        Calendar c = Calendar.getInstance();
        GridView grid = (GridView) a.findViewById(R.id.s_gv);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so this is the number of blank cells before day 1 in a
        // Sunday-first week. A month starting on a Wednesday (4) gives 3 blanks.
        int emptyTop = c.get(Calendar.DAY_OF_WEEK) - 1;
        // a row of week names, then whole weeks, seven columns across
        assertEquals(7, grid.getNumColumns());
        assertEquals(0, grid.getAdapter().getCount() % 7);
        assertEquals("日", grid.getAdapter().getItem(0));
        // Cells 0 to 6 are the week-name row starting with 日, so day 1 sits at 7 + emptyTop and
        // the last day at 7 + emptyTop + days - 1. A 30-day month starting on a Wednesday puts day
        // 1 at 10 and day 30 at 39.
        assertEquals(1, grid.getAdapter().getItem(7 + emptyTop));
        assertEquals(days, grid.getAdapter().getItem(7 + emptyTop + days - 1));
        assertEquals((c.get(Calendar.MONTH) + 1) + "月", ((TextView) a.findViewById(R.id.s_month_txt)).getText().toString());

        tap(a.findViewById(R.id.s_sign));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSign);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void integralDetailAndHelp() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        MainActivity main = main();
        tap(main.findViewById(R.id.rlIntegral));
        MyIntegralActivity a = opened(main);
        // The points screen lists 20 detail rows from the server's data, read at once with no
        // wait.
        assertEquals(20, ((RecyclerView) a.findViewById(R.id.rvDetail)).getAdapter().getItemCount());
        tap(a.findViewById(R.id.tvUseTheHelp));
        // The help link starts CommonWebActivity; the check takes it from the screen's
        // started-intent queue.
        assertEquals(CommonWebActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
