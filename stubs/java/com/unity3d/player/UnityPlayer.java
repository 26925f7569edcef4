/* Stand-in for Unity's UnityPlayer (com.unity3d.player), not served by any registry. The Unity
 * engine is not rebuilt: this is a plain FrameLayout that takes the place of the engine's view, so
 * the hosting activities can build, add and remove their overlays, and pause, resume and quit it.
 * Its settings are the application's manifest meta-data; no 3D scene is rendered. */
package com.unity3d.player;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    /** The activity that hosts the newest player. */
    public static Activity currentActivity;

    private final Bundle mSettings;
    private boolean mQuit;

    public UnityPlayer(ContextWrapper context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        Bundle settings = new Bundle();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                settings.putAll(info.metaData);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        mSettings = settings;
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The player's settings (from the application's manifest meta-data). */
    public Bundle getSettings() {
        return mSettings;
    }

    /** Readies the engine for the given GLES version and colour depth; there is no engine to ready. */
    public void init(int glesMode, boolean trueColor8888) {
    }

    /** The view that shows the player. */
    public View getView() {
        return this;
    }

    /** Pauses the engine's scene; the stand-in draws none. */
    public void pause() {
    }

    /** Resumes the engine's scene; the stand-in draws none. */
    public void resume() {
    }

    /** Ends the player: its overlays are taken away and kill() is called. */
    public void quit() {
        if (mQuit) {
            return;
        }
        mQuit = true;
        removeAllViews();
        kill();
    }

    /** The engine ends its process here; the stand-in leaves the process running. */
    protected void kill() {
    }
}
