/*
 * An empty BaseBean subclass with no fields or methods added.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class AddShelfResponseBean extends BaseBean {
}
