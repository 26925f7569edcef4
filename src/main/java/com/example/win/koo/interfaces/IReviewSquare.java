/*
 * Callback invoked to thumb the review at a given list position.
 */
package com.example.win.koo.interfaces;

public interface IReviewSquare {
    void thumbReview(int position);
}
