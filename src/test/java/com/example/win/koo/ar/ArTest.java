/*
 * Tests the AR book list and the scan screen, with the camera replaced by the PictureCamera
 * shadow. Before each scan a test sets PictureCamera.picture to JPEG bytes, either a stored page
 * or cover scaled to 640x480, or a drawn board. Depending on what is recognised, the scan starts a
 * web resource, payment, the AR scene or the book's page, or it shows a toast. Server tables are
 * read, and created empty when missing, through table(), and purchases are added there before
 * scanning. The AR scene tests call the activity's showPic as the scene would and deliver the
 * payment result by hand.
 */
package com.example.win.koo.ar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.activities.ArActivity;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.ar.ArBookActivity;
import com.example.win.koo.ui.ar.ArScanActivity;
import com.example.win.koo.ui.order.ResourcePayActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AR books, and scanning a page or a cover with the camera (ArScanActivity). */
@Config(shadows = PictureCamera.class)
public class ArTest extends AppTest {

    @Before
    public void setUp() {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
    }

    /** The AR books, from the home screen's scan area, once the list shows its three books. */
    private static ArBookActivity arBooks() throws Exception {
        MainActivity main = main();
        tap(main.findViewById(R.id.main_scan_rl));
        ArBookActivity a = opened(main);
        // The list holds three AR books before any search.
        shown((RecyclerView) a.findViewById(R.id.recyclerView), 3);
        return a;
    }

