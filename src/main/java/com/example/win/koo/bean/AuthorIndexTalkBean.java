/*
 * Declares no fields or methods, so instances carry no data at all.
 */
package com.example.win.koo.bean;

public class AuthorIndexTalkBean {
}
