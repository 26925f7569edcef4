/*
 * Declares one callback that receives a BookSourceSourceResponse for its implementer to act on.
 */
package com.example.win.koo.ui.source;

import com.example.win.koo.bean.base.response_bean.BookSourceSourceResponse;

public interface IBookSource {

    public void redirctToSource(BookSourceSourceResponse response);//跳转于资源界面

}
