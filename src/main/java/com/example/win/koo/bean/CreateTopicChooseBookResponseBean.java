package com.example.win.koo.bean;

/**
 * A book the user may start a topic about.
 */
public class CreateTopicChooseBookResponseBean {

    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }
}
