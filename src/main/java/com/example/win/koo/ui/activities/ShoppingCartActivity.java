/*
 * Shows the user's shopping cart as a paged list, lets them tick items, change quantities and
 * delete items, and sends the ticked ones to order checkout. load() fetches one page per call,
 * appends it to cartBeanList and advances page. Pull-to-refresh, a successful delete and a
 * RefreshShoppingCartEvent all reset page to 1 before calling it, while load-more calls it only
 * while fewer rows are shown than the server total. The adapter owns the position-to-checked map
 * and calls back through IShoppingCart and ICommonDialogWithId to report the total price, the
 * all-checked state, quantity changes and delete confirmations, which this activity turns into
 * network requests.
 */
package com.example.win.koo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.ShoppingCartAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ShopCartDelResponse;
import com.example.win.koo.bean.base.response_bean.ShopCartNumChangeResponse;
import com.example.win.koo.bean.base.response_bean.ShoppingCartResponse;
import com.example.win.koo.interfaces.ICommonDialogWithId;
import com.example.win.koo.interfaces.IShoppingCart;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.RefreshShoppingCartEvent;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartActivity extends BaseActivity implements
        View.OnClickListener, ICommonDialogWithId, IShoppingCart {

    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.sc_cb_all)
    CheckBox scCbAll;
    @BindView(R.id.cart_settle)
    TextView cartSettle;
    @BindView(R.id.cart_total_price)
    TextView cartTotalPrice;
    @BindView(R.id.sc_bottom_view)
    View bottomView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;

    private ShoppingCartAdapter adapter;
    /**
     * Position-to-checked map owned by the adapter; it is fetched again with getItemMap() before
     * every use, so this field only holds the latest reference taken.
     */
    private LinkedHashMap<Integer, Boolean> itemMap;
    /**
     * Every row loaded so far across pages; index i here matches key i in the adapter's map and
     * the position passed to the IShoppingCart and dialog callbacks.
     */
    private List<ShoppingCartBean.DataBean> cartBeanList = new ArrayList<>();

    private String userId;
    /**
     * Next page to request: it starts at 1 and is incremented after every response with return
     * code 0, so after the first load it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Total row count reported by the last successful response, compared with the adapter's count
     * to decide whether load-more may fetch again.
     */
    private int totalNum;
    /**
     * Formats prices with at least one integer digit and exactly two decimals, e.g. 0.5 becomes
     * "0.50" and 12 becomes "12.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("####0.00");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated fields can be found;
        // init() runs last because it uses those fields.
        setContentView(R.layout.activity_shopping_cart);
        showTitle("购物车").withBack();
        ButterKnife.bind(this);
        // Balanced by the unregister in onDestroy; without this registration onRefreshCartEvent
        // would never be called.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        init();
    }

    private void init() {
        userId = getUser_2().getMD5_USER_ID();
        // The activity registers itself for both adapter callbacks before the first load, so
        // price, checked-state and dialog reports from the first rows reach it.
        swipeTarget.setAdapter(adapter = new ShoppingCartAdapter(this));
        adapter.setCommonDialogWithId(this);
        adapter.setShoppingCart(this);
        // A blank spacer of height R.dimen.y10 is added as a list header above the first cart row.
        View view2 = new View(this);
        view2.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, (int) this.getResources()
                .getDimension(R.dimen.y10)));
        swipeTarget.addHeaderView(view2);
        load();

        setListener();
    }


    private void setListener() {
        scCbAll.setOnClickListener(this);
        cartSettle.setOnClickListener(this);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay the spinner is stopped and the list is reloaded from page
                // 1; load() clears cartBeanList when that first page comes back with rows.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeToLoadLayout.setRefreshing(false);
                        page = 1;
                        load();
                    }
                }, 500);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // After 500 ms this fetches the next page only while fewer rows are shown than the
                // server total, e.g. 10 of 25 loads again and 25 of 25 shows a toast instead; the
                // loading indicator is stopped either way.
                swipeToLoadLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        int nowNum = adapter.getCount();
                        if (nowNum < totalNum) {
                            load();
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    private void load() {
        // Requests the current page for the current user; on return code 0 it records the total,
        // then either stores rows or handles an empty page, and finally advances page.
        HttpGo2.getShoppingCartList(userId, page, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String response) {
                ShoppingCartResponse shoppingCartResponse
                        = new Gson().fromJson(response, ShoppingCartResponse.class);
                // Any other return code leaves the list, totalNum and page untouched.
                if (shoppingCartResponse.getContent().getReturnCode() == 0) {
                    totalNum = shoppingCartResponse.getContent().getTotal();
                    if (shoppingCartResponse.getContent().getData() != null
                            && shoppingCartResponse.getContent().getData().size() > 0) {
                        // A first-page response replaces the list instead of appending to it,
                        // which is how refresh and post-delete reloads drop stale rows.
                        if (page == 1) {
                            cartBeanList.clear();
                        }
                        // The shown total is reset to ¥0.00 whenever a page with rows arrives.
                        cartTotalPrice.setText("¥" + decimalFormat.format(Double.parseDouble("0.00")));
                        cartBeanList.addAll(shoppingCartResponse.getContent().getData());
                        adapter.setShoppingCartBeanList(cartBeanList);
                        viewEmptyData.setVisibility(View.GONE);
                    } else {
                        if (page > 1) {
                            CommonUtil.showToast("没有更多了");
                        } else {
                            cartBeanList.clear();
                            CommonUtil.showToast("未查询到数据");
                            adapter.setShoppingCartBeanList(cartBeanList);
                            viewEmptyData.setVisibility(View.VISIBLE);
                        }
                    }
                    // Advances even after an empty page, so the next load-more asks for the page
                    // after it.
                    page++;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sc_cb_all:
                // Select-all writes the box's new checked state into every key 0..size-1 of the
                // adapter's map, then hands the map back and redraws the rows.
                itemMap = adapter.getItemMap();
                if (itemMap != null && itemMap.size() > 0) {
                    for (int i = 0; i < itemMap.size(); i++) {
                        itemMap.put(i, scCbAll.isChecked());
                    }
                }
                adapter.setItemMap(itemMap);
                adapter.notifyDataSetChanged();
                break;
            case R.id.cart_settle:
                pay();
                break;
        }
    }

    /**
     * Collects the rows whose position is checked in the adapter's map, in list order, and starts
     * CommitOrderActivity with them; with nothing checked it only shows a toast.
     */
    private void pay() {
        List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
        itemMap = adapter.getItemMap();
        if (itemMap != null && itemMap.size() > 0) {
            for (int i = 0; i < cartBeanList.size(); i++) {
                if (itemMap.get(i)) {
                    carts.add(cartBeanList.get(i));
                }
            }
        }
        if (carts.size() == 0) {
            CommonUtil.showToast("请选择要购买商品");
        } else {
            Intent intent = new Intent(this, CommitOrderActivity.class);
            // ArrayList implements Serializable, so the list can go into the intent under
            // "goodsList" together with goodsType 1 and commitOrderType 0.
            intent.putExtra("goodsList", (Serializable) carts);
            intent.putExtra("goodsType", 1);
            intent.putExtra("commitOrderType", 0);
            startActivity(intent);
        }
    }

    /**
     * Called when a delete dialog is confirmed; the product id of the row at position is sent to
     * the delete request, which reloads the cart from page 1 on success.
     */
    @Override
    public void onSurePressed(String id, int position) {
        shopCartDelNet(userId, "" + cartBeanList.get(position).getPRODUCT_ID());
    }

    @Override
    public void onCancelPressed() {

    }

    /**
     * The adapter reports whether every row is checked; mirroring it keeps the select-all box
     * consistent when rows are toggled one by one.
     */
    @Override
    public void allCheckResult(boolean allCheck) {
        scCbAll.setChecked(allCheck);
    }

    /**
     * The price arrives as a decimal string and is reformatted, e.g. "12.5" shows as ¥12.50; a
     * non-numeric string makes parseDouble throw NumberFormatException.
     */
    @Override
    public void setPrice(String price) {
        cartTotalPrice.setText("¥" + decimalFormat.format(Double.parseDouble(price)));
    }

    /**
     * Requests the new quantity originalCount + changeCount for the row's product, e.g. 3 with a
     * change of -1 asks for 2; the local row changes only after the server accepts it.
     */
    @Override
    public void operateCount(int cartId, int position, int changeCount, int originalCount) {
        shopCartNumChangeNet(userId, "" + cartBeanList.get(position).getPRODUCT_ID(),
                originalCount + changeCount, position, changeCount, originalCount);
    }

    private void shopCartNumChangeNet(String userId, String productId, int productQuantity, final int position,
                                      final int changeCount, final int originalCount) {
        HttpGo.shopCartNumChange(userId, productId, productQuantity, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                ShopCartNumChangeResponse shopCartNumChangeResponse = NetUtil.GsonInstance().fromJson(response, ShopCartNumChangeResponse.class);
                // On success the checked states are copied into a fresh map keyed 0..size-1 before
                // the list is handed back to the adapter, then that copy is set, so ticks stay as
                // they were while the row shows its new quantity.
                if (shopCartNumChangeResponse.getContent().getReturnCode() == 0) {
                    itemMap = adapter.getItemMap();
                    LinkedHashMap<Integer, Boolean> map1 = new LinkedHashMap<>();
                    for (int i = 0; i < itemMap.size(); i++) {
                        map1.put(i, itemMap.get(i));
                    }
                    cartBeanList.get(position).setPRODUCT_QUANTITY(originalCount + changeCount);
                    adapter.setShoppingCartBeanList(cartBeanList);
                    adapter.setItemMap(map1);
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the server's message is shown and the displayed quantity stays at
                    // originalCount.
                    CommonUtil.showToast(shopCartNumChangeResponse.getContent().getMsg());
                }
            }
        });
    }

    private void shopCartDelNet(String userId, String productId) {
        HttpGo.shopCartDel(userId, productId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                ShopCartDelResponse shopCartDelResponse = NetUtil.GsonInstance().fromJson(response, ShopCartDelResponse.class);
                // A successful delete reloads from page 1, so the list is rebuilt from the
                // server's current contents.
                if (shopCartDelResponse.getContent().getReturnCode() == 0) {
                    page = 1;
                    load();
                } else {
                    CommonUtil.showToast(shopCartDelResponse.getContent().getMsg());
                }
            }
        });
    }

    @Override
    public void setTitleCount(int count) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so it can reset page and call load(), which updates views; any
     * poster of RefreshShoppingCartEvent triggers a full reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(RefreshShoppingCartEvent event) {
        page = 1;
        load();
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy() stops events from reaching this destroyed
        // activity; the isRegistered check makes the call harmless if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
        super.onDestroy();
    }
}
