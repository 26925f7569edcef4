package com.example.win.koo.bean;

/**
 * A live room as the live list builds it for its demo entry; the list only sets it.
 */
public class LiveBean {

    private String id;
    private String author;
    private String headImg;
    private String title;
    private String img;
    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
