/*
 * Callback for the book a user picks in DialogTopicChooseBook.
 */
package com.example.win.koo.view.dialog;

public interface ITopicChooseBook {

    void chooseBook(String bookId, String bookName);

}
