/*
 * Listener told the id of a resource once its payment succeeds.
 */
package com.example.win.koo.interfaces;

public interface ResourcePaySuccessListener {
    void onPaySuccess(String resourceId);
}
