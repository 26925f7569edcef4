/*
 * Lets the parent application do its own startup first, then runs the subclass's basicInit hook.
 */
package com.basic.lib.base;

import com.koolearn.klibrary.ui.android.library.ZLAndroidApplication;

public abstract class BasicApplication extends ZLAndroidApplication{
    @Override
    public void onCreate() {
        super.onCreate();

        basicInit();
    }

    public abstract void basicInit();
}
