/*
 * Lets a catalog list report the clicked position and the previously chosen position.
 */
package com.example.win.koo.adapter.source;

/**
 * 点击目录项时的回调
 */
public interface IBookSourceCatalog {
    void clickCatalog(Integer position, Integer lastChoosePosition);
}
