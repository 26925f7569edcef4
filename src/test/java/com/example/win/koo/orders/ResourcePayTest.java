package com.example.win.koo.orders;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.base.response_bean.BookSourceSourceResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.order.ResourcePayActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** B5: a paid resource of a book page bought with the balance (谷粒). */
public class ResourcePayTest extends OrdersTest {

    /** Opens the pay screen as the book page does when the resource answers "NeedPay". */
    private static ResourcePayActivity open(String actionId) throws Exception {
        StubServer.Request r = new StubServer.Request();
        r.content.addProperty("ID", actionId);
        r.content.addProperty("UserID", "10001");
        String answer = new Gson().toJson(server.route("/Images/GetAction").handle(r));
        BookSourceSourceResponse source = new Gson().fromJson(answer, BookSourceSourceResponse.class);
        assertEquals("NeedPay", source.getContent().getUrl());
        Bundle b = new Bundle();
        b.putSerializable(IntentKeys.SOURCE, source);
        b.putSerializable(IntentKeys.BOOK_ID, "5001");
        b.putSerializable(IntentKeys.INFO_TYPE, 0);
        b.putSerializable(IntentKeys.ACTION_ID, actionId);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ResourcePayActivity.class);
        i.putExtra(IntentKeys.BUNDLE, b);
        final ResourcePayActivity a = Robolectric.buildActivity(ResourcePayActivity.class, i).setup().get();
        waitUntil(new Condition() {
            public boolean holds() {
                return "200".equals(((TextView) a.findViewById(R.id.tvBalance)).getText().toString());
            }
        });
        return a;
    }

    @Test
    public void buyAVideoWithTheBalance() throws Exception {
        loginXiaoming();
        final ResourcePayActivity a = open("3002");
        assertEquals("50谷粒", ((TextView) a.findViewById(R.id.tvGoodsPrice)).getText().toString());
        assertEquals("视频", ((TextView) a.findViewById(R.id.tvResourceType)).getText().toString());
        Button pay = (Button) a.findViewById(R.id.btPay);
        assertEquals("确认支付", pay.getText().toString());
        click(pay);
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://www.bookapp.example/resource/3002.mp4",
                video.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.AR_URL_PATH));
        assertEquals(150.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
        assertNotNull(record("resourcePurchases", "Id", 3002));
    }

    @Test
    public void tooLittleBalanceGoesToRecharge() throws Exception {
        loginXiaoming();
        ResourcePayActivity a = open("3004");
        Button pay = (Button) a.findViewById(R.id.btPay);
        assertEquals("余额不足请充值", pay.getText().toString());
        click(pay);
        assertEquals(RechargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
    }
}
