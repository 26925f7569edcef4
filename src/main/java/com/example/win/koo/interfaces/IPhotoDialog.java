/*
 * Callback through which a dialog asks for a camera photo or a local picture.
 */
package com.example.win.koo.interfaces;

public interface IPhotoDialog {
    void takePhoto();
    void takeLocalPic();
}
