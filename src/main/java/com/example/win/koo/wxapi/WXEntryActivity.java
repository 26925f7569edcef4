/*
 * Inherits all WeChat callback handling unchanged from the Umeng library's WXCallbackActivity.
 */
package com.example.win.koo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
