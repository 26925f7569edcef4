package com.example.win.koo.bean;

/**
 * A picture picked for a new topic: its local path.
 */
public class PhotoBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
