package com.example.win.koo.bean;

/**
 * The paper book of an audio book: its goods id, book id (a number as text), name and price.
 */
public class AudioBookToGoodsResponseBean {

    private String book_id;
    private String book_name;
    private double book_price;
    private int product_id;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public double getBook_price() {
        return book_price;
    }

    public int getProduct_id() {
        return product_id;
    }
}
