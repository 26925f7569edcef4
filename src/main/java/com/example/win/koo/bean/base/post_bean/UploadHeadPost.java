/*
 * Subclasses BasePost without adding any fields, constructors or methods.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class UploadHeadPost extends BasePost {
}
