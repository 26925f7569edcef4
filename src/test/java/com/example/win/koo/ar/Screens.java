package com.example.win.koo.ar;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.example.win.koo.AppTest;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/** What the host does for the screens of this area: taps, and the camera's surface coming up. */
final class Screens {
    private Screens() {
    }

    /** A tap as a user makes it. */
    static void click(View v) {
        AppTest.tap(v);
    }

    /** The first SurfaceView under the view. */
    static SurfaceView surfaceIn(View v) {
        if (v instanceof SurfaceView) {
            return (SurfaceView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SurfaceView s = surfaceIn(((ViewGroup) v).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    /** The surface is ready, as the window system tells the surface view's listeners. */
    static void surfaceCreated(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
            c.surfaceCreated(holder);
        }
    }
}
