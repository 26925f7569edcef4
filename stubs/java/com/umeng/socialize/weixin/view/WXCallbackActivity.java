/* Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize), not served by any
 * registry: WeChat returns to the app's wxapi.WXEntryActivity after a share. There is no WeChat
 * SDK to hand the answer to, so the screen closes at once. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
