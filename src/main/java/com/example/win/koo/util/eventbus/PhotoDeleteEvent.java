/*
 * Wraps the photo bean to delete. The constructor, placed after the accessors, sets the same
 * single field the setter does.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.PhotoBean;

public class PhotoDeleteEvent {
    private PhotoBean pictureBean;

    public PhotoBean getPictureBean() {
        return pictureBean;
    }

    public void setPictureBean(PhotoBean pictureBean) {
        this.pictureBean = pictureBean;
    }

    public PhotoDeleteEvent(PhotoBean pictureBean) {

        this.pictureBean = pictureBean;
    }
}
