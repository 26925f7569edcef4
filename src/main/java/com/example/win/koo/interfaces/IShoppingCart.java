/*
 * Cart callbacks reporting the select-all state, count changes per position, price text and the
 * title count.
 */
package com.example.win.koo.interfaces;

public interface IShoppingCart {
    void allCheckResult(boolean b);
    void operateCount(int addBean, int count, int storeCount, int position);
    void setPrice(String price);
    void setTitleCount(int count);
}
