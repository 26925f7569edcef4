/*
 * Callback through which an implementer receives the chosen ArBookBean.ContentBean.
 */
package com.example.win.koo.adapter.ar;

import com.example.win.koo.bean.ArBookBean;

public interface IArBook
{
    void chooseBook(ArBookBean.ContentBean bean);
}
