/*
 * ListView adapter for shopping-cart rows: each row shows name, prices, quantity and cover, with
 * tap targets for product detail, minus, plus, delete and a selection checkbox. Quantity changes
 * go out through IShoppingCart.operateCount, and the running total goes out through setPrice. The
 * total is nudged by one unit price on plus or minus of a checked row, and is rebuilt from scratch
 * on every checkbox change. Selection and quantity live in two static maps keyed by row position,
 * shared by all instances. setShoppingCartBeanList must fill those maps before rows are drawn,
 * since getView unboxes the checked flag for its position.
 */
package com.example.win.koo.adapter.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.interfaces.ICommonDialogWithId;
import com.example.win.koo.interfaces.IShoppingCart;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 购物车适配器
 */

public class ShoppingCartAdapter extends BaseAdapter {

    //对应的选择情况
    private static LinkedHashMap<Integer,Boolean> itemMap=new LinkedHashMap<>();
    /**
     * Quantity per position, copied from each bean's PRODUCT_QUANTITY by setShoppingCartBeanList;
     * the minus guard and the total rebuild read it.
     */
    private static LinkedHashMap<Integer,Integer> itemCount=new LinkedHashMap<>();
    private List<ShoppingCartBean.DataBean> shoppingCartBeanList = new ArrayList<>();
    private Context context;
    private IShoppingCart shoppingCart;
    private ICommonDialogWithId commonDialogWithId;

