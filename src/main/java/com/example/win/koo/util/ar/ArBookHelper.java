/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.win.koo.util.ar;

public class ArBookHelper {
}
