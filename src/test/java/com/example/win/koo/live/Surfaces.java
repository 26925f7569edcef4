package com.example.win.koo.live;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/** The host's part for a camera screen: its surface view's surface comes up. */
final class Surfaces {
    private Surfaces() {
    }

    static void created(Activity a) {
        SurfaceView view = (SurfaceView) a.findViewById(com.example.win.koo.R.id.surfaceViewEx);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
            c.surfaceCreated(holder);
        }
    }
}
