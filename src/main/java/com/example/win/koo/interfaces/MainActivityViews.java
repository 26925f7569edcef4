/*
 * Tab view callbacks that switch from a previous tab button to another or clear all tabs.
 */
package com.example.win.koo.interfaces;

import com.example.win.koo.view.MainTabBtn;

public interface MainActivityViews {
    void changeTabs(MainTabBtn preBtn, MainTabBtn cBtn);

    void clearTabs();
}
