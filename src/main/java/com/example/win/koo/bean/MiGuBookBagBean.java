/*
 * One book entry with id, name, author, cover and introduction text. It has no setters, so its
 * values come only from how the object is filled.
 */
package com.example.win.koo.bean;

/**
 * 咪咕书包里的一本书.
 */
public class MiGuBookBagBean {

    private String id;
    private String name;
    private String author;
    private String cover;
    private String introduce;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public String getIntroduce() {
        return introduce;
    }
}
