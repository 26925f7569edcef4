/*
 * Declares an empty class with no fields or methods.
 */
package com.example.win.koo.adapter.ar;

public class MainBookAdapter
{
}
