/*
 * Checks the goods comment screen end to end for the XIAOMING account, which each test logs in as
 * before calling open. open reaches the screen through the orders screen, order 100003 and its
 * detail's button. Each test types into the rows of rvComment, taps commit, and reads the outcome
 * from the toast and from the test server's goodsComments array. commentOn searches that array by
 * ORDER_ITEM_ID, so a test can tell which of the order's two lines was stored. One test also
 * returns a picked picture through the picker's result and fetches the uploaded file over HTTP.
 */
package com.example.win.koo.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.win.koo.R;
import com.example.win.koo.orders.OrdersTest;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.classify.CommentGoodsActivity;
import com.example.win.koo.ui.order.OrderCommentFragment;
import com.example.win.koo.ui.order.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on the goods of a received order, with photos. */
public class CommentGoodsTest extends StoreTest {

    /**
     * The comment screen as 小明 reaches it: his orders' "to comment" tab, the received order 100003
     * (lines 3 and 4, not yet commented), its detail's comment button.
     */
    private static CommentGoodsActivity open() throws Exception {
        OrderActivity orders = OrdersTest.orders();
        tap(orders.findViewById(R.id.order_tab_comment));
        // The order row is taken from the OrderCommentFragment page shown once the comment tab is
        // tapped.
        tap(OrdersTest.tab(orders, OrderCommentFragment.class, 1).getChildAt(0).findViewById(R.id.order_ll));
        OrderDetailActivity detail = opened(orders);
        // The detail fills from the server, so its order number is awaited before its right button
        // is tapped.
        waitUntil(shows(detail.getWindow().getDecorView(), R.id.tvOrderNo, "订单编号：100003"));
        tap(detail.findViewById(R.id.tvRightButton));
        CommentGoodsActivity a = opened(detail);
        // Two rows, one per goods line, must exist before callers read them with getChildAt(0) and
        // getChildAt(1).
        waitUntil(rows((RecyclerView) a.findViewById(R.id.rvComment), 2));
        return a;
    }

    /**
     * Returns the first stored comment for the order item, or null when there is none; tests use
     * null to show nothing was sent.
     */
    private static JsonObject commentOn(int orderItemId) {
        for (JsonElement e : server.data.getAsJsonArray("goodsComments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("ORDER_ITEM_ID").getAsInt() == orderItemId) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        CommentGoodsActivity a = open();
        // With every row empty, the commit is refused on the screen with a toast.
        tap(a.findViewById(R.id.btCommit));
        assertEquals("请填写您要评论的商品", ShadowToast.getTextOfLatestToast());
        assertNull(commentOn(3));
    }

    @Test
    public void aRefusedCommentIsSentAgainAlone() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        final CommentGoodsActivity a = open();
        RecyclerView rows = (RecyclerView) a.findViewById(R.id.rvComment);
        ((EditText) rows.getChildAt(0).findViewById(R.id.etComment)).setText("包装很好，送货快。");
        ((EditText) rows.getChildAt(1).findViewById(R.id.etComment)).setText("  ");
        tap(a.findViewById(R.id.btCommit));
        // Both the stored comment and the toast are checked in one condition, since they arrive at
        // different moments.
        waitUntil(new Condition() {
            public boolean holds() {
                return commentOn(3) != null && "请填写评价内容".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        ((EditText) rows.getChildAt(1).findViewById(R.id.etComment)).setText("纸张很厚。");
        tap(a.findViewById(R.id.btCommit));
        waitUntil(new Condition() {
            public boolean holds() {
                // isFinishing turns true once the screen calls finish after a successful commit.
                return a.isFinishing();
            }
        });
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("纸张很厚。", commentOn(4).get("COMMENT_CONTENT").getAsString());
    }

    @Test
    public void commentWithAPhoto() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        final CommentGoodsActivity a = open();
        RecyclerView rows = (RecyclerView) a.findViewById(R.id.rvComment);
        ((EditText) rows.getChildAt(0).findViewById(R.id.etComment)).setText("包装很好，送货快。");

        // add a photo: the add tile opens the picker, which hands back a picture file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        // A photo row starts with a single tile, the add tile. Tapping it starts the picker for a
        // result.
        RecyclerView photos = (RecyclerView) rows.getChildAt(0).findViewById(R.id.rvPhoto);
        waitUntil(rows(photos, 1));
        tap(photos.getChildAt(0).findViewById(R.id.rlAddPhoto));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker is asked for at most five pictures.
        assertEquals(5, picker.getIntExtra("max_select_count", 0));
        // A real PNG file is written to the cache directory, so the screen gets a path to a
        // readable image.
        File picture = new File(a.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        // The path list is returned under select_result. The row then shows the photo plus the add
        // tile, two tiles in all.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        waitUntil(rows(photos, 2));

        tap(a.findViewById(R.id.btCommit));
        waitUntil(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject comment = commentOn(3);
        assertEquals("包装很好，送货快。", comment.get("COMMENT_CONTENT").getAsString());
        // The stored comment names one uploaded file. A 200 response from the upload path shows
        // that the picture reached the server.
        JsonArray images = comment.getAsJsonArray("commentImages");
        assertEquals(1, images.size());
        java.net.HttpURLConnection photo = (java.net.HttpURLConnection) new java.net.URL(
                "http://www.reader-host.example/upload/comment/" + images.get(0).getAsString()).openConnection();
        assertEquals(200, photo.getResponseCode());
    }
}
