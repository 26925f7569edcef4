/*
 * Declares no fields or methods and extends only Object, so it holds no state.
 */
package com.example.win.koo.bean;

public class CommentGoodsResponseSecondBean {
}
