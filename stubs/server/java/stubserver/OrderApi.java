/*
 * Part of the stub server (stubs/server): cart, delivery addresses, orders and payment.
 * Keys of this area, all kept per user (MD5_USER_ID, with USER_ID the user's number):
 * "shopCart" (cart lines: SHOP_CART_ID, PRODUCT_ID, PRODUCT_QUANTITY), "addresses" (AddressListBean's
 * fields), "orders" (OrderBean's fields, with "order_item" the lines and the delivery address),
 * "payments" (WeChat/AliPay trades: outTradeNo, amount, orders, paid), "bookActions" (the paid
 * resources of book pages, BookSourceBean.SourceBean's fields: Id, ActionType, Price in 谷粒, Url...) and
 * "resourcePurchases" (resources bought with the balance: USER_ID, Id). Read from the other areas: "users" (BALANCE: the
 * balance in 谷粒, 100 to the yuan), "goods" (the products), "purchases" (e-books and audio books
 * bought: MD5_USER_ID, PRODUCT_ID) and the book resources of the book page.
 * Order states: status 0 unpaid (ORDER_STATUS 2: cancelled), 1 paid and waiting to be sent, 2 sent
 * and waiting to be received, 3 done (ORDER_COMMENT_STATE 0 until every line is commented).
 * WeChat and AliPay are a billing stand-in: a trade is recorded and stays unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Apis.codeMsg;
import static stubserver.Apis.fail;
import static stubserver.Apis.ok;
import static stubserver.Apis.product;

class OrderApi {

    /** The product fields a cart line (ShoppingCartBean.DataBean) takes from the goods record. */
    private static final String[] CART_FIELDS = {"PRODUCT_ID", "PRODUCT_NAME", "PRODUCT_TYPE", "PRODUCT_PRICE",
            "PRODUCT_ORIGINAL_PRICE", "PRODUCT_STOCK_QUANTITY", "PRODUCT_ATTR", "PRODUCT_DESCRIPTION",
            "PRODUCT_COVER", "PRODUCT_LINK", "ENTITY_ID", "ENTITY_TYPE", "ENTITY", "IS_VALID", "IS_FROZEN",
            "SALE_COUNT", "CLICK_COUNT", "COMMENT_COUNT", "FAVORITE_COUNT", "START1_COUNT", "START2_COUNT",
            "START3_COUNT", "START4_COUNT", "START5_COUNT", "VALID_ADMIN_USER_ID", "VALID_DATETIME",
            "DELETE_FLAG", "CREATE_BY", "UPDATE_BY"};

    /** The fields of an order line in the order list (OrderBean.DataBean.OrderItemBean) and detail. */
    private static final String[] ITEM_FIELDS = {"ORDER_ITEM_ID", "ORDER_ID", "USER_ID", "PRODUCT_ID",
            "PRODUCT_TYPE", "PRODUCT_NAME", "PRODUCT_QUANTITY", "PRODUCT_PRICE", "PRODUCT_ORIGINAL_PRICE",
            "ENTITY_TYPE", "ENTITY_ID", "COMMENT_STATE", "CREATE_DATETIME", "UPDATE_DATETIME", "CREATE_BY",
            "UPDATE_BY", "DELETE_FLAG"};

    /** The order fields of the order list (OrderBean.DataBean). */
    private static final String[] ORDER_FIELDS = {"ORDER_ID", "USER_ID", "TOTAL_PRICE", "TOTAL_ORIGINAL_PRICE",
            "PAY_STATUS", "PAY_DATETIME", "PAY_TYPE", "PAY_USER_ID", "ORDER_TYPE", "ORDER_STATUS", "DELIVER_PRICE",
            "DELIVER_STATUS", "DELIVER_TYPE_ID", "ORDER_MEMO", "DELIVER_DATETIME", "CONFIRM_DATETIME", "FLAG",
            "ERP_SYNC", "CREATE_DATETIME", "CREATE_BY", "UPDATE_BY", "UPDATE_DATETIME", "DELETE_FLAG", "status",
            "ORDER_COMMENT_STATE", "COMMENT_STATE"};

    /** The order fields of the order detail (OrderDetailResponseBean.DataBean), besides its lines. */
    private static final String[] DETAIL_FIELDS = {"ORDER_ID", "TOTAL_PRICE", "TOTAL_ORIGINAL_PRICE",
            "DELIVER_PRICE", "DELIVER_NAME", "MOBILE_PHONE", "PROVINCE_NAME", "CITY_NAME", "DISTRICT_NAME",
            "ADDRESS", "DELIVER_TYPE_NAME", "EXPRESS_NUMBER", "PAY_TYPE", "PAY_DATETIME", "CREATE_DATETIME"};

    /** PAY_TYPE of an order paid with the balance, by WeChat, by AliPay (the detail shows 3 as AliPay). */
    private static final int PAY_BALANCE = 1, PAY_WECHAT = 2, PAY_ALIPAY = 3;

    static void register(final StubServer s) {
        registerCart(s);
        registerAddresses(s);
        registerOrders(s);
        registerPayment(s);
        registerResources(s);
    }

    // ------------------------------------------------------------------ cart

    private static void registerCart(final StubServer s) {
        // HttpGo2.getShoppingCartList (userId, page): one page of the user's cart lines, oldest first
        s.on("/shopCart.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                JsonArray lines = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject c : cartOf(s, user)) {
                    JsonObject g = product(s, c.get("PRODUCT_ID").getAsString());
                    if (g == null) {
                        continue;
                    }
                    JsonObject line = copy(g, CART_FIELDS);
                    line.addProperty("SHOP_CART_ID", c.get("SHOP_CART_ID").getAsInt());
                    line.addProperty("PRODUCT_QUANTITY", c.get("PRODUCT_QUANTITY").getAsInt());
                    line.addProperty("CREATE_DATETIME", c.get("CREATE_DATETIME").getAsLong());
                    line.addProperty("UPDATE_DATETIME", c.get("UPDATE_DATETIME").getAsLong());
                    lines.add(line);
                    total = total.add(money(g, "PRODUCT_PRICE").multiply(BigDecimal.valueOf(c.get("PRODUCT_QUANTITY").getAsInt())));
                }
                JsonObject content = new JsonObject();
                content.addProperty("total", lines.size());
                content.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
                content.add("data", Apis.page(lines, Math.max(1, r.num("page", 1))));
                return ok(content);
            }
        });

        // HttpGo.addShopCart (userId, productId, productQuantity): adds the quantity to the product's line
        s.on("/shopCart/add.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                JsonObject g = product(s, r.str("productId"));
                if (g == null) {
                    return fail("商品不存在");
                }
                int quantity = r.num("productQuantity", 1);
                if (quantity < 1) {
                    return fail("请至少选择一件商品");
                }
                JsonObject line = cartLine(s, user, r.str("productId"));
                int now = (line == null ? 0 : line.get("PRODUCT_QUANTITY").getAsInt()) + quantity;
                if (now > intOf(g, "PRODUCT_STOCK_QUANTITY")) {
                    return fail("商品库存不足");
                }
                long time = System.currentTimeMillis();
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("SHOP_CART_ID", nextId(Apis.table(s, "shopCart"), "SHOP_CART_ID"));
                    line.addProperty("MD5_USER_ID", user.get("MD5_USER_ID").getAsString());
                    line.addProperty("USER_ID", user.get("USER_ID").getAsInt());
                    line.addProperty("PRODUCT_ID", g.get("PRODUCT_ID").getAsInt());
                    line.addProperty("CREATE_DATETIME", time);
                    Apis.table(s, "shopCart").add(line);
                }
                line.addProperty("PRODUCT_QUANTITY", now);
                line.addProperty("UPDATE_DATETIME", time);
                return ok(new JsonObject());
            }
        });

        // HttpGo.shopCartNumChange (userId, productId, productQuantity): the line's new quantity
        s.on("/shopCart/update.json", new CartLineHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user, JsonObject line) {
                int quantity = r.num("productQuantity", 0);
                if (quantity < 1) {
                    return fail("请至少选择一件商品");
                }
                JsonObject g = product(s, r.str("productId"));
                if (g == null || quantity > intOf(g, "PRODUCT_STOCK_QUANTITY")) {
                    return fail("商品库存不足");
                }
                line.addProperty("PRODUCT_QUANTITY", quantity);
                line.addProperty("UPDATE_DATETIME", System.currentTimeMillis());
                return ok(new JsonObject());
            }
        });

        // HttpGo.shopCartDel (userId, productId): removes the product's line
        s.on("/shopCart/delete.json", new CartLineHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user, JsonObject line) {
                Apis.table(s, "shopCart").remove(line);
                return ok(new JsonObject());
            }
        });

        // HttpGo.getShopCartNum (userId): how many lines the user's cart holds (0 when logged out)
        s.on("/shopCart/getShopCartCount.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject user = Apis.userByMd5(s, r.str("userId"));
                JsonObject content = new JsonObject();
                content.addProperty("data", user == null ? 0 : cartOf(s, user).size());
                return ok(content);
            }
        });
    }

    // ------------------------------------------------------------------ addresses

    private static void registerAddresses(final StubServer s) {
        // HttpGo.addressList (userId): the user's delivery addresses, the first one added first
        s.on("/user/addressList.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                JsonArray list = new JsonArray();
                for (JsonElement e : Apis.table(s, "addresses")) {
                    JsonObject a = e.getAsJsonObject();
                    if (mine(a, user)) {
                        JsonObject out = a.deepCopy();
                        out.remove("MD5_USER_ID");
                        list.add(out);
                    }
                }
                JsonObject content = new JsonObject();
                content.addProperty("total", list.size());
                content.add("data", list);
                return ok(content);
            }
        });

        // HttpGo.addReceiveAddress: adds an address, or changes the user's address of that id
        s.on("/user/address/add.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                String[][] required = {{"receivePerson", "请填写收货人姓名"}, {"provinceName", "请选择省市区"},
                        {"specificAddress", "请填写详细地址"}, {"postCode", "请填写邮政编码"},
                        {"phoneNumber", "请填写手机号码"}};
                for (String[] f : required) {
                    if (empty(r.str(f[0]))) {
                        return fail(f[1]);
                    }
                }
                JsonArray table = Apis.table(s, "addresses");
                long time = System.currentTimeMillis();
                JsonObject a;
                if (empty(r.str("userAddressId"))) {
                    a = new JsonObject();
                    a.addProperty("USER_ADDRESS_ID", nextId(table, "USER_ADDRESS_ID"));
                    a.addProperty("MD5_USER_ID", user.get("MD5_USER_ID").getAsString());
                    a.addProperty("USER_ID", user.get("USER_ID").getAsInt());
                    a.addProperty("CREATE_BY", user.get("USER_NAME").getAsString());
                    a.addProperty("CREATE_DATETIME", time);
                    a.addProperty("DELETE_FLAG", 0);
                    table.add(a);
                } else {
                    a = Apis.find(table, "USER_ADDRESS_ID", r.str("userAddressId"));
                    if (a == null || !mine(a, user)) {
                        return fail("收货地址不存在");
                    }
                }
                a.addProperty("DELIVER_NAME", r.str("receivePerson"));
                a.addProperty("MOBILE_PHONE", r.str("phoneNumber"));
                a.addProperty("PROVINCE_NAME", r.str("provinceName"));
                a.addProperty("CITY_NAME", nz(r.str("cityname")));
                a.addProperty("DISTRICT_NAME", nz(r.str("dictrictName")));
                a.addProperty("ADDRESS", r.str("specificAddress"));
                a.addProperty("ZIP_CODE", r.str("postCode"));
                a.addProperty("UPDATE_DATETIME", time);
                return ok(new JsonObject());
            }
        });

        // HttpGo.delReceiveAddress (userId, userAddressId)
        s.on("/user/address/delete.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                JsonArray table = Apis.table(s, "addresses");
                JsonObject a = Apis.find(table, "USER_ADDRESS_ID", r.str("userAddressId"));
                if (a == null || !mine(a, user)) {
                    return fail("收货地址不存在");
                }
                table.remove(a);
                return ok(new JsonObject());
            }
        });
    }

    // ------------------------------------------------------------------ orders

    private static void registerOrders(final StubServer s) {
        // HttpGo.createOrder: an order of the user's cart lines sent (shopCartid), which leave the cart
        s.on("/product/order/createorder.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                List<JsonObject> lines = new ArrayList<JsonObject>();
                List<int[]> wanted = new ArrayList<int[]>();
                if (r.content.has("shopCartid") && r.content.get("shopCartid").isJsonArray()) {
                    for (JsonElement e : r.content.getAsJsonArray("shopCartid")) {
                        JsonObject line = Apis.find(Apis.table(s, "shopCart"), "SHOP_CART_ID", e.getAsString());
                        if (line == null || !mine(line, user)) {
                            return fail("购物车中没有该商品");
                        }
                        lines.add(line);
                        wanted.add(new int[]{line.get("PRODUCT_ID").getAsInt(), line.get("PRODUCT_QUANTITY").getAsInt()});
                    }
                }
                JsonObject answer = createOrder(s, user, r, wanted);
                if (answer.getAsJsonObject("content").get("ReturnCode").getAsInt() == 0) {
                    for (JsonObject line : lines) {
                        Apis.table(s, "shopCart").remove(line);
                    }
                }
                return answer;
            }
        });

        // HttpGo.purchaseBuy: an order of one product bought at once (productId, productQuantity)
        s.on("/product/order/createOrderNow.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                List<int[]> wanted = new ArrayList<int[]>();
                JsonObject g = product(s, r.str("productId"));
                if (g == null) {
                    return fail("商品不存在");
                }
                wanted.add(new int[]{g.get("PRODUCT_ID").getAsInt(), r.num("productQuantity", 1)});
                return createOrder(s, user, r, wanted);
            }
        });

        // HttpGo.buyAgain: an order of the products sent (productIds, "," between them), each in the
        // quantity of the user's latest order of it
        s.on("/product/order/createOrderByPerfere.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                List<int[]> wanted = new ArrayList<int[]>();
                String ids = nz(r.str("productIds"));
                for (String id : ids.split(",")) {
                    if (id.trim().isEmpty()) {
                        continue;
                    }
                    JsonObject g = product(s, id.trim());
                    if (g == null) {
                        return fail("商品不存在");
                    }
                    wanted.add(new int[]{g.get("PRODUCT_ID").getAsInt(), lastQuantity(s, user, g.get("PRODUCT_ID").getAsInt())});
                }
                return createOrder(s, user, r, wanted);
            }
        });

        // HttpGo2.getOrderList (userId, type, page): one page of the user's orders of the tab, newest first
        s.on("/order.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                String type = nz(r.str("type"));
                JsonArray list = new JsonArray();
                JsonArray orders = Apis.table(s, "orders");
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i).getAsJsonObject();
                    if (mine(o, user) && inTab(o, type)) {
                        list.add(shown(o, ORDER_FIELDS, "order_item"));
                    }
                }
                JsonObject content = new JsonObject();
                content.addProperty("total", list.size());
                content.add("data", Apis.page(list, Math.max(1, r.num("page", 1))));
                return ok(content);
            }
        });

        // HttpGo.getOrderDetail (orderId): the order with its delivery address and lines
        s.on("/order/info.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject o = Apis.find(Apis.table(s, "orders"), "ORDER_ID", r.str("orderId"));
                if (o == null) {
                    return fail("订单不存在");
                }
                JsonObject content = new JsonObject();
                content.add("data", shown(o, DETAIL_FIELDS, "orderItem"));
                return ok(content);
            }
        });

        // HttpGo.cancelOrder (orderId, userId): an unpaid order of the user is cancelled
        s.on("/order/cancelOrder.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject o = userOrder(s, r);
                if (o == null) {
                    return fail("订单不存在");
                }
                if (intOf(o, "status") != 0 || intOf(o, "ORDER_STATUS") == 2) {
                    return fail("该订单不能取消");
                }
                o.addProperty("ORDER_STATUS", 2);
                o.addProperty("UPDATE_DATETIME", System.currentTimeMillis());
                return ok(new JsonObject());
            }
        });

        // HttpGo.sureRecieve (userId, orderId): a sent order of the user is received, so it is done
        s.on("/order/takeDelivery.json", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject o = userOrder(s, r);
                if (o == null) {
                    return fail("订单不存在");
                }
                if (intOf(o, "status") != 2) {
                    return fail("该订单尚未发货");
                }
                long time = System.currentTimeMillis();
                o.addProperty("status", 3);
                o.addProperty("DELIVER_STATUS", 2);
                o.addProperty("CONFIRM_TYPE", 1);
                o.addProperty("CONFIRM_DATETIME", time);
                o.addProperty("UPDATE_DATETIME", time);
                return ok(new JsonObject());
            }
        });
    }

    /** The order (orderId) of the user (userId), or null: none logged in, no such order, another's. */
    private static JsonObject userOrder(StubServer s, StubServer.Request r) {
        JsonObject user = Apis.userByMd5(s, r.str("userId"));
        JsonObject o = Apis.find(Apis.table(s, "orders"), "ORDER_ID", r.str("orderId"));
        return user == null || o == null || !mine(o, user) ? null : o;
    }

    /** Makes an unpaid order of the products ({productId, quantity}) to the user's address sent. */
    private static JsonObject createOrder(StubServer s, JsonObject user, StubServer.Request r, List<int[]> wanted) {
        if (wanted.isEmpty()) {
            return fail("请选择要购买商品");
        }
        JsonObject address = Apis.find(Apis.table(s, "addresses"), "USER_ADDRESS_ID", r.str("userAddressId"));
        if (address == null || !mine(address, user)) {
            return fail("当前无可用收货地址，请前往添加");
        }
        JsonArray orders = Apis.table(s, "orders");
        int orderId = nextId(orders, "ORDER_ID");
        int itemId = 0;
        for (JsonElement e : orders) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("order_item")) {
                itemId = Math.max(itemId, intOf(i.getAsJsonObject(), "ORDER_ITEM_ID"));
            }
        }
        long time = System.currentTimeMillis();
        BigDecimal total = BigDecimal.ZERO, original = BigDecimal.ZERO;
        JsonArray items = new JsonArray();
        for (int[] w : wanted) {
            JsonObject g = product(s, String.valueOf(w[0]));
            if (w[1] < 1) {
                return fail("请至少选择一件商品");
            }
            if (w[1] > intOf(g, "PRODUCT_STOCK_QUANTITY")) {
                return fail(g.get("PRODUCT_NAME").getAsString() + "库存不足");
            }
            JsonObject it = new JsonObject();
            it.addProperty("ORDER_ITEM_ID", ++itemId);
            it.addProperty("ORDER_ID", orderId);
            it.addProperty("USER_ID", user.get("USER_ID").getAsInt());
            it.addProperty("PRODUCT_ID", w[0]);
            it.addProperty("PRODUCT_TYPE", intOf(g, "PRODUCT_TYPE"));
            it.addProperty("PRODUCT_NAME", g.get("PRODUCT_NAME").getAsString());
            it.addProperty("PRODUCT_QUANTITY", w[1]);
            it.addProperty("PRODUCT_PRICE", money(g, "PRODUCT_PRICE"));
            it.addProperty("PRODUCT_ORIGINAL_PRICE", money(g, "PRODUCT_ORIGINAL_PRICE"));
            it.addProperty("ENTITY_TYPE", intOf(g, "ENTITY_TYPE"));
            it.addProperty("ENTITY_ID", intOf(g, "ENTITY_ID"));
            it.addProperty("COMMENT_STATE", 0);
            it.addProperty("CREATE_DATETIME", time);
            it.addProperty("UPDATE_DATETIME", time);
            it.addProperty("CREATE_BY", user.get("USER_NAME").getAsString());
            it.addProperty("DELETE_FLAG", 0);
            items.add(it);
            total = total.add(money(g, "PRODUCT_PRICE").multiply(BigDecimal.valueOf(w[1])));
            original = original.add(money(g, "PRODUCT_ORIGINAL_PRICE").multiply(BigDecimal.valueOf(w[1])));
        }
        JsonObject o = new JsonObject();
        o.addProperty("ORDER_ID", orderId);
        o.addProperty("MD5_USER_ID", user.get("MD5_USER_ID").getAsString());
        o.addProperty("USER_ID", user.get("USER_ID").getAsInt());
        o.addProperty("TOTAL_PRICE", total.setScale(2, RoundingMode.HALF_UP));
        o.addProperty("TOTAL_ORIGINAL_PRICE", original.setScale(2, RoundingMode.HALF_UP));
        o.addProperty("DELIVER_PRICE", 0.0);
        o.addProperty("PAY_STATUS", 0);
        o.addProperty("ORDER_TYPE", 0);
        o.addProperty("ORDER_STATUS", 0);
        o.addProperty("DELIVER_STATUS", 0);
        o.addProperty("DELIVER_TYPE_ID", nz(r.str("deliverTypeId")));
        o.addProperty("DELIVER_TYPE_NAME", "快递配送");
        o.addProperty("ORDER_MEMO", nz(r.str("orderMemo")));
        o.addProperty("status", 0);
        o.addProperty("ORDER_COMMENT_STATE", 0);
        o.addProperty("COMMENT_STATE", 0);
        for (String f : new String[]{"DELIVER_NAME", "MOBILE_PHONE", "PROVINCE_NAME", "CITY_NAME", "DISTRICT_NAME",
                "ADDRESS", "ZIP_CODE"}) {
            o.add(f, address.get(f).deepCopy());
        }
        o.addProperty("CREATE_DATETIME", time);
        o.addProperty("UPDATE_DATETIME", time);
        o.addProperty("CREATE_BY", user.get("USER_NAME").getAsString());
        o.addProperty("DELETE_FLAG", 0);
        o.add("order_item", items);
        orders.add(o);
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("totalPrice", total.setScale(2, RoundingMode.HALF_UP));
        JsonObject content = new JsonObject();
        content.add("data", data);
        return ok(content);
    }

    /** Whether the order belongs in the order screen's tab. */
    private static boolean inTab(JsonObject o, String type) {
        int status = intOf(o, "status");
        boolean cancelled = intOf(o, "ORDER_STATUS") == 2;
        if ("unPay".equals(type)) {
            return status == 0 && !cancelled;
        } else if ("unSentOff".equals(type)) {
            return status == 1;
        } else if ("unConfirm".equals(type)) {
            return status == 2;
        } else if ("done".equals(type)) {
            return status == 3;
        } else if ("comment".equals(type)) {
            return status == 3 && intOf(o, "ORDER_COMMENT_STATE") == 0;
        }
        return true;
    }

    /** The order as the order list (ORDER_FIELDS, "order_item") or the detail (DETAIL_FIELDS, "orderItem")
     * shows it: the fields named, and its lines under the key. */
    private static JsonObject shown(JsonObject o, String[] fields, String itemsKey) {
        JsonObject out = copy(o, fields);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("order_item")) {
            items.add(copy(e.getAsJsonObject(), ITEM_FIELDS));
        }
        out.add(itemsKey, items);
        return out;
    }

    /** The fields named that the record has (copies of them), in the order named. */
    private static JsonObject copy(JsonObject rec, String[] fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (rec.has(f)) {
                out.add(f, rec.get(f).deepCopy());
            }
        }
        return out;
    }

    /** The quantity of the product in the user's latest order of it (1 when there is none). */
    private static int lastQuantity(StubServer s, JsonObject user, int productId) {
        JsonArray orders = Apis.table(s, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!mine(o, user)) {
                continue;
            }
            for (JsonElement e : o.getAsJsonArray("order_item")) {
                if (intOf(e.getAsJsonObject(), "PRODUCT_ID") == productId) {
                    return Math.max(1, intOf(e.getAsJsonObject(), "PRODUCT_QUANTITY"));
                }
            }
        }
        return 1;
    }

    // ------------------------------------------------------------------ payment

    private static void registerPayment(final StubServer s) {
        // HttpGo.balancePay (userId, productId): an e-book or audio book bought with the balance
        // (谷粒, 100 to the yuan); too little balance is refused
        s.on("/onlinepay/virtual/payorder.json", new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                JsonObject g = product(s, r.str("productId"));
                if (g == null) {
                    return fail("商品不存在");
                }
                int productId = g.get("PRODUCT_ID").getAsInt();
                for (JsonElement e : Apis.table(s, "purchases")) {
                    JsonObject p = e.getAsJsonObject();
                    if (mine(p, user) && intOf(p, "PRODUCT_ID") == productId) {
                        return fail("您已购买过该商品");
                    }
                }
                BigDecimal price = money(g, "PRODUCT_PRICE").multiply(BigDecimal.valueOf(100));
                BigDecimal balance = money(user, "BALANCE");
                if (balance.compareTo(price) < 0) {
                    return fail("余额不足，请充值");
                }
                long time = System.currentTimeMillis();
                user.addProperty("BALANCE", balance.subtract(price).doubleValue());
                JsonObject p = new JsonObject();
                p.addProperty("MD5_USER_ID", user.get("MD5_USER_ID").getAsString());
                p.addProperty("PRODUCT_ID", productId);
                p.addProperty("CREATE_DATETIME", time);
                Apis.table(s, "purchases").add(p);
                g.addProperty("SALE_COUNT", intOf(g, "SALE_COUNT") + 1);
                // an unpaid order of the user for this product is paid with it
                for (JsonElement e : Apis.table(s, "orders")) {
                    JsonObject o = e.getAsJsonObject();
                    JsonArray items = o.getAsJsonArray("order_item");
                    if (mine(o, user) && intOf(o, "status") == 0 && intOf(o, "ORDER_STATUS") != 2
                            && items.size() == 1 && intOf(items.get(0).getAsJsonObject(), "PRODUCT_ID") == productId) {
                        paid(o, PAY_BALANCE, time);
                        o.addProperty("status", 3);
                    }
                }
                return ok(new JsonObject());
            }
        });

        // HttpGo.aliPay / weChatPay (userId, payamount, orderId) and aliPayRecharge /
        // weChatPayRecharge (userId, payamount): the billing stand-in records the trade (unpaid)
        StubServer.Handler trade = new UserHandler(s) {
            @Override
            Object handle(StubServer.Request r, JsonObject user) {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(nz(r.str("payamount")).trim());
                } catch (NumberFormatException e) {
                    return fail("支付金额有误");
                }
                if (amount.signum() <= 0) {
                    return fail("支付金额有误");
                }
                JsonArray orderIds = new JsonArray();
                if (r.content.has("orderId") && r.content.get("orderId").isJsonArray()) {
                    for (JsonElement e : r.content.getAsJsonArray("orderId")) {
                        JsonObject o = Apis.find(Apis.table(s, "orders"), "ORDER_ID", e.getAsString());
                        if (o == null || !mine(o, user)) {
                            return fail("订单不存在");
                        }
                        if (intOf(o, "status") != 0 || intOf(o, "ORDER_STATUS") == 2) {
                            return fail("该订单不能支付");
                        }
                        orderIds.add(o.get("ORDER_ID").getAsInt());
                    }
                }
                JsonArray payments = Apis.table(s, "payments");
                String way = r.path.contains("weixin") ? "wechat" : "alipay";
                String outTradeNo = way.toUpperCase() + System.currentTimeMillis() + (payments.size() + 1);
                JsonObject p = new JsonObject();
                p.addProperty("outTradeNo", outTradeNo);
                p.addProperty("MD5_USER_ID", user.get("MD5_USER_ID").getAsString());
                p.addProperty("way", way);
                p.addProperty("amount", amount);
                p.add("orderId", orderIds);
                p.addProperty("recharge", !r.content.has("orderId") || r.content.get("orderId").isJsonNull());
                p.addProperty("paid", false);
                p.addProperty("CREATE_DATETIME", System.currentTimeMillis());
                payments.add(p);
                JsonObject data = new JsonObject();
                data.addProperty("outTradeNo", outTradeNo);
                JsonObject content = new JsonObject();
                content.add("data", data);
                return ok(content);
            }
        };
        s.on("/onlinepay/aliPay.json", trade);
        s.on("/onlinepay/weixinPay.json", trade);

        // HttpGo.checkAliPay / checkWeChatPay (userId, outTradeNo): whether the trade was paid; the
        // billing stand-in never pays, so the answer is "unpaid" (a paid trade would settle its orders
        // or add the recharge to the balance)
        StubServer.Handler check = new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject user = Apis.userByMd5(s, r.str("userId"));
                JsonObject p = Apis.find(Apis.table(s, "payments"), "outTradeNo", r.str("outTradeNo"));
                if (user == null || p == null || !mine(p, user)) {
                    return fail("交易不存在");
                }
                if (!p.get("paid").getAsBoolean()) {
                    return fail("未支付");
                }
                return ok(new JsonObject());
            }
        };
        s.on("/onlinepay/aliPaySelect.json", check);
        s.on("/onlinepay/weixinPaySelect.json", check);
    }

    // ------------------------------------------------------------------ book resources

    private static void registerResources(final StubServer s) {
        // HttpGo2.getAction (ID, UserID): a resource of a book page; one with a price the user has not
        // bought answers the url "NeedPay" (the book page then opens ResourcePayActivity)
        s.on("/Images/GetAction", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject action = Apis.find(Apis.table(s, "bookActions"), "Id", r.str("ID"));
                if (action == null) {
                    return codeMsg(1, "资源不存在");
                }
                JsonObject content = action.deepCopy();
                if (intOf(action, "Price") > 0 && !boughtResource(s, Apis.user(s, r.str("UserID")), action)) {
                    content.addProperty("Url", "NeedPay");
                }
                JsonObject out = codeMsg(0, "成功");
                out.add("Content", content);
                return out;
            }
        });

        // HttpGo.resourcePay (ID, UserID): the resource bought with the balance (谷粒)
        s.on("/Books/BuyAction", new StubServer.Handler() {
            @Override
            public Object handle(StubServer.Request r) {
                JsonObject user = Apis.user(s, r.str("UserID"));
                if (user == null) {
                    return codeMsg(1, "请先登录");
                }
                JsonObject action = Apis.find(Apis.table(s, "bookActions"), "Id", r.str("ID"));
                if (action == null) {
                    return codeMsg(1, "资源不存在");
                }
                if (boughtResource(s, user, action)) {
                    return codeMsg(1, "您已购买过该资源");
                }
                BigDecimal price = money(action, "Price");
                BigDecimal balance = money(user, "BALANCE");
                if (balance.compareTo(price) < 0) {
                    return codeMsg(1, "余额不足，请充值");
                }
                user.addProperty("BALANCE", balance.subtract(price).doubleValue());
                JsonObject p = new JsonObject();
                p.addProperty("USER_ID", user.get("USER_ID").getAsInt());
                p.addProperty("Id", action.get("Id").getAsString());
                p.addProperty("CREATE_DATETIME", System.currentTimeMillis());
                Apis.table(s, "resourcePurchases").add(p);
                return codeMsg(0, "购买成功");
            }
        });
    }

    private static boolean boughtResource(StubServer s, JsonObject user, JsonObject action) {
        if (user == null) {
            return false;
        }
        for (JsonElement e : Apis.table(s, "resourcePurchases")) {
            JsonObject p = e.getAsJsonObject();
            if (intOf(p, "USER_ID") == intOf(user, "USER_ID") && p.get("Id").getAsString().equals(action.get("Id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Marks the order paid. */
    private static void paid(JsonObject o, int payType, long time) {
        o.addProperty("PAY_STATUS", 1);
        o.addProperty("PAY_TYPE", payType);
        o.addProperty("PAY_DATETIME", time);
        o.addProperty("PAY_USER_ID", o.get("USER_ID").getAsInt());
        o.addProperty("UPDATE_DATETIME", time);
    }

    // ------------------------------------------------------------------ helpers

    /** An endpoint of the user logged in (userId: the MD5 user id); none: 请先登录. */
    private abstract static class UserHandler implements StubServer.Handler {
        final StubServer server;

        UserHandler(StubServer server) {
            this.server = server;
        }

        @Override
        public Object handle(StubServer.Request r) {
            JsonObject user = Apis.userByMd5(server, r.str("userId"));
            if (user == null) {
                return fail("请先登录");
            }
            return handle(r, user);
        }

        abstract Object handle(StubServer.Request r, JsonObject user);
    }

    /** An endpoint on the user's cart line of the product (productId); none: 购物车中没有该商品. */
    private abstract static class CartLineHandler extends UserHandler {
        CartLineHandler(StubServer server) {
            super(server);
        }

        @Override
        Object handle(StubServer.Request r, JsonObject user) {
            JsonObject line = cartLine(server, user, r.str("productId"));
            if (line == null) {
                return fail("购物车中没有该商品");
            }
            return handle(r, user, line);
        }

        abstract Object handle(StubServer.Request r, JsonObject user, JsonObject line);
    }

    /** Whether the record (with MD5_USER_ID) is the user's. */
    private static boolean mine(JsonObject rec, JsonObject user) {
        return rec.has("MD5_USER_ID") && rec.get("MD5_USER_ID").getAsString().equals(user.get("MD5_USER_ID").getAsString());
    }

    private static List<JsonObject> cartOf(StubServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Apis.table(s, "shopCart")) {
            if (mine(e.getAsJsonObject(), user)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject cartLine(StubServer s, JsonObject user, String productId) {
        for (JsonObject c : cartOf(s, user)) {
            if (c.get("PRODUCT_ID").getAsString().equals(productId)) {
                return c;
            }
        }
        return null;
    }

    private static int nextId(JsonArray table, String field) {
        int max = 0;
        for (JsonElement e : table) {
            max = Math.max(max, intOf(e.getAsJsonObject(), field));
        }
        return max + 1;
    }

    private static int intOf(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsInt() : 0;
    }

    private static BigDecimal money(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }
}
