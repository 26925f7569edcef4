/* Stand-in for KooReader's ZLAndroidApplication (com.koolearn.klibrary), not served by any
 * registry: the reader engine's Application base class. The engine is not rebuilt (the reader
 * screen YueDuActivity reads the epub itself), so it adds nothing to Application. */
package com.koolearn.klibrary.ui.android.library;

import android.app.Application;

public class ZLAndroidApplication extends Application {
}
