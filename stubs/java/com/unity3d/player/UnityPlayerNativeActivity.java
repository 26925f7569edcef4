/* Stand-in for Unity's UnityPlayerNativeActivity (com.unity3d.player), not served by any registry.
 * The engine is not rebuilt: a plain Activity that makes itself UnityPlayer.currentActivity; the
 * subclasses build and drive their own UnityPlayer. */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
