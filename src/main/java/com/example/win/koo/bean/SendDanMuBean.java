/*
 * Pairs a danmu text with a book string: the constructor sets both, the setters can replace either
 * later, and neither value is checked for null or content.
 */
package com.example.win.koo.bean;

public class SendDanMuBean {
    private String danmu;
    private String book;

    public SendDanMuBean(String danmu, String book) {
        this.danmu = danmu;
        this.book = book;
    }

    public String getDanmu() {
        return danmu;
    }

    public void setDanmu(String danmu) {
        this.danmu = danmu;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }
}
