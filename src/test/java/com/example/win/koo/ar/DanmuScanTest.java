package com.example.win.koo.ar;

import android.content.Intent;
import android.hardware.Camera;

import com.example.win.koo.AppTest;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.danmu.DanmuActivity;
import com.example.win.koo.ui.danmu.ScanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J2: the book page's QR code (ScanActivity, opened from BookSourceActivity) opens the page's barrage. */

@Config(shadows = PictureCamera.class)
public class DanmuScanTest extends AppTest {

    @Test
    public void aPagesCodeOpensItsBarrage() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        DanmuActivity.isShowing = false;
        final ScanActivity a = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Camera camera = QrScanTest.cameraOf(a);
        // the code printed on page 1 of book 5008, whose barrage the server keeps
        JsonObject page1 = server.data.getAsJsonArray("bookPages").get(0).getAsJsonObject();
        String pageId = page1.get("BookPageID").getAsString();

        QrScanTest.showFrame(camera, page1.get("code").getAsString());
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DanmuActivity.class.getName(), next.getComponent().getClassName());
        DanmuBean page = (DanmuBean) next.getBundleExtra(IntentKeys.BUNDLE).getSerializable(IntentKeys.DANMU_BEAN);
        assertEquals(pageId, page.getBookPageID());
    }

    @Test
    public void aCodeOfNoPageSaysSo() throws Exception {
        DanmuActivity.isShowing = false;
        ScanActivity a = Robolectric.buildActivity(ScanActivity.class).setup().get();

        QrScanTest.showFrame(QrScanTest.cameraOf(a), "no-such-page");

        waitUntil(new Condition() {
            public boolean holds() {
                return "未查询到弹幕内容".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
