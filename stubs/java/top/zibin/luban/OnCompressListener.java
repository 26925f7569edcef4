/* Stand-in for Luban's OnCompressListener (top.zibin.luban), not served by any registry: told on the
 * main thread when a picture's compression starts, with the resulting file, or with the failure. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
