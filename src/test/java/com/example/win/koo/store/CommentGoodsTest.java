package com.example.win.koo.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.win.koo.R;
import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.ui.classify.CommentGoodsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** C4: commenting on the goods of a received order, with photos. */
public class CommentGoodsTest extends StoreTest {

    /** The lines of a received order of 小明's not yet commented, as the order screens pass them. */
    private static ArrayList<OrderBean.DataBean.OrderItemBean> uncommentedLines() {
        ArrayList<OrderBean.DataBean.OrderItemBean> lines = new ArrayList<>();
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!XIAOMING.equals(o.get("MD5_USER_ID").getAsString()) || o.get("status").getAsInt() != 3) {
                continue;
            }
            for (JsonElement i : o.getAsJsonArray("order_item")) {
                JsonObject it = i.getAsJsonObject();
                if (it.get("COMMENT_STATE").getAsInt() == 0) {
                    OrderBean.DataBean.OrderItemBean line = new com.google.gson.Gson().fromJson(it, OrderBean.DataBean.OrderItemBean.class);
                    lines.add(line);
                }
            }
            if (!lines.isEmpty()) {
                return lines;
            }
        }
        throw new AssertionError("no received order to comment on");
    }

    private static CommentGoodsActivity open(ArrayList<OrderBean.DataBean.OrderItemBean> lines) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentGoodsActivity.class);
        i.putExtra("goodsList", lines);
        CommentGoodsActivity a = Robolectric.buildActivity(CommentGoodsActivity.class, i).setup().get();
        rows((RecyclerView) a.findViewById(R.id.rvComment), lines.size());
        return a;
    }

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
        ArrayList<OrderBean.DataBean.OrderItemBean> lines = uncommentedLines();
        CommentGoodsActivity a = open(lines);
        click(a.findViewById(R.id.btCommit));
        assertEquals("请填写您要评论的商品", ShadowToast.getTextOfLatestToast());
        assertNull(commentOn(lines.get(0).getORDER_ITEM_ID()));
    }

    @Test
    public void commentWithAPhoto() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        ArrayList<OrderBean.DataBean.OrderItemBean> lines = uncommentedLines();
        final CommentGoodsActivity a = open(lines);
        RecyclerView rows = (RecyclerView) a.findViewById(R.id.rvComment);
        ((EditText) rows.getChildAt(0).findViewById(R.id.etComment)).setText("包装很好，送货快。");

        // add a photo: the add tile opens the picker, which hands back a picture file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        RecyclerView photos = (RecyclerView) rows.getChildAt(0).findViewById(R.id.rvPhoto);
        rows(photos, 1);
        click(photos.getChildAt(0).findViewById(R.id.rlAddPhoto));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(5, picker.getIntExtra("max_select_count", 0));
        File picture = new File(a.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        rows(photos, 2);

        click(a.findViewById(R.id.btCommit));
        waitUntil(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject comment = commentOn(lines.get(0).getORDER_ITEM_ID());
        assertEquals("包装很好，送货快。", comment.get("COMMENT_CONTENT").getAsString());
        JsonArray images = comment.getAsJsonArray("commentImages");
        assertEquals(1, images.size());
        java.net.HttpURLConnection photo = (java.net.HttpURLConnection) new java.net.URL(
                "http://www.reader-host.example/upload/comment/" + images.get(0).getAsString()).openConnection();
        assertEquals(200, photo.getResponseCode());
    }
}