    /** Waits until the list holds n books and shows the first. */
    private static void shown(final RecyclerView list, final int n) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                // Measures and lays out the list at 1080x1080 on each check, because no window
                // layout pass runs here. Without it, no row is bound and
                // findViewHolderForAdapterPosition stays null.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1080);
                return list.getAdapter().getItemCount() == n && list.findViewHolderForAdapterPosition(0) != null;
            }
        });
    }

    @Test
    public void booksAreListedSearchedAndChosenForScanning() throws Exception {
        ArBookActivity a = arBooks();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        ((EditText) a.findViewById(R.id.etSearch)).setText(" 三体 ");
        tap(a.findViewById(R.id.ivSearch));
        shown(list, 1);

        // Tapping the only row starts ArScanActivity with the book's id and name in the bundle
        // under IntentKeys.BUNDLE.
        tap(list.findViewHolderForAdapterPosition(0).itemView);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArScanActivity.class.getName(), next.getComponent().getClassName());
        Bundle b = next.getBundleExtra(IntentKeys.BUNDLE);
        assertEquals("5008", b.getString(IntentKeys.BOOK_ID));
        assertEquals("三体", b.getString(IntentKeys.BOOK_NAME));
    }

    @Test
    public void scanOfAPageOpensItsResourceAndIsRecorded() throws Exception {
        final ArScanActivity a = scanScreen();
        final RecyclerView pages = (RecyclerView) a.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                // Book 5001 has four pages, and the list is waited for before the history size is
                // taken.
                return pages.getAdapter().getItemCount() == 4;
            }
        });
        // The new history row is expected at index before, after the rows already there.
        final int before = history().size();

        Intent next = scan(a, "5001_p1.png");

        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.bookapp.example/resource/3001.html",
                next.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.AR_URL_PATH));
        waitUntil(new Condition() {
            public boolean holds() {
                return history().size() == before + 1;
            }
        });
        JsonObject h = history().get(before).getAsJsonObject();
        assertEquals("5001", h.get("BookID").getAsString());
        assertEquals("10001", h.get("UserID").getAsString());
    }

    @Test
    public void aPageWhoseResourceIsNotBoughtGoesToPayment() throws Exception {
        // Page 2's resource 3002 has not been bought, so the scan goes to payment carrying that
        // resource id.
        Intent next = scan(scanScreen(), "5001_p2.png");

        assertEquals(ResourcePayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3002", next.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.ACTION_ID));
    }

    /** The user has bought the resource. */
    private static void bought(String id) {
        // The purchase row, keyed by user 10001 and the resource id, goes straight into the server
        // store. This works whether or not resourcePurchases existed.
        JsonObject bought = new JsonObject();
        bought.addProperty("USER_ID", 10001);
        bought.addProperty("Id", id);
        table("resourcePurchases").add(bought);
    }

    /** The AR scene of the page 5001_p4 (bought), as its scan opens it. */
    private ArActivity arScene() throws Exception {
        // Marked as bought before the scan, so the server already counts it as paid when page 4 is
        // recognised.
        bought("3004");
        ArScanActivity a = scanScreen();
        Intent next = scan(a, "5001_p4.png");

        assertEquals(ArActivity.class.getName(), next.getComponent().getClassName());
        return opened(a);
    }

    @Test
    public void aBoughtArScenePageOpensTheArScene() throws Exception {
        ArActivity ar = arScene();
        assertEquals("http://www.bookapp.example/resource/3004.unity3d", ar.get3dUrl());
        assertEquals(1, ar.get3dVersion());
        assertTrue(((ViewGroup) ar.findViewById(R.id.aa_view)).getChildAt(0) instanceof UnityPlayer);

        // the scene shows another AR scene, not bought (as Unity calls the activity): bought there, it is loaded
        JsonObject scene = record("bookActions", "Id", "3004").deepCopy();
        scene.addProperty("Id", "3005");
        scene.addProperty("Price", "100");
        scene.addProperty("Url", "http://www.bookapp.example/resource/3005.unity3d");
        table("bookActions").add(scene);
        // The 3 with resource 3005 asks for another AR scene. Since it is not bought, the scene
        // opens payment.
        ar.showPic(3, "5001", "3005");
        final ResourcePayActivity pay = opened(ar);
        // A balance of 200 covers the price of 100 set above, so paying succeeds and finishes the
        // pay screen.
        waitUntil(shows(pay.getWindow().getDecorView(), R.id.tvBalance, "200"));
        tap(pay.findViewById(R.id.btPay));
        waitUntil(new Condition() {
            public boolean holds() {
                return pay.isFinishing();
            }
        });
        // The result is handed to the scene by hand, with the code and intent the pay screen set.
        // The scene then loads 3005's scene file.
        shadowOf(ar).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("http://www.bookapp.example/resource/3005.unity3d", ar.get3dUrl());
    }

    @Test
    public void aVideoInTheSceneOffWifiAsksUntilAnswered() throws Exception {
        ArActivity ar = arScene();
        // Bought after the scene is open, so the purchase is in place before showPic asks for
        // video 3002.
        bought("3002");
        // the scene shows a bought video (as Unity calls the activity): off wifi a notice asks first
        ar.showPic(1, "5001", "3002");
        waitUntil(new Condition() {
            public boolean holds() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog notice = ShadowDialog.getLatestDialog();
        // a touch beside it leaves it up: only its buttons let the scene open resources again
        notice.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -100, -100, 0));
        assertTrue(notice.isShowing());
        tap(notice.findViewById(R.id.dia_sure));
        assertEquals(VideoShowActivity.class.getName(), shadowOf(ar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCoverOpensThatBooksPage() throws Exception {
        Intent next = scan(scanScreen(), "5008_cover.png");

        assertEquals(BookSourceActivity.class.getName(), next.getComponent().getClassName());
        Bundle b = next.getBundleExtra(IntentKeys.BUNDLE);
        assertEquals(1, b.getInt(IntentKeys.BOOK_SOURCE_FROM));
        HomeMainBookShelfResponseBean.ListBean book = (HomeMainBookShelfResponseBean.ListBean) b.getSerializable(IntentKeys.BOOK_BEAN);
        assertEquals("5008", book.getID());
        assertEquals("三体", book.getBookName());
    }

    @Test
    public void anUnknownPictureIsNotRecognised() throws Exception {
        final ArScanActivity a = scanScreen();
        BufferedImage board = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Tiles of 80x60 pixels alternate between two tones across the 640x480 board,
                // giving an 8x8 grid. Pixel (100, 10) is in tile (1, 0), an odd sum, so it takes
                // the second tone.
                board.setRGB(x, y, ((x / 80) + (y / 60)) % 2 == 0 ? 0x202020 : 0xe0e0e0);
            }
        }
        PictureCamera.picture = jpeg(board);

        tap(a.findViewById(R.id.scan_rl));

        waitUntil(new Condition() {
            public boolean holds() {
                return "未识别到内容,请您重试".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // An unrecognised picture starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The scan screen of 平凡的世界 (5001), the first AR book, as the user chooses it, its camera up. */
    private static ArScanActivity scanScreen() throws Exception {
        ArBookActivity books = arBooks();
        tap(((RecyclerView) books.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        ArScanActivity a = opened(books);
        // Calls surfaceCreated on the screen's preview surface, so the camera setup runs as it
        // would when the preview appears.
        surfaceCreated(surfaceIn(a.getWindow().getDecorView()));
        return a;
    }

    /** Points the camera at the stored picture (as a 640x480 photo), presses scan, and gives the screen it starts. */
    private Intent scan(final ArScanActivity a, String picture) throws Exception {
        // The path is relative to the working directory. Any stored picture is scaled to a 640x480
        // photo whatever its own size.
        BufferedImage page = ImageIO.read(new File("stubs/server/ar/" + picture));
        BufferedImage photo = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        photo.getGraphics().drawImage(page, 0, 0, 640, 480, null);
        PictureCamera.picture = jpeg(photo);
        tap(a.findViewById(R.id.scan_rl));
        waitUntil(new Condition() {
            public boolean holds() {
                // peek leaves the intent queued, so opened(a) in arScene can still take the screen
                // this scan started.
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(a).peekNextStartedActivity();
    }

    private static byte[] jpeg(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static JsonArray history() {
        return table("arHistory");
    }

    private static JsonArray table(String name) {
        // Adds an empty array when the table is missing, so adding to it works and
        // history().size() starts at 0.
        if (!server.data.has(name)) {
            server.data.add(name, new JsonArray());
        }
        return server.data.getAsJsonArray(name);
    }
}
