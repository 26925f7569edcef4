/*
 * Listener called with three address parts: the prov, city and dist strings.
 */
package com.example.win.koo.interfaces;

public interface OnAddressChangeListener {
    void onAddressChange(String prov, String city, String dist);
}
