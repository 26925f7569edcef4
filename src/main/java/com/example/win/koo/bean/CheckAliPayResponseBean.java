/*
 * Adds no members, so it carries only what BaseBean declares.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class CheckAliPayResponseBean extends BaseBean {
}
