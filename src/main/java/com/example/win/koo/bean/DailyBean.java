/*
 * Declares no fields or methods and, unlike the response beans, extends nothing.
 */
package com.example.win.koo.bean;

public class DailyBean {
}
