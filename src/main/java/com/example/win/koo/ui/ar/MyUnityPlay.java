/*
 * UnityPlayer subclass used as the content view of ArScanForUnity; its constructor only passes the
 * context on.
 */
package com.example.win.koo.ui.ar;

import android.content.ContextWrapper;

import com.unity3d.player.UnityPlayer;

public class MyUnityPlay extends UnityPlayer {

    public MyUnityPlay(ContextWrapper ctx) {
        super(ctx);
    }

    /**
     * 空实现，不调用父类的 kill()。
     */
    @Override
    protected void kill() {
    }
}
