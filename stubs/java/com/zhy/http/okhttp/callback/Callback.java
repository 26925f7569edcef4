/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: a request callback.
 * parseNetworkResponse turns the okhttp3 response into T on the network thread; onResponse or
 * onError are then called on the Android main thread with the request's id. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
