package com.example.win.koo.bean.base;

/**
 * Result of changing a cart item's quantity: only the common BaseBean fields.
 */
public class ShopCartNumChangeBean extends BaseBean {
}
