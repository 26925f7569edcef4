/*
 * Exercises the product page for paper books, goods and e-books. productPage opens a product by
 * name and id. Each test checks one area: prices, quantity limits, the cart, buying, the shelf,
 * sharing, comments or the sample download. Results are read from widgets, toasts and started
 * intents, and from the test server's shopCart and shelves arrays, which are searched by the
 * XIAOMING account and the product id. Tests that touch the cart or shelf log in first, while
 * cartNeedsALogin deletes the stored user info so the page has no user.
 */
package com.example.win.koo.store;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.recommend.PictureDetailActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koolearn.android.kooreader.view.YueDuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page of paper books, goods and e-books. */
public class ProductDetailTest extends StoreTest {

    /**
     * Returns the quantity in the account's cart row for the product, or 0 when there is no row,
     * so a first add and a repeat add can both be checked as plus one.
     */
    private static int cartQuantity(int productId) {
        for (JsonElement e : server.data.getAsJsonArray("shopCart")) {
            JsonObject c = e.getAsJsonObject();
            if (XIAOMING.equals(c.get("MD5_USER_ID").getAsString()) && c.get("PRODUCT_ID").getAsInt() == productId) {
                return c.get("PRODUCT_QUANTITY").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void paperBookToCartAndBuyNow() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        // The count is taken before adding, since the seed cart may already hold this product.
        final int inCart = cartQuantity(1001);
        ProductDetailActivity a = productPage("平凡的世界", 1001);
        assertEquals("¥86.40", ((TextView) a.findViewById(R.id.tvNowPrice)).getText().toString());
        assertEquals("8.0折", ((TextView) a.findViewById(R.id.tvDiscount)).getText().toString());
        tap(a.findViewById(R.id.btAddShopCart));
        waitUntil(new Condition() {
            public boolean holds() {
                return "加入购物车成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Adding raises the server's cart row by exactly one.
        assertEquals(inCart + 1, cartQuantity(1001));

        // Plus raises the quantity field from 1 to 2. Buy now then passes that 2 in goodsList, not
        // the cart's count.
        tap(a.findViewById(R.id.ivPlus));
        assertEquals("2", ((EditText) a.findViewById(R.id.etNum)).getText().toString());
        tap(a.findViewById(R.id.btBuyOrReadItNow));
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        // goodsList is a serialized list of cart beans, so reading it needs an unchecked cast.
        List<ShoppingCartBean.DataBean> goods = (List<ShoppingCartBean.DataBean>) order.getSerializableExtra("goodsList");
        assertEquals(1001, goods.get(0).getPRODUCT_ID());
        assertEquals(2, goods.get(0).getPRODUCT_QUANTITY());
    }

    @Test
    public void quantityStopsAtTheStock() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        ProductDetailActivity a = productPage("帆布书袋", 1102);
        EditText num = (EditText) a.findViewById(R.id.etNum);
        // The stock of this good is 3. Typing 5 is cut back to 3 with a toast, and plus at 3 is
        // refused with another toast.
        num.setText("5");
        assertEquals("商品最大库存为3", ShadowToast.getTextOfLatestToast());
        assertEquals("3", num.getText().toString());
        tap(a.findViewById(R.id.ivPlus));
        assertEquals("当前已是最大库存数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quantityOfAGoodOutOfStock() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        ProductDetailActivity a = productPage("读书笔记本", 1103);
        EditText num = (EditText) a.findViewById(R.id.etNum);
        num.setText("2");
        // The typed 2 is kept as typed.
        assertEquals("2", num.getText().toString());
        // the field cleared counts as one
        num.setText("");
        // Minus from the count of one that an empty field stands for is refused, since one is the
        // lowest quantity.
        tap(a.findViewById(R.id.ivMinus));
        assertEquals("当前已是最小购买数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersThePlatforms() throws Exception {
        ProductDetailActivity a = productPage("平凡的世界", 1001);
        tap(a.findViewById(R.id.ivShare));
        // The share board is an AlertDialog whose first item is the platform.
        android.app.AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信", board.getListView().getAdapter().getItem(0).toString());
        shadowOf(board).clickOnItem(0);
        // With no app of that package installed, choosing the item ends in a failure toast.
        assertEquals("分享失败：未安装微信", ShadowToast.getTextOfLatestToast());

        // with WeChat on the phone, the product's card goes to it: name, description, link and cover
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // Registering a package of that name in the shadow package manager makes it count as
        // installed for the second try.
        shadowOf(a.getPackageManager()).installPackage(weChat);
        tap(a.findViewById(R.id.ivShare));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The share goes out as an intent addressed to that package.
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The subject is the product name. The text is the description followed by a share link
        // built from an id. The stream is the cover URL.
        assertEquals("平凡的世界", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("<p>全景式地表现中国当代城乡社会生活的长篇小说。</p>\nhttp://share.bookstore.example:18828/Share/commodityDetails?id=5001",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("http://www.bookstore.example/cover/book/5001/middle.png",
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void cartNeedsALogin() throws Exception {
        // With the stored user info deleted there is no login, so adding to the cart starts
        // LoginActivity instead.
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        ProductDetailActivity a = productPage("故宫书签", 1101);
        tap(a.findViewById(R.id.btAddShopCart));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boughtEBookGoesOnTheShelf() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        final ProductDetailActivity a = productPage("平凡的世界", 1202);
        final Button buy = (Button) a.findViewById(R.id.btBuyOrReadItNow);
        // For an e-book the buy button reads 添加到书架 and the quantity field is hidden.
        assertEquals("添加到书架", buy.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.etNum).getVisibility());
        tap(buy);
        waitUntil(new Condition() {
            public boolean holds() {
                return "到书架查看".equals(buy.getText().toString());
            }
        });
        // Once the button's text has changed, BookShelfActivity has already been started, with no
        // further tap.
        assertEquals(BookShelfActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        boolean shelved = false;
        // The server's shelves array must hold a row for this account and this product.
        for (JsonElement e : server.data.getAsJsonArray("shelves")) {
            JsonObject o = e.getAsJsonObject();
            shelved |= XIAOMING.equals(o.get("MD5_USER_ID").getAsString()) && o.get("PRODUCT_ID").getAsInt() == 1202;
        }
        assertTrue(shelved);
    }

    @Test
    public void commentsAndTheirPhotos() throws Exception {
        ProductDetailActivity a = productPage("平凡的世界", 1001);
        // swipe_target exists only once the comment page's view is in place, so it is awaited
        // before use.
        a.findViewById(R.id.rbComment).performClick();
        final ProductDetailActivity shown = a;
        waitUntil(new Condition() {
            public boolean holds() {
                return shown.findViewById(R.id.swipe_target) != null;
            }
        });
        final RecyclerView comments = (RecyclerView) a.findViewById(R.id.swipe_target);
        waitUntil(rows(comments, 2));
        assertEquals("看哭了。", ((TextView) comments.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals("匿名用户", ((TextView) comments.getChildAt(0).findViewById(R.id.tvNickName)).getText().toString());
        // The second comment has two photos. Tapping the second one opens the picture viewer at
        // 2/2, so the tapped position is passed along.
        RecyclerView photos = (RecyclerView) comments.getChildAt(1).findViewById(R.id.rvPhoto);
        waitUntil(rows(photos, 2));
        tap(photos.getChildAt(1).findViewById(R.id.ivPhoto));
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureDetailActivity.class.getName(), big.getComponent().getClassName());
        PictureDetailActivity pictures = Robolectric.buildActivity(PictureDetailActivity.class, big).setup().get();
        assertEquals("2/2", ((TextView) pictures.findViewById(R.id.tvNum)).getText().toString());
    }

    @Test
    public void sampleOfAnEBookIsDownloadedAndOpened() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Write permission is granted and downloads are served before the page opens, since the
        // sample is saved to a file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        serveDownloads();

        final ProductDetailActivity a = productPage("三体", 1201);
        Button sample = (Button) a.findViewById(R.id.btSampleReadListen);
        assertEquals(View.VISIBLE, sample.getVisibility());
        assertEquals("试读", sample.getText().toString());
        tap(sample);
        // A one-element array lets the anonymous Condition hand the found intent back to the test.
        final Intent[] read = new Intent[1];
        waitUntil(new Condition() {
            public boolean holds() {
                later(20); // FileDownloader hands its news to the main thread in small delayed batches
                read[0] = shadowOf(a).getNextStartedActivity();
                return read[0] != null;
            }
        });
        assertEquals(YueDuActivity.class.getName(), read[0].getComponent().getClassName());
        // The reader is started in sample mode with the path of the downloaded file, which must
        // carry the expected name and must not be empty.
        assertTrue(read[0].getBooleanExtra("isSampleChapter", false));
        File epub = new File(read[0].getStringExtra("path"));
        assertTrue(epub.getName().equals("5008-sample.epub") && epub.length() > 0);
    }
}
