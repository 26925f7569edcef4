package com.example.win.koo.bean.base;

/**
 * Result of deleting from the shopping cart: only the common BaseBean fields.
 */
public class ShopCartDelBean extends BaseBean {
}
