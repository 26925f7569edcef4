/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: the entry point of
 * the request builders. Requests run on one shared okhttp3 OkHttpClient; their callbacks are
 * delivered on the Android main thread. */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpUtils instance;

    private final OkHttpClient okHttpClient;
    private final Handler mainHandler;

    private OkHttpUtils(OkHttpClient client) {
        okHttpClient = client;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(new OkHttpClient());
                }
            }
        }
        return instance;
    }

    /** A form post: parameters as form fields, or as multipart parts when files are added. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** A post whose body is one string of the given media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Runs the task on the Android main thread. */
    public void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }
}
