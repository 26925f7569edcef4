/*
 * Callback interface through which a chooser hands back one selected string.
 */
package com.example.win.koo.interfaces;

public interface IChooseSex {
    void setText(String string);
}
