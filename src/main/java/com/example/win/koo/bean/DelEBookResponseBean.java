/*
 * Adds no members to BaseBean; it only gives this response its own type.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class DelEBookResponseBean extends BaseBean {
}
