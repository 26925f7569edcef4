package com.example.win.koo.bean;

/**
 * The paper book of an e-book: its goods id, book id (a number as text), name, cover and prices;
 * a book_price of -1 means none is on sale.
 */
public class EBookGetGoodResponseBean {

    private String book_id;
    private String book_name;
    private String img;
    private double book_price;
    private double product_original_price;
    private int product_id;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getImg() {
        return img;
    }

    public double getBook_price() {
        return book_price;
    }

    public double getProduct_original_price() {
        return product_original_price;
    }

    public int getProduct_id() {
        return product_id;
    }
}
