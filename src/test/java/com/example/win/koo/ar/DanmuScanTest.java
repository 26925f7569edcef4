package com.example.win.koo.ar;

import android.content.Intent;
import android.hardware.Camera;

import com.example.win.koo.AppTest;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.danmu.DanmuActivity;
import com.example.win.koo.ui.danmu.ScanActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Ignore;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J2: the book page's QR code (ScanActivity, opened from BookSourceActivity) opens the page's barrage. */
@Ignore("waits for the /BookPage/List endpoint of LiveApi (live area)")
@Config(shadows = PictureCamera.class)
public class DanmuScanTest extends AppTest {

    @Test
    public void aPagesCodeOpensItsBarrage() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        DanmuActivity.isShowing = false;
        final ScanActivity a = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Camera camera = QrScanTest.cameraOf(a);
        String pageId = aStoredBookPageId();

        QrScanTest.showFrame(camera, pageId);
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

    /** A book page the server keeps barrage for (the first record with a BookPageID). */
    private static String aStoredBookPageId() {
        for (Map.Entry<String, JsonElement> t : server.data.entrySet()) {
            if (!t.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                if (e.isJsonObject() && ((JsonObject) e).has("BookPageID")) {
                    return ((JsonObject) e).get("BookPageID").getAsString();
                }
            }
        }
        assertNotNull("no book page in the store", null);
        return null;
    }
}
