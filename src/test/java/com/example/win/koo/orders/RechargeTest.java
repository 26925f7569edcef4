/*
 * Follows a recharge from the drawer entry, through the amount grid, to the WeChat button, then
 * checks what the store records. The result is a recharge trade for the chosen amount, left
 * unpaid, with the balance still 200. The test waits for the balance text and lays out the grid so
 * its children exist. It then picks the third amount and the pay way before confirming.
 */
package com.example.win.koo.orders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.PayResultActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharging the balance from the home drawer (WeChat and AliPay are a billing stand-in: the recharge stays unpaid). */
public class RechargeTest extends OrdersTest {

    @Test
    public void weChatRechargeStaysUnpaid() throws Exception {
        loginXiaoming();
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvRecharge));
        final RechargeActivity a = opened(market);
        waitUntil(new Condition() {
            public boolean holds() {
                return "200".equals(((TextView) a.findViewById(R.id.tvBalance)).getText().toString());
            }
        });
        RecyclerView amounts = (RecyclerView) a.findViewById(R.id.rvRecharge);
        // A RecyclerView has no children until it is laid out, so getChildAt(2) depends on this
        // call.
        laidOut(amounts);
        assertEquals(6, amounts.getAdapter().getItemCount());
        View thirty = amounts.getChildAt(2);
        assertEquals("30元", ((TextView) thirty.findViewById(R.id.tvMoney)).getText().toString());
        // 30 yuan buys 3000 谷粒, which is 100 谷粒 to the yuan.
        assertEquals("3000谷粒", ((TextView) thirty.findViewById(R.id.tvNum)).getText().toString());
        tap(thirty.findViewById(R.id.llContent));
        tap(a.findViewById(R.id.rlWeChatPay));
        // The check mark confirms that WeChat is the selected way before the confirm button is
        // tapped.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivWeChatCheck).getVisibility());

        tap(a.findViewById(R.id.btSurePay));
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("isSuccess", true));
        JsonObject trade = server.data.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("wechat", trade.get("way").getAsString());
        // The trade stores the amount in yuan (30), not in 谷粒 (3000).
        assertEquals(30, trade.get("amount").getAsInt());
        assertTrue(trade.get("recharge").getAsBoolean());
        assertFalse(trade.get("paid").getAsBoolean());
        assertEquals(200.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
    }
}
