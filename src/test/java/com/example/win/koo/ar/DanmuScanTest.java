/*
 * Opens the QR scan screen from book 5001's page danmu button and feeds the camera a frame whose
 * code matches no page. It then waits for the toast saying no barrage content was found.
 * QrScanTest's helpers find the screen's camera and show it the frame.
 */
package com.example.win.koo.ar;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.source.BookSourceTest;
import com.example.win.koo.ui.danmu.DanmuActivity;
import com.example.win.koo.ui.danmu.ScanActivity;
import com.example.win.koo.ui.source.BookSourceActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The book page's QR scan (ScanActivity, from BookSourceActivity's danmu button); a page's code
 * opening its barrage is BarrageTest's start.
 */
@Config(shadows = PictureCamera.class)
public class DanmuScanTest extends AppTest {

    @Test
    public void aCodeOfNoPageSaysSo() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        // DanmuActivity.isShowing is static, so it keeps its value between tests in the same JVM.
        // It is set to false before the scan so the result does not depend on an earlier test.
        DanmuActivity.isShowing = false;
        BookSourceActivity book = BookSourceTest.pageOf5001();
        tap(book.findViewById(R.id.bs_danmu));
        ScanActivity a = opened(book);

        QrScanTest.showFrame(QrScanTest.cameraOf(a), "no-such-page");

        waitUntil(new Condition() {
            public boolean holds() {
                return "未查询到弹幕内容".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
