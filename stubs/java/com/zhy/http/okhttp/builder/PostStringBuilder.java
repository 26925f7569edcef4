/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: builds a POST whose
 * body is one string (e.g. JSON) of a given media type. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {

    private static final MediaType DEFAULT_MEDIA_TYPE = MediaType.parse("text/plain;charset=utf-8");

    private String url;
    private String content;
    private MediaType mediaType;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        MediaType type = mediaType != null ? mediaType : DEFAULT_MEDIA_TYPE;
        RequestBody body = RequestBody.create(type, content != null ? content : "");
        Request request = new Request.Builder().url(url).post(body).build();
        return new RequestCall(request);
    }
}