    /**
     * Total kept as a formatted string; each adjustment parses it with Float.valueOf, adds or
     * subtracts, and formats it again.
     */
    private String totalPrice = "0";
    /**
     * Two fixed decimals with US symbols, so the separator is always '.' and Float.valueOf can
     * read the result back: 12.5 becomes "12.50" and 0.5 becomes "0.50".
     */
    DecimalFormat df =new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));

    public ShoppingCartAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return shoppingCartBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return shoppingCartBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; every text and listener below is set again, so it is
        // fully rebound to position i.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart,null);
        }

        // Final copy so the anonymous listeners can reach this row's checkbox and count text.
        final View finalView = view;
        ((TextView)MyViewHolder.getView(view,R.id.sc_name)).setText(shoppingCartBeanList.get(i).getPRODUCT_NAME());

        ((TextView)MyViewHolder.getView(view,R.id.sc_instruction)).setText(
                "¥"+shoppingCartBeanList.get(i).getPRODUCT_ORIGINAL_PRICE());
        ((TextView)MyViewHolder.getView(view,R.id.sc_price)).setText(
                "¥"+shoppingCartBeanList.get(i).getPRODUCT_PRICE());
        ((TextView)MyViewHolder.getView(view,R.id.sc_count)).setText(
                shoppingCartBeanList.get(i).getPRODUCT_QUANTITY()+"");


        // Type 3 loads a book cover and type 4 a goods cover, both by ENTITY_ID; any other type
        // sets no image here.
        if(shoppingCartBeanList.get(i).getPRODUCT_TYPE() == 3){
            CommonUtil.glideUtil("http://www.covers.example/cover/book/"+shoppingCartBeanList.get(i).getENTITY_ID()+"/normal.png",
                    (ImageView) MyViewHolder.getView(view,R.id.sc_img),R.drawable.ic_default_book_9);
        }else if (shoppingCartBeanList.get(i).getPRODUCT_TYPE() == 4){
            CommonUtil.glideUtil("http://www.covers.example/cover/goods/"+shoppingCartBeanList.get(i).getENTITY_ID()+"/normal.png",
                    (ImageView) MyViewHolder.getView(view,R.id.sc_img),R.drawable.ic_default_book_9);
        }

        MyViewHolder.getView(view,R.id.sc_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The detail screen gets the PRODUCT_ID under the "bookId" extra.
                intent.putExtra("bookId",shoppingCartBeanList.get(i).getPRODUCT_ID());
                context.startActivity(intent);
            }
        });

        MyViewHolder.getView(view, R.id.sc_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the quantity recorded for this position; at 1 it only shows a toast, so
                // the count never goes below one from here.
                if (itemCount.get(i)==1){
                    CommonUtil.showToast("请至少选择一件商品");
                }else {

                    if (shoppingCart != null){
                        shoppingCart.operateCount(shoppingCartBeanList.get(i).getSHOP_CART_ID(),i,-1,
                                shoppingCartBeanList.get(i).getPRODUCT_QUANTITY());
                    }

                    //判断选中情况
                    if (((CheckBox)MyViewHolder.getView(finalView,R.id.sc_cb)).isChecked()){
                        // Only a checked row changes the total, by one unit price, without waiting
                        // for operateCount: "30.00" minus 9.9 gives 20.1, stored as "20.10".
                        double price = Float.valueOf(totalPrice)-(shoppingCartBeanList.get(i).getPRODUCT_PRICE());
                        totalPrice = df.format(price);
                        if (shoppingCart != null){
                            shoppingCart.setPrice(totalPrice);
                        }
                    }
                }
            }
        });

        MyViewHolder.getView(view, R.id.sc_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //数量小于库存时才继续添加
                if (shoppingCart != null){
                    // The shown count text is the source for the stock check; empty text is
                    // reported as a stock error instead of being parsed.
                    if (TextUtils.isEmpty(((TextView)MyViewHolder.getView(finalView,R.id.sc_count)).getText().toString())){
                        CommonUtil.showToast("库存有误");
                    }else {

                        int nowNum = Integer.parseInt(((TextView)MyViewHolder.getView(finalView,R.id.sc_count)).getText().toString());

                        // Increment is requested only while the shown count is below
                        // PRODUCT_STOCK_QUANTITY; e.g. count 5 with stock 5 shows the max-stock
                        // toast.
                        if (nowNum < shoppingCartBeanList.get(i).getPRODUCT_STOCK_QUANTITY()){

                            shoppingCart.operateCount(shoppingCartBeanList.get(i).getSHOP_CART_ID(),i,1,
                                    shoppingCartBeanList.get(i).getPRODUCT_QUANTITY());

                        }else {
                            CommonUtil.showToast("当前已经是最大库存量");
                        }
                    }
                }

                //判断选中情况
                if (((CheckBox)MyViewHolder.getView(finalView,R.id.sc_cb)).isChecked()){

                    // Re-reads the shown count and applies the same stock test, so a checked row's
                    // total grows by one unit price only when the plus was within stock.
                    int nowNum = Integer.parseInt(((TextView)MyViewHolder.getView(finalView,R.id.sc_count)).getText().toString());

                    if (nowNum < shoppingCartBeanList.get(i).getPRODUCT_STOCK_QUANTITY()){

                        double price = Float.valueOf(totalPrice)+(shoppingCartBeanList.get(i).getPRODUCT_PRICE());
                        totalPrice = String.valueOf(df.format(price));
                        if (shoppingCart != null){
                            shoppingCart.setPrice(totalPrice);
                        }
                    }
                }
            }
        });

        MyViewHolder.getView(view, R.id.sc_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog carries the cart id as text plus the row position; the confirmation
                // result goes to commonDialogWithId.
                CommonNoticeDialog dialog = new CommonNoticeDialog(context,
                        String.valueOf(shoppingCartBeanList.get(i).getSHOP_CART_ID()),i);
                dialog.setMsgTxt("确定要删除该商品吗？");
                dialog.setCommonDialogWithId(commonDialogWithId);
                dialog.show();
            }
        });

        ((CheckBox)MyViewHolder.getView(finalView,R.id.sc_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Records the new state, then sums price times itemCount over every checked
                // position: price 10 with count 2 plus price 5.5 with count 1 gives 25.5, shown as
                // "25.50".
                itemMap.put(i,b);

                //在这里做总价的计算
                if (shoppingCart != null){

                    double price=0;
                    int checkedItemCount=0;

                    for(Map.Entry<Integer,Boolean> map : itemMap.entrySet()){

                        if(map.getValue()){
                            checkedItemCount++;
                            int x = itemCount.get(map.getKey());
                            double d =shoppingCartBeanList.get(map.getKey()).getPRODUCT_PRICE()*x;
                            price+=shoppingCartBeanList.get(map.getKey()).getPRODUCT_PRICE()*itemCount.get(map.getKey());
                        }
                    }

                    totalPrice = df.format(price);

                    shoppingCart.setPrice(totalPrice);

                    //判断是否达到全选
                    if (getCount() == checkedItemCount){//全选
                        if (shoppingCart != null){
                            shoppingCart.allCheckResult(true);
                        }
                    }else {
                        if (shoppingCart != null){
                            shoppingCart.allCheckResult(false);
                        }
                    }
                }
            }
        });

        ((CheckBox)MyViewHolder.getView(finalView,R.id.sc_cb)).setChecked(getItemMap().get(i));

        return view;
    }

    /**
     * 设置列表数据
     */
    public void setShoppingCartBeanList(List<ShoppingCartBean.DataBean> shoppingCartBeanList) {
        // A non-empty list resets every position to unchecked and copies its quantities; the list
        // is stored by reference, not copied.
        if (shoppingCartBeanList != null && shoppingCartBeanList.size() > 0){

            itemMap.clear();

            this.shoppingCartBeanList = shoppingCartBeanList;
            for (int i = 0;i<shoppingCartBeanList.size();i++){
                itemMap.put(i,false);
                itemCount.put(i,shoppingCartBeanList.get(i).getPRODUCT_QUANTITY());
            }
        }else {
            // Clears the list object last passed in, which is the caller's own list, and drops all
            // selection flags.
            this.shoppingCartBeanList.clear();
            itemMap.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置回调
     */
    public void setShoppingCart(IShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    /**
     * 设置回调
     */
    public void setCommonDialogWithId(ICommonDialogWithId commonDialogWithId) {
        this.commonDialogWithId = commonDialogWithId;
    }

    /**
     * 获取各项的选中情况
     */
    public static LinkedHashMap<Integer, Boolean> getItemMap() {
        return itemMap;
    }

    /**
     * Replaces the static map for every instance; getView reads it through getItemMap.
     */
    public static void setItemMap(LinkedHashMap<Integer, Boolean> itemMap) {
        ShoppingCartAdapter.itemMap = itemMap;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Becomes the base for later plus and minus adjustments, so it must be text that Float.valueOf
     * can parse.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
